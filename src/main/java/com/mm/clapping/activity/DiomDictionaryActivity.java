/*
 * Looks up the term passed in the launching Intent by scraping a dictionary website in two steps,
 * then shows the result. initView reads the term and calls getData, which runs a search on a
 * worker thread. When a result item's link text equals the term, getDataByJsoupForSecond fetches
 * that item's detail page on a second worker thread and parses it into a WebCy. Both threads
 * report only through handler messages: 209 carries the WebCy and 400 means failure. The handler
 * calls reSetUI on the main thread, so views are touched only there.
 */
package com.mm.clapping.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.WebCy;
import com.mm.clapping.util.MyLogUtils;

import org.jsoup.Jsoup;
import app.ad.manager.AdManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.jsoup.Connection;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class DiomDictionaryActivity extends BaseActivity {
    /**
     * The matching _ViewBinding class assigns these view fields directly, so they cannot be
     * private.
     */
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.cy_name)
    public TextView cy_name;
    @BindView(R.id.cy_pinyin)
    public TextView cy_pinyin;
    @BindView(R.id.cy_means)
    public TextView cy_means;
    @BindView(R.id.cy_jy_wrapper)
    public LinearLayout cy_jy_wrapper;
    @BindView(R.id.cy_jy)
    public TextView cy_jy;
    @BindView(R.id.cy_fy_wrapper)
    public LinearLayout cy_fy_wrapper;
    @BindView(R.id.cy_fy)
    public TextView cy_fy;
    @BindView(R.id.cy_dy_txt)
    public TextView cy_dy_txt;
    @BindView(R.id.cy_laiy)
    public TextView cy_laiy;
    /**
     * Search term. Both display paths also show it in cy_name, whatever the page returned.
     */
    private String keyWork;
    private String flag;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            WebCy webCy = new WebCy();
            // Only 209 counts as success. Any other what value, including the 400 that both
            // workers send, takes the failure branch, which ignores the empty WebCy created above.
            switch (msg.what) {
                case 209://查询成功
                    webCy = (WebCy) msg.obj;
                    try {
                        reSetUI(true, webCy);
                    } catch (Exception e) {
                    }
                    break;
                default://查询失败
                    try {
                        reSetUI(false, webCy);
                    } catch (Exception e) {
                    }
                    break;
            }

        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_diom_dictionary;
    }


    @Override
    public void initView() {


        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        // A missing or empty extra falls back to a fixed default term, so getData always receives
        // a non-empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("keyWork"))) {
            keyWork = getIntent().getStringExtra("keyWork");
        } else {
            keyWork = "成语";
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("isshoucang"))) {
            flag = getIntent().getStringExtra("isshoucang");
        } else {
            flag = "0";

        }

        getData(keyWork);

    }


    /**
     * Percent-encodes str as UTF-8 for the query string. For example, "a b" becomes "a+b" and each
     * Chinese character becomes three %XX groups. A null input gives an empty string, and if UTF-8
     * were unsupported the raw text is returned.
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = java.net.URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = str;
        }
        return result;
    }


    /**
     * First stage of the lookup. It runs the blocking network call off the main thread and either
     * starts the detail fetch or posts a 400 failure message.
     */
    public void getData(final String str) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {


                    Connection connection = Jsoup.connect("http://cy.babihu.com/edata/searchcy?w=" + getURLEncoderString(str));
                    connection.timeout(5000);

                    String baiduTitle = "";

                    // Each ul.bar_item is one search hit.
                    ArrayList<Element> elements = connection.get().select("ul.bar_item");
                    MyLogUtils.e(elements + "");
                    for (Element rs : elements) {
                        // The joined text of every link in the item, so an item with one link
                        // whose text equals the query matches, while extra link text makes it
                        // differ.
                        baiduTitle = rs.select("a").text();
                        String mosturl = "";
                        //取第一个带 href 的链接
                        ArrayList<Element> links = rs.select("a");
                        // The first link that carries an href is the one whose target is fetched.
                        for (Node link : links) {
                            if (link.hasAttr("href")) {
                                mosturl = link.attr("href");
                                break;
                            }
                        }

                        // Only an exact text match starts the detail fetch. Each non-matching item
                        // posts its own 400, and with no items at all nothing is posted and the
                        // screen keeps its layout defaults.
                        if (baiduTitle.equals(str)) {
                            // The href is appended to the site root, so a relative path is
                            // expected here.
                            getDataByJsoupForSecond("http://cy.babihu.com/" + mosturl);
                        } else {
                            Message message = handler.obtainMessage();
                            message.what = 400;
                            handler.sendMessage(message);
                        }

                    }
                } catch (Exception e) {
                    Message message = handler.obtainMessage();
                    message.what = 400;
                    handler.sendMessage(message);
                    e.printStackTrace();
                    MyLogUtils.e("错误信息    " + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 设置布局
     */
    private void reSetUI(Boolean isdata, WebCy downDictionary) {

        // Success path. cy_name always shows the searched term rather than the parsed cy_name.
        if (isdata) {
            try {
                cy_name.setText(keyWork + "");
            } catch (Exception e) {
            }

            if (downDictionary != null) {
                // Pinyin and meaning are set only when the text is non-empty, so an empty value
                // leaves whatever the view already showed.
                if (!downDictionary.getCy_pinying().equals("") && downDictionary.getCy_pinying() != null) {
                    cy_pinyin.setText(downDictionary.getCy_pinying());
                }
                if (!downDictionary.getCy_jieshi().equals("") && downDictionary.getCy_jieshi() != null)
                    cy_means.setText(downDictionary.getCy_jieshi());
                // The cy_jy row is made visible for any non-null value, even an empty string.
                if (downDictionary.getCy_jinyici() != null) {
                    //近义词的处理

                    String jinyici = downDictionary.getCy_jinyici();
                    cy_jy_wrapper.setVisibility(View.VISIBLE);
                    cy_jy.setText(jinyici);

                }

                // The cy_fy row, the cy_dy_txt label and cy_laiy are shown together, with cy_laiy
                // taking getCy_chuchu.
                if (downDictionary.getCy_fanyi() != null || !TextUtils.isEmpty(downDictionary.getCy_fanyi())) {
                    String fanyi = downDictionary.getCy_fanyi();
                    cy_fy_wrapper.setVisibility(View.VISIBLE);
                    cy_fy.setText(fanyi);
                    cy_dy_txt.setVisibility(View.VISIBLE);
                    cy_laiy.setText(downDictionary.getCy_chuchu());
                }

            }
        } else {
            // Failure path: shows a not-found message in the pinyin view, clears the texts and
            // hides every optional row, undoing any earlier success display.
            cy_name.setText(keyWork);
            cy_pinyin.setText("暂未找到数据");
            cy_means.setText("");
            cy_jy_wrapper.setVisibility(View.GONE);
            cy_fy_wrapper.setVisibility(View.GONE);
            cy_dy_txt.setVisibility(View.GONE);
            cy_laiy.setText("");
        }

    }


    /**
     * Second stage of the lookup. It parses the detail page on its own thread and posts either a
     * filled WebCy (209) or 400.
     */
    private void getDataByJsoupForSecond(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Connection connection = Jsoup.connect(url);
                    connection.timeout(5000);
                    // Only the first div.msg_con is read. If there is none, get(0) throws and the
                    // catch posts 400.
                    ArrayList<Element> e = connection.get().select("div.msg_con");

                    ArrayList<Element> elements = e.get(0).select("p");
                    WebCy downDictionary;
                    // Paragraphs are mapped by position: 0 name, 1 pinying, 2 jieshi, 3 chuchu, 4
                    // shili, 5 jinyici, 6 fanyi. A page with one to six p elements throws
                    // IndexOutOfBoundsException and ends as 400; with zero p elements no message
                    // is sent.
                    if (elements.size() > 0) {
                        downDictionary = new WebCy();
                        downDictionary.setCy_name(elements.get(0).text());
                        downDictionary.setCy_pinying(elements.get(1).text());
                        downDictionary.setCy_jieshi(elements.get(2).text());
                        downDictionary.setCy_chuchu(elements.get(3).text());
                        downDictionary.setCy_shili(elements.get(4).text());
                        downDictionary.setCy_fanyi(elements.get(6).text());
                        downDictionary.setCy_jinyici(elements.get(5).text());
                        Message message = handler.obtainMessage();
                        message.what = 209;
                        message.obj = downDictionary;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(400);
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    public void setDatalogic() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife locates DiomDictionaryActivity_ViewBinding and fills the view fields,
        // searching from the window's decor view.
        ButterKnife.bind(this,getWindow().getDecorView());
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;

        }
    }
}
