/*
 * Fragment that inflates option_fr_5 and, in initView, writes a fixed five-line text of English
 * phrases, each with a Chinese label, into its bound TextView. It needs my_miji_tv bound
 * beforehand, and its other hooks are empty.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseFragment;

public class Option_Fr_5 extends BaseFragment {

    @BindView(R.id.my_miji_tv)
    public TextView my_miji_tv;

    @Override
    public int setLayout() {
        return R.layout.option_fr_5;
    }

    @Override
    public void initView(View view) {


        my_miji_tv.setText("Irrational Pattern functions蛮不讲理方程\n" +
                "System Entropy Deconvolution瞎搅和的系统熵\n" +
                "Poly-Dimensional Topology多维拓扑函数\n" +
                "One-Time pad Decryption  Opad密码破解\n" +
                "Random Sequence Extrapolation股市预测 ");



    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }
}
