/*
 * Lists saved question-search records and opens one on tap. initView loads every
 * QuestionSearchBean whose types column equals "1" from the LitePal database, puts the count in
 * the title and shows the records in a vertical RecyclerView. Tapping a row checks that the
 * record's stored image path still exists on disk. If it does, ActivityPzResult starts with that
 * path as the "imgfile" extra; otherwise a toast is shown. The list is read once per initView, so
 * later database changes don't appear until it runs again.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.QuestionSearchRecord_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.QuestionSearchBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;

import app.ad.manager.AdManager;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

public class QuestionSearchRecord_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_jl_rv)
    public RecyclerView myJlRv;
    private List<QuestionSearchBean> questionSearchBeans;
    private QuestionSearchRecord_Ad questionSearchRecordAd;


    @Override
    public int setLayout() {
        return R.layout.activity_question_search_record_;
    }

    /**
     * 判断文件是否存在
     */
    public  boolean fileIsExists(String path){
        // Any exception from building or checking the File yields false, as does a path that
        // doesn't exist. For example, new File(null) throws a NullPointerException for a record
        // with no path.
        try{
            File f=new File(path);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }
        return true;
    }
    @Override
    public void setDatalogic() {
    }

    @Override
    public void initView() {
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);

        // The filter value is passed as a bound argument, so only rows whose types equals "1" come
        // back; an empty table gives an empty list and a title count of 0.
        questionSearchBeans = LitePal.where("types = ?", "1").find(QuestionSearchBean.class);
        MyLogUtils.e("搜题记录    " + questionSearchBeans.size());
        myTitleTv.setText("搜题记录（" + questionSearchBeans.size() + "）");
        questionSearchRecordAd = new QuestionSearchRecord_Ad(QuestionSearchRecord_Ac.this, questionSearchBeans, R.layout.questionsearchrecordad);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myJlRv.setLayoutManager(linearLayoutManager);
        myJlRv.setAdapter(questionSearchRecordAd);
        questionSearchRecordAd.setOnItemClick(new QuestionSearchRecord_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int positon) {
                // positon indexes the same list the adapter was built with, so a row's position
                // maps straight to its bean.
                if (fileIsExists(questionSearchBeans.get(positon).getZpPath())){
                    Intent intent = new Intent(QuestionSearchRecord_Ac.this, ActivityPzResult.class).putExtra("imgfile", questionSearchBeans.get(positon).getZpPath());
                    startActivity(intent);
                }else {
                    RxToast.normal("文件已损坏");
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }


    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.my_fh_iv) {
            finish();
        }
    }
}
