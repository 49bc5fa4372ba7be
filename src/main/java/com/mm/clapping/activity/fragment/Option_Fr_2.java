/*
 * Fragment that inflates option_fr_2 and, in initView, replaces its bound TextView's text with a
 * fixed literal. It dereferences my_miji_tv, so the binding must run first.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseFragment;

public class Option_Fr_2 extends BaseFragment{

    @BindView(R.id.my_miji_tv)
    public TextView my_miji_tv;

    @Override
    public int setLayout() {
        return R.layout.option_fr_2;
    }

    @Override
    public void initView(View view) {


        my_miji_tv.setText("");



    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }
}
