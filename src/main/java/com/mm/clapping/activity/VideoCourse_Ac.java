/*
 * Lists video search results for a subject and opens a chosen one in VideoDetailActivity. initView
 * reads the search key and subject from the intent, builds the list adapter and requests page 1.
 * getData posts the query to the search API and hands the parsed results to the adapter, and the
 * refresh layout's pull and load-more events call getData again. Tapping an item calls getVideo,
 * which downloads that item's web page, cuts the title and play URL out of the HTML and sends them
 * in an Intent along with the item's author and cover. These callbacks share the page field and
 * the videoExplainBeans list.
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

import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.adapter.VideoCourse_Ad;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.VideoExplainBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.refresh.EasyRefreshLayout;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 视频讲解页面
 * */

public class VideoCourse_Ac extends BaseActivity {


    /**
     * key is the search query sent with every getData call. kemu is the subject label shown as the
     * title, and with its grade words stripped it goes to the adapter and the detail page. Both
     * come from the launching intent, and kemu must not be null because initView calls replaceAll
     * on it.
     */
    private String key, kemu;
    private VideoCourse_Ad videoCourseAd;
    /**
     * Click handlers index this list by adapter position; initView passes the same list object to
     * the adapter constructor.
     */
    private List<VideoExplainBean.DataBean.ListBean> videoExplainBeans;
    @BindView(R.id.my_list_rv)
    public RecyclerView myListRv;
    @BindView(R.id.my_shuaxin_rl)
    public EasyRefreshLayout myShuaxinRl;
    /**
     * 1-based page number for the search API: the last page that arrived. Load-more asks for the
     * next one and pull-to-refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Created in initView before the first request; getData and getVideo both send their requests
     * through it.
     */
    private MyNetUtilsFz netUtils;
    private Gson gson;
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;

    @Override
    public int setLayout() {
        return R.layout.activity_video_course_;
    }

    public static String decode(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                if ((i < maxLoop - 5)
                        && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr
                        .charAt(i + 1) == 'U')))
                    try {
                        retBuf.append((char) Integer.parseInt(unicodeStr.substring(i + 2,
                                i + 6), 16));
                        // Skips the u and the first three hex digits; the for loop's own i++ then
                        // steps past the fourth.
                        i += 5;
                    } catch (NumberFormatException e) {
                        retBuf.append(unicodeStr.charAt(i));
                    }
                else
                    retBuf.append(unicodeStr.charAt(i));
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }

    /**
     * Fetches the HTML page at url and scrapes it. The text from "curVideoMeta" up to three
     * characters before "poster" holds the title. The text from ten characters after "playurl" to
     * three characters before "clarityUrl" is the play URL, with its backslashes removed. position
     * selects the list item whose author and cover are sent along with them.
     */
    private void getVideo(String url, int position) {
        netUtils.getDataAsynFromNet(url, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The response can arrive after the page is closing; in that case the detail page
                // is not started.
                if (isFinishing()) {
                    MyLogUtils.e("VideoCourse_Ac isFinishing");
                    return;
                }
                String html = "";
                String datas = "";
                String path = "";
                // If a marker is missing from the HTML, indexOf returns -1 and substring throws.
                // The catch turns that into empty strings, so the toast below is shown instead of
                // a crash.
                try {
                    html = response.body().string();
                    datas = html.substring(html.indexOf("curVideoMeta"), html.indexOf("poster") - 3);
                    // The title starts eight characters after "title" in the sliced metadata and
                    // still contains escape sequences, so it goes through decode.
                    MyLogUtils.e("视频标题   " + decode(datas.substring(datas.indexOf("title") + 8)));
                    path = html.substring(html.indexOf("playurl") + 10, html.indexOf("clarityUrl") - 3).replaceAll("\\\\", "");
                    MyLogUtils.e("视频地址    " + path);
                } catch (Exception e) {
                    path = "";
                    datas = "";
                }
                if (datas.isEmpty() || path.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RxToast.normal("访问不到视频");
                        }
                    });
                } else {
                    Intent intent = new Intent(VideoCourse_Ac.this, VideoDetailActivity.class);
                    intent.putExtra("title", decode(datas.substring(datas.indexOf("title") + 8)));
                    // Strips grade names so only the subject remains, e.g. "三年级数学" becomes "数学".
                    // initView uses the same chain.
                    intent.putExtra("kemu", kemu.replaceAll("一年级","").replaceAll("二年级","").replaceAll("三年级","").replaceAll("四年级","").replaceAll("五年级","").replaceAll("六年级","").replaceAll("初一","").replaceAll("初二","").replaceAll("初三","").replaceAll("高一","").replaceAll("高二","").replaceAll("高三",""));
                    intent.putExtra("path", path);
                    // position was captured at the tap, so the list must still hold that item when
                    // the response arrives.
                    intent.putExtra("xiaozi", videoExplainBeans.get(position).getAuthor());
                    intent.putExtra("dyz", videoExplainBeans.get(position).getCover_src());//封面图
                    startActivity(intent);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                VideoCourse_Ac.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxToast.normal("请求失败，请检查网络");
                        MyLogUtils.e("请求失败了   " + e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Posts the search form: pn is the 1-based page, rn asks for ten results and type limits
     * results to videos. Gson parses the JSON in the callback, and the adapter update runs inside
     * runOnUiThread. A body that fails to parse is only logged. The parameter shadows the page
     * field.
     */
    private void getData(final int page, String query) {
        Map<String, String> pa = new HashMap<>();
        pa.put("pn", "" + page);
        pa.put("rn", "10");
        pa.put("type", "video");
        pa.put("query", query);
        netUtils.postDataAsynToNet("https://haokan.baidu.com/web/search/api", pa, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    String myresponse = response.body().string();//先转换成string
                    VideoExplainBean shipinBean = gson.fromJson(myresponse, VideoExplainBean.class);
                    VideoCourse_Ac.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (page == 1) {
                                    videoCourseAd.addMore(shipinBean.getData().getList());
                                } else {
                                    videoCourseAd.setList(shipinBean.getData().getList());
                                }
                                // The field advances only after the adapter has taken the data, so
                                // after a failed or unparsable response the next load-more asks
                                // for the same page again.
                                VideoCourse_Ac.this.page = page;
                            } catch (Exception e) {
                                // Any exception from reading or applying the parsed data, such as
                                // a missing data object, ends up here and shows a retry toast.
                                RxToast.normal("请求失败，请重试");
                            }
                        }
                    });
                } catch (Exception e) {
                    MyLogUtils.e("错误信息   " + e.getMessage());
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                VideoCourse_Ac.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxToast.normal("请求失败，请检查网络");
                        MyLogUtils.e("请求失败了   " + e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * The order of steps matters. netUtils and gson must exist before getData runs, and the click
     * handler reads videoExplainBeans, so the list is created before the adapter and the request
     * for page 1 comes last.
     */
    @Override
    public void initView() {
        initStatusBar(this, false, true);
        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        key = getIntent().getStringExtra("mykey");
        kemu = getIntent().getStringExtra("kemu");
        myTitleTv.setText(kemu);
        recommendListener();
        videoExplainBeans = new ArrayList<>();
        videoCourseAd = new VideoCourse_Ad(VideoCourse_Ac.this, videoExplainBeans, R.layout.videocoursead,kemu.replaceAll("一年级","").replaceAll("二年级","")
                .replaceAll("三年级","").replaceAll("四年级","").replaceAll("五年级","").replaceAll("六年级","")
        .replaceAll("初一","").replaceAll("初二","").replaceAll("初三","").replaceAll("高一","").replaceAll("高二","")
        .replaceAll("高三",""));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myListRv.setLayoutManager(layoutManager);
        myListRv.setAdapter(videoCourseAd);
        videoCourseAd.setItemClick(new VideoCourse_Ad.OnItemClick() {
            @Override
            public void attention(View view, int position) {
                MyLogUtils.e("" + videoExplainBeans.get(position).getTitle());
                // Any exception thrown while starting the request is swallowed, so the tap then
                // does nothing.
                try {
                    getVideo(videoExplainBeans.get(position).getUrl(), position);
                } catch (Exception e) {
                }
            }
        });
        getData(page, key);
    }


    @Override
    public void setDatalogic() {
    }    private void recommendListener() {
        // Load-more asks for the page after the last one received, and pull-to-refresh starts
        // again at page 1. Each hides its spinner after a fixed 1000 ms through a Handler, without
        // waiting for the response. The try blocks ignore failures if the view is gone by then.
        myShuaxinRl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getData(page + 1, key);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myShuaxinRl.closeLoadView();
                        } catch (Exception e) {
                        }
                    }
                }, 1000);

            }

            @Override
            public void onRefreshing() {

                // Reset before the request, so the field reads 1 even if no response ever arrives.
                page = 1;
                getData(page, key);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myShuaxinRl.refreshComplete();
                        } catch (Exception e) {
                        }
                    }
                }, 1000);

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-image click through VideoCourse_Ac_ViewBinding,
        // with the window's decor view as the search root.
        ButterKnife.bind(this, getWindow().getDecorView());   //绑定
    }

    /**
     * Tapping the back image closes this page.
     */
    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                VideoCourse_Ac.this.finish();
                break;
        }
    }


}
