/*
 * Translation screen for typed text or a finished audio recording between Chinese and one other
 * language. initView turns langsarr into a list of FanyiBean pairs for FanyAdapter, which backs a
 * popup list and supplies the current pair through getNowid. Requests go to FanyiTools, which was
 * created with this activity's handler; a message with what 200 carries a GoogleRes whose source
 * and target texts are written to the two text views. flag turns true at the first request, and
 * from then on changeLangView translates the source text again whenever it runs. The record button
 * appears only once the four permissions are reported as granted, and a placeholder asks for them
 * otherwise.
 */
package com.mm.clapping.activity;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.FanyAdapter;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.FanyiBean;
import com.mm.clapping.bean.GoogleRes;
import com.mm.clapping.util.FanyiTools;
import com.mm.clapping.util.LinguisticJudgement;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;
import com.mm.clapping.util.view.AudioRecorderButton;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import app.ad.manager.AdManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 语音翻译
 */

public class PhoneticTranslationActivity extends BaseActivity {

    @BindView(R.id.lang_change)
    public LinearLayout langChange;
    @BindView(R.id.my_language_1_tv)
    public TextView myLanguage1Tv;
    @BindView(R.id.my_language_2_tv)
    public TextView myLanguage2Tv;
    @BindView(R.id.my_TranslationResult_tv)
    public TextView my_TranslationResult_tv;
    @BindView(R.id.my_voice_iv)
    public AudioRecorderButton myVoiceIv;
    @BindView(R.id.sb_cont)
    public TextView sb_cont;
    @BindView(R.id.my_voice_iv_rp)
    public ImageView myVoiceIvRP;
    private PopupWindow pop;

    private FanyAdapter fanyAdapter;

    /**
     * Set to the typed key or the recording's file path when a translation starts; nothing in this
     * class reads it back.
     */
    private String keyWork;//搜索的关键字
    private String isShouCang;//是否是点击收藏界面过来的
    private LayoutInflater minflater;
    private ArrayList<FanyiBean> langs = new ArrayList<>();
    private FanyiTools fanyiTools;
    /**
     * Stays false until a translation is requested; until then changeLangView only updates the
     * labels.
     */
    private boolean flag = false;

    /**
     * Each row is a source and target pair, and the row order becomes the position order in langs
     * and in the adapter; row 0 is the pair shown at start.
     */
    public String[][] langsarr = {
            {"中文", "英语"},
            {"中文", "日语"},
            {"中文", "法语"},
            {"中文", "德语"},
            {"中文", "葡萄牙语"},
            {"英语", "中文"},
            {"日语", "中文"},
            {"法语", "中文"},
            {"德语", "中文"},
            {"葡萄牙语", "中文"},
    };
    /**
     * The no-argument Handler attaches to the looper of the thread that creates the activity, so
     * handleMessage runs there and may update views; messages with codes other than 200 are
     * ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 200) {

                try {
                    // Any exception in this block, such as an obj of another type, is caught and
                    // dropped, so the views and toast are skipped.
                    GoogleRes googleRes = (GoogleRes) msg.obj;
                    MyLogUtils.e("翻译的内容     " + googleRes.getSoucle());
                    MyLogUtils.e("翻译的内容     " + googleRes.getTarget());

                    // The recognised or source text lands in sb_cont, which later re-translations
                    // and the translate button read as their input.
                    sb_cont.setText(googleRes.getSoucle());
                    my_TranslationResult_tv.setText(googleRes.getTarget());
                    RxToast.normal("翻译成功");
                } catch (Exception e) {
                }
            }
        }

        ;
    };


    @Override
    public int setLayout() {
        return R.layout.activity_phonetic_translation;
    }

    @Override
    public void initView() {
        // An interstitial ad is requested each time initView runs.
        AdManager.instance.showInterstitial(this);

        initStatusBar(this, false, true);

        // Ten pairs are built, one for each langsarr row in the same order.
        for (int i = 0; i < langsarr.length; i++) {
            FanyiBean fanyiBean = new FanyiBean();
            fanyiBean.setSourcelang(langsarr[i][0]);
            fanyiBean.setTargetlang(langsarr[i][1]);
            langs.add(fanyiBean);
        }

        // A missing or empty isshoucang extra falls back to "0".
        if (TextUtils.isEmpty(getIntent().getStringExtra("isshoucang"))) {
            isShouCang = "0";
        } else {
            isShouCang = getIntent().getStringExtra("isshoucang");
        }


        minflater = getLayoutInflater();
        // The adapter must exist before changeLangView runs, because that method reads
        // fanyAdapter.getNowid().
        fanyAdapter = new FanyAdapter(langs, minflater, this);

        // At this point flag is still false and fanyiTools is still null, so this call only sets
        // the labels to the first pair and never reaches the translation branch.
        changeLangView(langs.get(0));
        // 获取翻译工具实例
        fanyiTools = FanyiTools.getInstance(handler);

        myVoiceIv.bringToFront();
        // A finished recording with a non-empty path starts a translation of that path with the
        // current pair id, and an empty path is ignored.
        myVoiceIv.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                if (!TextUtils.isEmpty(filePath)) {
                    flag = true;
                    keyWork = filePath;
                    fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(filePath, fanyAdapter.getNowid()));
                }
            }
        });


        List<String> permissionList = new LinkedList<>();
        permissionList.add(PermissionBean.MODIFY_AUDIO_SETTINGS);
        permissionList.add(PermissionBean.READ_EXTERNAL_STORAGE);
        permissionList.add(PermissionBean.WRITE_EXTERNAL_STORAGE);
        permissionList.add(PermissionBean.RECORD_AUDIO);

        // The record button shows when XXPermissions reports the list as granted; otherwise the
        // placeholder shows, and tapping it starts a new permission request.
        if (XXPermissions.isGranted(this, permissionList)) {
            myVoiceIv.setVisibility(View.VISIBLE);
            myVoiceIvRP.setVisibility(View.INVISIBLE);
        } else {
            myVoiceIv.setVisibility(View.INVISIBLE);
            myVoiceIvRP.setVisibility(View.VISIBLE);

            myVoiceIvRP.setOnClickListener(v -> checkPermissionState());
        }

        // A keyStr extra starts a translation at once and sets flag, so later pair changes
        // translate again.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("keyStr"))) {
            flag = true;
            keyWork = getIntent().getStringExtra("keyStr");
            fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(keyWork, fanyAdapter.getNowid()));
        }


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bind the annotated views and click handlers to this activity
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    private void checkPermissionState() {
        AdManager.instance.requestPermissions(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant (all false) leaves the views unchanged, while a denial always
                // brings the placeholder back.
                if (all) {
                    myVoiceIv.setVisibility(View.VISIBLE);
                    myVoiceIvRP.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                myVoiceIv.setVisibility(View.INVISIBLE);
                myVoiceIvRP.setVisibility(View.VISIBLE);
            }
        }, PermissionBean.MODIFY_AUDIO_SETTINGS, PermissionBean.READ_EXTERNAL_STORAGE, PermissionBean.WRITE_EXTERNAL_STORAGE, PermissionBean.RECORD_AUDIO);


    }

    @Override
    public void setDatalogic() {

    }


    @OnClick({R.id.my_fanyi_tv, R.id.my_fh_iv, R.id.my_copy_iv, R.id.copy_btn, R.id.lang_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Translates the current sb_cont text with the current pair and enables re-translation
            // on later pair changes.
            case R.id.my_fanyi_tv:
                flag = true;
                fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(sb_cont.getText().toString(), fanyAdapter.getNowid()));
                break;
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.lang_change:
                // The popup is built on the first tap and reused afterwards; its width is the
                // width langChange has at that moment.
                if (pop == null) {
                    ListView listView = new ListView(this);
                    listView.setCacheColorHint(Color.parseColor("#fefefe"));
                    listView.setAdapter(fanyAdapter);
                    pop = new PopupWindow(listView, langChange.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner));
                    pop.setFocusable(true);
                }
                // A tap on the pair selector opens the popup if it is hidden and closes it if it
                // is showing.
                if (!pop.isShowing()) {
                    pop.showAsDropDown(langChange, 0, 0);
                } else {
                    pop.dismiss();
                }
                break;
            case R.id.my_copy_iv:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the translated text, not the source text.
                cmb.setText(my_TranslationResult_tv.getText());
                RxToast.normal("复制成功");
                break;
            case R.id.copy_btn:
                // Clears only the source text, and the last translation result stays on screen.
                RxToast.normal("清除成功");
                sb_cont.setText("");
                break;
        }
    }

    /**
     * Shows the given pair in the two labels and, when flag is set, translates sb_cont again using
     * whatever id fanyAdapter.getNowid returns at this moment; it then closes the popup if one
     * exists.
     */
    public void changeLangView(FanyiBean bean) {
        myLanguage1Tv.setText(bean.getSourcelang());
        myLanguage2Tv.setText(bean.getTargetlang());

        MyLogUtils.e(fanyAdapter.getNowid() + "");
        if (flag) {
            fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(sb_cont.getText().toString(), fanyAdapter.getNowid()));
        }

        if (pop != null) {
            pop.dismiss();
        }
    }

}
