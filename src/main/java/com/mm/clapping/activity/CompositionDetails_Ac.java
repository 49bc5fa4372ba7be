/*
 * Shows one composition: count and length come from intent extras, while the title and text are
 * fetched as an HTML page for nrId, parsed with Jsoup and written into the views. Tapping my_sc_iv
 * switches between saving a ZuoWenShoucangBean built from the extras and deleting it again by its
 * mzwid; sc holds which action comes next and sjc the key to delete. The plus and minus buttons
 * change the content text size one sp at a time.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.NewReadBean;
import com.mm.clapping.bean.ZuoWenShoucangBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;

import org.jsoup.Jsoup;
import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import org.litepal.LitePal;

/**
 * 作文详情
 */
public class CompositionDetails_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_sc_iv)
    public ImageView myScIv;
    @BindView(R.id.my_jia_iv)
    public ImageView myJiaIv;
    @BindView(R.id.my_jian_iv)
    public ImageView myJianIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_zishu_tv)
    public TextView myZishuTv;
    @BindView(R.id.my_sc_tv)
    public TextView myScTv;
    @BindView(R.id.my_neirong_tv)
    public TextView myNeirongTv;

    /**
     * Shared instance that runs the page request; set in initView before getRead uses it.
     */
    private MyNetUtilsFz netUtils;
    private Gson gson;
    private NewReadBean newReadBean;

    /**
     * Intent extras, read once in initView; a missing extra leaves the field null.
     */
    private String nrId;
    private String scsl;
    private String myzishu;
    private String title;
    private String content;
    /**
     * A non-empty issc means the item is already saved, and scsjc then carries the mzwid used to
     * delete it.
     */
    private String issc;
    private String scsjc;

    /*修改字体大小*/
    private int txtSize = 13;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        nrId = getIntent().getStringExtra("nrId");
        scsl = getIntent().getStringExtra("scsl");
        myzishu = getIntent().getStringExtra("myzishu");
        title = getIntent().getStringExtra("title");

        content = getIntent().getStringExtra("content");
        issc = getIntent().getStringExtra("issc");
        scsjc = getIntent().getStringExtra("scsjc");
        // Empty or missing issc starts in the save state. Otherwise sjc takes scsjc, so removing
        // works without saving in this screen first.
        if (TextUtils.isEmpty(issc)) {
            sc = true;
            myScIv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_n));
        } else {
            sjc = scsjc;
            sc = false;
            myScIv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_y));
        }

        // The fetch starts after state and icon are set; its result fills the views later.
        getRead(nrId);
        AdManager.instance.showInterstitial(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_composition_details_;
    }

    private void getRead(String id) {

        // Appends nrId to a fixed base address. Both callbacks post view work with runOnUiThread.
        netUtils.getDataAsynFromNet("http://www.leleketang.com/zuowen/" + id, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read to a String before posting, so the Runnable only works on text.
                final String finalJson = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //在这里对返回的数据进行处理，即使用解析方法把finalJson进行解析成我们需要的对象
                        Document doc = Jsoup.parse(finalJson);
                        // text() joins the text of every matched element with spaces and gives an
                        // empty string when nothing matches, so a changed page layout shows blanks
                        // rather than throwing.
                        Elements title = doc.select("div.cp_main > h2");
                        Elements author = doc.select("div.cp_author > div");
                        Elements content = doc.select("div.cp_content > p");

                        newReadBean = new NewReadBean();
                        newReadBean.setId(id);
                        newReadBean.setTitle(title.text());
                        String str = author.text();
                        // Keeps the author text before the first "|", so "abc|def" gives "abc";
                        // a line without "|" is kept whole.
                        int bar = str.indexOf("|");
                        newReadBean.setTag(bar < 0 ? str : str.substring(0, bar));
                        newReadBean.setContent(content.text());
                        // Fields the page does not supply are set to empty strings.
                        newReadBean.setAuther("");
                        newReadBean.setDegree("");
                        newReadBean.setFromurl("");
                        newReadBean.setRating("");
                        newReadBean.setReadnum("");
                        newReadBean.setRemark("");
                        newReadBean.setReportdate("");
                        try {
                            // The shown title comes from the page, while the count and length come
                            // from the extras.
                            myScTv.setText(scsl);
                            myTitleTv.setText(newReadBean.getTitle());
                            myZishuTv.setText(myzishu);
                            Spanned htmlR = Html.fromHtml(newReadBean.getContent());
                            myNeirongTv.setText(htmlR);
                        } catch (Exception e) {

                        }
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // On failure a toast is shown and the message logged; the views keep their layout
                // defaults.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //在这里对请求失败进行处理，弹出提示
                        RxToast.normal("请求失败，请检查网络");
                        MyLogUtils.e("请求失败了   " + e.getMessage());
                    }
                });
            }
        });
    }

    private boolean sc = true;//true表示未收藏，点击后收藏
    /**
     * mzwid of the saved record; set from scsjc or right after a save, and used as the delete key.
     */
    private String sjc;

    @OnClick({R.id.my_fh_iv, R.id.my_sc_iv, R.id.my_jia_iv, R.id.my_jian_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sc_iv:
                if (sc) {
                    sc = false;
                    myScIv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_y));

                    ZuoWenShoucangBean zuoWenShoucangBean = new ZuoWenShoucangBean();

                    zuoWenShoucangBean.setZwid(nrId);
                    // setMzwid takes no argument and makes the key itself; getMzwid reads it back
                    // into sjc.
                    zuoWenShoucangBean.setMzwid();
                    zuoWenShoucangBean.setZwReadnum(scsl);

                    sjc = zuoWenShoucangBean.getMzwid();

                    // The saved record uses the extras, not the parsed page: myzishu as tag, scsl
                    // as read count, plus title and content.
                    zuoWenShoucangBean.setZwTag(myzishu);
                    zuoWenShoucangBean.setZwTitle(title);
                    zuoWenShoucangBean.setZwContent(content);
                    zuoWenShoucangBean.save();
                    RxToast.normal("收藏成功");

                    // Reads every saved record only to log how many there are.
                    List<ZuoWenShoucangBean> zuoWenShoucangBeans = LitePal.findAll(ZuoWenShoucangBean.class);
                    MyLogUtils.e("英语作文的收藏    " + zuoWenShoucangBeans.size());
                } else {
                    // With no key nothing is deleted, sc stays false and the icon stays as it was.
                    if (TextUtils.isEmpty(sjc)) {
                        RxToast.normal("取消失败");
                        return;
                    }
                    sc = true;
                    myScIv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_n));
                    LitePal.findAll(ZuoWenShoucangBean.class);
                    // Deletes every row whose mzwid equals sjc. sjc is kept, and the next save
                    // replaces it.
                    LitePal.deleteAll(ZuoWenShoucangBean.class, "mzwid = ?", sjc);
                    RxToast.normal("取消成功");
                }

                break;
            case R.id.my_jia_iv:
                // txtSize starts at 13 and moves by 1 per tap in sp units, so two taps on plus
                // give 15sp. Plus has no bound; minus stops at 1sp.
                myNeirongTv.setTextSize(++txtSize);
                break;
            case R.id.my_jian_iv:
                if (txtSize > 1) {
                    myNeirongTv.setTextSize(--txtSize);
                }
                break;
        }
    }

}
