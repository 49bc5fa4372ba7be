/*
 * Fragment that inflates option_fr_1 and, in initView, fills one bound TextView with a fixed list
 * of topics, each line pairing an English term with a Chinese one. initView dereferences
 * my_miji_tv, so Option_Fr_1_ViewBinding must bind it first. The data and lazy-load hooks are
 * empty.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseFragment;

public class Option_Fr_1 extends BaseFragment{

    @BindView(R.id.my_miji_tv)
    public TextView my_miji_tv;

    @Override
    public int setLayout() {
        return R.layout.option_fr_1;
    }

    @Override
    public void initView(View view) {


        // Each topic ends with \n, so it renders on its own line in concatenation order.
        my_miji_tv.setText("Counting 计数\n" +
                "addition加法 \n" +
                "subtraction 减法\n" +
                "Multipiication 乘法 \n" +
                "Division除法\n" +
                "Basics  Geometry  基本几何\n" +
                "Order or operations运算次序 \n" +
                "Negative  Numbers负数\n" +
                "Factors因子\n" +
                "Decimals 小数 \n" +
                "Fractios 分数 \n" +
                "Equanons 方程  \n" +
                "Powers  幂 \n" +
                "Radicals 开方  \n" +
                "Dataplois测绘数据\n" +
                "Caitesian coordinates  笛卡尔坐标\n" +
                "Irrational Numbers无理数\n" +
                "variables变量 \n" +
                "Functions函数");



    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }


}
