/*
 * Shows the sideweight_fr layout as a fragment; all three BaseFragment hooks are empty, so nothing
 * is loaded or set up.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseFragment;

public class SideWeight_Fr extends BaseFragment {
    @Override
    public int setLayout() {
        return R.layout.sideweight_fr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void lazyLoadData() {

    }
}
