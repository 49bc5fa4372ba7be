/*
 * Fragment that inflates option_fr_4 and, in initView, fills its bound TextView with a fixed list
 * of advanced mathematics topics and open problems, pairing English and Chinese names line by
 * line. The data and lazy-load hooks do nothing, and initView needs my_miji_tv already bound by
 * Option_Fr_4_ViewBinding.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseFragment;

public class Option_Fr_4 extends BaseFragment {

    @BindView(R.id.my_miji_tv)
    public TextView my_miji_tv;

    @Override
    public int setLayout() {
        return R.layout.option_fr_4;
    }

    @Override
    public void initView(View view) {



        // Lines are separated by \n, and one topic runs over two consecutive lines of the shown
        // text.
        my_miji_tv.setText("Symplectic Geometry辛几何\n" +
                "Random Matrices随机矩阵\n" +
                "Cohomology上同调\n" +
                "Homological Mirror Symmetry同调镜像对称\n" +
                "Complex Kleinian Groups复刻莱因群\n" +
                "Perfectied Spaces完美空间\n" +
                "Four Color Theorem四色定理\n" +
                "Fermat’Last Theorem费马大定理\n" +
                "Poincare conjecyure庞加莱猜想\n" +
                "Intre-universal Teichmuller theory宇宙际\n" +
                "Teichmuller理喻\n" +
                "Millenium Prize Problems千禧年大奖难题\n" +
                "P=NP  P=NP问题\n" +
                "Riemann Hypothesis黎曼猜想\n" +
                "Yang-Mills杨-米尔斯理论\n" +
                "Birch and Swinnerton-Dyer conjecture贝赫和斯维讷通-戴尔猜想\n" +
                "Hodge Conjecture霍奇猜想");



    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }
}
