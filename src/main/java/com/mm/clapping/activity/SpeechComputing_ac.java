/*
 * Lets the user enter arithmetic by holding a button to record speech, or by taking or picking a
 * photo, then evaluates it, shows the result and stores it. Recorded 16-bit mono PCM goes from the
 * recordAPI listener to start(), which hands the file to the shared speech recognizer; its final
 * result comes back through onEvent. Images go from the camera or the album to TailoringActivity
 * and then to getExtractText, which runs OCR and joins the recognized lines. Both paths end in
 * getFormulaAnswer, which evaluates the text with the Calculator, saves a UsageRecordBean through
 * LitePal, reloads the list and shows a ResultsDialog. The isXj field is set on click and read
 * only after the cropped image returns.
 */
package com.mm.clapping.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.baidu.speech.EventListener;
import com.mm.clapping.R;
import com.mm.clapping.UniteApplication;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.adapter.Category_Two_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.PzRes;
import com.mm.clapping.bean.PzWords;
import com.mm.clapping.bean.UsageRecordBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.SystemTools;
import com.mm.clapping.util.calc.Calculator;
import com.mm.clapping.util.calc.NumberUtil;
import com.mm.clapping.util.calc.filter.PinyinExprFilter;
import com.mm.clapping.util.dialog.IntroduceDialog;
import com.mm.clapping.util.dialog.ResultsDialog;
import com.mm.clapping.util.dialog.VoiceDialog;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.ty.ConvertUtils;
import com.mm.clapping.util.ty.Photograph;
import com.mm.clapping.util.ty.WenjianjiaUtil;
import com.yu.bundles.voice.manager.VoiceManager;
import com.yu.bundles.voice.param.VoiceParam;
import com.yu.bundles.voice.param.VoiceType;
import com.yu.bundles.voice.param.record.AudioRecordParam;
import com.yu.bundles.voice.record.RecordAPI;
import com.yu.bundles.voice.record.RecordListener;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import app.ad.manager.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements EventListener so the activity itself receives the recognizer events it registers for
 * in initView.
 */
public class SpeechComputing_ac extends BaseActivity implements EventListener {

    @BindView(R.id.my_js_iv)
    public ImageView myJsIv;
    @BindView(R.id.my_sc_iv)
    public ImageView myScIv;
    @BindView(R.id.my_xj_iv)
    public ImageView myXjIv;
    @BindView(R.id.my_yy_iv)
    public ImageView myYyIv;
    @BindView(R.id.my_yy_iv_rp)
    public ImageView myYyIvRP;
    @BindView(R.id.my_xc_iv)
    public ImageView myXcIv;
    @BindView(R.id.my_jisuan_rv)
    public RecyclerView myJisuanRv;
    @BindView(R.id.my_no_sj_rl)
    public LinearLayout myNoSjRl;



    /**
     * Kept as a field because the camera writes into this file, and onActivityResult needs its
     * path only after the camera returns.
     */
    private File mImageUri;

    /**
     * These three request codes tell apart the results handled in onActivityResult; code 103 is
     * the round trip through TailoringActivity.
     */
    private int REQUEST_JUST_ALBUM_CODE = 121;
    private int REQUEST_JUST_CAMERA_CODE = 122;
    private int REQUEST_EXTRACT_TAILORING_CODE = 103;

    /**
     * True when the last image came from the camera and false when it came from the album; after
     * cropping it selects record type 1 or 2.
     */
    private boolean isXj;


    /**
     * In-memory copy of every saved record; after each change it is replaced by a fresh
     * LitePal.findAll and handed to the adapter.
     */
    private List<UsageRecordBean> usageRecordBeans;
    private Category_Two_Ad categoryTwoAd;

    @Override
    public int setLayout() {
        return R.layout.activity_speech_computing;
    }

    private VoiceDialog soundVolumeDialog;

    private Calculator calculator;
    /**
     * Each successfully evaluated result is pushed here.
     */
    private Stack<Double> historyResult;

    /**
     * Path of the current recording, built anew from the current time on each press.
     */
    private String filePath;
    private RecordAPI recordAPI;
    /**
     * Set while the finger is outside the record zone; it decides whether releasing the button
     * keeps the recording or discards it.
     */
    private boolean isCancel = false;


    @Override
    public void initView() {

        AdManager.instance.showInterstitial(this);

        initStatusBar(this, false, true);


        // Recorder set up for 16 kHz mono 16-bit PCM; each finished file is later passed to the
        // recognizer by its path.
        VoiceManager voiceManager = VoiceManager.with(this);
        VoiceType audioFormat = VoiceType.PCM_16BIT;
        VoiceParam audioConfig = new AudioRecordParam(16000, AudioRecordParam.ChannelConfig.CHANNEL_IN_MONO);
        recordAPI = voiceManager.getRecordAPI(audioFormat, audioConfig);
        soundVolumeDialog = new VoiceDialog(this);
        /*百度语音识别*/
        UniteApplication.getAsr().registerListener(this);


        // Calculator built from tokens that PinyinExprFilter loads from the raw token resource.
        calculator = Calculator.createDefault(PinyinExprFilter.loadTokens(getResources().openRawResource(R.raw.token)));
        historyResult = new Stack<>();

        // Requests the OCR access token early, so it is ready before any image is recognized.
        initAccessToken();


        HashMap<String, Integer> integerMap = new HashMap<>();

        // Spacing given in dp and converted to pixels: 20 at the top, 13 on the other three sides.
        integerMap.put("top_decoration", ConvertUtils.dip2px(this, 20));
        integerMap.put("bottom_decoration", ConvertUtils.dip2px(this, 13));
        integerMap.put("left_decoration", ConvertUtils.dip2px(this, 13));
        integerMap.put("right_decoration", ConvertUtils.dip2px(this, 13));

        myJisuanRv.addItemDecoration(new SpacesItemDecoration(integerMap));

        usageRecordBeans = new ArrayList<>();

        usageRecordBeans = LitePal.findAll(UsageRecordBean.class);

        // With no saved records the placeholder layout is shown instead of the list; the same
        // toggle is repeated after every change to the records.
        if (usageRecordBeans.size() == 0) {
            myNoSjRl.setVisibility(View.VISIBLE);
            myJisuanRv.setVisibility(View.GONE);
        } else {
            myNoSjRl.setVisibility(View.GONE);
            myJisuanRv.setVisibility(View.VISIBLE);
        }

        categoryTwoAd = new Category_Two_Ad(this, usageRecordBeans, R.layout.categorytwoad);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        myJisuanRv.setLayoutManager(linearLayoutManager1);
        myJisuanRv.setAdapter(categoryTwoAd);


    }


    /**
     * Handles back (finish), the introduction dialog, clearing the history, the camera and the
     * album.
     */
    @OnClick({R.id.my_fh_iv, R.id.my_js_iv, R.id.my_sc_iv, R.id.my_xj_iv, R.id.my_xc_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.my_fh_iv:

                finish();
                break;
            case R.id.my_js_iv:


                new IntroduceDialog(SpeechComputing_ac.this, R.style.unifiedDialog).show();

                break;
            case R.id.my_sc_iv:


                // Clearing only runs when records exist; the list reloaded after deleteAll goes to
                // the adapter, so an empty table brings back the placeholder.
                if (usageRecordBeans.size() > 0) {

                    LitePal.deleteAll(UsageRecordBean.class);

                    usageRecordBeans = LitePal.findAll(UsageRecordBean.class);

                    categoryTwoAd.addMore(usageRecordBeans);

                    if (usageRecordBeans.size() == 0) {
                        myNoSjRl.setVisibility(View.VISIBLE);
                        myJisuanRv.setVisibility(View.GONE);
                    } else {
                        myNoSjRl.setVisibility(View.GONE);
                        myJisuanRv.setVisibility(View.VISIBLE);
                    }

                    RxToast.normal("");
                }


                break;
            case R.id.my_xj_iv:

                isXj = true;


                // The camera output file is named after the current millisecond time with a .png
                // suffix and kept in mImageUri for onActivityResult.
                mImageUri = new File(WenjianjiaUtil.getPathName("", System.currentTimeMillis() + ".png"));


                Photograph.toTakePhoto(SpeechComputing_ac.this, mImageUri, REQUEST_JUST_CAMERA_CODE);


                break;

            case R.id.my_xc_iv:



                // Set to false before opening the album; it is set back to true once a cropped
                // image returns.
                UniteApplication.setIsgg(false);

                isXj = false;
                Photograph.toAlbum(SpeechComputing_ac.this, REQUEST_JUST_ALBUM_CODE);


                break;


        }

    }

    //此处重写的是Activity的onActivityResult()方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Camera and album results both pass an image path to TailoringActivity under "zhaoppath":
        // the camera uses the file it was asked to write, and the album resolves the returned Uri.
        // The crop comes back under "dataPath". Any result other than RESULT_OK is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_JUST_CAMERA_CODE && resultCode == RESULT_OK) {

            Intent intent = new Intent(SpeechComputing_ac.this, TailoringActivity.class);

            intent.putExtra("zhaoppath", mImageUri.getPath());
            startActivityForResult(intent, REQUEST_EXTRACT_TAILORING_CODE);


        } else if (requestCode == REQUEST_JUST_ALBUM_CODE && resultCode == RESULT_OK) {

            Intent intent = new Intent(SpeechComputing_ac.this, TailoringActivity.class);

            intent.putExtra("zhaoppath", Photograph.getPathFromUri(SpeechComputing_ac.this, data.getData()));
            startActivityForResult(intent, REQUEST_EXTRACT_TAILORING_CODE);

        } else if (requestCode == REQUEST_EXTRACT_TAILORING_CODE && resultCode == RESULT_OK) {

            MyLogUtils.e("裁剪好的图片    " + data.getStringExtra("dataPath"));

            UniteApplication.setIsgg(true);

            // Camera images are saved as type 1 and album images as type 2; voice input uses 0.
            if (isXj) {
                getExtractText(1, SpeechComputing_ac.this, data.getStringExtra("dataPath"));
            } else {
                getExtractText(2, SpeechComputing_ac.this, data.getStringExtra("dataPath"));
            }

        }

    }

    /**
     * Asks for the four audio and storage permissions; the usable record button is shown only when
     * all of them are granted, and any denial shows the request button again.
     */
    private void checkPermissionState() {
        AdManager.instance.requestPermissions(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    myYyIv.setVisibility(View.VISIBLE);
                    myYyIvRP.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                myYyIv.setVisibility(View.INVISIBLE);
                myYyIvRP.setVisibility(View.VISIBLE);
            }
        }, PermissionBean.MODIFY_AUDIO_SETTINGS, PermissionBean.READ_EXTERNAL_STORAGE, PermissionBean.WRITE_EXTERNAL_STORAGE, PermissionBean.RECORD_AUDIO);
    }


    @Override
    public void setDatalogic() {

        LinkedList<String> permissions = new LinkedList<>();
        permissions.add(PermissionBean.MODIFY_AUDIO_SETTINGS);
        permissions.add(PermissionBean.READ_EXTERNAL_STORAGE);
        permissions.add(PermissionBean.WRITE_EXTERNAL_STORAGE);
        permissions.add(PermissionBean.RECORD_AUDIO);

        // If any permission is missing, a placeholder button is shown whose click starts the
        // permission request.
        if (!com.hjq.permissions.XXPermissions.isGranted(SpeechComputing_ac.this, permissions)) {

            myYyIv.setVisibility(View.INVISIBLE);
            myYyIvRP.setVisibility(View.VISIBLE);


            myYyIvRP.setOnClickListener((view) -> {
                        checkPermissionState();
                    }
            );

        } else {
            myYyIv.setVisibility(View.VISIBLE);
            myYyIvRP.setVisibility(View.INVISIBLE);

        }

        // Press starts recording. Move tracks whether the finger has left the zone and switches
        // the dialog to cancel state (-1), or back to 0 only when it returns from cancel. Release
        // stops or discards. A system cancel discards. Returning false leaves the event
        // unconsumed.
        myYyIv.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    myYyIv.setImageDrawable(getResources().getDrawable(R.drawable.my_azly_1));
                    isCancel = false;
                    startRecord();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isCancelled(view, motionEvent)) {
                        isCancel = true;
                        soundVolumeDialog.setVolumeState(-1);
                    } else {
                        if (isCancel) {
                            soundVolumeDialog.setVolumeState(0);
                        }
                        isCancel = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    myYyIv.setImageDrawable(getResources().getDrawable(R.drawable.my_azly_1));
                    stopRecord();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    cancelRecord();
                    break;
            }
            return false;
        });


    }


    /**
     * A touch counts as outside when raw X is left of the view or right of it, or raw Y is more
     * than 96 px above its top; moving down never cancels. Example: a view at (100, 800) with
     * width 200 gives (150, 690) cancelled, since 690 < 704, while (150, 720) is kept.
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 96) {
            return true;
        }

        return false;
    }


    /**
     * The listener shows the volume dialog when recording starts and feeds it the amplitude minus
     * 10. When recording finishes it hides the dialog and sends the file to start() for
     * recognition. Errors and cancels only hide the dialog.
     */
    private void startRecord() {

        filePath = WenjianjiaUtil.getPathName("", System.currentTimeMillis() + "");

        recordAPI.startRecord(filePath, new RecordListener() {
            @Override
            public void onStart() {
                soundVolumeDialog.show();
                soundVolumeDialog.setVolumeState(0);
            }

            @Override
            public void onAmplitudeChanged(int volume) {

                MyLogUtils.e("better  volume:   " + volume);
                soundVolumeDialog.setVolume(volume - 10);
            }

            @Override
            public void onRecordBytes(byte[] bytes, int start, int end) {
            }

            @Override
            public void onFinishRecord(long duration, String path) {
                soundVolumeDialog.hide();
                start(path);
            }

            @Override
            public void onError(Exception e) {
                soundVolumeDialog.hide();
            }

            @Override
            public void onCancel() {
                soundVolumeDialog.hide();
            }
        });
    }

    /**
     * Releasing while isCancel is set throws the recording away instead of submitting it.
     */
    private void stopRecord() {
        if (isCancel) {
            cancelRecord();
        } else {
            recordAPI.stopRecord();
        }
    }

    private void cancelRecord() {
        recordAPI.cancelRecord();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the dialog and cancels any recognition in progress, so no result is handled while
        // the activity is paused.
        if (soundVolumeDialog.isShowing()) {
            soundVolumeDialog.hide();
        }
        UniteApplication.getAsr().send("asr.cancel", "{}", null, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder, cancels recognition and removes the listener added in initView.
        VoiceManager.with(this).onDestroy();
        UniteApplication.getAsr().send("asr.cancel", "{}", null, 0, 0);
        UniteApplication.getAsr().unregisterListener(this);
    }

    private void start(String file) {

        Map<String, Object> params = new LinkedHashMap<String, Object>();

        /**
         * 语音文件路径 推荐使用绝对路径
         */

        params.put("infile", file);

        // Sends {"infile": path} as JSON, so the recognizer reads the recorded file rather than
        // live input.
        String json = (new JSONObject(params)).toString();

        UniteApplication.getAsr().send("asr.start", json, null, 0, 0);

    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {

        // Only "asr.partial" events whose params contain "final_result" are acted on; best_result
        // is evaluated as type 0 with an empty image path. Malformed JSON is only logged.
        if (name.equals("asr.partial")) {
            if (params.contains("\"final_result\"")) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String best_result = jsonObject.getString("best_result");
                    MyLogUtils.e("" + best_result);

                    getFormulaAnswer(0, best_result, "");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 句子检测单个提取文字
     */
    public void getExtractText(int xijstype, Context context, String path) {

        // Recognition proceeds only when SystemTools.ping returns true; otherwise nothing happens
        // and no message is shown.
        boolean isnetworkAvailable = SystemTools.ping("");

        if (isnetworkAvailable) {


            GeneralBasicParams param = new GeneralBasicParams();

            param.setDetectDirection(true);

            param.setImageFile(new File(path));

            OCR.getInstance(context).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                        @Override
                        public void onResult(GeneralResult generalResult) {

                            List<WordSimple> wordList = generalResult.getWordList();

                            StringBuilder content = new StringBuilder();

                            for (WordSimple word : wordList) {
                                content.append(word.getWords()).append("\n");

                            }

                            Gson gson = new Gson();

                            PzRes pzRes;
                            try {
                                // The raw JSON response is parsed into PzRes; if parsing throws, a
                                // toast is shown and the result is dropped.
                                pzRes = gson.fromJson(generalResult.getJsonRes(), PzRes.class);


                            } catch (Exception e) {

                                RxToast.normal("");

                                return;
                            }

                            if (pzRes != null) {

                                PzWords[] words_result = pzRes.getWords_result();

                                String text = "";

                                // Each entry is appended with a newline; for example ["1+2", "3"]
                                // becomes "1+2\n3\n", which is evaluated together with the image
                                // path.
                                for (int i = 0; i < words_result.length; i++) {
                                    PzWords pzWords = words_result[i];

                                    text = text + pzWords.getWords() + "\n";

                                }

                                getFormulaAnswer(xijstype, text, path);


                            }


                        }

                        @Override
                        public void onError(OCRError ocrError) {

                            RxToast.normal("");

                        }
                    }
            );


        }


    }


    /**
     * Evaluates the text. A numeric result is saved, shown and used to refresh the list; a NaN
     * result shows the calculator's error message, or the input text itself if there is no
     * message.
     */
    public void getFormulaAnswer(int xijstype, String words, String path) {

        Double result = calculator.eval(words);

        String format = null;

        // format stays null for NaN and is used only in the success branch below.
        if (!result.isNaN()) {

            format = calculator.getReadExpr();//计算后的表达式

        }
        if (!Double.isNaN(result)) {//非数字判断

            historyResult.push(result);
            // Stored as the last result so that later expressions can refer to it.
            calculator.setLastResult(result);

            String format1 = NumberUtil.format(result, 8);//结果

            MyLogUtils.e("" + (format + "=" + format1));

            UsageRecordBean usageRecordBean = new UsageRecordBean();

            usageRecordBean.setWid();
            usageRecordBean.setTypes(xijstype + "");
            usageRecordBean.setJisuan(format);
            usageRecordBean.setDaan(format1);
            usageRecordBean.setPztp(path);

            // Saved before findAll, so the reloaded list includes the new record.
            usageRecordBean.save();

            new ResultsDialog(SpeechComputing_ac.this, format, "=" + format1, R.style.unifiedDialog).show();

            usageRecordBeans = LitePal.findAll(UsageRecordBean.class);

            categoryTwoAd.addMore(usageRecordBeans);

            if (usageRecordBeans.size() == 0) {
                myNoSjRl.setVisibility(View.VISIBLE);
                myJisuanRv.setVisibility(View.GONE);
            } else {
                myNoSjRl.setVisibility(View.GONE);
                myJisuanRv.setVisibility(View.VISIBLE);
            }

        } else {
            String lastResultMsg = calculator.getErrMsg();
            if (lastResultMsg != null) {
                new ResultsDialog(SpeechComputing_ac.this, "", lastResultMsg + "", R.style.unifiedDialog).show();

            } else {
                // With no error message, the dialog shows the unparsed input text instead.
                new ResultsDialog(SpeechComputing_ac.this, "", words + "", R.style.unifiedDialog).show();

            }

        }


    }


    /**
     * 以license文件方式初始化
     */
    private void initAccessToken() {
        // The activity is passed as the context; a failure is only printed, and later OCR calls
        // are still attempted.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();

            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();

            }
        }, this);
    }


}
