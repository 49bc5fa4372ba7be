/*
 * Shows search results for one photographed question. It uploads the image to one search service
 * as base64 and turns the returned questions into locally rendered answer pages. It then uploads
 * the same file as multipart data to a second service and adds that service's result page last.
 * Network callbacks and a background thread feed a weakly held Handler with numbered messages (808
 * parsed JSON, 208 local page, 269 web page, 404 failure, 200 page change), so all view work runs
 * on the main thread in queue order. answer_data, resViewList and mDataList grow in step, so each
 * ViewPager page, its score and its number in the horizontal RecyclerView share one index; the
 * screen also saves or removes the photo as a favorite and can start a new search from camera or
 * album through the crop screen.
 */
package com.mm.clapping.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.activity.fragment.AnswerFragment;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.adapter.AnswerPageViewAdapter;
import com.mm.clapping.adapter.MatchingAdapter;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.AnswerForYd;
import com.mm.clapping.bean.QuestionSearchBean;
import com.mm.clapping.bean.SouTiShoucnagBean;
import com.mm.clapping.http.MyHKTools;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.dialog.CameraRollDialog;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.ty.ConvertUtils;
import com.mm.clapping.util.ty.Photograph;
import com.mm.clapping.util.ty.WenjianjiaUtil;
import com.wang.avi.AVLoadingIndicatorView;

import com.hjq.permissions.OnPermissionCallback;
import app.ad.manager.AdManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Holds the state of one search at a time; a new crop result clears the lists and repeats the
 * whole chain.
 */
public class ActivityPzResult extends BaseActivity {

    /**
     * Shows the current page's match score as "匹配度:" plus the score, and is hidden when the score
     * is an empty string.
     */
    @BindView(R.id.txt_ppd)
    public TextView txt_ppd;

    /**
     * Made visible by showAnswers when no page view was collected from either service.
     */
    private LinearLayout err_wrapper;

    /**
     * Its delayed show and hide state fields are driven directly from searchAnswerForYd and
     * showAnswers.
     */
    @BindView(R.id._avl_loading)
    public AVLoadingIndicatorView _avl_loading;

    /**
     * Lists page number labels; tapping one moves mViewPager to the same index.
     */
    private MatchingAdapter adapter;
    /**
     * Path of the image being searched; replaced by the crop result and copied when the photo is
     * favorited.
     */
    private String fileurl;
    /**
     * Created during construction on the main thread, so its messages are handled there; the weak
     * reference keeps queued messages from holding the activity itself.
     */
    private Handler handler = new ActivityPzResultHandler(new WeakReference<ActivityPzResult>(this));
    /**
     * Camera output file; set in tophotograph before the camera starts and read back when
     * REQUEST_CODE_GENERAL_SEARCH returns.
     */
    private File mImageUri;
    /**
     * Camera, album and crop request codes, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_GENERAL_SEARCH = 100;
    private static final int REQUEST_EXTRACT_ALBUM_CODE = 102;
    private static final int REQUEST_EXTRACT_TAILORING_CODE = 103;

    private static final String TAG = "ActivityPzResult";
    private static final int REQUEST_CODE_GENERAL_BASIC = 108;

    /**
     * Random user id and upload file name for the second service, set on its worker thread right
     * before httpPost reads _str_image_name.
     */
    private String _str_user_id;
    private String _str_image_name;

    /**
     * One entry per page in page order: first-service questions, then the second service's page;
     * onPageSelected indexes it by ViewPager position.
     */
    private List<AnswerForYd> answer_data = new ArrayList<>();
    /**
     * Page views handed to AnswerPageViewAdapter, appended in the same order as answer_data.
     */
    private List<View> resViewList = new ArrayList<>();
    /**
     * Page labels "1" to "n", rebuilt by showAnswers from the size of resViewList.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Backing list given to MatchingAdapter in initView.
     */
    private List<String> mDataList1 = new ArrayList<>();
    private String scimg = "";

    /**
     * Receives one fragment per second-service result in showResult.
     */
    private List<AnswerFragment> fList = new ArrayList<>();
    private AnswerPageViewAdapter answerPageAdapter;

    private Boolean _b_pz_sc = false;

    private ArrayList<AnswerFragment> data = new ArrayList<>();

    private ViewPager mViewPager;

    @BindView(R.id.my_matching_rv)
    public RecyclerView myMatchingRv;

    private String  paizhaofanyi = WenjianjiaUtil.getPathName("Photo", "pzfy.png");

    /**
     * Sized to the question count in integrationAnswers.
     */
    private String[] score;
    private String[] subject;
    private String[] content;
    private String[] answer;
    private String[] analysis;
    private String[] knowledge;

    @BindView(R.id.my_sc_iv)
    public ImageView my_sc_iv;

    /**
     * A non-empty issc means the caller opened an already favorited photo whose id arrives in
     * scsjc; sjc holds the favorite id used for deletion.
     */
    private String issc;
    private String sjc;
    private String scsjc;

    @Override
    public int setLayout() {
        return R.layout.activity_pz_result;
    }

    @Override
    public void setDatalogic() {
    }

    /**
     * Cleared the first time showAnswers finds pages.
     */
    public boolean isshow = true;

    /**
     * Context used to inflate the page layouts.
     */
    private Context _this = this;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler against the window's decor view
        // after the base class has run onCreate.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        Log.e(TAG, "initView: " );
        initStatusBar(ActivityPzResult.this,false,true);
        Intent intent = getIntent();
        mViewPager = findViewById(R.id.view_pager);
        fileurl = intent.getStringExtra("imgfile");
        issc = getIntent().getStringExtra("issc");
        scsjc = getIntent().getStringExtra("scsjc");

        // An empty issc means not yet favorited, so sc is true and a tap saves; otherwise the
        // passed id is kept in sjc so a tap can delete that record.
        if (TextUtils.isEmpty(issc)){
            sc = true;
            my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_n));
        }else {
            sjc = scsjc;
            sc = false;
            my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_y));
        }

        err_wrapper = findViewById(R.id.err_wrapper);
        mDataList1 = new ArrayList<>();
        // Item spacing given in dp and converted to pixels, e.g. 19 dp top, 7 dp bottom and 11 dp
        // on each side, looked up by key in SpacesItemDecoration.
        HashMap<String, Integer> decorations = new HashMap<>();
        decorations.put("top_decoration", ConvertUtils.dip2px(this, 19.0f));
        decorations.put("bottom_decoration", ConvertUtils.dip2px(this, 7.0f));
        decorations.put("left_decoration", ConvertUtils.dip2px(this, 11.0f));
        decorations.put("right_decoration", ConvertUtils.dip2px(this, 11.0f));
        myMatchingRv.addItemDecoration(new SpacesItemDecoration(decorations));
        adapter = new MatchingAdapter(ActivityPzResult.this, mDataList1, R.layout.matchingadapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityPzResult.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myMatchingRv.setLayoutManager(layoutManager);
        myMatchingRv.setAdapter(adapter);
        // Starts the search chain; its results reach the views only through handler messages.
        searchAnswerForYd(fileurl);
        // Tapping the label at position p shows page p, since labels and pages share index order.
        adapter.setOnItemClick(new MatchingAdapter.OnItemClick() {
            @Override
            public void onClick(View inflate, int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Routed through message 200 rather than updating the label here; answer_data and
                // resViewList are filled in the same order, so the position picks the answer of
                // the page shown.
                AnswerForYd answer = answer_data.get(position);
                Message msg = handler.obtainMessage();
                msg.what = 200;
                msg.obj = answer;
                handler.sendMessage(msg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * True while the photo is not favorited, so the next tap on my_sc_iv saves it; false means the
     * next tap deletes the record in sjc.
     */
    private boolean sc = true;

    /**
     * Runs on the main thread: queues the JSON as message 808, then copies the searched image
     * under Photos and saves a history record with type "1" and favorite flag "0". The copy and
     * save finish before 808 is handled, because the message only runs after this runnable
     * returns.
     */
    private void doSearchAnswerForYdPost(final String path, JSONObject json_object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "搜索成功" + json_object.toString());
                Message msg = new Message();
                msg.what = 808;
                msg.obj = json_object;
                handler.sendMessage(msg);
                // A UUID with dashes removed and lower-cased gives a name like my_<32 hex
                // chars>_pzfy.png, so each search keeps its own copy.
                String filename = WenjianjiaUtil.getPathName("Photos", "my_" + UUID.randomUUID().toString().replace("-", "").toLowerCase() + "_pzfy.png");
                WenjianjiaUtil.copyFile(path, filename);
                QuestionSearchBean questionSearchBean1 = new QuestionSearchBean();
                questionSearchBean1.setTypes("1");
                questionSearchBean1.setZpPath(filename);
                questionSearchBean1.setMysearchdates();
                questionSearchBean1.setIsShoucang("0");
                questionSearchBean1.save();
            }
        });

    }
    /**
     * handler中正常处理方式
     */
    public void doHandleMessage(Message msg) {
        // Each case runs on the main thread in the order the messages were queued; 208 only
        // collects views, and the pager is rebuilt only on 269 or 404.
        switch (msg.what) {
            case 200:
                try {
                    AnswerForYd answer = (AnswerForYd) msg.obj;
                    // An empty score string hides the label; any exception, such as a null score,
                    // is swallowed and leaves the label as it was.
                    if(answer.getScore().equals("")){
                        txt_ppd.setVisibility(View.GONE);
                    }else{
                        txt_ppd.setVisibility(View.VISIBLE);
                        txt_ppd.setText("匹配度:" + answer.getScore());
                    }
                } catch (Exception e) {
                }
                break;
            case 208:
                try {
                    // Builds one locally rendered page: hides t_box, shows the subject in txt_km
                    // and loads the HTML from getAns with JavaScript on so MathJax can typeset it.
                    AnswerForYd a = (AnswerForYd) msg.obj;
                    View view = a.getView();
                    WebView wv = view.findViewById(R.id.wbview);
                    TextView txt_km = view.findViewById(R.id.txt_km);
                    LinearLayout t_box = view.findViewById(R.id.t_box);
                    t_box.setVisibility(View.GONE);
                    WebSettings settings = wv.getSettings();
                    //支持js
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);

                    txt_km.setText(a.getSubject());
                    // Null base and history URLs; MathJax itself is fetched by the script tag
                    // inside the generated page.
                    wv.loadDataWithBaseURL(null, getAns(a), "text/html", "UTF-8", null);

                    // The view joins the pager list in handling order, which matches answer_data
                    // because the 208 messages were queued in that order.
                    resViewList.add(view);
                    Log.e(TAG, "resViewList:" + resViewList.size());
                    if(a.getScore().equals("")){
                        txt_ppd.setVisibility(View.GONE);
                    }else{
                        txt_ppd.setVisibility(View.VISIBLE);
                        txt_ppd.setText("匹配度:" + a.getScore());
                    }
                } catch (Exception e) {
                }
                break;
            case 269:
                // The second service's page: t_box is shown, the subject is cleared, and the
                // returned URL is loaded with a plain WebViewClient so navigation stays inside the
                // WebView.
                AnswerForYd answer1 = (AnswerForYd) msg.obj;
                View view1 = answer1.getView();
                WebView wv1 = view1.findViewById(R.id.wbview);
                TextView txt_km1 = view1.findViewById(R.id.txt_km);
                LinearLayout t_box1 = view1.findViewById(R.id.t_box);
                t_box1.setVisibility(View.VISIBLE);
                txt_km1.setText("");
                WebSettings settings1 = wv1.getSettings();
                //支持js
                settings1.setJavaScriptEnabled(true);
                settings1.setAllowFileAccess(true);
                settings1.setSupportZoom(true);
                settings1.setJavaScriptCanOpenWindowsAutomatically(true);
                settings1.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings1.setDomStorageEnabled(true);
                wv1.setWebViewClient(new WebViewClient());
                wv1.loadUrl(answer1.getHtml());
                resViewList.add(view1);
                Log.e(TAG, "handleMessage1: "+resViewList.size());
                // This page is the last one added, so the pager is built now from every page
                // collected so far.
                showAnswers();
                break;
            // A failure of the second service still shows whatever first-service pages were
            // collected, or the error view when there are none.
            case 404:
                showAnswers();
                break;
            // 808 carries the first service's JSON; exceptions other than JSONException thrown
            // while parsing are swallowed here.
            case 808:

                try {
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    Log.e(TAG, "handleMessage: 808");
                    integrationAnswers(jsonObject);
                } catch (Exception e) {

                }
                break;

        }
    }

    /**
     * Expects data.questions to be an array whose elements each have score, subject, content,
     * answer, analysis and knowledge. A missing key throws JSONException, which stops parsing but
     * still starts the second search.
     */
    private void integrationAnswers(JSONObject j) {
        try {
            Log.e(TAG, "integrationAnswers: " );
            JSONObject data = j.getJSONObject("data");
            JSONArray questions = data.getJSONArray("questions");
            score = new String[questions.length()];
            subject = new String[questions.length()];
            content = new String[questions.length()];
            answer = new String[questions.length()];
            analysis = new String[questions.length()];
            knowledge = new String[questions.length()];

            for (int i = 0; i < questions.length(); i++) {
                AnswerForYd answerfo = new AnswerForYd();
                // The numeric score becomes display text through MyHKTools.getPercentFormat with
                // arguments 3 and 2.
                answerfo.setScore(MyHKTools.getPercentFormat(questions.getJSONObject(i).getDouble("score"), 3, 2));
                // Collapses a doubled backslash to one and an escaped slash to a plain slash, e.g.
                // \\frac becomes \frac and <\/div> becomes </div>, so TeX and HTML reach the page
                // intact.
                answerfo.setSubject(questions.getJSONObject(i).getString("subject").replace("\\\\","\\").replace("\\/","/"));
                answerfo.setContent(questions.getJSONObject(i).getString("content").replace("\\\\","\\").replace("\\/","/"));
                answerfo.setAnswer(questions.getJSONObject(i).getString("answer").replace("\\\\","\\").replace("\\/","/"));
                answerfo.setAnalysis(questions.getJSONObject(i).getString("analysis").replace("\\\\","\\").replace("\\/","/"));
                answerfo.setKnowledge(questions.getJSONObject(i).getString("knowledge").replace("\\\\","\\").replace("\\/","/"));
                answer_data.add(answerfo);
            }
            // Every parsed question gets a freshly inflated page view and a 208 message; these are
            // queued before searchAnswerForaft starts its thread, so they are handled before the
            // second service's page arrives.
            for (AnswerForYd an: answer_data){
                View view = LayoutInflater.from(_this).inflate(R.layout.fragment_answer, null);
                an.setView(view);
                Message msg = new Message();
                msg.what = 208;
                msg.obj = an;
                handler.sendMessage(msg);
            }
            // The second service runs after the first one succeeds, and also after a parse
            // failure.
            searchAnswerForaft(fileurl);
        } catch (JSONException e) {
            searchAnswerForaft(fileurl);
        }
    }

    /**
     * Builds a full HTML page for one question: a MathJax config where $...$ or \(...\) is inline
     * math and $$...$$ or \[...\] is display math, then four headed sections for question, answer,
     * analysis and knowledge point. The four fields are inserted as HTML as is, so their markup
     * and TeX render instead of showing as text.
     */
    private String getAns(AnswerForYd item) {

        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>\n");
        builder.append("<html>\n");
        builder.append("<head>\n");
        builder.append("    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n");
        builder.append("    <script type=\"text/x-mathjax-config\">\n");
        builder.append("    MathJax.Hub.Config({\n");
        builder.append("        showProcessingMessages: false, //关闭js加载过程信息\n");
        builder.append("        messageStyle: \"none\", //不显示信息\n");
        builder.append("        extensions: [\"tex2jax.js\"],\n");
        builder.append("        jax: [\"input/TeX\", \"output/HTML-CSS\"],\n");
        builder.append("        tex2jax: {\n");
        builder.append("            inlineMath:  [ ['$','$'], [\"\\\\(\",\"\\\\)\"] ], //行内公式选择$\n");
        builder.append("            displayMath: [ ['$$','$$'], [\"\\\\[\",\"\\\\]\"] ], //段内公式选择$$\n");
        // processEscapes lets \$ stand for a literal dollar sign instead of opening math.
        builder.append("            processEscapes: true\n");
        builder.append("        },\n");
        builder.append("        TeX: {extensions: [\"AMSmath.js\",\"AMSsymbols.js\",\"extpfeil.js\",\"mhchem.js\"]},\n");
        builder.append("        \"HTML-CSS\": {\n");
        builder.append("            availableFonts: [\"STIX\",\"TeX\"], //可选字体\n");
        builder.append("            showMathMenu: false //关闭右击菜单显示\n");
        builder.append("        }\n");
        builder.append("    });\n");
        builder.append("    </script>\n");
        builder.append("    <script type=\"text/javascript\" src=\"https://cdn.bootcss.com/mathjax/2.7.0/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>\n");
        builder.append("</head>\n");
        builder.append("<body>\n");
        //content
        builder.append("<p style=\"font-size: 18px;font-weight:bold;color:#F86A5A\">题目:</p>\n");
        builder.append("<div style=\"font-size: 16px;color:#666666\">\n");
        builder.append(item.getContent());

        builder.append("</div>");
        //answer
        builder.append("<div style=\"background:#EEFFFA\">");
        builder.append("<p style=\"font-size: 18px;font-weight:bold;color:#F86A5A;\">解答:</p>\n");
        builder.append("<div style=\"font-size: 16px;color:#666666;\">\n");
        builder.append(item.getAnswer());
        builder.append("</div>");
        builder.append("</div>");
        //analyze
        builder.append("<p style=\"font-size: 18px;font-weight:bold;color:#F86A5A;\">解析:</p>\n");
        builder.append("<div style=\"font-size: 16px\">\n");
        builder.append(item.getAnalysis());
        builder.append("</div>");
        //knowledge
        builder.append("<p style=\"font-size: 18px;font-weight:bold;color:#F86A5A;\">知识点:</p>\n");
        builder.append("<div style=\"font-size: 16px\">\n");
        builder.append(item.getKnowledge());
        builder.append("</div>");
        builder.append("</body>\n");
        builder.append("</html>\n");

        return builder.toString();
    }

    /**
     * Shows the loading indicator, encodes the image as a PNG data URI in one field named imgBase
     * and posts it. Success goes to doSearchAnswerForYdPost only while the activity is alive;
     * failure falls through to the second service.
     */
    private void searchAnswerForYd(final String path) {
        Log.e(TAG, "searchAnswerForYd " + path);
        _avl_loading.setVisibility(View.VISIBLE);
        // show the loading indicator after a short delay
        _avl_loading.mStartTime = -1L;
        _avl_loading.mDismissed = false;
        _avl_loading.removeCallbacks(_avl_loading.mDelayedHide);
        if (!_avl_loading.mPostedShow) {
            _avl_loading.postDelayed(_avl_loading.mDelayedShow, 500L);
            _avl_loading.mPostedShow = true;
        }
        StringBuffer param = new StringBuffer();
        // The body is the single string imgBase=data:image/png;base64, followed by the encoded
        // bytes.
        param.append("imgBase=data:image/png;base64,");
        byte[] fileImageByte = MyHKTools.getFileImageByte(path);
        String encode = MyHKTools.base64Encode(fileImageByte);
        param.append(encode);
        // Lets the callback skip the result once the activity is gone or destroyed.
        WeakReference<ActivityPzResult> t_this = new WeakReference<>(this);
        MyHKTools.httpPost("https://aidemo.youdao.com/ocr_question", param.toString(), new MyHKTools.InterfaceHttp() {
            @Override
            public void success(JSONObject result) {
                if (t_this.get() != null && !t_this.get().isDestroy) {
                    t_this.get().doSearchAnswerForYdPost(path,result);
                }
            }

            @Override
            public void fail(String err) {
                Log.e(TAG, "fail: " + err);
                // A failed first request doesn't end the search; the second service is tried with
                // the same file.
                searchAnswerForaft(path);
            }
        });
    }
    /**
     * Runs the upload on a new thread because httpPost blocks on network I/O, which Android
     * forbids on the main thread. Any exception that escapes httpPost, including one from cutting
     * up its response, becomes message 404.
     */
    private void searchAnswerForaft(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Fresh random values per attempt; they go into fields that httpPost reads, so
                // they must be set before it runs.
                _str_user_id = getRandomUserID();
                _str_image_name = getRandomImageName();
                Map<String, String> data = new HashMap<>();
                try {
                    httpPost("https://se.afanti100.com/image_search/submit_image_and_get_result/",
                            new File(path), data);
                } catch (Exception e) {
                    handler.sendEmptyMessage(404);
                }
            }
        }).start();
    }

    /**
     * nextInt(9) gives 0 to 8, the %9 leaves that unchanged and +1 maps it to 1 to 9, so each of
     * the 13 characters is a nonzero digit, e.g. /camera_photos/4718293651827.jpg.
     */
    private String getRandomPhotoName() {
        Random random = new Random();
        StringBuilder result = new StringBuilder();
        result.append("/camera_photos/");
        for (int i = 0; i < 13; i++) {
            result.append(random.nextInt(9) % 9 + 1);
        }
        result.append(".jpg");
        return result.toString();
    }

    /**
     * Same 1 to 9 digit rule, count digits long, with a new Random per digit; a count of 0 gives
     * an empty string.
     */
    private String getRandomStr(int count) {
        StringBuilder result = new StringBuilder("");
        for (int i = 0; i < count; i++) {
            Random random = new Random();
            result.append(random.nextInt(9) % 9 + 1);
        }
        return result.toString();
    }

    /**
     * Three fixed digits plus ten random ones, e.g. 1563829174652_cropped.jpg, sent as the
     * upload's filename.
     */
    private String getRandomImageName() {
        return new StringBuilder().append("156").append(getRandomStr(10))
                .append("_cropped.jpg").toString();
    }

    /**
     * Sixteen digits: 155 followed by 13 random nonzero digits, e.g. 1552736481957263.
     */
    private String getRandomUserID() {
        Random random = new Random();
        StringBuilder result = new StringBuilder();
        result.append("155");
        for (int i = 0; i < 13; i++) {
            result.append(random.nextInt(9) % 9 + 1);
        }
        return result.toString();
    }

    /**
     * Sends a multipart/form-data POST on the calling thread with 10 s connect and read timeouts:
     * one text part per param entry, then the file as part pic named _str_image_name, then the
     * closing boundary. The whole response is read, the shared_url value is cut out and passed to
     * showResult on the main thread; MalformedURLException and IOException become message 404.
     */
    private void httpPost(String url, File textFile, Map<String, String> param) {
        Log.e(TAG, "httpPost" + url);
        // A random UUID boundary is very unlikely to appear inside the image bytes, where it would
        // end the part early.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection http_url_connection;
        try {
            http_url_connection = (HttpURLConnection) new URL(url).openConnection();
            http_url_connection.setReadTimeout(10000);
            http_url_connection.setConnectTimeout(10000);
            http_url_connection.setRequestMethod("POST");
            http_url_connection.setRequestProperty("Cookie", "csrftoken=YOUR_CSRF_TOKEN;"
                    + " AFT_UA=aU9TLDExLjMsMTUyNzY2NzkyNjQzNjMwNywyLjMuOCxBcHBsZSxpUGhvbmUxMF8xLCwsLCwsYWZhbnRpLCwsY25fYWZhbnRpX3F1aWNrLDIzOA==");
            http_url_connection.setRequestProperty("platform", "a");
            http_url_connection.setRequestProperty("version", "2.1.0");
            http_url_connection.setRequestProperty("installid", "YOUR_INSTALL_ID");
            http_url_connection.setRequestProperty("Content-Type", "multipart/form-data;boundary="
                    + boundary);

            http_url_connection.setDoInput(true);
            http_url_connection.setDoOutput(true);
            http_url_connection.setUseCaches(false);
            if (textFile != null) {
                OutputStream outputStream = http_url_connection.getOutputStream();
                DataOutputStream dos = new DataOutputStream(outputStream);

                StringBuilder stringBuilder = new StringBuilder();
                // The body opens with a CRLF before the first boundary line; multipart parsers
                // treat text before the first boundary as preamble.
                stringBuilder.append("\r\n");

                // From searchAnswerForaft the map is empty, so only the pic part is written.
                if (param != null) {
                    Iterator<Map.Entry<String, String>> it_param = param.entrySet().iterator();
                    while (it_param.hasNext()) {
                        Map.Entry<String, String> entry = it_param.next();
                        stringBuilder.append("--");
                        stringBuilder.append(boundary);
                        stringBuilder.append("\r\n");
                        stringBuilder.append("Content-Disposition: form-data; name=\"");
                        stringBuilder.append(entry.getKey());
                        stringBuilder.append("\"");
                        stringBuilder.append("\r\n");
                        stringBuilder.append("Content-Type: text/plain; charset=utf-8\r\n");
                        stringBuilder.append("Content-Transfer-Encoding: 8bit\r\n");
                        stringBuilder.append("\r\n");
                        stringBuilder.append(entry.getValue());
                        stringBuilder.append("\r\n");
                    }
                }

                stringBuilder.append("--");
                stringBuilder.append(boundary);
                stringBuilder.append("\r\n");
                stringBuilder.append("Content-Disposition: form-data; name=\"pic\"; filename=\"");
                stringBuilder.append(_str_image_name);
                stringBuilder.append("\"");
                stringBuilder.append("\r\n");
                stringBuilder.append("Content-Type: application/octet-stream; charset=utf-8\r\n");
                stringBuilder.append("\r\n");
                // getBytes uses the platform charset, UTF-8 on Android, so header text and any
                // parameter values go out as UTF-8.
                dos.write(stringBuilder.toString().getBytes());

                InputStream input = new FileInputStream(textFile);
                int bytes;
                byte[] buffer = new byte[1024];
                // Streams the file in 1024-byte chunks and writes only the bytes read, so the last
                // short chunk isn't padded.
                while ((bytes = input.read(buffer)) != -1) {
                    dos.write(buffer, 0, bytes);
                }
                input.close();

                dos.write("\r\n".getBytes());
                // The closing delimiter is the boundary with two trailing dashes; without it the
                // server can't tell where the file part ends.
                dos.write(("--" + boundary + "--\r\n").getBytes());
                dos.flush();

                // The same builder is reused to collect the response.
                stringBuilder.setLength(0);

                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        http_url_connection.getInputStream()));
                String line;
                // readLine drops line breaks, so the response is joined into one line before the
                // splits below.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                // Needs the exact spacing of the markers: for a reply containing , "shared_url":
                // "S", "image_url": "httpX"}, the first split's [1] is S", "image_url": "httpX"}
                // and the second split's [0] is S. A missing marker makes [1] throw, which
                // searchAnswerForaft reports as 404.
                String[] result_url_r = stringBuilder.toString().split(" \"shared_url\": \"")[1]
                        .split("\", \"image_url\": \"http");
                // With the isDestroy check below, a response that arrives after onDestroy does
                // nothing.
                WeakReference<ActivityPzResult> controller = new WeakReference<ActivityPzResult>(
                        ActivityPzResult.this);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (controller.get() != null && !controller.get().isDestroy)
                            controller.get().showResult(result_url_r[0]);
                    }
                });

            }
        } catch (MalformedURLException e) {
            Message msg = handler.obtainMessage();
            msg.what = 404;
            handler.sendMessage(msg);
        } catch (IOException e) {
            Message msg = handler.obtainMessage();
            msg.what = 404;
            handler.sendMessage(msg);
        }
    }

    private boolean isDestroy = false;

    /**
     * Turns the second service's URL into the last page: an AnswerForYd holding only the URL, a
     * fragment in fList, a freshly inflated view, and message 269, which loads the URL and builds
     * the pager.
     */
    private void showResult(String result_url) {
        Log.e(TAG, "showResult: " + result_url);
        AnswerForYd a = new AnswerForYd();
        a.setHtml(result_url);
        answer_data.add(a);
        AnswerFragment aFrament = AnswerFragment.getInstance(a);
        fList.add(aFrament);
        View view = LayoutInflater.from(_this).inflate(R.layout.fragment_answer, null);
        a.setView(view);
        Message msg = handler.obtainMessage();
        msg.what = 269;
        msg.obj = a;
        handler.sendMessage(msg);
    }

    /**
     * Forwards each message to doHandleMessage while the activity is still reachable; onDestroy
     * also removes queued messages.
     */
    public class ActivityPzResultHandler extends Handler {
        public WeakReference<ActivityPzResult> holder;

        public ActivityPzResultHandler(WeakReference<ActivityPzResult> holder) {
            this.holder = holder;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (holder.get() != null) {
                holder.get().doHandleMessage(msg);
            }
        }
    }

    /**
     * Reached only on 269 or 404: hides the indicator, then either builds the pager from all
     * collected views and shows the first page's score, or shows err_wrapper when there are none.
     */
    private void showAnswers() {
        Log.e(TAG, "showAnswers: " );
        try {
            // hide the loading indicator, keeping it visible for at least 500 ms
            AVLoadingIndicatorView avl = _avl_loading;
            if (avl != null) {
                avl.mDismissed = true;
                avl.removeCallbacks(avl.mDelayedShow);
                // Example: shown 200 ms ago gives a diff of 200, so the hide is posted 300 ms
                // later; mPostedHide stops a second post.
                long diff = System.currentTimeMillis() - avl.mStartTime;
                if (diff >= 500L || avl.mStartTime == -1) {
                    avl.setVisibility(View.GONE);
                } else if (!avl.mPostedHide) {
                    avl.postDelayed(avl.mDelayedHide, 500L - diff);
                    avl.mPostedHide = true;
                }
            }
        } catch (Exception e) {
            MyLogUtils.e("已知错误");
        }
        // Labels are rebuilt from scratch each time, e.g. three collected views give "1", "2",
        // "3".
        if (mDataList.size() > 0) {
            mDataList.clear();
        }

        if (resViewList.size() > 0) {
            for (int i = 1; i < resViewList.size() + 1; i++) {
                mDataList.add(i + "");
            }

            AnswerForYd answer = null;
            try {
                // The first page's answer drives the initial score label; the pager gets a new
                // adapter over the whole view list each time.
                answer = answer_data.get(0);
                answerPageAdapter = new AnswerPageViewAdapter(resViewList);
                mViewPager.setAdapter(answerPageAdapter);
                if (mViewPager == null) {
                    mViewPager = findViewById(R.id.view_pager);
                    answer = answer_data.get(0);
                    answerPageAdapter = new AnswerPageViewAdapter(resViewList);
                    mViewPager.setAdapter(answerPageAdapter);
                }
            } catch (Exception e) {
                if (mViewPager == null) {
                    mViewPager = findViewById(R.id.view_pager);
                    answer = answer_data.get(0);
                    answerPageAdapter = new AnswerPageViewAdapter(resViewList);
                    mViewPager.setAdapter(answerPageAdapter);
                }
            }

            // Same empty-score rule as message 200.
            if(answer.getScore().equals("")){
                txt_ppd.setVisibility(View.GONE);
            }else{
                txt_ppd.setVisibility(View.VISIBLE);
                txt_ppd.setText("匹配度:" + answer.getScore());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addMore(mDataList);
                    adapter.notifyDataSetChanged();
                }
            });
            if (isshow) {
                isshow = false;
            }
        } else {
            // No page from either service, so the error view replaces the results.
            try {
                err_wrapper.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles "search again", back and favorite taps.
     */
    @OnClick({R.id.begin_next,R.id.my_fh_iv, R.id.my_sc_iv})
    public void clickAction(View view){
        switch (view.getId()) {
            case R.id.begin_next:
                // The dialog's confirm choice opens the camera, the other choice opens the album;
                // the dialog is dismissed either way.
                new CameraRollDialog(this,  R.style.unifiedDialog, new CameraRollDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            tophotograph();
                        }else {
                            tooalbum();
                        }
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sc_iv:
                // Saving: the icon switches to the saved state and a favorite record is stored for
                // a copy of the current image.
                if (sc){
                    sc = false;
                    my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_y));
                    my_sc_iv.setImageResource(R.drawable.my_sc_iv_y);
                    // Copied into a separate .Photos folder under its own random name, so the
                    // favorite keeps an image apart from the history copy.
                    String filename = WenjianjiaUtil.getPathName(".Photos", "my_" + UUID.randomUUID().toString().replace("-", "").toLowerCase() + "_pzfy.png");
                    WenjianjiaUtil.copyFile(fileurl, filename);
                    SouTiShoucnagBean shoucnagBean = new SouTiShoucnagBean();
                    shoucnagBean.setStPath(filename);
                    // setMsoutiid generates the record's id, which is read into sjc before saving
                    // so the same record can be deleted later.
                    shoucnagBean.setMsoutiid();
                    sjc = shoucnagBean.getMsoutiid();
                    shoucnagBean.save();
                    RxToast.normal("收藏成功");
                    List<SouTiShoucnagBean> cundata = LitePal.findAll(SouTiShoucnagBean.class);
                    MyLogUtils.e("搜题收藏    " + cundata.size());
                }else {
                    // Without an id there is no row to match, so nothing is deleted and sc stays
                    // false.
                    if (TextUtils.isEmpty(sjc)){
                        RxToast.normal("取消失败");
                    }else {
                        sc = true;
                        my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_n));
                        List<SouTiShoucnagBean> cundata = LitePal.findAll(SouTiShoucnagBean.class);
                        // Deletes every row whose msoutiid equals sjc.
                        LitePal.deleteAll(SouTiShoucnagBean.class, "msoutiid = ?", sjc);
                        RxToast.normal("取消成功");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: " );
        super.onDestroy();
        // Drops queued messages so none touches views after destruction; isDestroy then makes late
        // network callbacks skip their UI work.
        handler.removeCallbacksAndMessages(null);
        isDestroy = true;
    }

    /**
     * After the storage permissions are granted, opens the system image picker, whose choice
     * returns as REQUEST_EXTRACT_ALBUM_CODE; a denial does nothing.
     */
    public void tooalbum() {
        AdManager.instance.requestPermissions(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, REQUEST_EXTRACT_ALBUM_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        }, PermissionBean.WRITE_EXTERNAL_STORAGE, PermissionBean.READ_EXTERNAL_STORAGE);
    }

    /**
     * After the audio and camera permissions are granted, creates the target file under mysout,
     * named by the current time in milliseconds, and starts the camera; a denial does nothing.
     */
    public void tophotograph() {
        AdManager.instance.requestPermissions(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mImageUri = new File(WenjianjiaUtil.getPathName("mysout", System.currentTimeMillis() + ".png"));
                Photograph.toTakePhoto(ActivityPzResult.this, mImageUri,
                        REQUEST_CODE_GENERAL_SEARCH);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        }, PermissionBean.RECORD_AUDIO, PermissionBean.CAMERA);
    }

    /**
     * Only RESULT_OK continues. Camera and album results both go to TailoringActivity with the
     * image path as zhaoppath, and its cropped path, dataPath, replaces fileurl and starts a new
     * search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GENERAL_SEARCH:
                    Intent send = new Intent(ActivityPzResult.this, TailoringActivity.class);
                    send.putExtra("zhaoppath", mImageUri.getPath());
                    startActivityForResult(send, REQUEST_EXTRACT_TAILORING_CODE);
                    break;
                case REQUEST_EXTRACT_ALBUM_CODE:
                    Intent send1 = new Intent(ActivityPzResult.this, TailoringActivity.class);
                    send1.putExtra("zhaoppath", Photograph.getPathFromUri(ActivityPzResult.this, data.getData()));
                    startActivityForResult(send1, REQUEST_EXTRACT_TAILORING_CODE);
                    break;
                case REQUEST_EXTRACT_TAILORING_CODE:
                    fileurl = data.getStringExtra("dataPath");
                    searchAnswerForYd(data.getStringExtra("dataPath"));
                    // Clears the previous search's entries so the new pages start again at index
                    // 0.
                    mDataList.clear();
                    resViewList.clear();
                    answer_data.clear();
                    break;
            }
        }

    }
}
