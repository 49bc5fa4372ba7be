/*
 * Edits a composition that is stored through LitePal as MyZuoWenBXBean. initView reads the MyId,
 * MyTitle and MyNeirong intent extras and pre-fills the title and content fields. The save button
 * checks that both fields are non-empty, then inserts a new row when no id was passed or updates
 * the rows with that myId. The delete button removes the rows with that myId. Both save and delete
 * set RESULT_OK before finishing, so the calling screen learns that the data changed.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.MyZuoWenBXBean;
import com.mm.clapping.util.RxToast;

import org.litepal.LitePal;

public class WritingComposition_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_bc_tv)
    public TextView myBcTv;
    @BindView(R.id.my_title_ed)
    public EditText myTitleEd;
    @BindView(R.id.my_neirong_ed)
    public EditText myNeirongEd;
    @BindView(R.id.my_sc_iv)
    public ImageView myScIv;
    /**
     * Null or empty when the screen is opened for a new composition; this value decides whether
     * save inserts or updates and which rows delete removes.
     */
    private String myId;
    private String myTitle;
    private String myNeirong;

    @Override
    public int setLayout() {
        return R.layout.activity_writing_composition_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);

        // Missing extras come back as null; TextUtils.isEmpty treats null like an empty string, so
        // a new composition leaves both fields blank.
        myId = getIntent().getStringExtra("MyId");
        myTitle = getIntent().getStringExtra("MyTitle");
        myNeirong = getIntent().getStringExtra("MyNeirong");

        if (!TextUtils.isEmpty(myTitle)) {
            myTitleEd.setText(myTitle);
        }
        if (!TextUtils.isEmpty(myNeirong)) {
            myNeirongEd.setText(myNeirong);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setDatalogic() {

    }

    @OnClick({R.id.my_fh_iv, R.id.my_bc_tv, R.id.my_sc_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_bc_tv:
                // Title is checked before content, so with both empty only the title prompt is
                // shown and nothing is saved.
                if (TextUtils.isEmpty(myTitleEd.getText().toString())) {
                    RxToast.normal("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(myNeirongEd.getText().toString())) {
                    RxToast.normal("请输入内容");
                    return;
                }
                // A composition opened from the list (myId from the intent) is updated in its own
                // row; a new one is inserted with its own setMyId().
                MyZuoWenBXBean myZuoWenBXBean = new MyZuoWenBXBean();
                myZuoWenBXBean.setMyTitle(myTitleEd.getText().toString());
                myZuoWenBXBean.setMyNeirong(myNeirongEd.getText().toString());
                if (TextUtils.isEmpty(myId)) {
                    myZuoWenBXBean.setMyId();
                    myZuoWenBXBean.save();
                } else {
                    myZuoWenBXBean.updateAll("myId = ?", myId);
                }
                RxToast.normal("保存成功");
                // RESULT_OK is set on both the save and the delete path, while the back button
                // finishes without a result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.my_sc_iv:
                // This guard checks the content field on screen, not myId; delete goes ahead
                // whenever some content is present.
                if (TextUtils.isEmpty(myNeirongEd.getText().toString())) {
                    RxToast.normal("请先创作作文");
                    return;
                }
                RxToast.normal("删除成功");
                // The success toast is shown before the delete runs; deleteAll removes every row
                // whose myId column matches.
                LitePal.deleteAll(MyZuoWenBXBean.class,"myId = ?",myId);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
