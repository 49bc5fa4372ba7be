/*
 * Shows the stored MyZuoWenBXBean records in a vertical RecyclerView, or an empty-state layout
 * when there are none. Tapping a row opens WritingComposition_Ac with that record's id, title and
 * content. The my_bxzw_iv button opens the same screen with no extras, once a reward ad reports
 * done. Both launches use request code 100, and onActivityResult re-reads storage on RESULT_OK and
 * hands the new list to the adapter.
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
import com.mm.clapping.adapter.CompositionCreation_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.MyZuoWenBXBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.ty.ConvertUtils;

import app.ad.manager.AdCallback;
import app.ad.manager.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 自创作文列表页
 */
public class CompositionCreation_Ac extends BaseActivity {

    /**
     * ButterKnife fills these from the generated CompositionCreation_Ac_ViewBinding, which assigns
     * them directly, so they cannot be private.
     */
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_wushuju_rl)
    public LinearLayout myWushujuRl;
    @BindView(R.id.my_list_rv)
    public RecyclerView myListRv;
    @BindView(R.id.my_bxzw_iv)
    public ImageView myBxzwIv;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    /**
     * Created in initView and reused by onActivityResult, which expects it to be set already.
     */
    private CompositionCreation_Ad creationAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs CompositionCreation_Ac_ViewBinding against the decor view, filling the @BindView
        // fields and wiring onViewClicked.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void initView() {
        // The banner is placed into adContainer, so that field must already be bound here.
        AdManager.instance.showBanner(this,this,adContainer);
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);

        myZuoWenBXBeans = new ArrayList<>();
        // Reads every stored record. This same list object goes to the adapter below, and row
        // clicks index into it.
        myZuoWenBXBeans = LitePal.findAll(MyZuoWenBXBean.class);

        for (int i = 0; i < myZuoWenBXBeans.size(); i++) {
            MyLogUtils.e("标题   " + myZuoWenBXBeans.get(i).getMyTitle());
        }

        // With zero records only the my_wushuju_rl layout shows; with one or more only the list
        // shows.
        if (myZuoWenBXBeans.size() == 0) {
            myWushujuRl.setVisibility(View.VISIBLE);
            myListRv.setVisibility(View.GONE);
        } else {
            myWushujuRl.setVisibility(View.GONE);
            myListRv.setVisibility(View.VISIBLE);
        }

        //列表项的间距
        HashMap<String, Integer> deco = new HashMap<>();
        deco.put("top_decoration", ConvertUtils.dip2px(this, 10.0F));
        deco.put("bottom_decoration", ConvertUtils.dip2px(this, 0.0F));
        deco.put("left_decoration", ConvertUtils.dip2px(this, 16.0F));
        deco.put("right_decoration", ConvertUtils.dip2px(this, 16.0F));
        // SpacesItemDecoration reads these keys: each row gets 10dp above, none below and 16dp on
        // each side, converted to pixels first.
        myListRv.addItemDecoration(new SpacesItemDecoration(deco));

        creationAd = new CompositionCreation_Ad(CompositionCreation_Ac.this, myZuoWenBXBeans, R.layout.creationad);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myListRv.setLayoutManager(layoutManager);
        myListRv.setAdapter(creationAd);
        // The click position indexes the myZuoWenBXBeans field as it is at click time, so after a
        // reload it reads the new list.
        creationAd.setItemClick(new CompositionCreation_Ad.OnItemClick() {
            @Override
            public void attention(View view, int position) {
                Intent intent = new Intent(CompositionCreation_Ac.this, WritingComposition_Ac.class);
                // These three extras let the writing screen start from an existing record; the
                // button path sends none.
                intent.putExtra("MyId", myZuoWenBXBeans.get(position).getMyId());
                intent.putExtra("MyTitle", myZuoWenBXBeans.get(position).getMyTitle());
                intent.putExtra("MyNeirong", myZuoWenBXBeans.get(position).getMyNeirong());
                // Code 100 is the value onActivityResult checks before reloading.
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_composition_creation_;
    }

    /**
     * One handler serves both ids; the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.my_bxzw_iv, R.id.my_fh_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_bxzw_iv:
                // The writing screen opens only from onDone, so it waits on the ad callback.
                AdManager.instance.showRewardAd(this, false, new AdCallback() {
                    @Override
                    public void onDone() {
                        checkStartWritingComposition();//写作文
                    }
                });
                break;
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }

    /**
     * The records currently shown; replaced whole on each reload.
     */
    private List<MyZuoWenBXBean> myZuoWenBXBeans;

    /**
     * 打开写作文页面
     */
    public void checkStartWritingComposition() {
        Intent intent = new Intent(CompositionCreation_Ac.this, WritingComposition_Ac.class);
        startActivityForResult(intent,100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLogUtils.e(requestCode + "       " + resultCode);
        // Only request 100 with RESULT_OK reloads; a cancelled return leaves the list and
        // visibility as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            myZuoWenBXBeans = new ArrayList<>();
            // A full re-read, so both new records and edited ones show up.
            myZuoWenBXBeans = LitePal.findAll(MyZuoWenBXBean.class);

            for (int i = 0; i < myZuoWenBXBeans.size(); i++) {
                MyLogUtils.e("标题   " + myZuoWenBXBeans.get(i).getMyTitle());
            }

            if (myZuoWenBXBeans.size() == 0) {
                myWushujuRl.setVisibility(View.VISIBLE);
                myListRv.setVisibility(View.GONE);
            } else {
                myWushujuRl.setVisibility(View.GONE);
                myListRv.setVisibility(View.VISIBLE);
            }
            // Passes the freshly read records to the adapter so the rows follow storage.
            creationAd.addMore(myZuoWenBXBeans);

        }

    }

}
