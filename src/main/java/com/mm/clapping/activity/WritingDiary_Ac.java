/*
 * Fills a diary form from extras and writes it to LitePal as a MyRiJiBean. In save, myId from the
 * extras decides whether a row is inserted or updated, and content is the one required field. A
 * back tap finishes without setResult, so the caller sees RESULT_CANCELED, while a save returns
 * RESULT_OK.
 */
package com.mm.clapping.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.clapping.R;
import com.mm.clapping.adapter.Diary_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.MyRiJiBean;
import com.mm.clapping.util.RxToast;

/**
 * 写日记：无 extras 为新日记（今天的日期），带 "myId" 等 extras 为编辑；保存后返回 RESULT_OK
 */
public class WritingDiary_Ac extends BaseActivity {
    private TextView myRiqiTv;
    private EditText myCityEd, myTianqiEd, myXinqingEd, myNeirongEd;
    private String myId;

    @Override
    public int setLayout() {
        return R.layout.activity_writing_diary_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        myRiqiTv = findViewById(R.id.my_riqi_tv);
        myCityEd = findViewById(R.id.my_city_ed);
        myTianqiEd = findViewById(R.id.my_tianqi_ed);
        myXinqingEd = findViewById(R.id.my_xinqing_ed);
        myNeirongEd = findViewById(R.id.my_neirong_ed);
        myId = getIntent().getStringExtra("myId");
        String riqi = getIntent().getStringExtra("myriqich");
        // Without "myriqich", the date is Diary_Ad.getStrTime of the current millis passed as
        // text.
        myRiqiTv.setText(TextUtils.isEmpty(riqi) ? Diary_Ad.getStrTime(System.currentTimeMillis() + "") : riqi);
        // A missing extra gives null, which setText shows as empty.
        myCityEd.setText(getIntent().getStringExtra("myCitych"));
        myTianqiEd.setText(getIntent().getStringExtra("mytianqiwenduch"));
        myXinqingEd.setText(getIntent().getStringExtra("myxinqingch"));
        myNeirongEd.setText(getIntent().getStringExtra("myneirongch"));
        findViewById(R.id.my_fh_iv).setOnClickListener(v -> finish());
        findViewById(R.id.my_bc_tv).setOnClickListener(v -> save());
    }

    @Override
    public void setDatalogic() {

    }

    private void save() {
        if (TextUtils.isEmpty(myNeirongEd.getText().toString())) {
            RxToast.normal("请输入内容");
            return;
        }
        MyRiJiBean bean = new MyRiJiBean();
        bean.setRiqi(myRiqiTv.getText().toString());
        bean.setDiqu(myCityEd.getText().toString());
        bean.setTianqi(myTianqiEd.getText().toString());
        bean.setXinqing(myXinqingEd.getText().toString());
        bean.setNeirong(myNeirongEd.getText().toString());
        // Without myId, the bean gets setMyId before save inserts it; with myId, updateAll writes
        // onto every row whose myId matches.
        if (TextUtils.isEmpty(myId)) {
            bean.setMyId();
            bean.save();
        } else {
            bean.updateAll("myId = ?", myId);
        }
        RxToast.normal("保存成功");
        // RESULT_OK is set on both the insert and update paths.
        setResult(RESULT_OK);
        finish();
    }
}
