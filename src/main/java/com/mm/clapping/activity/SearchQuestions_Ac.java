/*
 * Shows the saved SouTiShoucnagBean rows from the LitePal database in a vertical RecyclerView. The
 * row count appears in the title, and myWsjLl is shown instead of the list when there are no rows.
 * initView loads the rows into list and builds the adapter over it. A row click opens
 * ActivityPzResult only when the row's stored path still exists on disk. The my_sc_iv button
 * deletes every loaded row, reloads from the database and refreshes the title and visibility,
 * while my_fh_iv closes the screen.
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
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.SearchQuestions_Ad;
import com.mm.clapping.bean.SouTiShoucnagBean;
import com.mm.clapping.util.RxToast;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

/*
  搜题收藏页面
 */
public class SearchQuestions_Ac extends BaseActivity {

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
    private SearchQuestions_Ad searchQuestionsAd;
    /**
     * Rows as loaded from LitePal; click positions index into this field, and the delete button
     * reassigns it after reloading.
     */
    private List<SouTiShoucnagBean> list;

    @Override
    public int setLayout() {
        return R.layout.activity_search_questions_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        list = LitePal.findAll(SouTiShoucnagBean.class);
        // The title carries the row count, so three saved rows give 搜题收藏（3）.
        myTitleTv.setText("搜题收藏（" + list.size() + "）");
        if (list.size() == 0) {
            myWsjLl.setVisibility(View.VISIBLE);
            myScList.setVisibility(View.GONE);
        } else {
            myWsjLl.setVisibility(View.GONE);
            myScList.setVisibility(View.VISIBLE);
        }
        searchQuestionsAd = new SearchQuestions_Ad(this, list, R.layout.questionsearchrecordad);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myScList.setLayoutManager(linearLayoutManager);
        myScList.setAdapter(searchQuestionsAd);


        searchQuestionsAd.setOnItemClick(new SearchQuestions_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The stored path is checked first, so a row whose file is gone gives a toast
                // instead of opening ActivityPzResult; the extras pass that path, issc as "1", and
                // the row's msoutiid under scsjc.
                if (fileIsExists(list.get(position).getStPath())) {
                    Intent intent = new Intent(SearchQuestions_Ac.this, ActivityPzResult.class);
                    intent.putExtra("imgfile", list.get(position).getStPath());
                    intent.putExtra("issc", "1");
                    intent.putExtra("scsjc", list.get(position).getMsoutiid());
                    startActivity(intent);
                } else {
                    RxToast.normal("文件已损坏");
                }

            }
        });
    }


    @Override
    public void setDatalogic() {

    }

    /**
     * Returns true only when path names something that exists on disk; any exception, such as the
     * NullPointerException new File throws for a null path, gives false.
     */
    public boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.my_fh_iv, R.id.my_sc_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sc_iv:
                // Deletes by msoutiid with one call per loaded row, so every row sharing that id
                // goes at once and a repeated id deletes nothing the second time.
                for (int i = 0; i < list.size(); i++) {
                    LitePal.deleteAll(SouTiShoucnagBean.class, "msoutiid = ?", list.get(i).getMsoutiid());
                }
                // Reloaded from the database rather than cleared, so the title count and
                // visibility reflect what the table still holds after the deletes.
                list = LitePal.findAll(SouTiShoucnagBean.class);
                myTitleTv.setText("搜题收藏（" + list.size() + "）");
                if (list.size() == 0) {
                    myWsjLl.setVisibility(View.VISIBLE);
                    myScList.setVisibility(View.GONE);
                } else {
                    myWsjLl.setVisibility(View.GONE);
                    myScList.setVisibility(View.VISIBLE);
                }
                RxToast.normal("删除成功");


                break;
        }
    }
}
