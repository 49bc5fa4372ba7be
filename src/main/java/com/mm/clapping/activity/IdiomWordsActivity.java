/*
 * Shows an idiom search screen. Six random picks from the built-in danci array fill the sample
 * panel. Typing in the search box sends the keyword and a page number to a remote endpoint, and
 * the parsed results fill a RecyclerView inside a pull-to-refresh layout. initView creates the
 * network helper, Gson, the text and editor listeners, the list and the refresh callbacks, so it
 * must run before any request. getData is the only request path, used by typing, refresh and
 * load-more; the fields page and keyString carry the current query between those callers. Tapping
 * a sample or a result row, or pressing the keyboard's search action, opens DiomDictionaryActivity
 * with the chosen text.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.adapter.ChengyuChazhaoAdapter;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.ChengyuChazhaoBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.refresh.EasyRefreshLayout;
import com.mm.clapping.util.ty.ConvertUtils;

import app.ad.manager.AdManager;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class IdiomWordsActivity extends BaseActivity {


    @BindView(R.id.my_search_et)
    public EditText mySearchEt;
    @BindView(R.id.my_sousuo_btn)
    public ImageView mySousuoBtn;
    @BindView(R.id.my_danci_1)
    public TextView myDanci1;
    @BindView(R.id.my_danci_2)
    public TextView myDanci2;
    @BindView(R.id.my_danci_3)
    public TextView myDanci3;
    @BindView(R.id.my_danci_4)
    public TextView myDanci4;
    @BindView(R.id.my_danci_5)
    public TextView myDanci5;
    @BindView(R.id.my_danci_6)
    public TextView myDanci6;
    @BindView(R.id.my_view_1)
    public LinearLayout myView1;
    @BindView(R.id.my_chengyu_rv)
    public RecyclerView myChengyuRv;
    @BindView(R.id.my_sw)
    public EasyRefreshLayout mySw;
    @BindView(R.id.my_view_2)
    public LinearLayout myView2;
    @BindView(R.id.my_view_3)
    public LinearLayout myView3;
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_sousuo_rl)
    public RelativeLayout mySousuoRl;

    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    /**
     * Created in initView and used inside the network callback to parse each response body.
     */
    private Gson gson;
    private MyNetUtilsFz netUtils;
    private ChengyuChazhaoAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView. Item clicks read names from it
     * by position, and the clear button empties it.
     */
    private List<ChengyuChazhaoBean.ResultsBean> listData;
    /**
     * Last non-empty search text, reused by refresh and load-more. It is null until the user first
     * types and "" after the clear button.
     */
    private String keyString;
    /**
     * Pool of 54 sample idioms that setDatalogic draws from, so valid indexes are 0 to 53.
     */
    private String[] danci = new String[]
            {
                    "一心一意",
                    "百里挑一",
                    "天荒地老",
                    "三心二意",
                    "背水一战",
                    "四海为家",
                    "五湖四海",
                    "春暖花开",
                    "千军万马",
                    "单枪匹马",
                    "无依无靠",
                    "鳏寡孤惸",
                    "孤苦伶仃",
                    "形影相吊",
                    "形单影只",
                    "三五成群",
                    "神魂荡扬",
                    "子为父隐",
                    "朗目疏眉",
                    "语妙天下",
                    "下学上达",
                    "粥少僧多",
                    "舟水之喻",
                    "覆巢破卵",
                    "卵与石斗",
                    "自不量力",
                    "流言风语",
                    "流言蜚语",
                    "杂乱无章",
                    "横七竖八",
                    "八百孤寒",
                    "喉长气短",
                    "战火纷飞",
                    "草头天子",
                    "人莫予毒",
                    "颂声载道",
                    "客死他乡",
                    "寄颜无所",
                    "明廉暗察",
                    "薪桂米珠",
                    "珠宫贝阙",
                    "可乘之机",
                    "失魂落魄",
                    "魄散魂飘",
                    "飘洋航海",
                    "新婚宴尔",
                    "节外生枝",
                    "海水难量",
                    "重足屏气",
                    "气贯长虹",
                    "翩翩起舞",
                    "长吁短气",
                    "命若悬丝",
                    "危言竦论"};
    /**
     * Page of the current query: typing and refresh reset it to 1, and load-more adds one before
     * each request.
     */
    private int page = 1;

    /**
     * Both callbacks send a request and then close the spinner on a fixed 1000 ms timer, whether
     * or not the response has arrived. It must run after binding, since it calls mySw.
     */
    private void initListener() {
        mySw.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                //加载更多回调
                page++;
                getData(page, keyString);
                // new Handler() with no argument posts to the looper of the thread that calls
                // onLoadMore.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mySw.closeLoadView();

                    }
                }, 1000);

            }

            @Override
            public void onRefreshing() {
                //刷新回调
                page = 1;
                getData(page, keyString);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mySw.refreshComplete();
                    }
                }, 1000);
            }
        });
    }


    /**
     * Sends page and key as a string map; for example, page 3 becomes "3". The parameters shadow
     * the fields, so the UI block below tests the page this request was sent with, not what the
     * field holds when the response lands.
     */
    public void getData(int page, String keyString) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("key", keyString);

        netUtils.postDataAsynToNet("https://app.example/api/app/hanyu/chengyu/", map, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body can be read only once. Reading and parsing happen here, outside
                // runOnUiThread, so only view changes go to the UI thread.
                String string = response.body().string();

                // The result is kept in a local, so another response cannot replace it before the
                // UI runnable reads it.
                ChengyuChazhaoBean bean = gson.fromJson(string, ChengyuChazhaoBean.class);

                // Views may be changed only on the UI thread. runOnUiThread runs the block at once
                // if it is already there, and otherwise posts it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The three panels are shown one at a time: myView1 holds the sample
                        // idioms, myView2 the result list, and myView3 the empty-result view. An
                        // empty later page keeps the list.
                        if (bean.getResults().size() > 0 || page > 1) {

                            myView1.setVisibility(View.GONE);
                            myView2.setVisibility(View.VISIBLE);
                            myView3.setVisibility(View.GONE);
                            if (page == 1) {
                                adapter.addMore(bean.getResults());
                            } else {
                                adapter.setList(bean.getResults());
                            }
                        } else {
                            // Only a first page with an empty results list reaches here. For
                            // example, a page 1 query that matches nothing shows myView3.
                            myView1.setVisibility(View.GONE);
                            myView2.setVisibility(View.GONE);
                            myView3.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // A failure only shows a toast and logs the message; the panels, the list and page
                // stay as they were.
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
    public void initView() {
        // Sets up everything getData and the listeners depend on. netUtils and gson are created
        // here, so no request may be sent before this method has run.
        AdManager adManager = AdManager.INSTANCE;
        adManager.showBanner(this, this, adContainer);//广告栏
        adManager.showInterstitial(IdiomWordsActivity.this);//插页广告
        netUtils = MyNetUtilsFz.getInstance();
        gson = new Gson();
        initStatusBar(IdiomWordsActivity.this, false, true);


        //搜索框输入文字
        mySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every change that leaves the box non-empty sends a request for page 1 at once.
                // Clearing the box sends nothing and leaves keyString as it was.
                if (!TextUtils.isEmpty(s.toString())) {
                    // keyString and page are set before the call so that a later refresh or
                    // load-more continues this same query.
                    keyString = s.toString();
                    page = 1;
                    getData(page, keyString);
                    MyLogUtils.e("11111111111    " + keyString);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button doubles as a clear button: it shows the eliminate icon while
                // there is text and the search icon when the box is empty. onViewClicked uses the
                // same empty test.
                if (s.length() > 0) {
                    mySousuoBtn.setImageResource(R.drawable.eliminate_icon);
                } else {
                    mySousuoBtn.setImageResource(R.drawable.search_icon);
                }
            }
        });

        //监听点击搜索
        mySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other actions return false
                // so the editor handles them as usual. Empty text shows a toast instead of opening
                // the dictionary.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText())) {
                        toViewWords(v.getText().toString());
                    } else {
                        RxToast.normal("请输入搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });


        //分割线,上、下、左、右；键为top_decoration、bottom_decoration、left_decoration、right_decoration
        HashMap<String, Integer> map = new HashMap<>();
        // Spacings are written in dp and passed through ConvertUtils.dip2px: 10 below each row and
        // 20 on each side, none on top.
        map.put("top_decoration", ConvertUtils.dip2px(IdiomWordsActivity.this, 0));
        map.put("bottom_decoration", ConvertUtils.dip2px(IdiomWordsActivity.this, 10));
        map.put("left_decoration", ConvertUtils.dip2px(IdiomWordsActivity.this, 20));
        map.put("right_decoration", ConvertUtils.dip2px(IdiomWordsActivity.this, 20));
        myChengyuRv.addItemDecoration(new SpacesItemDecoration(map));


        listData = new ArrayList<>();
        adapter = new ChengyuChazhaoAdapter(IdiomWordsActivity.this, listData, R.layout.chengyuchazhaoadapter);

        LinearLayoutManager manager = new LinearLayoutManager(IdiomWordsActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myChengyuRv.setLayoutManager(manager);

        myChengyuRv.setAdapter(adapter);

        initListener();

        //点击事件
        adapter.setOnItemClick(new ChengyuChazhaoAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int i) {
                // Reads the clicked row from listData by position and opens the dictionary with
                // its name.
                toViewWords(listData.get(i).getName());
                MyLogUtils.e("点击事件    " + listData.get(i).getName());
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds IdiomWordsActivity_ViewBinding and fills the @BindView fields
        // from views under the decor view. It throws if a bound id is absent there.
        ButterKnife.bind(this, getWindow().getDecorView());
    }


    @OnClick({R.id.my_fh_iv, R.id.my_sousuo_btn, R.id.my_danci_1, R.id.my_danci_2, R.id.my_danci_3, R.id.my_danci_4, R.id.my_danci_5, R.id.my_danci_6})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick gets a listener from IdiomWordsActivity_ViewBinding that
        // calls this method, which then switches on the id.
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;

            // With text in the box, this acts as clear: listData is emptied and the sample panel
            // is shown again. setText("") runs the watcher at once; the empty text sends no
            // request and restores the search icon. keyString is cleared afterwards, so a later
            // refresh sends an empty key. With an empty box the click does nothing.
            case R.id.my_sousuo_btn:
                if (!TextUtils.isEmpty(mySearchEt.getText())) {
                    listData.clear();
                    myView1.setVisibility(View.VISIBLE);
                    myView2.setVisibility(View.GONE);
                    myView3.setVisibility(View.GONE);
                    mySearchEt.setText("");
                    keyString = "";
                }


                break;
            // Each sample view opens the dictionary with whatever text setDatalogic placed in it.
            case R.id.my_danci_1:
                toViewWords(myDanci1.getText().toString());
                break;
            case R.id.my_danci_2:
                toViewWords(myDanci2.getText().toString());
                break;
            case R.id.my_danci_3:
                toViewWords(myDanci3.getText().toString());
                break;
            case R.id.my_danci_4:
                toViewWords(myDanci4.getText().toString());
                break;
            case R.id.my_danci_5:
                toViewWords(myDanci5.getText().toString());
                break;
            case R.id.my_danci_6:
                toViewWords(myDanci6.getText().toString());
                break;
        }
    }

    @Override
    public int setLayout() {
        // This layout must contain every id that IdiomWordsActivity_ViewBinding looks up.
        return R.layout.activity_idiom_words;
    }

    /**
     * Maps index 0 to 5 onto myDanci1 to myDanci6. Any other index is ignored, because the switch
     * has no default.
     */
    public void setData(int i, String danci) {
        switch (i) {
            case 0:
                myDanci1.setText(danci);
                break;
            case 1:
                myDanci2.setText(danci);
                break;
            case 2:
                myDanci3.setText(danci);
                break;
            case 3:
                myDanci4.setText(danci);
                break;
            case 4:
                myDanci5.setText(danci);
                break;
            case 5:
                myDanci6.setText(danci);
                break;
        }
    }


    /**
     * Each of the six slots draws on its own with nextInt(54), giving indexes 0 to 53, so the same
     * idiom can appear in more than one slot.
     */
    @Override
    public void setDatalogic() {
        Random rand = new Random();
        for (int e = 0; e < 6; e++) {
            int num = rand.nextInt(danci.length);
            setData(e, danci[num]);
        }
    }

    /**
     * Sends the text under the extra key "keyWork"; the receiving activity has to read that exact
     * spelling.
     */
    public void toViewWords(String danci) {
        Intent intent = new Intent(IdiomWordsActivity.this, DiomDictionaryActivity.class);
        intent.putExtra("keyWork", danci);
        startActivity(intent);
    }
}
