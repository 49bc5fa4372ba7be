/*
 * Shows the text recognized in an image and its translation. The image path arrives in the intent
 * and is sent to the OCR SDK. The recognized word lines are joined into one string and passed to
 * FanyiTools. FanyiTools reports back through the handler as message 200, which fills both text
 * views and dismisses the loading dialog. The language pair comes from a popup list backed by
 * FanyAdapter1, built from langsarr. Once flag is set, choosing a pair in changeLangView
 * re-translates whatever text is in sb_cont.
 */
package com.mm.clapping.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.mm.clapping.R;
import com.mm.clapping.adapter.FanyAdapter1;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.FanyiBean;
import com.mm.clapping.bean.GoogleRes;
import com.mm.clapping.bean.PzRes;
import com.mm.clapping.bean.PzWords;
import com.mm.clapping.util.FanyiTools;
import com.mm.clapping.util.LinguisticJudgement;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.dialog.LoadingDailog;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

public class TextExtractionJieGuo_Ac extends BaseActivity {

    @BindView(R.id.lang_change)
    public LinearLayout langChange;
    @BindView(R.id.my_language_1_tv)
    public TextView myLanguage1Tv;
    @BindView(R.id.my_language_2_tv)
    public TextView myLanguage2Tv;
    @BindView(R.id.sb_cont)
    public TextView sb_cont;
    @BindView(R.id.my_TranslationResult_tv)
    public TextView my_TranslationResult_tv;
    /**
     * Obtained with this activity's handler, so translation results are delivered back as message
     * 200.
     */
    private FanyiTools fanyiTools;
    private String path;
    private FanyAdapter1 fanyAdapter;
    private String keyWork;
    /**
     * Created on the first tap of lang_change and reused after that.
     */
    private PopupWindow pop;
    /**
     * Filled from langsarr in the same row order, so index 0 is the first pair in langsarr.
     */
    private ArrayList<FanyiBean> langs = new ArrayList<>();
    private LayoutInflater minflater;
    private String isShouCang;
    private  LoadingDailog dialog;
    private LoadingDailog.Builder loadBuilder;

    @Override
    public int setLayout() {
        return R.layout.activity_text_extraction_jie_guo_;
    }

    @Override
    public void initView() {
        // The dialog can't be cancelled by back or an outside touch, so it stays up until the code
        // dismisses it.
        loadBuilder=new LoadingDailog.Builder(this)
                .setMessage("\u52a0\u8f7d\u4e2d...")
                .setCancelable(false)
                .setCancelOutside(false);
        dialog=loadBuilder.create();
        initStatusBar(this,  false,  true);
       // Path of the cropped image, put in the intent under "path" by TextExtraction_Ac.
       path=getIntent().getStringExtra("path");
       // Dismissed when the handler receives message 200, or when recognition fails.
       dialog.show();
        // One FanyiBean per row: column 0 becomes the source language and column 1 the target.
        for (int i=0;i<langsarr.length;i++){
            FanyiBean fybean=new FanyiBean();
            fybean.setSourcelang(langsarr[i][0]);
            fybean.setTargetlang(langsarr[i][1]);
            langs.add(fybean);
        }
        minflater = getLayoutInflater();

       fanyAdapter = new FanyAdapter1(langs, minflater, this);
       // Only updates the labels here, because flag is still false and no text exists yet.
       changeLangView(langs.get(0));

        // The handler field's initializer runs when the activity is constructed, so it is already
        // non-null here.
        fanyiTools = FanyiTools.getInstance(handler);
     GeneralBasicParams param = new GeneralBasicParams();
        // Asks the OCR service to detect the image orientation before recognizing.
        param.setDetectDirection(true);
        File file = new File(path);
        param.setImageFile(file);
        // The token result is only logged; the recognition request below is sent right after,
        // without waiting for this callback.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
             MyLogUtils.e("\u8c03\u7528\u6210\u529f");
            }
            @Override
            public void onError(OCRError error) {
                MyLogUtils.e("\u8c03\u7528\u5931\u8d25    "+error.getMessage());
            }
        },getApplicationContext());
        OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                StringBuilder content = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    content.append(wordSimple.getWords());
                    content.append("\n");
                }
                Gson jsonParser = new Gson();

                PzRes pzRes=null;
                try{
                     // Parses the raw JSON again into PzRes. If parsing throws, it shows a toast,
                     // closes the dialog and stops, so nothing is translated.
                     pzRes   =  jsonParser.fromJson(result.getJsonRes(), PzRes.class);
                }catch (Exception e){
                    RxToast.normal("\u89e3\u6790\u51fa\u9519\uff0c\u8bf7\u91cd\u65b0\u62cd\u7167");
                    dialog.dismiss();
                    return;
                }
                if (pzRes!=null){
                    PzWords[] words_result = pzRes.getWords_result();
                    String text="";
                    // Each entry adds its words plus a newline, e.g. entries "ab" and "cd" give
                    // "ab\ncd\n".
                    for (int i=0;i<words_result.length;i++){
                        PzWords pzWords=words_result[i];
                        text+= pzWords.getWords()+"\n";
                    }
                 // From now on, picking another language pair re-translates the text.
                 flag=true;
                    keyWork=text;
                    // Starts the translation with the selected pair; the dialog stays shown until
                    // the handler receives message 200.
                    fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(text,fanyAdapter.getNowid()));

                }

            }

            @Override
            public void onError(OCRError error) {
                // On failure the dialog is closed and flag stays unset, so language changes won't
                // start a translation.
                RxToast.normal("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u62cd\u7167");
                dialog.dismiss();
            }
        });
        // Lets long text scroll inside the fixed-size views.
        sb_cont.setMovementMethod(new ScrollingMovementMethod());
        my_TranslationResult_tv.setMovementMethod(new ScrollingMovementMethod());
    }
    /**
     * Shows the chosen pair's labels. If a translation has already been done or requested, it
     * translates sb_cont's current text again with the newly selected adapter id. Finally it
     * closes the popup if one exists.
     */
    public  void changeLangView(FanyiBean fanyiBean) {
        myLanguage1Tv.setText(fanyiBean.getSourcelang());
        myLanguage2Tv.setText(fanyiBean.getTargetlang());
        MyLogUtils.e(""+fanyAdapter.getNowid());
        if (flag){
            // Uses sb_cont rather than keyWork, so edits, a clear, or the source text written back
            // by the handler are what get translated.
            fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(sb_cont.getText().toString(),fanyAdapter.getNowid()));
        }
        if (pop!=null){
            pop.dismiss();
        }
    }
    @Override
    public void setDatalogic() {

    }
    /**
     * Becomes true after a successful OCR parse or a translate-button tap.
     */
    private boolean  flag=false;
    /**
     * Ten source/target pairs; the last five rows are the first five with the columns swapped.
     */
    public String[][] langsarr = new String[][]{{"\u4e2d\u6587", "\u82f1\u8bed"},
            {"\u4e2d\u6587", "\u65e5\u8bed"},
            {"\u4e2d\u6587", "\u6cd5\u8bed"},
            {"\u4e2d\u6587", "\u5fb7\u8bed"},
            {"\u4e2d\u6587", "\u8461\u8404\u7259\u8bed"},
            {"\u82f1\u8bed", "\u4e2d\u6587"},
            {"\u65e5\u8bed", "\u4e2d\u6587"},
            {"\u6cd5\u8bed", "\u4e2d\u6587"},
            {"\u5fb7\u8bed", "\u4e2d\u6587"},
            {"\u8461\u8404\u7259\u8bed", "\u4e2d\u6587"}};
    @OnClick({R.id.clear_btn, R.id.my_fh_iv,  R.id.copy_btn, R.id.my_copy_iv,  R.id.lang_change,  R.id.my_fanyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Empties only the source text; the translation view keeps its text.
            case R.id.clear_btn:
                RxToast.normal("\u6e05\u9664\u6210\u529f");
            sb_cont.setText("");
                break;
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.copy_btn:
                // copy_btn copies the source text, while my_copy_iv below copies the translation.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(sb_cont.getText());
                RxToast.normal("\u590d\u5236\u6210\u529f");
                break;
            case R.id.my_copy_iv:
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm1.setText(my_TranslationResult_tv.getText());
                RxToast.normal("\u590d\u5236\u6210\u529f");
                break;

            case R.id.lang_change:
                if (pop == null) {
                    ListView listView = new ListView(this);
                    listView.setCacheColorHint(Color.parseColor("#fefefe"));
                    listView.setAdapter(fanyAdapter);

                    // Width matches lang_change as measured at the time of the first tap. Height
                    // wraps the list.
                    pop = new PopupWindow(listView, langChange.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
                    pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner));
                    pop.setFocusable(true);
                }

                // A tap while the popup is showing just closes it.
                if (!pop.isShowing()) {
                    pop.showAsDropDown(langChange, 0, 0);
                } else {
                    pop.dismiss();
                    return;
                }
                break;
            case R.id.my_fanyi_tv:
                // Shows the dialog and sets flag, then translates the current source text with the
                // selected pair.
                dialog.show();
              flag=true;
                fanyiTools.FanyiMain(LinguisticJudgement.getFanyiBean(sb_cont.getText().toString(),fanyAdapter.getNowid()));
                break;
        }
    }

    // Message 200 carries the finished translation
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored, and the dialog stays up.
            if (msg.what == 200) {
                try {
                    // If the cast or a view update throws, the exception is swallowed and the
                    // later steps, including the dismiss, are skipped.
                    GoogleRes res = (GoogleRes) msg.obj;
                    MyLogUtils.e("\u7ffb\u8bd1\u7684\u5185\u5bb9     " + res.getSoucle());
                    MyLogUtils.e("\u7ffb\u8bd1\u7684\u5185\u5bb9     " + res.getTarget());

                    // The source view is replaced by the source text returned with the result, so
                    // later re-translations start from it.
                    sb_cont.setText(res.getSoucle());
                    my_TranslationResult_tv.setText(res.getTarget());
                    RxToast.normal("\u7ffb\u8bd1\u6210\u529f");
                    dialog.dismiss();
                } catch (Exception ex) {
                }

            }
        }
    };
}
