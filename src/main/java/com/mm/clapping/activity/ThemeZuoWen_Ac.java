/*
 * Shows a paged list of compositions scraped from HTML list pages, filtered by a theme picked from
 * a sideways panel of theme chips. initView builds the chips from the paired name and id arrays,
 * registers the refresh handlers and requests page 1 of theme "0". getData fetches a page, uses
 * jsoup and a regex to pull out titles, excerpts, tags, word counts and links, and hands the built
 * items to the adapter on the UI thread. The fields page and iddate are shared by theme clicks,
 * pull to refresh and load more, so every request uses the theme picked last. Tapping a
 * composition opens its details screen, with the scraped fields passed as extras.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.GradeComposition_Ad;
import com.mm.clapping.adapter.Theme_Title_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.CompositionBen;
import com.mm.clapping.bean.ThemeBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.refresh.EasyRefreshLayout;

import com.google.gson.Gson;
import org.jsoup.Jsoup;
import app.ad.manager.AdManager;

import okhttp3.Response;
import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ThemeZuoWen_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_zw_rv)
    public RecyclerView myZwRv;
    @BindView(R.id.my_zw_erl)
    public EasyRefreshLayout myZwErl;
    @BindView(R.id.my_jiantou_iv)
    public ImageView myJiantouIv;
    @BindView(R.id.my_ticai_rv)
    public RecyclerView myTicaiRv;
    /**
     * Word-count text for each composition, rebuilt on every response; entry i belongs to title i.
     */
    private List<String> mZsList;
    /**
     * Text of every tag anchor on the page in document order, rebuilt on every response.
     */
    private List<String> mTagList;
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh and raised by one
     * on load more, and lowered again when that page fails.
     */
    private int page = 1;
    private Gson gson;
    private GradeComposition_Ad gradeCompositionAd;
    private Theme_Title_Ad themeTitleAd;
    private List<ThemeBean> titlelist;
    /**
     * Theme id of the current filter. "0" is paired with the first name, 全部 (all), so the first
     * load is not filtered.
     */
    private String iddate = "0";
    /**
     * name and id are paired by index, and the chip loop reads id[i] for every i of name. Both
     * arrays must keep the same length, which is 17 now.
     */
    private String name[] = {"全部", "事件", "人物", "功德", "动物", "命题", "哲理", "地域", "情感", "成长", "文化", "植物", "热点", "自然", "节日", "话题", "风景"};
    private String id[] = {"0", "4", "3", "8", "5", "15", "13", "12", "2", "1", "11", "6", "16", "9", "7", "14", "10"};

    /**
     * The item click reads this list at the clicked adapter position to build the details intent.
     */
    private List<CompositionBen.ResultBean> resultBeanList;
    private MyNetUtilsFz netUtils;

    @Override
    public int setLayout() {
        return R.layout.activity_theme_zuo_wen_;
    }

    @Override
    public void initView() {

        AdManager.instance.showInterstitial(this);

        initStatusBar(this, false, true);

        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        // Registers the refresh and load-more handlers before the first request goes out.
        recommendListener();

        // Spacing values keyed by side, which SpacesItemDecoration reads for each theme chip.
        HashMap<String, Integer> mapTop = new HashMap<>();
        mapTop.put("top_decoration", 8);
        mapTop.put("bottom_decoration", 20);
        mapTop.put("left_decoration", 10);
        mapTop.put("right_decoration", 10);
        myTicaiRv.addItemDecoration(new SpacesItemDecoration(mapTop));

        titlelist = new ArrayList<>();

        for (int i = 0; i < name.length; i++) {
            ThemeBean themeBean = new ThemeBean();
            themeBean.setId(id[i]);
            themeBean.setTitle(name[i]);
            titlelist.add(themeBean);
        }
        themeTitleAd = new Theme_Title_Ad(this, titlelist, R.layout.themetitlead);
        // Three rows that scroll sideways, so the 17 chips fill columns of three.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        myTicaiRv.setLayoutManager(staggeredGridLayoutManager);
        myTicaiRv.setAdapter(themeTitleAd);
        themeTitleAd.setOnItemClick(new Theme_Title_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Kept in the field so that refresh and load more stay on the chosen theme. A new
                // theme starts again at its first page, which replaces the list.
                iddate = titlelist.get(position).getId();
                // Resetting to 1 also means a failure here does not roll the page back.
                page = 1;
                getData(page, iddate);
                myTicaiRv.setVisibility(View.GONE);
                myJiantouIv.setImageDrawable(getResources().getDrawable(R.drawable.my_tc_xx_icon));
            }
        });


        resultBeanList = new ArrayList<>();
        gradeCompositionAd = new GradeComposition_Ad(this, resultBeanList, R.layout.gradecompositionad);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myZwRv.setLayoutManager(layoutManager);
        myZwRv.setAdapter(gradeCompositionAd);
        gradeCompositionAd.setOnItemClick(new GradeComposition_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int position) {

                // The scraped link goes as nrId and the word count with 字 removed goes as myzishu.
                // The details screen gets only these strings, not the bean.
                Intent intent = new Intent(ThemeZuoWen_Ac.this, CompositionDetails_Ac.class);
                intent.putExtra("nrId", resultBeanList.get(position).getId());
                intent.putExtra("scsl", resultBeanList.get(position).getReadnum());
                intent.putExtra("myzishu", resultBeanList.get(position).getTag());
                intent.putExtra("title", resultBeanList.get(position).getTitle());
                intent.putExtra("content", resultBeanList.get(position).getContent());
                startActivity(intent);

                MyLogUtils.e("11111111    " + resultBeanList.get(position).getTitle());
            }
        });

        // First load is page 1 of theme "0".
        getData(page, iddate);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires the @OnClick handler through
        // ThemeZuoWen_Ac_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setDatalogic() {
    }


    /**
     * The page parameter keeps its value from call time, and both callbacks use it rather than the
     * field. A later theme click or load more therefore does not change how this response is
     * handled. The theme id and page are joined into the list page path; for example, theme "4"
     * and page 2 give clist4-0-0-2-1.shtml.
     */
    private void getData(int page, String iddate) {
        netUtils.getDataAsynFromNet("http://www.leleketang.com/zuowen/clist" + iddate + "-0-0-" + page + "-1.shtml", new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // string() reads the whole body, and it can be called only once per response.
                String s = response.body().string();

                Element document = Jsoup.parse(s);

                // Titles, excerpts and tags are selected separately, so items are matched up only
                // by their order on the page.
                Elements itemTitle = document.select("div.item_title > a");
                Elements itemContent = document.select("div.item_content");
                Elements itemTag = document.select("div.item_tag > a");

                mZsList = new ArrayList<>();
                mTagList = new ArrayList<>();
                // Only tags containing "字" are word counts. Entry i is the one in composition i's own
                // item, or "" where it has none.
                for (int i = 0; i < itemTitle.size(); i++) {
                    mZsList.add(itemTitle.get(i).parent().parent().select("div.item_tag > a:contains(字)").text());
                }
                for (int i = 0; i < itemTag.size(); i++) {
                    MyLogUtils.e("11111111111111" + itemTag.get(i).text());
                    mTagList.add(itemTag.get(i).text());
                }

                // Code 0 and an empty msg are fixed values; only result carries scraped data.
                CompositionBen compositionBen = new CompositionBen();
                compositionBen.setCode(0);
                compositionBen.setMsg("");
                List<CompositionBen.ResultBean> result = new ArrayList<>();

                // Joining Elements into a string gives the outer HTML of all title anchors, one
                // per line, and the regex then scans that text.
                String baseTag = "" + itemTitle;
                String pattern = "<a[^>]*href=(\\\"([^\\\"]*)\\\"|\\'([^\\']*)\\'|([^\\\\s>]*))[^>]*>(.*?)</a>";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(baseTag);
                List<String> links = new ArrayList<>();
                while (m.find()) {
                    // Group 2 holds the href value only when it is in double quotes. Single-quoted
                    // or bare values leave it null, and that null becomes the item id.
                    links.add(m.group(2));
                }

                // Runs once per link found and reads index i from titles, contents, tags and word
                // counts. Each of these must hold at least links.size() entries, or get throws
                // IndexOutOfBoundsException.
                for (int i = 0; i < links.size(); i++) {
                    CompositionBen.ResultBean resultBean = new CompositionBen.ResultBean();
                    // The list page does not provide these fields, so they are set to empty
                    // strings.
                    resultBean.setAuther("");
                    resultBean.setTitle(itemTitle.get(i).text());
                    resultBean.setDegree("");
                    resultBean.setFromurl("");
                    resultBean.setRating("");
                    resultBean.setReportdate("");
                    resultBean.setReadnum("" + (int) (Math.random() * 150 + 15));
                    // Remark takes the i-th tag anchor of the whole page in document order.
                    resultBean.setRemark(mTagList.get(i));
                    resultBean.setId(links.get(i));
                    resultBean.setContent(itemContent.get(i).text());
                    // Removes 字 so that only the number remains: "600字" becomes "600", and a
                    // composition with no word-count tag keeps "".
                    resultBean.setTag(mZsList.get(i).replaceAll("字", ""));
                    result.add(resultBean);
                }
                compositionBen.setResult(result);

                // The adapter is changed only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            gradeCompositionAd.addMore(compositionBen.getResult());
                        } else {
                            gradeCompositionAd.setList(compositionBen.getResult());
                        }
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a page after the first is rolled back, so the next load more asks
                        // for the same page again. If page 3 fails, the field becomes 2 and the
                        // next load more requests 3. The field is reached through the outer
                        // instance because the parameter page hides it.
                        if (page > 1) {
                            ThemeZuoWen_Ac.this.page = page - 1;
                        }
                        RxToast.normal("请求失败，请检查网络");
                        MyLogUtils.e("请求失败了" + "   " + e.getMessage());
                    }
                });
            }
        });
    }
    /**
     * Both handlers change page and then request it for the current theme. The refresh or load
     * view closes after a fixed 1000 ms whether or not the response has arrived, and any exception
     * from closing it is ignored.
     */
    private void recommendListener() {
        myZwErl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Refresh goes back to page 1 of the same theme; how the adapter treats that page
                // decides whether the list is replaced.
                page = 1;
                getData(page, iddate);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myZwErl.refreshComplete();
                        } catch (Exception e) {
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                page++;
                getData(page, iddate);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myZwErl.closeLoadView();
                        } catch (Exception e) {
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * The title and the arrow both open the theme panel and switch to the other arrow icon.
     * Picking a theme hides the panel and puts the first icon back.
     */
    @OnClick({R.id.my_fh_iv, R.id.my_jiantou_iv, R.id.my_title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_title_tv:
            case R.id.my_jiantou_iv:
                myJiantouIv.setImageDrawable(getResources().getDrawable(R.drawable.my_tc_xs_icon));
                myTicaiRv.setVisibility(View.VISIBLE);
                break;
        }
    }
}
