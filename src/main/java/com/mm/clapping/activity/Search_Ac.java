/*
 * Searches for compositions by keyword through two page fetches and lists what it scrapes.
 * Pressing the keyboard's search action hides the keyboard and, for non-empty text, calls getData.
 * getData shows a reward ad and, in its onDone callback, requests a site search page and pulls the
 * first result link from it. getDatas fetches that linked page and builds one ResultBean per item
 * from the titles, contents and tags found there. It then hands the list to the adapter on the UI
 * thread, switching between myWushujuRl and myYoushujuLl, and tapping a result opens
 * CompositionDetails_Ac with that item's fields as extras.
 */
package com.mm.clapping.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.jsoup.Jsoup;
import app.ad.manager.AdCallback;
import app.ad.manager.AdManager;
import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.adapter.SampleComposition_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.NewCompositionBen;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/*
   搜索页面
 */
public class Search_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_sskey_ed)
    public EditText mySskeyEd;
    @BindView(R.id.my_list_rv)
    public RecyclerView myListRv;
    @BindView(R.id.my_wushuju_rl)
    public RelativeLayout myWushujuRl;
    @BindView(R.id.my_youshuju_ll)
    public LinearLayout myYoushujuLl;
    /**
     * Backing list given to the adapter; item clicks read their entry from it by position.
     */
    private List<NewCompositionBen.ResultBean> resultBeanList;
    private SampleComposition_Ad sampleCompositionAd;
    private MyNetUtilsFz netUtils;
    private Gson gson;
    /**
     * Rebuilt on each getDatas call; entry i supplies the remark of result i.
     */
    private List<String> mTagList;
    /**
     * Rebuilt on each getDatas call; entry i, with 字 removed, becomes the tag of result i.
     */
    private List<String> mZsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick method from views under the decor
        // view; the layout must already be inflated or findRequiredView throws.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search_;
    }

    @Override
    public void initView() {
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        // myWushujuRl starts visible, so the screen shows it until a search returns items.
        myWushujuRl.setVisibility(View.VISIBLE);
        mySskeyEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索功能在此进行即可
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hideKeyboard(mySskeyEd);
                    // Empty text makes no request and only shows myWushujuRl with a toast;
                    // returning true in either case consumes the search action.
                    if (!TextUtils.isEmpty(v.getText())) {
                        getData(v.getText().toString());
                        MyLogUtils.e("搜索值" + v.getText().toString());
                    } else {
                        myWushujuRl.setVisibility(View.VISIBLE);
                        RxToast.normal("请输入搜索的内容");
                    }
                    return true;
                }
                // Other editor actions return false so their default handling still runs.
                return false;
            }
        });
        resultBeanList = new ArrayList<>();
        sampleCompositionAd = new SampleComposition_Ad(this, resultBeanList, R.layout.samplecompositionad);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myListRv.setLayoutManager(linearLayoutManager);
        myListRv.setAdapter(sampleCompositionAd);
        sampleCompositionAd.setOnItemClick(new SampleComposition_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(Search_Ac.this, CompositionDetails_Ac.class);
                // nrId carries the item's id, which getDatas sets to the scraped link URL.
                intent.putExtra("nrId", resultBeanList.get(position).getId());
                intent.putExtra("scsl", resultBeanList.get(position).getReadnum());
                intent.putExtra("myzishu", resultBeanList.get(position).getTag());
                intent.putExtra("title", resultBeanList.get(position).getTitle());
                intent.putExtra("content", resultBeanList.get(position).getContent());
                startActivity(intent);
            }
        });
    }

    private void getData(String key) {
        // The request is made only from onDone, so nothing is fetched until the ad flow reports
        // done.
        AdManager.instance.showRewardAd(this, false, new AdCallback() {
            @Override
            public void onDone() {
                // Uri.encode percent-encodes the key, so a space becomes %20 and the key cannot
                // break the query string.
                String queryStr = "http://s.leleketang.com/cse/search?q=" + Uri.encode(key) + "&entry=1&s=12856625216287369048&nsid=1";

                netUtils.getDataAsynFromNet(queryStr, new MyNetUtilsFz.MyNetCall() {
                    @Override
                    public void success(Call call, Response response) throws IOException {

                        // OkHttp's body string() reads the whole body and can be called only once
                        // per response.
                        String string = response.body().string();
                        Element doc = Jsoup.parse(string);
                        try {
                            // Picks the result title anchors; the regex below then scans the HTML
                            // that Elements' toString produces for the matches.
                            Elements title = doc.select("div.result > h3").select("h3.c-title > a");

                            // Group 2 holds a double-quoted href value; single-quoted or unquoted
                            // values land in groups 3 and 4 instead, so those anchors add null.
                            String regex = "<a[^>]*href=(\\\"([^\\\"]*)\\\"|\\'([^\\']*)\\'|([^\\\\s>]*))[^>]*>(.*?)</a>";

                            Pattern p = Pattern.compile(regex);
                            try {
                                Matcher m = p.matcher("" + title);

                                List<String> link = new ArrayList<>();
                                while (m.find()) {
                                    link.add(m.group(2));

                                }
                                // Only the first link is followed; with no match, link.get(0)
                                // throws IndexOutOfBoundsException, which the catch below turns
                                // into the no-result state.
                                getDatas(link.get(0));
                            } catch (Exception e) {
                                // View changes are routed through runOnUiThread, which runs them
                                // on the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        myWushujuRl.setVisibility(View.VISIBLE);
                                        myYoushujuLl.setVisibility(View.GONE);
                                        MyLogUtils.e("错误信息    " + e.getMessage());
                                        RxToast.normal("暂无结果");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Unlike the inner handler, this one leaves myYoushujuLl as it was.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myWushujuRl.setVisibility(View.VISIBLE);
                                    MyLogUtils.e("错误信息    " + e.getMessage());
                                    RxToast.normal("暂无结果");
                                }
                            });
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        // A network failure only toasts and logs; the views keep their current
                        // state.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RxToast.normal("请求失败，请检查网络");
                                MyLogUtils.e("请求失败了   " + e.getMessage());
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * 第二次爬虫数据
     */
    private void getDatas(String link) {
        // Fetches the page that getData's first result link points to.
        netUtils.getDataAsynFromNet(link, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String string = response.body().string();
                Element doc = Jsoup.parse(string);
                // title, elements and tagList are matched up by index below, so the page must list
                // titles, contents and tags in the same item order.
                Elements title = doc.select("div.item_title > a");
                Elements elements = doc.select("div.item_content");
                Elements tagList = doc.select("div.item_tag > a");
                mZsList = new ArrayList<>();
                mTagList = new ArrayList<>();

                for (int i = 0; i < title.size(); i++) {
                    // Only tags containing 字 are kept, the one in result i's own item ("" where it has
                    // none). Entry i later becomes the tag of result i.
                    mZsList.add(title.get(i).parent().parent().select("div.item_tag > a:contains(字)").text());
                }

                // Keeps every other tag anchor, at indexes 0, 2, 4 and so on; tags [a, b, c, d]
                // give [a, c], and result i later takes entry i.
                for (int i = 0; i < tagList.size(); i++) {
                    if (i % 2 == 0) {

                        mTagList.add(tagList.get(i).text());
                    }
                }

                NewCompositionBen newCompositionBen = new NewCompositionBen();
                newCompositionBen.setCode(0);
                newCompositionBen.setMsg("");
                List<NewCompositionBen.ResultBean> list = new ArrayList<>();
                String regex = "<a[^>]*href=(\\\"([^\\\"]*)\\\"|\\'([^\\']*)\\'|([^\\\\s>]*))[^>]*>(.*?)</a>";
                Pattern p = Pattern.compile(regex);

                // Same regex as in getData, here applied to the item title anchors; link i becomes
                // the id of result i, and link's size sets how many results are built.
                Matcher m = p.matcher("" + title);

                List<String> link = new ArrayList<>();
                while (m.find()) {
                    link.add(m.group(2));

                }

                // Each index reads title, elements, mTagList and mZsList at i, so each needs at
                // least link.size() entries or get throws.
                for (int i = 0; i < link.size(); i++) {

                    NewCompositionBen.ResultBean resultBean = new NewCompositionBen.ResultBean();
                    resultBean.setAuther("");
                    resultBean.setTitle(title.get(i).text());
                    resultBean.setDegree("");
                    resultBean.setFromurl("");
                    resultBean.setRating("");
                    resultBean.setReportdate("");
                    // The read count is random, not scraped: Math.random() lies in [0, 1), so the
                    // value runs from 15 to 164, and 0.5 gives 75 + 15 = 90.
                    resultBean.setReadnum((int) ((Math.random() * 150 + 15)) + "");
                    resultBean.setRemark(mTagList.get(i));
                    resultBean.setId(link.get(i));
                    resultBean.setContent(elements.get(i).text());
                    // Drops 字 from the tag, so 600字 becomes 600.
                    resultBean.setTag(mZsList.get(i).replaceAll("字", ""));
                    list.add(resultBean);
                }
                newCompositionBen.setResult(list);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result hides the list and myYoushujuLl and shows myWushujuRl;
                        // otherwise the reverse.
                        if (newCompositionBen.getResult().size() == 0) {
                            myListRv.setVisibility(View.GONE);
                            myWushujuRl.setVisibility(View.VISIBLE);
                            myYoushujuLl.setVisibility(View.GONE);
                        } else {
                            myYoushujuLl.setVisibility(View.VISIBLE);
                            myWushujuRl.setVisibility(View.GONE);
                            myListRv.setVisibility(View.VISIBLE);
                        }

                        // addMore replaces the earlier results with these.
                        sampleCompositionAd.addMore(newCompositionBen.getResult());
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxToast.normal("请求失败，请检查网络");
                        MyLogUtils.e("请求失败了   " + e.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void setDatalogic() {

    }

    /**
     * 隐藏软键盘
     *
     * @param view 当前编辑器对象
     */
    public void hideKeyboard(View view) {
        InputMethodManager systemService =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the window holding view, and flags 0 sets no extra
        // hide condition.
        systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }
}
