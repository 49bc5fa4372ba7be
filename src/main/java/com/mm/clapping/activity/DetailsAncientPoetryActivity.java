/*
 * Shows the detail page for one poem fetched over the network by an ID passed in the launching
 * intent. initView reads the intent extras, picks one of two endpoints, starts an asynchronous
 * request and shows the first of four tab pages. getData parses the JSON reply with Gson into a
 * DetailsAncientPoetryBean and then posts a single runnable to the main thread that fills every
 * text view, putting fixed placeholder text wherever a field is empty. onViewClicked closes the
 * page or switches tabs: it recolours the four labels, moves the indicator and leaves exactly one
 * page layout visible.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.DetailsAncientPoetryBean;
import com.mm.clapping.http.MyNetUtilsFz;
import com.mm.clapping.util.MyLogUtils;

import app.ad.manager.AdManager;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class DetailsAncientPoetryActivity extends BaseActivity {

    /**
     * The four myTitleTv and four myChaodaiTv copies, plus myShititleTv, always receive the same
     * text in getData's callback, so a change to how the name or dynasty line is shown must be
     * made for every copy.
     */
    @butterknife.BindView(R.id.my_title_tv_1)
    public TextView myTitleTv1;
    @butterknife.BindView(R.id.my_title_tv_2)
    public TextView myTitleTv2;
    @butterknife.BindView(R.id.my_title_tv_3)
    public TextView myTitleTv3;
    @butterknife.BindView(R.id.my_title_tv_4)
    public TextView myTitleTv4;
    @butterknife.BindView(R.id.my_chaodai_tv)
    public TextView myChaodaiTv;
    @butterknife.BindView(R.id.my_chaodai_tv_1)
    public TextView myChaodaiTv1;
    @butterknife.BindView(R.id.my_chaodai_tv_2)
    public TextView myChaodaiTv2;
    @butterknife.BindView(R.id.my_chaodai_tv_3)
    public TextView myChaodaiTv3;
    @butterknife.BindView(R.id.my_chaodai_tv_4)
    public TextView myChaodaiTv4;
    @butterknife.BindView(R.id.my_shititle_tv)
    public TextView myShititleTv;
    @butterknife.BindView(R.id.my_shiju_tv)
    public TextView myShijuTv;
    @butterknife.BindView(R.id.my_shiyijieshao_tv)
    public TextView myShiyijieshaoTv;
    @butterknife.BindView(R.id.my_beijingjieshao_tv)
    public TextView myBeijingjieshaoTv;
    @butterknife.BindView(R.id.my_sahngxijieshao_tv)
    public TextView mySahngxijieshaoTv;
    @butterknife.BindView(R.id.my_zuozhejieshao_tv)
    public TextView myZuozhejieshaoTv;
    @butterknife.BindView(R.id.my_view_lay_1)
    public LinearLayout myViewLay1;
    @butterknife.BindView(R.id.my_view_lay_2)
    public LinearLayout myViewLay2;
    @butterknife.BindView(R.id.my_view_lay_3)
    public LinearLayout myViewLay3;
    /**
     * The myBtnNIv indicators are TextViews that onViewClicked switches between VISIBLE and
     * INVISIBLE; INVISIBLE keeps their layout space, so the tab labels do not shift when the
     * selection moves.
     */
    @butterknife.BindView(R.id.my_btn_1_tv)
    public TextView myBtn1Tv;
    @butterknife.BindView(R.id.my_btn_1_iv)
    public TextView myBtn1Iv;
    @butterknife.BindView(R.id.my_btn_2_tv)
    public TextView myBtn2Tv;
    @butterknife.BindView(R.id.my_btn_2_iv)
    public TextView myBtn2Iv;
    @butterknife.BindView(R.id.my_btn_3_tv)
    public TextView myBtn3Tv;
    @butterknife.BindView(R.id.my_btn_3_iv)
    public TextView myBtn3Iv;

    /**
     * Assigned by the network success callback and read only inside the runnable that callback
     * posts; each new response replaces it.
     */
    private DetailsAncientPoetryBean detailsBean;
    private MyNetUtilsFz netUtils;
    private Gson gson;
    private String ancientID;
    /**
     * Holds the poem name once a non-empty name has arrived, and stays an empty string otherwise.
     */
    private String myTitle = "";
    @butterknife.BindView(R.id.my_btn_4_tv)
    public TextView myBtn4Tv;
    @butterknife.BindView(R.id.my_btn_4_iv)
    public TextView myBtn4Iv;
    @butterknife.BindView(R.id.my_view_lay_4)
    public LinearLayout myViewLay4;

    /**
     * Decides which of the two request URLs getData builds: true selects the first pattern, false
     * the second.
     */
    private boolean isSousuo = false;
    /**
     * Holds the "isshoucang" intent extra, or "0" when that extra is absent or empty.
     */
    private String flag;


    /**
     * Left empty; this activity does its setup in initView and fills its views from the network
     * callback.
     */
    @Override
    public void setDatalogic() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_details_ancient_poetry;
    }

    @Override
    public void initView() {
        // Shows an interstitial ad through the shared AdManager instance before the page is set
        // up.
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        netUtils = MyNetUtilsFz.getInstance();

        gson = new Gson();
        // The ID is sent unchanged as the id query parameter of the request.
        ancientID = getIntent().getStringExtra("ancientID");
        isSousuo = getIntent().getBooleanExtra("isSousuo", false);
        // When the caller did not pass isSousuo as true, the ID length decides the mode: an ID
        // longer than 15 characters keeps it false, while a 10-character ID, for example, sets it
        // true and so selects the first URL pattern.
        if (!isSousuo){
            if (ancientID.length()>15){
                isSousuo = false;
            }else {
                isSousuo = true;
            }
        }
        MyLogUtils.e(ancientID + "");

        // The request is asynchronous, so getData returns at once and the views are filled later;
        // until then the first page is shown with whatever text the layout holds.
        getData(ancientID);
        // Matches the page visibility that tapping the first tab sets in onViewClicked.
        myViewLay1.setVisibility(View.VISIBLE);
        myViewLay2.setVisibility(View.GONE);
        myViewLay3.setVisibility(View.GONE);
        myViewLay4.setVisibility(View.GONE);

        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as empty, so
        // both cases fall back to "0".
        if (TextUtils.isEmpty(getIntent().getStringExtra("isshoucang"))) {
            flag = "0";
        } else {
            flag = getIntent().getStringExtra("isshoucang");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife finds each annotated view by id in this activity's view hierarchy, so the
        // layout must already be in place when this runs.
        ButterKnife.bind(this);
    }

    /**
     * Builds the URL from isSousuo and id, requests it through the MyNetUtilsFz singleton, and
     * hands results back through the MyNetCall callbacks.
     */
    public void getData(String id) {
        String url = "";
        if (isSousuo) {
            url = "https://app.gushiwen.cn/api/shiwen/shiwenv11.aspx?id=" + id + "&token=YOUR_API_TOKEN";
        } else {
            url = "https://app.gushiwen.cn/api/mingju/juv11.aspx?id=" + id + "&token=YOUR_API_TOKEN";
        }
        netUtils.getDataAsynFromNet(url, new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Reads the whole response body into one string; an OkHttp body can be read only
                // once, so the text is kept here for parsing.
                String result = response.body().string();
                MyLogUtils.e("111111   " + result);
                // Parsing happens before posting to the UI thread, so the runnable only reads
                // fields from the bean.
                detailsBean = gson.fromJson(result, DetailsAncientPoetryBean.class);


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty name puts the placeholder in all five title views; otherwise
                        // the same name fills all five and is kept in myTitle.
                        if (TextUtils.isEmpty(detailsBean.getTb_gushiwen().getNameStr())) {
                            myShititleTv.setText("暂无信息");
                            myTitleTv1.setText("暂无信息");
                            myTitleTv2.setText("暂无信息");
                            myTitleTv3.setText("暂无信息");
                            myTitleTv4.setText("暂无信息");
                        } else {
                            myTitle = detailsBean.getTb_gushiwen().getNameStr();
                            myShititleTv.setText(detailsBean.getTb_gushiwen().getNameStr());
                            myTitleTv1.setText(detailsBean.getTb_gushiwen().getNameStr());
                            myTitleTv2.setText(detailsBean.getTb_gushiwen().getNameStr());
                            myTitleTv3.setText(detailsBean.getTb_gushiwen().getNameStr());
                            myTitleTv4.setText(detailsBean.getTb_gushiwen().getNameStr());
                        }
                        // The placeholder appears only when both dynasty and author are empty; if
                        // only one is empty the other is still shown with the separator, e.g. an
                        // empty dynasty with author "X" gives "丨X".
                        if (TextUtils.isEmpty(detailsBean.getTb_gushiwen().getChaodai()) && TextUtils.isEmpty(detailsBean.getTb_gushiwen().getAuthor())) {
                            myChaodaiTv.setText("暂无信息");
                            myChaodaiTv1.setText("暂无信息");
                            myChaodaiTv2.setText("暂无信息");
                            myChaodaiTv3.setText("暂无信息");
                            myChaodaiTv4.setText("暂无信息");
                        } else {
                            myChaodaiTv.setText(detailsBean.getTb_gushiwen().getChaodai() + "丨" + detailsBean.getTb_gushiwen().getAuthor());
                            myChaodaiTv1.setText(detailsBean.getTb_gushiwen().getChaodai() + "丨" + detailsBean.getTb_gushiwen().getAuthor());
                            myChaodaiTv2.setText(detailsBean.getTb_gushiwen().getChaodai() + "丨" + detailsBean.getTb_gushiwen().getAuthor());
                            myChaodaiTv3.setText(detailsBean.getTb_gushiwen().getChaodai() + "丨" + detailsBean.getTb_gushiwen().getAuthor());
                            myChaodaiTv4.setText(detailsBean.getTb_gushiwen().getChaodai() + "丨" + detailsBean.getTb_gushiwen().getAuthor());
                        }

                        // Html.fromHtml turns the markup in the poem body into styled text for the
                        // view.
                        if (TextUtils.isEmpty(detailsBean.getTb_gushiwen().getCont())) {
                            myShijuTv.setText("暂无信息");
                        } else {
                            myShijuTv.setText(Html.fromHtml(detailsBean.getTb_gushiwen().getCont()));
                        }
                        // Only the first translation entry is used; a null or empty list, or an
                        // empty first entry, shows the translation placeholder.
                        if (detailsBean.getTb_fanyis().getFanyis() == null || detailsBean.getTb_fanyis().getFanyis().isEmpty()) {
                            myShiyijieshaoTv.setText("暂无释义信息");
                        } else {
                            if (TextUtils.isEmpty(detailsBean.getTb_fanyis().getFanyis().get(0).getCont())) {
                                myShiyijieshaoTv.setText("暂无释义信息");
                            } else {
                                myShiyijieshaoTv.setText(Html.fromHtml(detailsBean.getTb_fanyis().getFanyis().get(0).getCont()));
                            }
                        }
                        // A null list sets both placeholders; otherwise entries are matched by
                        // exact name, one name filling the background view and another the
                        // appreciation view, other names are skipped, and a later entry with the
                        // same name overwrites an earlier one.
                        if (detailsBean.getTb_shangxis().getShangxis() == null) {
                            myBeijingjieshaoTv.setText("暂无背景信息");
                            mySahngxijieshaoTv.setText("暂无赏析信息");
                        } else {
                            for (int i = 0; i < detailsBean.getTb_shangxis().getShangxis().size(); i++) {

                                // If the list lacks one of the two names, that view keeps whatever
                                // text it already had.
                                if (detailsBean.getTb_shangxis().getShangxis().get(i).getNameStr().equals("创作背景")) {
                                    if (TextUtils.isEmpty(detailsBean.getTb_shangxis().getShangxis().get(i).getCont())) {
                                        myBeijingjieshaoTv.setText("暂无背景信息");
                                    } else {
                                        myBeijingjieshaoTv.setText(Html.fromHtml(detailsBean.getTb_shangxis().getShangxis().get(i).getCont()));
                                    }
                                } else if (detailsBean.getTb_shangxis().getShangxis().get(i).getNameStr().equals("赏析")) {
                                    if (TextUtils.isEmpty(detailsBean.getTb_shangxis().getShangxis().get(i).getCont())) {
                                        mySahngxijieshaoTv.setText("暂无赏析信息");
                                    } else {
                                        mySahngxijieshaoTv.setText(Html.fromHtml(detailsBean.getTb_shangxis().getShangxis().get(i).getCont()));
                                    }
                                }
                            }
                        }
                        // The author text is set as plain text, without Html.fromHtml, unlike the
                        // other body fields.
                        if (TextUtils.isEmpty(detailsBean.getTb_author().getCont())) {
                            myZuozhejieshaoTv.setText("暂无作者信息");
                        } else {
                            myZuozhejieshaoTv.setText(detailsBean.getTb_author().getCont());
                        }


                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // On failure a long toast tells the user to check the network; concatenating with
                // "" logs the string "null" when the exception has no message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsAncientPoetryActivity.this, "请求失败，请检查网络", Toast.LENGTH_LONG).show();
                        Log.e("请求失败了", e.getMessage() + "");
                    }
                });
            }
        });
    }

    /**
     * One handler serves the back icon and the four tab labels; the views bound to the indicator
     * fields are not registered here, so tapping them does nothing.
     */
    @OnClick({R.id.my_fh_iv, R.id.my_btn_1_tv, R.id.my_btn_2_tv, R.id.my_btn_3_tv, R.id.my_btn_4_tv})
    public void onViewClicked(View view) {


        switch (view.getId()) {

            case R.id.my_fh_iv:

                // Closes this page and returns to the previous screen.
                finish();

                break;
            // Each tab case sets the same three groups: the chosen label gets color14 and the rest
            // color7, its indicator becomes VISIBLE and the rest INVISIBLE, and its page becomes
            // VISIBLE while the rest become GONE.
            case R.id.my_btn_1_tv:
                myBtn1Tv.setTextColor(getResources().getColor(R.color.color14));
                myBtn2Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn3Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn4Tv.setTextColor(getResources().getColor(R.color.color7));


                myBtn1Iv.setVisibility(View.VISIBLE);
                myBtn2Iv.setVisibility(View.INVISIBLE);
                myBtn3Iv.setVisibility(View.INVISIBLE);
                myBtn4Iv.setVisibility(View.INVISIBLE);

                myViewLay1.setVisibility(View.VISIBLE);
                myViewLay2.setVisibility(View.GONE);
                myViewLay3.setVisibility(View.GONE);
                myViewLay4.setVisibility(View.GONE);

                break;

            // Selects the second tab; only myViewLay2 stays visible.
            case R.id.my_btn_2_tv:
                myBtn1Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn2Tv.setTextColor(getResources().getColor(R.color.color14));
                myBtn3Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn4Tv.setTextColor(getResources().getColor(R.color.color7));


                myBtn1Iv.setVisibility(View.INVISIBLE);
                myBtn2Iv.setVisibility(View.VISIBLE);
                myBtn3Iv.setVisibility(View.INVISIBLE);
                myBtn4Iv.setVisibility(View.INVISIBLE);
                myViewLay1.setVisibility(View.GONE);
                myViewLay2.setVisibility(View.VISIBLE);
                myViewLay3.setVisibility(View.GONE);
                myViewLay4.setVisibility(View.GONE);

                break;

            // Selects the third tab; for example, myViewLay3 is shown while layouts 1, 2 and 4 are
            // removed from layout with GONE.
            case R.id.my_btn_3_tv:
                myBtn1Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn2Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn3Tv.setTextColor(getResources().getColor(R.color.color14));
                myBtn4Tv.setTextColor(getResources().getColor(R.color.color7));


                myBtn1Iv.setVisibility(View.INVISIBLE);
                myBtn2Iv.setVisibility(View.INVISIBLE);
                myBtn3Iv.setVisibility(View.VISIBLE);
                myBtn4Iv.setVisibility(View.INVISIBLE);
                myViewLay1.setVisibility(View.GONE);
                myViewLay2.setVisibility(View.GONE);
                myViewLay3.setVisibility(View.VISIBLE);
                myViewLay4.setVisibility(View.GONE);

                break;

            // Selects the fourth tab, the one whose views were bound last in the field list.
            case R.id.my_btn_4_tv:
                myBtn1Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn2Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn3Tv.setTextColor(getResources().getColor(R.color.color7));
                myBtn4Tv.setTextColor(getResources().getColor(R.color.color14));


                myBtn1Iv.setVisibility(View.INVISIBLE);
                myBtn2Iv.setVisibility(View.INVISIBLE);
                myBtn3Iv.setVisibility(View.INVISIBLE);
                myBtn4Iv.setVisibility(View.VISIBLE);
                myViewLay1.setVisibility(View.GONE);
                myViewLay2.setVisibility(View.GONE);
                myViewLay3.setVisibility(View.GONE);
                myViewLay4.setVisibility(View.VISIBLE);

                break;

        }

    }


}
