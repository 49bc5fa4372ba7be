/*
 * Lists every YingYUZuoWenSchouCang record stored through LitePal, and lets the user open one or
 * delete them all. initView loads the rows, puts their count in the title, toggles between the
 * empty placeholder and the RecyclerView, and sets up EnglishCollection_Ad. Tapping an item opens
 * EnglishComposition_Xq for that record. The delete icon removes every row, then reloads the list
 * field, title and visibility.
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
import com.mm.clapping.adapter.EnglishCollection_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.YingYUZuoWenSchouCang;
import com.mm.clapping.util.RxToast;

import java.util.List;

import org.litepal.LitePal;

public class EnglishCollection_Ac extends BaseActivity {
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
     * Handed to the adapter at setup, and read by item taps to get each record's mmyyyid.
     */
    private List<YingYUZuoWenSchouCang> list;
    private EnglishCollection_Ad englishCollectionAd;

    @Override
    public int setLayout() {
        return R.layout.activity_english_collection_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        // The title shows the row count, e.g. three stored records put 3 inside the parentheses.
        list = LitePal.findAll(YingYUZuoWenSchouCang.class);
        myTitleTv.setText("英语作文收藏（" + list.size() + "）");
        // Exactly one of the placeholder and the list is visible: the placeholder for zero rows,
        // the list otherwise.
        if (list.size() == 0) {
            myWsjLl.setVisibility(View.VISIBLE);
            myScList.setVisibility(View.GONE);
        } else {
            myWsjLl.setVisibility(View.GONE);
            myScList.setVisibility(View.VISIBLE);
        }
        englishCollectionAd = new EnglishCollection_Ad(this, list, R.layout.englishcompositionad);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myScList.setLayoutManager(layoutManager);
        myScList.setAdapter(englishCollectionAd);
        // postition indexes the list field. Its mmyyyid is sent as both the id and scsjc extras,
        // with issc set to "1".
        englishCollectionAd.setItemClick(new EnglishCollection_Ad.OnItemClick() {
            @Override
            public void attention(View view, int postition) {
                Intent intent = new Intent(EnglishCollection_Ac.this, EnglishComposition_Xq.class);
                intent.putExtra("id", list.get(postition).getMmyyyid());
                intent.putExtra("issc", "1");
                intent.putExtra("scsjc", list.get(postition).getMmyyyid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this,getWindow().getDecorView());
    }

    @OnClick({R.id.my_fh_iv, R.id.my_sc_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sc_iv://删除
                // Deletes one record at a time by mmyyyid. deleteAll removes every row with that
                // value, so duplicates go in the first matching call. For example, three rows
                // trigger three deletes, findAll then returns an empty list, the title shows 0 and
                // the placeholder replaces the list.
                for (int i = 0; i < list.size(); i++) {
                    LitePal.deleteAll(YingYUZuoWenSchouCang.class, "mmyyyid = ?", list.get(i).getMmyyyid());
                }
                // Reloads from the database so the title count and visibility reflect what is
                // actually left.
                list = LitePal.findAll(YingYUZuoWenSchouCang.class);
                myTitleTv.setText("英语作文收藏（" + list.size() + "）");
                if (list.size() == 0) {
                    myWsjLl.setVisibility(View.VISIBLE);
                    myScList.setVisibility(View.GONE);
                } else {
                    myWsjLl.setVisibility(View.GONE);
                    myScList.setVisibility(View.VISIBLE);
                }
                // The toast appears after every delete tap, including one made when nothing was
                // stored.
                RxToast.normal("删除成功");

                break;
        }
    }
}
