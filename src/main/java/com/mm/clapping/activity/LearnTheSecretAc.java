/*
 * Runs a screen with five pages held in a ViewPager and five labels, my_miji_1 to my_miji_5, that
 * act as tabs for them. Label number n goes with page n-1. There are two ways to change page.
 * Tapping a label runs onViewClicked, which recolours the labels and jumps the pager. Swiping runs
 * the page listener set up in initView, which recolours the labels the same way. In both paths the
 * chosen label gets color4 and the other four get color7, so the two must stay in step. An
 * interstitial is requested once the pager is ready.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.activity.fragment.Option_Fr_1;
import com.mm.clapping.activity.fragment.Option_Fr_2;
import com.mm.clapping.activity.fragment.Option_Fr_3;
import com.mm.clapping.activity.fragment.Option_Fr_4;
import com.mm.clapping.activity.fragment.Option_Fr_5;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.base.MyFragmentPagerAdapter;

import app.ad.manager.AdManager;
import app.text.helper.TextBuilder;

import java.util.ArrayList;

public class LearnTheSecretAc extends BaseActivity {

    /**
     * The five tab labels. Their numbers match the page indexes shifted by one, which the click
     * switch and onPageSelected both depend on.
     */
    @BindView(R.id.my_miji_1)
    public TextView my_miji_1;

    @BindView(R.id.my_miji_2)
    public TextView my_miji_2;

    @BindView(R.id.my_miji_3)
    public TextView my_miji_3;

    @BindView(R.id.my_miji_4)
    public TextView my_miji_4;

    @BindView(R.id.my_miji_5)
    public TextView my_miji_5;

    /**
     * Pager that shows the five fragments. The list order in initView sets which page has which
     * index.
     */
    @BindView(R.id.my_viewpager_v)
    public ViewPager my_viewpager_v;
    /**
     * Holds pages in display order: Option_Fr_1 at index 0 through Option_Fr_5 at index 4.
     */
    private ArrayList<Fragment> fragments;

    private MyFragmentPagerAdapter mmFragmentPagerAd;

    @Override
    public int setLayout() {
        // Layout resource for this screen. It must contain every id bound in
        // LearnTheSecretAc_ViewBinding, or binding fails.
        return R.layout.activity_learn_the_secret;
    }

    @Override
    public void setDatalogic() {}

    @OnClick({
            R.id.my_fanhui_tv,
            R.id.my_miji_1,
            R.id.my_miji_2,
            R.id.my_miji_3,
            R.id.my_miji_4,
            R.id.my_miji_5
    })
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view. Any id not listed falls to the no-op default.
        switch (view.getId()) {
            case R.id.my_fanhui_tv:
                finish();
                break;
            case R.id.my_miji_1:
                // For example, tapping my_miji_1 paints it color4, paints the other four color7,
                // then shows page 0. Every label is set each time, so no earlier highlight is left
                // behind.
                TextBuilder.setTextColor(this, R.color.color4, my_miji_1);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_2);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_3);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_4);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_5);
                // If this changes the page, the listener's onPageSelected also fires and paints
                // the same colours again, so the result is consistent.
                my_viewpager_v.setCurrentItem(0);
                break;
            case R.id.my_miji_2:
                TextBuilder.setTextColor(this, R.color.color7, my_miji_1);
                TextBuilder.setTextColor(this, R.color.color4, my_miji_2);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_3);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_4);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_5);
                my_viewpager_v.setCurrentItem(1);
                break;
            case R.id.my_miji_3:
                TextBuilder.setTextColor(this, R.color.color7, my_miji_1);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_2);
                TextBuilder.setTextColor(this, R.color.color4, my_miji_3);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_4);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_5);
                my_viewpager_v.setCurrentItem(2);
                break;
            case R.id.my_miji_4:
                TextBuilder.setTextColor(this, R.color.color7, my_miji_1);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_2);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_3);
                TextBuilder.setTextColor(this, R.color.color4, my_miji_4);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_5);
                my_viewpager_v.setCurrentItem(3);
                break;
            case R.id.my_miji_5:
                TextBuilder.setTextColor(this, R.color.color7, my_miji_1);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_2);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_3);
                TextBuilder.setTextColor(this, R.color.color7, my_miji_4);
                TextBuilder.setTextColor(this, R.color.color4, my_miji_5);
                my_viewpager_v.setCurrentItem(4);
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {

        initStatusBar(this, false, true);
        // Page order here must match the tab mapping: index 0 is Option_Fr_1 and goes with
        // my_miji_1.
        fragments = new ArrayList<Fragment>();
        fragments.add(new Option_Fr_1());
        fragments.add(new Option_Fr_2());
        fragments.add(new Option_Fr_3());
        fragments.add(new Option_Fr_4());
        fragments.add(new Option_Fr_5());
        // The adapter serves fragments from this list through the activity's support
        // FragmentManager.
        mmFragmentPagerAd = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        my_viewpager_v.setAdapter(mmFragmentPagerAd);
        my_viewpager_v.setCurrentItem(0);
        // The limit is 5 for five pages, so every page stays in memory and swiping does not
        // recreate fragments.
        my_viewpager_v.setOffscreenPageLimit(fragments.size());

        // Keeps the label highlight in step with pages the user swipes to, not only ones picked by
        // a tap.
        my_viewpager_v.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same position-to-label mapping as the click switch. A position outside
                // 0 to 4 changes no colour.
                if (position == 0) {
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color4, my_miji_1);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_2);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_3);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_4);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_5);
                } else if (position == 1) {
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_1);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color4, my_miji_2);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_3);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_4);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_5);
                } else if (position == 2) {
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_1);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_2);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color4, my_miji_3);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_4);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_5);
                } else if (position == 3) {
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_1);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_2);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_3);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color4, my_miji_4);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_5);
                } else if (position == 4) {
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_1);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_2);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_3);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color7, my_miji_4);
                    TextBuilder.setTextColor(LearnTheSecretAc.this, R.color.color4, my_miji_5);
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        AdManager.instance.showInterstitial(this);
    }
}
