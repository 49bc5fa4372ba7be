/*
 * Shows the stored diary entries in a vertical list and opens WritingDiary_Ac either to edit a
 * tapped entry or, after a reward ad finishes, to write a new one. Entries are read from the
 * LitePal table for MyRiJiBean in initView. They are read again in onActivityResult when
 * WritingDiary_Ac returns RESULT_OK for request code 100, which both paths use. Both places apply
 * the same visibility rule: the empty-state layout shows when no entries exist, and the list shows
 * otherwise. Interstitial and banner ads are requested through AdManager while the view is set up.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.Diary_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.MyRiJiBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.ty.ConvertUtils;

import app.ad.manager.AdCallback;
import app.ad.manager.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class Diary_Ac extends BaseActivity {


    @BindView(R.id.my_bxrj_iv)
    public ImageView myBxrjIv;
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_list_rv)
    public RecyclerView myListRv;
    @BindView(R.id.my_wushuju_rl)
    public LinearLayout myWushujuRl;

    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    /**
     * Current list of entries; the item click listener reads this field at click time, so after a
     * reload the position indexes into the newly loaded list.
     */
    private List<MyRiJiBean> taskBeans;
    private Diary_Ad diaryAd;


    @Override
    public int setLayout() {
        return R.layout.activity_diary_;
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void initView() {


        AdManager.instance.showInterstitial(this);
        initStatusBar(this,false,true);
        taskBeans = new ArrayList<>();

        // findAll loads every stored row; the loop below only logs each entry's getXinqing value.
        taskBeans = LitePal.findAll(MyRiJiBean.class);
        for (int i = 0; i < taskBeans.size(); i++) {
            MyLogUtils.e("心情   " + taskBeans.get(i).getXinqing());
        }
        // With zero entries, show the empty-state layout and hide the list; any entry reverses
        // that.
        if (taskBeans.size()==0){
            myWushujuRl.setVisibility(View.VISIBLE);
            myListRv.setVisibility(View.GONE);
        }else {
            myWushujuRl.setVisibility(View.GONE);
            myListRv.setVisibility(View.VISIBLE);
        }
        // Spacing given in dp and converted to pixels: 10 above each item, 0 below and 16 on each
        // side.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", ConvertUtils.dip2px(this, 10));
        map.put("bottom_decoration", ConvertUtils.dip2px(this, 0));

        map.put("left_decoration", ConvertUtils.dip2px(this, 16));
        map.put("right_decoration", ConvertUtils.dip2px(this, 16));
        myListRv.addItemDecoration(new SpacesItemDecoration(map));


        // The adapter is built with the list loaded above and the diaryad item layout.
        diaryAd = new Diary_Ad(this, taskBeans, R.layout.diaryad);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myListRv.setLayoutManager(mLayoutManager);
        myListRv.setAdapter(diaryAd);
        // Opens the tapped diary entry for editing
        diaryAd.setItemClick(new Diary_Ad.OnItemClick() {
            @Override
            public void attention(View view, int postion) {
                Intent intent = new Intent(Diary_Ac.this, WritingDiary_Ac.class);
                intent.putExtra("myriqich", taskBeans.get(postion).getRiqi());
                intent.putExtra("myCitych", taskBeans.get(postion).getDiqu());
                intent.putExtra("mytianqiwenduch", taskBeans.get(postion).getTianqi());
                intent.putExtra("myxinqingch", taskBeans.get(postion).getXinqing());
                intent.putExtra("myneirongch", taskBeans.get(postion).getNeirong());
                intent.putExtra("myId", taskBeans.get(postion).getMyId());

                // Request code 100 ties the result back to onActivityResult; the entry's myId
                // extra travels along with its fields.
                startActivityForResult(intent,100);
            }
        });
        AdManager.instance.showBanner(this,this,adContainer);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLogUtils.e(requestCode+"       "+resultCode);
        // Reload the diary list after an entry was written or edited (RESULT_OK)
        if (requestCode==100&&resultCode==RESULT_OK){
            taskBeans = new ArrayList<>();
            taskBeans = LitePal.findAll(MyRiJiBean.class);
            for (int i = 0; i < taskBeans.size(); i++) {
                MyLogUtils.e("心情   " + taskBeans.get(i).getXinqing());
            }
            if (taskBeans.size()==0){
                myWushujuRl.setVisibility(View.VISIBLE);
                myListRv.setVisibility(View.GONE);
            }else {
                myWushujuRl.setVisibility(View.GONE);
                myListRv.setVisibility(View.VISIBLE);
            }
            // The adapter receives the freshly loaded list through addMore.
            diaryAd.addMore(taskBeans);

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler against the whole window, after
        // super.onCreate has run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    /**
     * Starts a blank WritingDiary_Ac under the same request code 100, so saving a new entry also
     * triggers the reload in onActivityResult.
     */
    public void checkStartWritingDiary(){
        Intent intent = new Intent(Diary_Ac.this, WritingDiary_Ac.class);

        startActivityForResult(intent,100);
    }

    @OnClick({R.id.my_bxrj_iv, R.id.my_fh_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_bxrj_iv:
                // Writing a new entry is gated behind the reward ad: checkStartWritingDiary runs
                // only from the callback's onDone.
                AdManager.instance.showRewardAd(this, false, new AdCallback() {
                    @Override
                    public void onDone() {
                        checkStartWritingDiary();
                    }
                });

                break;
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }
}
