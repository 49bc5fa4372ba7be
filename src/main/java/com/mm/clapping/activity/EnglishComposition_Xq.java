/*
 * Loads one composition's detail by id and lets the star button toggle a local LitePal record of
 * it. sc decides both the star icon and what the next tap does. sjc is the mmyyyid that a removal
 * deletes; it comes from the extras when the screen opens as saved, or is set to id right after a
 * save. results stays null until a response with status 0 and results arrives.
 */
package com.mm.clapping.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.XiangqingBena;
import com.mm.clapping.bean.YingYUZuoWenSchouCang;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;

import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;

import org.litepal.LitePal;

/**
 * 英语作文详情: one English composition ("id"). The star saves it as a YingYUZuoWenSchouCang under
 * its id, or, when "issc" says it is saved, deletes the record whose mmyyyid is "scsjc".
 */
public class EnglishComposition_Xq extends BaseActivity {

    private ImageView myScIv;
    private XiangqingBena.ResultsBean results;
    /**
     * Sent in the detail request and stored as mmyyyid on save.
     */
    private String id;
    /** true: not saved, a tap saves. */
    private boolean sc = true;
    private String sjc;

    @Override
    public int setLayout() {
        return R.layout.activity_english_composition_xq;
    }

    @Override
    public void initView() {
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        id = getIntent().getStringExtra("id");
        // Any non-empty "issc" marks it saved; the value itself is not used.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("issc"))) {
            sc = false;
            sjc = getIntent().getStringExtra("scsjc");
        }
        myScIv = findViewById(R.id.my_sc_iv);
        myScIv.setImageResource(sc ? R.drawable.my_sc_icon_n : R.drawable.my_sc_icon_y);
        myScIv.setOnClickListener(v -> shoucang());
        findViewById(R.id.my_fh_iv).setOnClickListener(v -> finish());

        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        MyNetUtilsFz.getInstance().postDataAsynToNet("https://app.example/api/app/english/zuowen/xiangqing/", map, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                XiangqingBena bean = new Gson().fromJson(response.body().string(), XiangqingBena.class);
                runOnUiThread(() -> {
                    // On a non-zero status or no results, results stays null, so tapping the
                    // unsaved star does nothing.
                    if (bean.getStatus() != 0 || bean.getResults() == null) {
                        RxToast.normal("暂无结果");
                        return;
                    }
                    results = bean.getResults();
                    ((TextView) findViewById(R.id.my_title_tv)).setText(results.getTitle());
                    ((TextView) findViewById(R.id.my_fl_tv)).setText(results.getClassname());
                    ((TextView) findViewById(R.id.my_sj_tv)).setText(results.getTime());
                    ((TextView) findViewById(R.id.my_neirong_tv)).setText(results.getContext());
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(() -> {
                    RxToast.normal("请求失败，请检查网络");
                    MyLogUtils.e("请求失败了   " + e.getMessage());
                });
            }
        });
    }

    private void shoucang() {
        if (sc) {
            // Nothing to save before the composition has loaded.
            if (results == null) {
                return;
            }
            // Example: save, remove, then save again ends with one row, because each save inserts
            // and each removal deletes every row with that mmyyyid.
            YingYUZuoWenSchouCang schouCang = new YingYUZuoWenSchouCang();
            schouCang.setMmyyyid(id);
            schouCang.setMyyid();
            schouCang.setMtitle(results.getTitle());
            schouCang.setMmiaoshu(results.getMiaoshu());
            schouCang.setMclassName(results.getClassname());
            schouCang.setMmtTime(results.getTime());
            schouCang.save();
            // Setting sjc here lets a removal in the same visit find the row just saved.
            sjc = id;
            sc = false;
            RxToast.normal("收藏成功");
        } else {
            // deleteAll removes every matching row, duplicates included.
            LitePal.deleteAll(YingYUZuoWenSchouCang.class, "mmyyyid = ?", sjc);
            sc = true;
            RxToast.normal("取消成功");
        }
        // The icon is refreshed on both branches after sc flips.
        myScIv.setImageResource(sc ? R.drawable.my_sc_icon_n : R.drawable.my_sc_icon_y);
    }

    @Override
    public void setDatalogic() {

    }
}
