/*
 * Looks up the word from the "key" extra in an online dictionary, shows its phonetics, meanings
 * and inflections, and can read the word aloud with the Baidu speech SDK. initView starts the
 * request, then builds mainHandler and the synthesizer only if Auth succeeds. The network callback
 * returns to the UI thread and picks setFanRes or SetFanResForJinZh through isEnglish. The speaker
 * button uses the synthesizer, and onDestroy releases it; speak errors travel through toPrint to
 * mainHandler, and handle logs them.
 */
package com.mm.clapping.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.Means_zh;
import com.mm.clapping.bean.Parts;
import com.mm.clapping.bean.Parts_zh;
import com.mm.clapping.bean.SearchWordResJin;
import com.mm.clapping.bean.SearchWordResJinZh;
import com.mm.clapping.bean.Symbols;
import com.mm.clapping.bean.Symbols_zh;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.baiduyuyin.Auth;
import com.mm.clapping.util.baiduyuyin.AutoCheck;
import com.mm.clapping.util.baiduyuyin.IOfflineResourceConst;
import com.mm.clapping.util.baiduyuyin.InitConfig;
import com.mm.clapping.util.baiduyuyin.MySyntherizer;
import com.mm.clapping.util.baiduyuyin.NonBlockSyntherizer;
import com.mm.clapping.util.baiduyuyin.OfflineResource;
import com.mm.clapping.util.baiduyuyin.listener.UiMessageListener;

import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewWordsActivity extends BaseActivity {

    @BindView(R.id.fy_list)
    public LinearLayout fy_list;
    /**
     * The query text; it decides the request, which result shape is parsed and what the speaker
     * button says.
     */
    private String word;
    private MyNetUtilsFz netUtils;
    private Gson gson;
    @BindView(R.id.my_danci_tv)
    public TextView myDanciTv;
    @BindView(R.id.resbox)
    public LinearLayout resbox;
    @BindView(R.id.word_type)
    public TextView wordType;

    @BindView(R.id.res_fy)
    public TextView resFy;

    /***语音播报****/
    public String appId;
    /**
     * These credentials are filled from Auth in initView and passed to InitConfig; when sn is null
     * the constructor without sn is used.
     */
    public String appKey;
    public String secretKey;
    public String sn;
    @BindView(R.id.my_yuyinbobao_iv)
    public ImageView myYuyinbobaoIv;

    // 主线程
    public Handler mainHandler;

    // ================== 初始化参数设置开始 ==========================
    public TtsMode ttsMode = IOfflineResourceConst.DEFAULT_SDK_TTS_MODE;
    /**
     * Computed once from the initial ttsMode. Assigning ttsMode later does not update it, so
     * getTtsParams keeps using the old mode.
     */
    public boolean isOnlineSDK = TtsMode.ONLINE.equals(ttsMode);
    /**
     * Stays null when Auth fails, which is why the speaker click and onDestroy check it first.
     */
    public MySyntherizer synthesizer;
    /**
     * Passed as voiceType to createOfflineResource by getTtsParams, but only when isOnlineSDK is
     * false.
     */
    public String offlineVoice = "M";

    /**
     * Holds the "isshoucang" extra, or "0" when that extra is missing or empty; nothing else in
     * this class reads it.
     */
    private String flag;

    @Override
    public void initView() {

        AdManager.instance.showInterstitial(this);
        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        //状态栏
        initStatusBar(this, false, true);
        word = getIntent().getStringExtra("key");
        if (TextUtils.isEmpty(getIntent().getStringExtra("isshoucang"))) {
            flag = "0";
        } else {
            flag = getIntent().getStringExtra("isshoucang");
        }
        MyLogUtils.e("获取的值     " + word);
        // The lookup starts before the speech setup, so results still appear when Auth fails and
        // initView returns early.
        getData(word);
        try {
            Auth.getInstance(this);
        } catch (Auth.AuthCheckException e) {
            MyLogUtils.e("错误信息   " + e.getMessage());
            // Returning here leaves mainHandler and synthesizer null, so the speaker button then
            // does nothing.
            return;
        }
        // Forwards every message to handle, which acts only on what == 0.
        mainHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ViewWordsActivity.this.handle(msg);
            }

        };
        // The credentials must be set before initialTts, because getInitConfig reads them.
        appId = Auth.getInstance(this).getAppId();
        appKey = Auth.getInstance(this).getAppKey();
        secretKey = Auth.getInstance(this).getSecretKey();
        sn = Auth.getInstance(this).getSn();
        initialTts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick({R.id.my_fh_iv, R.id.my_yuyinbobao_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_yuyinbobao_iv:
                // Without the speech credentials (Auth) there is no synthesizer to speak.
                if (synthesizer == null) break;
                String text = word;
                // A null or empty word is spoken as "".
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                // Any nonzero return code is reported by checkResult through mainHandler.
                int result = synthesizer.speak(text);
                checkResult(result, "speak");
                break;
        }
    }

    public void getData(String word) {
        // Uri.encode percent-encodes the word so spaces and Chinese characters survive in the
        // query. Views are touched only inside runOnUiThread.
        netUtils.getDataAsynFromNet("http://dict-co.iciba.com/api/dictionary.php?type=json&key=YOUR_ICIBA_KEY&w=" + Uri.encode(word), new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The whole body is read into a final string here so the Runnable can use it.
                final String info = response.body().string();
                MyLogUtils.e(info);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from parsing or from the display methods is caught and
                        // ignored, so the screen keeps whatever had already been set.
                        try {
                            // Letters, spaces and hyphens are parsed as English results; anything
                            // else, Chinese included, is parsed as the Chinese-result shape.
                            if (isEnglish(word)) {
                                SearchWordResJin sr = gson.fromJson(info, SearchWordResJin.class);
                                setFanRes(sr);
                            } else {
                                SearchWordResJinZh sr = gson.fromJson(info, SearchWordResJinZh.class);
                                SetFanResForJinZh(sr);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Appending "" turns a null exception message into the text "null".
                        Log.e("请求失败了", e.getMessage() + "");
                        RxToast.normal("请求失败，请检查网络");
                    }
                });
            }
        });
    }


    /**
     * Fills the screen from the Chinese-query shape: the word name, the first symbol's
     * word_symbol, and one TextView in resbox for each meaning of the first part only. Empty or
     * null parts or means replace resFy with the not-found text. An empty symbols list makes
     * get(0) throw, and the caller's catch absorbs it.
     */
    public void SetFanResForJinZh(SearchWordResJinZh srJin) {
        // Clears the inflection rows in fy_list; meanings are added to resbox.
        fy_list.removeAllViews();
        //单词
        myDanciTv.setText(srJin.getWord_name());
        //音标
        Symbols_zh civBe = srJin.getSymbols().get(0);
        resFy.setText(civBe.getWord_symbol());
        //词性

        ArrayList<Parts_zh> civBeaParts = civBe.getParts();
        if (civBeaParts != null && civBeaParts.size() > 0) {
            ArrayList<Means_zh> means = civBeaParts.get(0).getMeans();
            if (means != null && means.size() > 0) {
                for (Means_zh meansBean : means) {
                    // Concatenating with "" turns a null word_mean into the text "null" rather
                    // than failing.
                    String mean = "" + meansBean.getWord_mean();
                    TextView meanView = new TextView(this);
                    meanView.setText(mean);
                    meanView.setTextColor(getResources().getColor(R.color.color7));
                    meanView.setTextSize(12);
                    resbox.addView(meanView);
                }
            } else {
                resFy.setText("未查询到，请检查拼写");
            }
        } else {
            resFy.setText("未查询到，请检查拼写");
        }

        /*****播报控件显示隐藏****/
        if (TextUtils.isEmpty(myDanciTv.getText()) || resFy.getText().toString().equals("未查询到，请检查拼写")) {
            myYuyinbobaoIv.setVisibility(View.GONE);
        } else {
            myYuyinbobaoIv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * matches() tests the whole string: "apple", "ice-cream" and "subject to" are true, "苹果" is
     * false, and "" is true.
     */
    public boolean isEnglish(String charaString) {
        return charaString.matches("^[a-zA-Z -]*");
    }


    /**
     * Fills the screen from the English-query shape. Phonetics are shown only when ph_en is
     * non-null, as "美：" + ph_am + "  英：" + ph_en. Each part adds one row of its means to resbox,
     * and the exchange map adds two inflection rows to fy_list. Null symbols shows a network
     * message instead and hides the speaker.
     */
    public void setFanRes(SearchWordResJin srJin) {
        fy_list.removeAllViews();
        //单词
        myDanciTv.setText(srJin.getWord_name());
        //音标
        if (srJin.getSymbols() != null) {
            Symbols civBe = srJin.getSymbols().get(0);
            if (civBe.getPh_en() != null) {
                String yb = "美：" + civBe.getPh_am() + "  英：" + civBe.getPh_en();
                String ybType = "";
                //词性
                ArrayList<Parts> civBeaParts = (ArrayList<Parts>) civBe.getParts();
                if (civBeaParts != null) {
                    // Parts "n." then "v." give ybType "n.&" after i=0 and then "n.&v.", because
                    // "&" is appended to every part except the last.
                    for (int i = 0; i < civBeaParts.size(); i++) {
                        TextView meanView = new TextView(this);
                        Parts pp = civBeaParts.get(i);
                        String part = "";
                        if (i == civBeaParts.size() - 1) {
                            part = ybType + pp.getPart();
                        } else {
                            part = ybType + pp.getPart() + "&";
                        }
                        ybType = part;
                        String[] plist = pp.getMeans();
                        String fadd = "";
                        // Means ["apple", "fruit"] become "apple;fruit;", with a trailing
                        // semicolon.
                        for (String s : plist) {
                            fadd = fadd + s + ";";
                        }

                        meanView.setText(fadd);
                        meanView.setTextColor(getResources().getColor(R.color.color7));
                        meanView.setTextSize(12);
                        resbox.addView(meanView);
                    }
                }
                //时态 名词的复数
                LinkedHashMap info = (LinkedHashMap) srJin.getExchange();
                if (info != null) {
                    String result = "";
                    Object plural = info.get("word_pl");
                    if (!plural.equals("")) {
                        ArrayList<String> l = (ArrayList<String>) plural;
                        result += "复数:" + l.get(0) + ";";
                    }

                    //第三人称单数
                    try {
                        // This entry has its own try, so a missing or odd word_third is skipped
                        // without stopping the plural, past and participle rows.
                        Object third = info.get("word_third");
                        if (!third.equals("") || !TextUtils.isEmpty(third.toString())) {
                            ArrayList<String> l = (ArrayList<String>) third;
                            result += "第三人称单数:" + l.get(0) + ";";
                        }
                    } catch (Exception e) {

                    }
                    //过去式
                    Object past = info.get("word_past");
                    if (!past.equals("")) {
                        ArrayList<String> l = (ArrayList<String>) past;
                        result += "过去式:" + l.get(0) + ";";
                    }

                    // The tense row (plural, third person, past) is added to fy_list even when
                    // result is empty.
                    TextView tenseView = new TextView(this);
                    fy_list.addView(tenseView);
                    tenseView.setText(result);
                    tenseView.setTextColor(getResources().getColor(R.color.color7));
                    tenseView.setTextSize(12);

                    // A second row holds the present and past participles.
                    String result2 = "";
                    //现在分词
                    Object ing = info.get("word_ing");
                    if (!ing.equals("")) {
                        ArrayList<String> l = (ArrayList<String>) ing;
                        result2 += "现在分词:" + l.get(0) + ";";
                    }

                    //过去分词
                    Object done = info.get("word_done");
                    // Only word_done is checked by type and emptiness, so a non-list value or an
                    // empty list is skipped instead of being cast.
                    if (done instanceof ArrayList && !((ArrayList) done).isEmpty()) {
                        ArrayList<String> l = (ArrayList<String>) done;
                        result2 += "过去分词:" + l.get(0) + ";";
                    }

                    TextView participleView = new TextView(this);
                    fy_list.addView(participleView);
                    participleView.setText(result2);
                    participleView.setTextColor(getResources().getColor(R.color.color7));
                    participleView.setTextSize(12);
                }
                // wordType and resFy are set only in the ph_en branch, after all rows are built.
                wordType.setText(ybType);
                resFy.setText(yb);
            } else {
                resFy.setText("未查询到，请检查拼写");
            }
            // As in SetFanResForJinZh, the exact not-found text decides whether the speaker icon
            // is shown.
            if (resFy.getText().toString().equals("未查询到，请检查拼写")) {
                myYuyinbobaoIv.setVisibility(View.GONE);
            } else {
                myYuyinbobaoIv.setVisibility(View.VISIBLE);
            }
        } else {
            // A null symbols list is reported with the network message, and the speaker icon is
            // hidden.
            resFy.setText("未查询到，请检查网络连接");
            myYuyinbobaoIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public int setLayout() {
        // This layout must contain every id bound for this activity, or binding throws.
        return R.layout.activity_photo_search;
    }


    @Override
    public void onDestroy() {
        // The synthesizer is null when Auth failed, so release is guarded.
        if (synthesizer != null) synthesizer.release();
        super.onDestroy();
    }


    public void initialTts() {

        LoggerProxy.printable(true); // 日志打印在logcat中

        // The listener and the synthesizer both receive mainHandler, which initView creates before
        // calling this.
        SpeechSynthesizerListener listener = new UiMessageListener(mainHandler);

        // 1. 获取实例
        synthesizer = new NonBlockSyntherizer(this, getInitConfig(listener), mainHandler);
    }

    /**
     * Message.obtain leaves what at 0, the only value handle acts on.
     */
    public void toPrint(String str) {
        Message msg = Message.obtain();
        msg.obj = str;
        mainHandler.sendMessage(msg);
    }

    /**
     * Messages with any other what value are ignored.
     */
    public void handle(Message msg) {
        int what = msg.what;
        switch (what) {
            case 0:
                print(msg);
                MyLogUtils.e(""+msg);
                break;
        }
    }


    private void print(Message msg) {
        // msg.obj must be a String or null; any other type throws ClassCastException.
        String message = (String) msg.obj;
        if (message != null) {
            MyLogUtils.e(""+message);
        }
    }

    /**
     * Builds the parameters first, then picks the InitConfig constructor that takes sn when sn is
     * non-null. It also starts an AutoCheck whose report arrives with what == 100 and is only
     * logged as a warning. The config is returned without waiting for that report.
     */
    public InitConfig getInitConfig(SpeechSynthesizerListener listener) {

        Map<String, String> params = getTtsParams();

        InitConfig initConfig;
        if (sn == null) {
            // appId， appKey，secretKey的顺序不能错
            initConfig = new InitConfig(appId, appKey, secretKey, ttsMode, params, listener);
        } else {
            initConfig = new InitConfig(appId, appKey, secretKey, sn, ttsMode, params, listener);
        }
        new AutoCheck(getApplicationContext(), new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    // Reads all of the AutoCheck messages while holding its lock.
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainAllMessage();

                        Log.w("AutoCheckMessage", message);
                    }
                }
            }
        }, false).checkAsr(new HashMap<>());
        return initConfig;
    }


    /**
     * All values are strings: speaker 0, volume 15, speed 5, pitch 5. The offline model file paths
     * are added afterwards only when the SDK mode is not online.
     */
    public Map<String, String> getTtsParams() {
        Map<String, String> params = new HashMap<String, String>();
        // 以下参数统一使用
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置合成的音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        // 设置合成的语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        // 设置合成的语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");


        if (!isOnlineSDK) {
            // 离线资源文件

            OfflineResource offlineResource = createOfflineResource(offlineVoice);
            // 离线引擎使用的文本模型与声学模型文件路径
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextFilename());
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,
                    offlineResource.getModelFilename());
        }
        return params;
    }

    /**
     * Returns null when OfflineResource throws IOException; the stack trace is printed and nothing
     * else signals the failure.
     */
    public OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(this, voiceType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offlineResource;
    }


    private void checkResult(int result, String method) {
        // Zero means success. Any other code N becomes "error code :N method:speak", which is sent
        // to mainHandler.
        if (result != 0) {
            toPrint("error code :" + result + " method:" + method);
        }
    }

}
