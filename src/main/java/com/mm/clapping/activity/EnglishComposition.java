/*
 * Fetches the compositions for one grade once, in initView, and shows them in a RecyclerView. The
 * click handler reads a row's id from list, the same list object handed to the adapter. Both
 * network callbacks move their work to runOnUiThread before touching the adapter or showing a
 * toast.
 */
package com.mm.clapping.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.adapter.EnglishComposition_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.EnglishListBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;

import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 英语作文：the English compositions of the grade in "nianji"; a row opens EnglishComposition_Xq.
 */
public class EnglishComposition extends BaseActivity {

    private List<EnglishListBean.ResultsBean> list;
    private EnglishComposition_Ad englishCompositionAd;

    @Override
    public int setLayout() {
        return R.layout.activity_english_composition;
    }

    @Override
    public void initView() {
        // The interstitial request is fired without waiting for its outcome.
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        findViewById(R.id.my_fh_iv).setOnClickListener(v -> finish());
        list = new ArrayList<>();
        englishCompositionAd = new EnglishComposition_Ad(this, list, R.layout.englishcompositionad);
        RecyclerView myListRv = findViewById(R.id.my_list_rv);
        myListRv.setLayoutManager(new LinearLayoutManager(this));
        myListRv.setAdapter(englishCompositionAd);
        englishCompositionAd.setOnItemClick((view, position) -> {
            Intent intent = new Intent(EnglishComposition.this, EnglishComposition_Xq.class);
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
        });

        HashMap<String, String> map = new HashMap<>();
        // Concatenation turns the grade into text, e.g. 3 becomes "3"; a missing extra sends "-1".
        map.put("nianji", getIntent().getIntExtra("nianji", -1) + "");
        MyNetUtilsFz.getInstance().postDataAsynToNet("https://app.example/api/app/english/zuowen/", map, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // OkHttp's body().string() reads the whole body and can be called only once.
                // Parsing happens before the UI hop, so the main thread only appends rows.
                EnglishListBean bean = new Gson().fromJson(response.body().string(), EnglishListBean.class);
                runOnUiThread(() -> englishCompositionAd.addMore(bean.getResults()));
            }

            @Override
            public void failed(Call call, IOException e) {
                // A failure shows a network-error toast and logs the message.
                runOnUiThread(() -> {
                    RxToast.normal("请求失败，请检查网络");
                    MyLogUtils.e("请求失败了   " + e.getMessage());
                });
            }
        });
    }

    @Override
    public void setDatalogic() {

    }
}
