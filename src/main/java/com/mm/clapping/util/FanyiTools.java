/*
 * Translates text in the background. getInstance sets the reply Handler on the shared instance,
 * then FanyiMain posts q, source and target through MyNetUtilsFz. On success it sends a GoogleRes
 * holding the source word and its translation as message 200. getInstance must run right before
 * FanyiMain so the reply reaches that caller's Handler.
 */
package com.mm.clapping.util;

import android.os.Handler;

import com.mm.clapping.bean.FanyiBean;
import com.mm.clapping.bean.GoogleRes;
import com.mm.clapping.http.MyNetUtilsFz;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 翻译：在后台把 sourceword 从 sourcelang 译成 targetlang，译文以 what=200（GoogleRes）发给调用方的 Handler
 */
public class FanyiTools {
    private static final String URL = "https://translate.example/language/translate/v2";
    private static final FanyiTools INSTANCE = new FanyiTools();
    private Handler handler;

    /** 每次都换上调用方的 Handler */
    public static FanyiTools getInstance(Handler handler) {
        INSTANCE.handler = handler;
        return INSTANCE;
    }

    public void FanyiMain(FanyiBean bean) {
        // The Handler is captured now because a later getInstance call can replace the shared
        // field before this reply arrives.
        Handler target = handler;
        Map<String, String> params = new HashMap<>();
        params.put("q", bean.getSourceword());
        params.put("source", bean.getSourcelang());
        params.put("target", bean.getTargetlang());
        MyNetUtilsFz.getInstance().postDataAsynToNet(URL, params, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    GoogleRes res = new GoogleRes();
                    res.setSoucle(bean.getSourceword());
                    res.setTarget(new JSONObject(response.body().string()).getJSONObject("data")
                            .getJSONArray("translations").getJSONObject(0).getString("translatedText"));
                    target.obtainMessage(200, res).sendToTarget();
                } catch (JSONException e) {
                    MyLogUtils.e("翻译失败 " + e);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                MyLogUtils.e("翻译失败 " + e);
            }
        });
    }
}
