/*
 * Shows a paged list of compositions for one grade, built by scraping HTML pages. initView reads
 * the grade ordinal from the launching intent, sets up the RecyclerView and its adapter, and
 * fetches page 1. setNianJI turns the ordinal into a URL segment and sets the title. getData
 * downloads a page and pulls titles, links, contents and tags out of it with Jsoup and a regex. It
 * builds CompositionBen.ResultBean items and hands them to the adapter on the UI thread. The page
 * field is shared by the refresh and load-more handlers, which set it, and by the failure
 * callback, which rolls it back.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.GradeComposition_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.CompositionBen;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.refresh.EasyRefreshLayout;

import com.google.gson.Gson;
import org.jsoup.Jsoup;
import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GradeComposition_Ac extends BaseActivity {

    @BindView(R.id.my_zw_rv)
    public RecyclerView myZwRv;
    @BindView(R.id.my_zw_erl)
    public EasyRefreshLayout myZwErl;
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    private MyNetUtilsFz netUtils;
    private Gson gson;
    private List<String> mTagList;
    private List<String> mZsList;
    /**
     * Grade ordinal from the intent, kept so that refresh and load-more rebuild the same grade's
     * URL through setNianJI.
     */
    private int nianji;
    private GradeComposition_Ad gradeCompositionAd;
    private List<CompositionBen.ResultBean> resultBeanList;
    /**
     * Refresh resets this to 1, load-more increments it before fetching, and a failed fetch of a
     * page above 1 steps it back.
     */
    private int page = 1;


    /**
     * page is captured by the callbacks, so the rollback and the page-1 branch use the page this
     * request was made for, even if the field has changed since.
     */
    private void getData(final int page, final String url_nianji) {
        // The path is the grade segment, then the fixed -0-0- part, then the page number; grade 1,
        // page 2 gives list11-0-0-2 in the middle.
        String purl = "" + url_nianji + "-0-0-" + page + "";
        netUtils.getDataAsynFromNet(purl, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void failed(Call call, IOException e) {
                GradeComposition_Ac.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // page again: a failed page 3 sets the field to 2, and the next pull makes
                        // it 3. Page 1 is never lowered.
                        if (page > 1) {
                            GradeComposition_Ac.this.page = page - 1;
                        }
                        RxToast.normal("");
                        MyLogUtils.e("" + e.getMessage());
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // The three selections give the title links, the content blocks and the tag links,
                // which later loops pair up by index.
                Element doc = Jsoup.parse(response.body().string());
                Elements itemTitle = doc.select("div.item_title > a");
                Elements itemContent = doc.select("div.item_content");//得到内容
                Elements itemTag = doc.select("div.item_tag > a");
                // Both tag lists are rebuilt for each response and replace those of any earlier
                // request.
                mZsList = new ArrayList<>();
                mTagList = new ArrayList<>();
                for (int i = 0; i < itemTag.size(); i++) {
                    if (itemTag.get(i).text().indexOf("") != -1) {
                        mZsList.add(itemTag.get(i).text());
                    }
                }
                for (int i = 0; i < itemTag.size(); i++) {
                    mTagList.add(itemTag.get(i).text());
                }
                final CompositionBen compositionBen = new CompositionBen();
                compositionBen.setCode(0);
                compositionBen.setMsg("");
                List<CompositionBen.ResultBean> result = new ArrayList<>();
                // Reads the href of each title link from the selection's HTML text; group 2 holds
                // only a double-quoted value, so a single-quoted or unquoted href adds null.
                Pattern pattern = Pattern.compile("<a[^>]*href=(\\\"([^\\\"]*)\\\"|\\'([^\\']*)\\'|([^\\\\s>]*))[^>]*>(.*?)</a>");
                Matcher matcher = pattern.matcher(itemTitle + "");
                List<String> href = new ArrayList<>();
                while (matcher.find()) {
                    //获取href属性中的内容
                    href.add(matcher.group(2));
                }
                // One item is made per extracted href. The i-th title, content block, mTagList
                // entry and mZsList entry are taken as the same item, so each list needs at least
                // href.size() entries.
                for (int i = 0; i < href.size(); i++) {
                    CompositionBen.ResultBean resultBean = new CompositionBen.ResultBean();
                    resultBean.setAuther("");
                    resultBean.setTitle(itemTitle.get(i).text());
                    resultBean.setDegree("");
                    resultBean.setFromurl("");
                    resultBean.setRating("");
                    resultBean.setReportdate("");
                    // Math.random() is in [0,1), so the read count runs from 15 to 164.
                    resultBean.setReadnum((int) (Math.random() * 150 + 15) + "");
                    resultBean.setRemark(mTagList.get(i));
                    resultBean.setId(href.get(i));
                    resultBean.setContent(itemContent.get(i).text());
                    resultBean.setTag(mZsList.get(i).replaceAll("", ""));
                    result.add(resultBean);
                }
                compositionBen.setResult(result);
                // Adapter changes are posted to the UI thread; for the request's own page number,
                // page 1 goes through addMore and later pages go through setList.
                GradeComposition_Ac.this.runOnUiThread(new Runnable() {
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
        });
    }

    /**
     * Both events refetch the same grade; only the page number differs.
     */
    private void recommendListener() {
        myZwErl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                page++;
                getData(page, setNianJI(nianji));
                // The load view is closed after a fixed 1000 ms whether or not the request has
                // finished, and any exception from closing it is swallowed.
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

            @Override
            public void onRefreshing() {
                page = 1;
                getData(page, setNianJI(nianji));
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
        });
    }

    /**
     * Maps ordinals 1 to 13 to a list segment and sets the title text as a side effect, which
     * happens again on every fetch. Any other ordinal leaves the title as is and returns the
     * local's initial value; the local shadows the field of the same name.
     */
    public String setNianJI(int ordinal) {
        String nianji = "";
        switch (ordinal) {
            case 1:
                myTitleTv.setText("");
                nianji = "list11";
                break;
            case 2:
                myTitleTv.setText("");
                nianji = "list12";
                break;
            case 3:
                myTitleTv.setText("");
                nianji = "list13";
                break;
            case 4:
                myTitleTv.setText("");
                nianji = "list14";
                break;
            case 5:
                myTitleTv.setText("");
                nianji = "list15";
                break;
            case 6:
                myTitleTv.setText("");
                nianji = "list16";
                break;
            case 7:
                myTitleTv.setText("");
                nianji = "list21";
                break;
            case 8:
                myTitleTv.setText("");
                nianji = "list22";
                break;
            case 9:
                myTitleTv.setText("");
                nianji = "list23";
                break;
            case 10:
                myTitleTv.setText("");
                nianji = "list31";
                break;
            case 11:
                myTitleTv.setText("");
                nianji = "list32";
                break;
            case 12:
                myTitleTv.setText("");
                nianji = "list33";
                break;
            case 13:
                myTitleTv.setText("小升初满分作文");
                nianji = "list17";
                break;
        }
        return nianji;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_grade_composition_;
    }

    @Override
    public void initView() {

        AdManager.instance.showInterstitial(GradeComposition_Ac.this);

        initStatusBar(GradeComposition_Ac.this, false, true);

        // Falls back to ordinal 1 when the extra is absent.
        nianji = getIntent().getIntExtra("", 1);

        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        recommendListener();
        resultBeanList = new ArrayList<>();
        // The adapter is given resultBeanList, the same list the item-click handler below reads by
        // position.
        gradeCompositionAd = new GradeComposition_Ad(GradeComposition_Ac.this, resultBeanList, R.layout.gradecompositionad);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GradeComposition_Ac.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myZwRv.setLayoutManager(linearLayoutManager);
        myZwRv.setAdapter(gradeCompositionAd);
        gradeCompositionAd.setOnItemClick(new GradeComposition_Ad.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Hands the clicked item's id, read count, tag, title and content to the detail
                // screen.
                Intent intent = new Intent(GradeComposition_Ac.this, CompositionDetails_Ac.class);
                intent.putExtra("", resultBeanList.get(position).getId());
                intent.putExtra("", resultBeanList.get(position).getReadnum());
                intent.putExtra("", resultBeanList.get(position).getTag());
                intent.putExtra("title", resultBeanList.get(position).getTitle());
                intent.putExtra("content", resultBeanList.get(position).getContent());
                startActivity(intent);
            }
        });
        // The first fetch is for page 1, after the listener and adapter are in place. It also
        // needs myTitleTv to be bound, because setNianJI writes to it.
        getData(page, setNianJI(nianji));
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the @OnClick handler through
        // GradeComposition_Ac_ViewBinding. Code that touches those views must run after this call.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        // Only my_fh_iv is handled, and it finishes the activity; any other id is ignored.
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }
}
