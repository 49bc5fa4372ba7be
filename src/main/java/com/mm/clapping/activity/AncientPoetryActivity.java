/*
 * Shows a paged list of recommended famous lines and a title search over poems, both fetched as
 * JSON from a remote API and parsed with Gson into bean classes. initView builds both
 * RecyclerViews with their adapters, wires the search box, requests recommendation page 1 and then
 * registers the refresh and load-more handlers. Each fetch goes through the shared MyNetUtilsFz
 * instance, and the callback parses the body before posting the adapter update with runOnUiThread.
 * The two panes share one screen, and a search that returns content hides the recommendation pane
 * and reveals the search pane. Tapping an item in either list opens DetailsAncientPoetryActivity
 * with the item's id and a flag telling which list it came from.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.adapter.RecommendAdapter;
import com.mm.clapping.adapter.RecommendLookupAdapter;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.AncientPoetrylookupBean;
import com.mm.clapping.bean.RecommendBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.refresh.EasyRefreshLayout;
import com.mm.clapping.util.ty.ConvertUtils;

import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AncientPoetryActivity extends BaseActivity {
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_remen_rv)
    public RecyclerView myRemenRv;
    @BindView(R.id.my_view_1)
    public TextView myView1;
    @BindView(R.id.my_view_2)
    public View myView2;
    @BindView(R.id.my_recommend_sw)
    public EasyRefreshLayout myRecommendSw;
    @BindView(R.id.my_lookup_rv)
    public RecyclerView myLookupRv;
    @BindView(R.id.my_lookup_sw)
    public EasyRefreshLayout myLookupSw;
    @BindView(R.id.mysousuoshibai_ll)
    public LinearLayout mysousuoshibaiLl;
    @BindView(R.id.my_search_et)
    public EditText mySearchEt;
    @BindView(R.id.my_sousuo_btn)
    public ImageView mySousuoBtn;
    @BindView(R.id.my_sousuo_rl)
    public RelativeLayout mySousuoRl;
    private MyNetUtilsFz netUtils;
    /**
     * Next recommendation page to request; refresh resets it to 1, and load-more increments it
     * before requesting.
     */
    private int recommendPage = 1;
    /**
     * Paging counter for the search list; refresh and a new keyboard search both reset it to 1.
     */
    private int lookupPage = 1;
    /**
     * Backing list handed to recommendAdapter at construction; item clicks index into it by
     * adapter position.
     */
    private List<RecommendBean.MingjusBean> recomlist;
    private RecommendAdapter recommendAdapter;
    private Gson gson;
    private RecommendLookupAdapter recommendLookupAdapter;
    /**
     * Backing list handed to recommendLookupAdapter; search item clicks index into it by position.
     */
    private List<AncientPoetrylookupBean.GushiwensBean> lookupList;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the window's decor view, so every @BindView id has to exist in the
        // inflated layout or binding fails.
        ButterKnife.bind(this, getWindow().getDecorView()); //初始绑定
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ancient_poetry;
    }


    /**
     * Back finishes the activity; the search button only clears the text, after which the
     * TextWatcher swaps its icon back to the search icon.
     */
    @OnClick({R.id.my_fh_iv, R.id.my_sousuo_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sousuo_btn:
                mySearchEt.setText("");
                break;
        }
    }

    /**
     * Attaches refresh and load-more handlers to both refresh layouts; called once, at the end of
     * initView.
     */
    private void recommendListener() {
        myRecommendSw.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request, so the first load-more asks for page
                // 2.
                recommendPage++;
                getRecommend(recommendPage);
                // The loading indicator closes after a fixed 1000 ms, through a Handler on the
                // calling thread's looper, and not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myRecommendSw.closeLoadView();
                        } catch (Exception e) {

                        }
                    }
                }, 1000);
            }

            @Override
            public void onRefreshing() {
                // Refresh restarts paging at page 1.
                recommendPage = 1;
                getRecommend(recommendPage);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myRecommendSw.refreshComplete();
                        } catch (Exception e) {

                        }
                    }
                }, 1000);
            }
        });
        myLookupSw.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                lookupPage++;
                // Load-more re-reads the search box, so it pages whatever text is there now rather
                // than the text of the original search.
                getlookup(lookupPage, mySearchEt.getText().toString());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myLookupSw.closeLoadView();
                        } catch (Exception e) {

                        }
                    }
                }, 1000);
            }

            @Override
            public void onRefreshing() {
                lookupPage = 1;
                getlookup(lookupPage, mySearchEt.getText().toString());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myLookupSw.refreshComplete();
                        } catch (Exception e) {

                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 获取推荐的文章
     *
     * @param page
     */
    public void getRecommend(int page) {
        // The page number is appended as a query value; the reply body is parsed as RecommendBean.
        netUtils.getDataAsynFromNet("https://app.gushiwen.cn/api/mingju/Default10.aspx?c=&t=&id=0&page=" + page + "&pwd=&token=YOUR_API_TOKEN", new MyNetUtilsFz.MyNetCall() {
            @Override
            public void failed(Call call, IOException e) {
                // The failure is shown as a toast and logged on the UI thread; recommendPage is
                // not rolled back, so after a failed load-more it stays advanced.
                AncientPoetryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AncientPoetryActivity.this, "请求失败，请检查网络", Toast.LENGTH_LONG).show();
                        // Concatenating with an empty string turns a null message into the text
                        // "null" before it reaches Log.e.
                        Log.e("请求失败了", e.getMessage() + "");
                    }
                });

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // The whole body is read and parsed before switching threads, so only the adapter
                // update runs on the UI thread.
                String result = response.body().string();
                RecommendBean recommendBean = gson.fromJson(result, RecommendBean.class);
                AncientPoetryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception here, such as a null bean when Gson gets an empty body, is
                        // dropped and leaves the list as it was.
                        try {
                            if (page == 1) {
                                recommendAdapter.addMore(recommendBean.getMingjus());
                            } else {
                                recommendAdapter.setList(recommendBean.getMingjus());
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        });
    }

    /**
     * 搜索古诗文章
     *
     * @param pages   页数
     * @param content 搜索内容
     */
    public void getlookup(int pages, String content) {
        // Uri.encode percent-encodes the search text so spaces and Chinese characters survive in
        // the query; the search type is fixed to title.
        netUtils.getDataAsynFromNet("https://app.gushiwen.cn/api/search2.aspx?page=" + pages + "&type=title&value=" + Uri.encode(content) + "&token=YOUR_API_TOKEN", new MyNetUtilsFz.MyNetCall() {
            @Override
            public void failed(Call call, IOException e) {
                AncientPoetryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AncientPoetryActivity.this, "请求失败，请检查网络", Toast.LENGTH_LONG).show();
                        Log.e("请求失败了", e.getMessage() + "");
                    }
                });

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String result = response.body().string();
                // Parsed as AncientPoetrylookupBean; the UI branch below decides what to show from
                // the size of its gushiwens list.
                AncientPoetrylookupBean poetrylookupBean = gson.fromJson(result, AncientPoetrylookupBean.class);
                AncientPoetryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With at least one result, or on a later page, the recommendation views are
                        // hidden and the search list is shown. With none on page 1, only the failure
                        // layout appears and the header text is cleared, leaving the rest unchanged.
                        if (poetrylookupBean.getGushiwens().size() > 0 || pages > 1) {
                            mysousuoshibaiLl.setVisibility(View.GONE);
                            // The header text is restored here before it is hidden, undoing the
                            // clearing done after an empty first page.
                            myView1.setText("热门搜索古诗词");
                            myView1.setVisibility(View.GONE);
                            myView2.setVisibility(View.GONE);
                            myRecommendSw.setVisibility(View.GONE);
                            myLookupSw.setVisibility(View.VISIBLE);
                            if (pages == 1) {
                                recommendLookupAdapter.addMore(poetrylookupBean.getGushiwens());
                            } else {
                                recommendLookupAdapter.setList(poetrylookupBean.getGushiwens());
                            }
                        } else {
                            mysousuoshibaiLl.setVisibility(View.VISIBLE);
                            myView1.setText("");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void initView() {
        // A banner is placed in adContainer and an interstitial is requested each time initView
        // runs.
        AdManager.instance.showBanner(this, this, adContainer);
        AdManager.instance.showInterstitial(this);
        //初始化状态栏位置
        initStatusBar(AncientPoetryActivity.this, false, true);
        // netUtils and gson have to be set before the getRecommend call at the end of this method,
        // since both fetch paths use them.
        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();

        myView1.setVisibility(View.VISIBLE);
        myView2.setVisibility(View.VISIBLE);
        // Values are converted from dp to pixels: 30 dp below each item and 0 on the other sides;
        // one map is shared by both lists.
        Map<String, Integer> deviceItemDecorMaps = new HashMap<>(); //配置间距
        deviceItemDecorMaps.put("top_decoration", ConvertUtils.dip2px(this, 0));
        deviceItemDecorMaps.put("bottom_decoration", ConvertUtils.dip2px(this, 30));
        deviceItemDecorMaps.put("left_decoration", ConvertUtils.dip2px(this, 0));
        deviceItemDecorMaps.put("right_decoration", ConvertUtils.dip2px(this, 0));
        //设置item的间距
        myRemenRv.addItemDecoration(new SpacesItemDecoration(deviceItemDecorMaps));
        myLookupRv.addItemDecoration(new SpacesItemDecoration(deviceItemDecorMaps));
        recomlist = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(this, recomlist, R.layout.recommendadapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//创建一个LayoutManager
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置布局滑动方式为垂直滑动
        myRemenRv.setLayoutManager(linearLayoutManager);//设置RecyclerView添加的布局
        myRemenRv.setAdapter(recommendAdapter); //设置RecyclerView添加的适配器
        // Opens details with the tapped recommendation's id, and isSousuo false marks the item as
        // coming from the recommendation list.
        recommendAdapter.setOnItemClick(new RecommendAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(AncientPoetryActivity.this, DetailsAncientPoetryActivity.class);
                intent.putExtra("ancientID", recomlist.get(position).getIdnew());
                intent.putExtra("isSousuo", false);
                startActivity(intent);
            }
        });

        lookupList = new ArrayList<>();
        // Search results reuse the same item layout as the recommendations.
        recommendLookupAdapter = new RecommendLookupAdapter(this, lookupList, R.layout.recommendadapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);//创建一个LayoutManager

        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);//设置布局滑动方式为垂直滑动
        myLookupRv.setLayoutManager(linearLayoutManager2);//设置RecyclerView添加的布局
        myLookupRv.setAdapter(recommendLookupAdapter); //设置RecyclerView添加的适配器
        recommendLookupAdapter.setOnItemClick(new RecommendLookupAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(AncientPoetryActivity.this, DetailsAncientPoetryActivity.class);
                intent.putExtra("isSousuo", true);
                intent.putExtra("ancientID", lookupList.get(position).getIdnew());
                startActivity(intent);
            }
        });

        //文本框监听事件
        mySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon tracks whether there is text: the clear icon while it is non-empty and
                // the search icon when it is empty, matching what a click on the button does.
                if (s.length() > 0) {
                    mySousuoBtn.setImageResource(R.drawable.eliminate_icon);
                } else {
                    mySousuoBtn.setImageResource(R.drawable.search_icon);
                }
            }
        });

        mySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and returns true to consume
                // it; other actions return false so they get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText())){
                        lookupPage = 1;
                        getlookup(lookupPage,v.getText().toString());
                    }else {
                        // Empty input shows a prompt and sends no request.
                        RxToast.normal("请输入搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // The first recommendation page is requested before the refresh listeners are attached.
        getRecommend(recommendPage);
        recommendListener();
    }
}
