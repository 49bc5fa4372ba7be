/*
 * Lists saved compositions from the ZuoWenShoucangBean table and shows an empty-state panel when
 * there are none. Tapping a row opens a detail screen, and one action removes every saved entry at
 * once. initView loads the rows into list and hands that list to the adapter. The item-click
 * callback reads from the field, and the delete action replaces the field with a fresh query, then
 * updates the title and empty-state views.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.CompositionCollection_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.ZuoWenShoucangBean;
import com.mm.clapping.util.RxToast;

import java.util.List;

import org.litepal.LitePal;

public class CompositionCollection_Ac extends BaseActivity {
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
     * Rows loaded from LitePal. Item positions reported by the adapter are used as indexes into
     * this list.
     */
    private List<ZuoWenShoucangBean> list;
    private CompositionCollection_Ad compositionCollectionAd;

    @Override
    public int setLayout() {
        return R.layout.activity_composition_collection_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        // The title count and the empty-state choice both come from this single query. With 0 rows
        // the panel shows and the RecyclerView is gone; with 1 or more it is the other way round.
        list = LitePal.findAll(ZuoWenShoucangBean.class);
        myTitleTv.setText("作文收藏（" + list.size() + "）");
        if (list.size() == 0) {
            myWsjLl.setVisibility(View.VISIBLE);
            myScList.setVisibility(View.GONE);
        } else {
            myWsjLl.setVisibility(View.GONE);
            myScList.setVisibility(View.VISIBLE);
        }
        // The adapter receives the list together with the row layout resource it inflates.
        compositionCollectionAd = new CompositionCollection_Ad(this, list, R.layout.gradecompositionad);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myScList.setLayoutManager(manager);
        myScList.setAdapter(compositionCollectionAd);
        compositionCollectionAd.setOnItemClick(new CompositionCollection_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int postion) {
                Intent intent = new Intent(CompositionCollection_Ac.this, CompositionDetails_Ac.class);
                // Every extra comes from the row at the clicked position. The string keys are the
                // only link to CompositionDetails_Ac, so they must match the names it looks up.
                intent.putExtra("nrId", list.get(postion).getZwid());
                intent.putExtra("scsl", list.get(postion).getZwReadnum());
                intent.putExtra("myzishu", list.get(postion).getZwTag());
                intent.putExtra("title", list.get(postion).getZwTitle());
                intent.putExtra("content", list.get(postion).getZwContent());
                // issc is sent as the string "1", not a boolean, so the receiver must read it with
                // getStringExtra.
                intent.putExtra("issc", "1");
                intent.putExtra("scsjc", list.get(postion).getMzwid());
                startActivity(intent);
            }
        });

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
                // Deletes one mzwid at a time, so every row that shares an mzwid with a listed row
                // is removed too. With an empty list the loop does nothing.
                for (int i = 0; i < list.size(); i++) {
                    LitePal.deleteAll(ZuoWenShoucangBean.class, "mzwid = ?", list.get(i).getMzwid());
                }
                // The table is queried again rather than the field being cleared, so the count
                // reflects what the table now holds.
                list = LitePal.findAll(ZuoWenShoucangBean.class);
                myTitleTv.setText("作文收藏（" + list.size() + "）");
                if (list.size() == 0) {
                    myWsjLl.setVisibility(View.VISIBLE);
                    myScList.setVisibility(View.GONE);
                } else {
                    myWsjLl.setVisibility(View.GONE);
                    myScList.setVisibility(View.VISIBLE);
                }
                // The toast appears whenever this branch runs, including when there was nothing to
                // delete.
                RxToast.normal("删除成功");

                break;
        }
    }
}
