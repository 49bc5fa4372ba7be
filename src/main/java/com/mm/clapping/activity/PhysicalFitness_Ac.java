/*
 * Shows a two-page screen with a banner and an interstitial ad. A ViewPager holds a SideWeight_Fr
 * page and a LateralFitness_Fr page, and two header tabs mirror which page is active. The tabs and
 * the pager stay in sync in both directions: swiping fires onPageSelected, which recolors the
 * tabs, and tapping a tab recolors them and moves the pager. The base class's hooks are filled by
 * setLayout, the empty setDatalogic and initView, while onCreate binds the annotated views with
 * ButterKnife.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.activity.fragment.LateralFitness_Fr;
import com.mm.clapping.activity.fragment.SideWeight_Fr;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.base.MyFragmentPagerAdapter;

import app.ad.manager.AdManager;

import java.util.ArrayList;

public class PhysicalFitness_Ac extends BaseActivity {

    @BindView(R.id.my_fanhui_tv)
    public ImageView myFanhuiTv;
    @BindView(R.id.my_nsg_tv_1)
    public TextView myNsgTv1;
    @BindView(R.id.my_nsg_vv_1)
    public View myNsgVv1;
    @BindView(R.id.my_nsg_rl_1)
    public RelativeLayout myNsgRl1;
    @BindView(R.id.my_nsg_tv_2)
    public TextView myNsgTv2;
    @BindView(R.id.my_nsg_vv_2)
    public View myNsgVv2;
    @BindView(R.id.my_nsg_rl_2)
    public RelativeLayout myNsgRl2;
    @BindView(R.id.my_viewpage_vp)
    public ViewPager myViewpageVp;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    /**
     * Page order here fixes the tab mapping: index 0 belongs to tab 1 and index 1 to tab 2.
     */
    private ArrayList<Fragment> fragments;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_physical_fitness_;
    }

    @Override
    public void setDatalogic() {
    }

    @Override
    public void initView() {
        // Uses adContainer and the other bound views, so the annotated fields must already be
        // bound when initView runs.
        AdManager.instance.showBanner(this, this, adContainer);
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        fragments = new ArrayList<>();
        fragments.add(new SideWeight_Fr());
        fragments.add(new LateralFitness_Fr());
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        myViewpageVp.setAdapter(myFragmentPagerAdapter);
        myViewpageVp.setCurrentItem(0);
        // With the limit equal to the page count (2), the pager keeps both fragments alive instead
        // of recreating the off-screen one on each swipe.
        myViewpageVp.setOffscreenPageLimit(fragments.size());
        myViewpageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the second tab, which with two pages
                // means position 1. The selected tab gets color24 for both text and underline; the
                // other gets color7 text and a color19 underline.
                if (position == 0) {
                    myNsgTv1.setTextColor(getResources().getColor(R.color.color24));
                    myNsgVv1.setBackgroundColor(getResources().getColor(R.color.color24));
                    myNsgTv2.setTextColor(getResources().getColor(R.color.color7));
                    myNsgVv2.setBackgroundColor(getResources().getColor(R.color.color19));

                } else {
                    myNsgTv1.setTextColor(getResources().getColor(R.color.color7));
                    myNsgVv1.setBackgroundColor(getResources().getColor(R.color.color19));
                    myNsgTv2.setTextColor(getResources().getColor(R.color.color24));
                    myNsgVv2.setBackgroundColor(getResources().getColor(R.color.color24));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding searches the decor view, so it only finds the views once the layout from
        // setLayout is on the window.
        ButterKnife.bind(this, getWindow().getDecorView());
    }


    /**
     * One handler serves the back image and both tabs; the binding class routes each click here
     * with the clicked view.
     */
    @OnClick({R.id.my_fanhui_tv, R.id.my_nsg_rl_1, R.id.my_nsg_rl_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fanhui_tv:
                finish();
                break;
            case R.id.my_nsg_rl_1:
                myNsgTv1.setTextColor(getResources().getColor(R.color.color24));
                myNsgVv1.setBackgroundColor(getResources().getColor(R.color.color24));
                myNsgTv2.setTextColor(getResources().getColor(R.color.color7));
                myNsgVv2.setBackgroundColor(getResources().getColor(R.color.color19));
                // When this changes the page, setCurrentItem also fires onPageSelected for page 0,
                // which reapplies the same colors, so the two paths agree.
                myViewpageVp.setCurrentItem(0);
                break;
            case R.id.my_nsg_rl_2:
                myNsgTv1.setTextColor(getResources().getColor(R.color.color7));
                myNsgVv1.setBackgroundColor(getResources().getColor(R.color.color19));
                myNsgTv2.setTextColor(getResources().getColor(R.color.color24));
                myNsgVv2.setBackgroundColor(getResources().getColor(R.color.color24));
                // Mirrors the tab-1 case: tab 2 takes the selected colors before the pager moves
                // to index 1.
                myViewpageVp.setCurrentItem(1);
                break;
        }
    }
}
