/*
 * Shows one answer record in a WebView, either as a page built locally from the record's text
 * fields or by loading the record's html value as an address. getInstance puts the record into the
 * argument bundle under "answer", and initView reads it back from there. An empty html value
 * selects the built page, where getAns fills a fixed HTML template and MathJax, fetched by the
 * page, typesets the TeX. Any other value is loaded directly, with the t_box container shown and
 * the subject text cleared.
 */
package com.mm.clapping.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseFragment;
import com.mm.clapping.bean.AnswerForYd;

public class AnswerFragment extends BaseFragment {

    @BindView(R.id.wbview)
    public WebView webView;
    @BindView(R.id.txt_km)
    public TextView txt_km;


    /**
     * Filled only in initView from the arguments. When it is null, initView returns before
     * touching any view.
     */
    private AnswerForYd answerForYd;
    private String bg_path;

    /**
     * Visible only when the html value is loaded as an address, and hidden for the locally built
     * page.
     */
    @BindView(R.id.t_box)
    public LinearLayout t_box;


    /**
     * Use this factory to create the fragment. initView calls getArguments() without a null check,
     * so a fragment created any other way has no bundle and fails there. The key "answer" must
     * match the key read in initView.
     */
    public static AnswerFragment getInstance(AnswerForYd answerForYd) {
        AnswerFragment sf = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("answer", answerForYd);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_answer;
    }

    @Override
    public void initView(View self) {
        answerForYd = (AnswerForYd) getArguments().getSerializable("answer");

        // A missing record leaves every view in its layout default.
        if(answerForYd==null)return;
        // getHtml() must not be null, because equals is called on it. Only the exact empty string
        // selects the built page.
        if (answerForYd.getHtml().equals("")){
            t_box.setVisibility(View.GONE);
            WebSettings webSettings = webView.getSettings();
            //7.设置执行js脚本
            webSettings.setJavaScriptEnabled(true);
            //7.设置自适应屏幕
            webSettings.setUseWideViewPort(true);
            // Wide viewport together with overview mode scales the built page to the screen width.
            webSettings.setLoadWithOverviewMode(true);

            // The subject label is set only on this path. The other branch clears it.
            txt_km.setText(answerForYd.getSubject());

            String ans=getAns(answerForYd);
            // The page is passed inline as UTF-8 with no base URL, so the MathJax script is
            // reached only through its absolute address.
            webView.loadDataWithBaseURL(null,ans,"text/html","UTF-8",null);

        }else {
            t_box.setVisibility(View.VISIBLE);
            txt_km.setText("");

            WebSettings webSettings = webView.getSettings();
            //7.设置执行js脚本
            webSettings.setJavaScriptEnabled(true);
            //7.设置允许加载本地文件html  File协议
            webSettings.setAllowFileAccess(true);
            //7.设置允许缩放
            webSettings.setSupportZoom(true);
            //7.允许js自动打开窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //7.设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //7.开启 DOM storage API 功能
            webSettings.setDomStorageEnabled(true);

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());

            // Whatever the html field holds is used as the address to load.
            webView.loadUrl(answerForYd.getHtml());
        }
    }

    /**
     * Joins the fixed markup pieces with content, answer, analysis and knowledge in that order,
     * without escaping them, so HTML tags and $…$ or $$…$$ TeX in those fields are rendered. A
     * null field is appended as the text "null".
     */
    private String getAns(AnswerForYd answerForYd){
        String s1="<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n" +
                "    <script type=\"text/x-mathjax-config\">\n" +
                "    MathJax.Hub.Config({\n" +
                "        showProcessingMessages: false, //关闭js加载过程信息\n" +
                "        messageStyle: \"none\", //不显示信息\n" +
                "        extensions: [\"tex2jax.js\"],\n" +
                "        jax: [\"input/TeX\", \"output/HTML-CSS\"],\n" +
                "        tex2jax: {\n" +
                "            inlineMath:  [ ['$','$'], [\"\\\\(\",\"\\\\)\"] ], //行内公式选择$\n" +
                "            displayMath: [ ['$$','$$'], [\"\\\\[\",\"\\\\]\"] ], //段内公式选择$$\n" +
                "            processEscapes: true\n" +
                "        },\n" +
                "        TeX: {extensions: [\"AMSmath.js\",\"AMSsymbols.js\",\"extpfeil.js\",\"mhchem.js\"]},\n" +
                "        \"HTML-CSS\": {\n" +
                "            availableFonts: [\"STIX\",\"TeX\"], //可选字体\n" +
                "            showMathMenu: false //关闭右击菜单显示\n" +
                "        }\n" +
                "    });\n" +
                "    </script>\n" +
                "    <script type=\"text/javascript\" src=\"https://cdn.bootcss.com/mathjax/2.7.0/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>\n" +
                "</head>\n" +
                "<body>\n" +
                "<p style=\"font-size: 18px;font-weight:bold;color:#F86A5A\">题目:</p>\n" +
                "<div style=\"font-size: 16px;color:#666666\">\n";//题目
        // Closes the question block and opens the shaded answer block. The first two closing tags
        // of s3 close this block again.
        String s2= "</div>" +
                "<div style=\"background:#EEFFFA\"><p style=\"font-size: 18px;font-weight:bold;color:#F86A5A;\">解答:</p>\n" +
                "<div style=\"font-size: 16px;color:#666666;\">\n";//解答
        String s3="</div></div><p style=\"font-size: 18px;font-weight:bold;color:#F86A5A;\">解析:</p>\n" +
                "<div style=\"font-size: 16px\">\n";//解析
        String s4="</div><p style=\"font-size: 18px;font-weight:bold;color:#F86A5A;\">知识点:</p>\n" +
                "<div style=\"font-size: 16px\">\n";//知识点
        // Closes the knowledge block and the document.
        String s5="</div></body>\n" +
                "</html>\n";


        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder
                .append(s1)
                .append(answerForYd.getContent())
                .append(s2)
                .append(answerForYd.getAnswer())
                .append(s3)
                .append(answerForYd.getAnalysis())
                .append(s4)
                .append(answerForYd.getKnowledge())
                .append(s5);
        return stringBuilder.toString();
    }


    @Override
    public void initData() {


    }

    @Override
    public void lazyLoadData() {

    }

}
