/*
 * Lists the videos saved in the local LitePal table of Video_sc_Bean rows and lets the user open
 * one or delete them. initView loads all rows once, shows the count in the title and switches
 * between an empty-state layout and the list. Tapping an item opens VideoDetailActivity with that
 * row's fields. The delete icon removes the rows whose myzwid matches a loaded item, then reloads
 * the table and updates the title and visibility.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.VideoCollection_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.Video_sc_Bean;
import com.mm.clapping.util.RxToast;

import java.util.List;

import org.litepal.LitePal;

public class VideoCollection_Ac extends BaseActivity {


    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_sc_iv)
    public ImageView myScIv;
    @BindView(R.id.my_wsj_ll)
    public LinearLayout myWsjLl;
    @BindView(R.id.my_sc_list)
    public RecyclerView myScList;

    /**
     * Rows loaded from the database; item clicks read this list by position.
     */
    private List<Video_sc_Bean> list;
    private VideoCollection_Ad videoCollectionAd;

    @Override
    public int setLayout() {
        return R.layout.activity_video_collection_;
    }

    @Override
    public void initView() {

        initStatusBar(this,false,true);

        list = LitePal.findAll(Video_sc_Bean.class);
        // The title carries the count, so 3 rows give 视频收藏（3）.
        myTitleTv.setText("视频收藏（" + list.size() + "）");
        // With no rows, the empty-state layout takes the place of the list.
        if (list.size() == 0) {
            myWsjLl.setVisibility(View.VISIBLE);
            myScList.setVisibility(View.GONE);
        } else {
            myWsjLl.setVisibility(View.GONE);
            myScList.setVisibility(View.VISIBLE);
        }

        videoCollectionAd = new VideoCollection_Ad(this, list, R.layout.videocoursead);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myScList.setLayoutManager(layoutManager);
        myScList.setAdapter(videoCollectionAd);
        videoCollectionAd.setItemClick(new VideoCollection_Ad.OnItemClick() {
            @Override
            public void attention(View view, int position) {
                Intent intent = new Intent(VideoCollection_Ac.this, VideoDetailActivity.class);
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("kemu", list.get(position).getKemu());
                intent.putExtra("path", list.get(position).getPath());
                intent.putExtra("xiaozi", list.get(position).getXiaozi());
                intent.putExtra("dyz", list.get(position).getDyz());
                // Sent as "1" from this screen, together with the saved row's myzwid as scid.
                intent.putExtra("isshouc", "1");
                intent.putExtra("scid", list.get(position).getMyzwid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires onViewClicked through
        // VideoCollection_Ac_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setDatalogic() {
    }

    @OnClick({R.id.my_fh_iv, R.id.my_sc_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sc_iv:
                // Deletes by myzwid one loaded row at a time, so any other row that shares an id
                // with a loaded item is removed as well.
                for (int i = 0; i < list.size(); i++) {
                    LitePal.deleteAll(Video_sc_Bean.class, "myzwid = ?", list.get(i).getMyzwid());
                }

                // Reloading from the table, rather than clearing the field, makes the title show
                // the rows actually left: 0 once every match is gone.
                list = LitePal.findAll(Video_sc_Bean.class);
                myTitleTv.setText("视频收藏（" + list.size() + "）");
                if (list.size() == 0) {
                    myWsjLl.setVisibility(View.VISIBLE);
                    myScList.setVisibility(View.GONE);
                } else {
                    myWsjLl.setVisibility(View.GONE);
                    myScList.setVisibility(View.VISIBLE);
                }
                // The toast shows after the loop, whether or not any row matched.
                RxToast.normal("删除成功");
                break;
        }
    }
}
