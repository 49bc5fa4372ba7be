/*
 * Main screen with three bottom tabs that swap fragments inside R.id.fl_layout. initView builds
 * the three fragments in tab order and hands them to FragmentTabAdapter, starting on index 1. A
 * tap on one of the tab areas restyles all three icons and labels and asks the adapter for the
 * matching index. ButterKnife fills the public view fields in onCreate, and the back key opens an
 * exit dialog instead of closing at once.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.activity.fragment.Category_One_Fr;
import com.mm.clapping.activity.fragment.Category_Three_Fr;
import com.mm.clapping.activity.fragment.Category_Two_Fr;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.base.FragmentTabAdapter;
import com.mm.clapping.util.dialog.ExitAdDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity {

    /**
     * The fields are public because the generated binding class assigns them directly; making them
     * private would break that assignment.
     */
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.tv_3)
    public TextView tv3;

    /**
     * Holds the fragment list and switches which fragment is shown; indices passed to it are
     * positions in fragments.
     */
    private FragmentTabAdapter tabAdapter;

    private ArrayList<Fragment> fragments;



    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initStatusBar(this,false,true);

        // List order defines the tab index: 0 is Category_One_Fr, 1 is Category_Two_Fr, 2 is
        // Category_Three_Fr.
        fragments=new ArrayList<>();
        fragments.add(new Category_One_Fr());
        fragments.add(new Category_Two_Fr());
        fragments.add(new Category_Three_Fr());

        tabAdapter=new FragmentTabAdapter(this, fragments, R.id.fl_layout);
        // The screen opens on index 1, the second fragment.
        tabAdapter.setCurrentFragment(1);

    }


    @Override
    public void setDatalogic() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Binding runs after super.onCreate, so views are looked up in whatever content the base
        // class has set up by that point.
        super.onCreate(bundle);
        // bind the annotated views and click handlers to this activity
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; the activity finishes only when the dialog reports
        // onExit.
        new ExitAdDialog(this).setExitListener(new ExitAdDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        }).show();
    }

    /**
     * Each case uses the same pattern: the tapped tab gets its selection drawable and color1, the
     * other two get their unchecked drawables and color2, and the adapter then shows that tab's
     * fragment.
     */
    @OnClick({R.id.my_iv1, R.id.my_iv2, R.id.my_iv3})
    public void onViewClicked(View view) {
        // Ids other than the three tab areas match no case and are ignored.
        switch (view.getId()) {
            case R.id.my_iv1:
                iv1.setImageResource(R.drawable.category_one_selection);
                iv2.setImageResource(R.drawable.category_two_unchecked);
                iv3.setImageResource(R.drawable.category_three_unchecked);

                tv1.setTextColor(getResources().getColor(R.color.color1));
                tv2.setTextColor(getResources().getColor(R.color.color2));
                tv3.setTextColor(getResources().getColor(R.color.color2));

                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.my_iv2:
                iv1.setImageResource(R.drawable.category_one_unchecked);
                iv2.setImageResource(R.drawable.category_two_selection);
                iv3.setImageResource(R.drawable.category_three_unchecked);

                tv1.setTextColor(getResources().getColor(R.color.color2));
                tv2.setTextColor(getResources().getColor(R.color.color1));
                tv3.setTextColor(getResources().getColor(R.color.color2));

                tabAdapter.setCurrentFragment(1);
                break;
            case R.id.my_iv3:
                iv1.setImageResource(R.drawable.category_one_unchecked);
                iv2.setImageResource(R.drawable.category_two_unchecked);
                iv3.setImageResource(R.drawable.category_three_selection);

                tv1.setTextColor(getResources().getColor(R.color.color2));
                tv2.setTextColor(getResources().getColor(R.color.color2));
                tv3.setTextColor(getResources().getColor(R.color.color1));

                tabAdapter.setCurrentFragment(2);
                break;
        }
    }
}
