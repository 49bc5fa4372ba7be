/*
 * Drives a home screen that routes taps on tool, composition and course tiles to other activities,
 * and relabels the course tiles to match a stored level number from 1 to 12. initView reads that
 * number from shared preferences under "wodenianji", or asks for it through ChoosegradeDialg when
 * none is stored. getnianji then rewrites labels, row visibility and icons from it. Taps arrive in
 * onViewClicked, which, for every tile except my_njxe_rl, waits for AdManager's reward-ad callback
 * before checkSelectView opens the matching screen. The field nianji is shared between the picker
 * callbacks and the intents that carry it, and course tiles forward their current label text to
 * VideoCourse_Ac through gotoVideo.
 */
package com.mm.clapping.activity.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mm.clapping.R;
import com.mm.clapping.activity.AgainstTime_Ac;
import com.mm.clapping.activity.AncientPoetryActivity;
import com.mm.clapping.activity.BeattheClock_Ac;
import com.mm.clapping.activity.CompositionCreation_Ac;
import com.mm.clapping.activity.Diary_Ac;
import com.mm.clapping.activity.EnglishComposition;
import com.mm.clapping.activity.GradeComposition_Ac;
import com.mm.clapping.activity.IdiomWordsActivity;
import com.mm.clapping.activity.LearnTheSecretAc;
import com.mm.clapping.activity.LearnTheSecretNoAc;
import com.mm.clapping.activity.LookthewordActivity;
import com.mm.clapping.activity.PhoneticTranslationActivity;
import com.mm.clapping.activity.PhysicalFitness_Ac;
import com.mm.clapping.activity.ScientificCalculatorAc;
import com.mm.clapping.activity.Search_Ac;
import com.mm.clapping.activity.SpeechComputing_ac;
import com.mm.clapping.activity.TextExtraction_Ac;
import com.mm.clapping.activity.ThemeZuoWen_Ac;
import com.mm.clapping.activity.VideoCourse_Ac;
import com.mm.clapping.activity.WeatherPreStorm_Ac;
import com.mm.clapping.base.BaseFragment;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.SharedPsUtil;
import com.mm.clapping.util.dialog.ChoosegradeDialg;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;

import app.ad.manager.AdCallback;
import app.ad.manager.AdManager;
import com.hjq.permissions.OnPermissionCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Category_Two_Fr extends BaseFragment {

    /**
     * Recreated each time the picker opens, both from initView and from the my_njxe_rl tap, so it
     * refers only to the most recently shown dialog.
     */
    private ChoosegradeDialg choosegradeDialg;
    /**
     * Header label; getnianji sets it to 小学 for 1–6, 初中 for 7–9 and 高中 for 10–12.
     */
    @BindView(R.id.my_nianji_bs_tv)
    public TextView my_nianji_bs_tv;
    /**
     * This row and the my_hxsp, my_yinyuesp1 and my_mssp1 rows are the four extra course rows.
     * getnianji removes all four with GONE for 1–6 and shows all four for 7–9. For 10–12 it shows
     * only this row and my_hxsp_ll, and makes the other two INVISIBLE.
     */
    @BindView(R.id.my_ddyfzsp_ll)
    public LinearLayout myDdyfzspLl;
    @BindView(R.id.my_ddyfzsp_tv)
    public TextView myDdyfzspTv;
    @BindView(R.id.my_hxsp_ll)
    public LinearLayout myHxspLl;
    @BindView(R.id.my_hxsp_tv)
    public TextView myHxspTv;
    @BindView(R.id.my_yinyuesp1_ll)
    public LinearLayout myYinyuesp1Ll;
    @BindView(R.id.my_yinyuesp1_tv)
    public TextView myYinyuesp1Tv;
    @BindView(R.id.my_mssp1_ll)
    public LinearLayout myMssp1Ll;
    @BindView(R.id.my_mssp1_tv)
    public TextView myMssp1Tv;
    /**
     * Seven icon slots whose drawables getnianji reloads through Glide. Numbers 1–6 and 7–9 put
     * the same drawables in slots 5 to 7, while 10–12 use a different assignment for every slot.
     */
    @BindView(R.id.my_icon_1)
    public ImageView myIcon1;
    @BindView(R.id.my_icon_2)
    public ImageView myIcon2;
    @BindView(R.id.my_icon_3)
    public ImageView myIcon3;
    @BindView(R.id.my_icon_4)
    public ImageView myIcon4;
    @BindView(R.id.my_icon_5)
    public ImageView myIcon5;
    @BindView(R.id.my_icon_6)
    public ImageView myIcon6;
    @BindView(R.id.my_icon_7)
    public ImageView myIcon7;
    @BindView(R.id.my_kechengshipin)
    public LinearLayout myKechengshipin;
    @BindView(R.id.my_kechengshipin_title)
    public LinearLayout myKechengshipinTitle;
    @BindView(R.id.my_ywsp_ll)
    public LinearLayout myYwspLl;
    @BindView(R.id.my_ywsp_tv)
    public TextView myYwspTv;
    @BindView(R.id.my_sxsp_ll)
    public LinearLayout mySxspLl;
    @BindView(R.id.my_sxsp_tv)
    public TextView mySxspTv;
    @BindView(R.id.my_yysp_ll)
    public LinearLayout myYyspLl;
    @BindView(R.id.my_yysp_tv)
    public TextView myYyspTv;
    @BindView(R.id.my_pdsp_ll)
    public LinearLayout myPdspLl;
    @BindView(R.id.my_pdsp_tv)
    public TextView myPdspTv;
    @BindView(R.id.my_kxsp_ll)
    public LinearLayout myKxspLl;
    @BindView(R.id.my_kxsp_tv)
    public TextView myKxspTv;
    @BindView(R.id.my_yinyuesp_ll)
    public LinearLayout myYinyuespLl;
    @BindView(R.id.my_yinyuesp_tv)
    public TextView myYinyuespTv;
    @BindView(R.id.my_tysp_ll)
    public LinearLayout myTyspLl;
    @BindView(R.id.my_tysp_tv)
    public TextView myTyspTv;
    @BindView(R.id.my_mssp_ll)
    public LinearLayout myMsspLl;
    @BindView(R.id.my_mssp_tv)
    public TextView myMsspTv;
    @BindView(R.id.my_zw_ll)
    public LinearLayout myZwLl;
    @BindView(R.id.my_zw_tv)
    public TextView myZwTv;
    @BindView(R.id.my_yyzw_ll)
    public LinearLayout myYyzwLl;
    /**
     * Shows the level label for the current number, e.g. 三年级 after getnianji(3).
     */
    @BindView(R.id.my_njxe_tv)
    public TextView myNjxeTv;
    @BindView(R.id.my_gsdq_ll)
    public LinearLayout myGsdqLl;
    @BindView(R.id.my_kxjsq_ll)
    public LinearLayout myKxjsqLl;
    @BindView(R.id.my_ppz_ll)
    public LinearLayout myPpzLl;
    @BindView(R.id.my_xscmf_ll)
    public LinearLayout myXscmfLl;
    @BindView(R.id.my_tczw_ll)
    public LinearLayout myTczwLl;
    @BindView(R.id.my_cyy_ll)
    public LinearLayout myCyyLl;
    @BindView(R.id.my_ccy_ll)
    public LinearLayout myCcyLl;
    @BindView(R.id.my_cgs_ll)
    public LinearLayout myCgsLl;
    @BindView(R.id.my_zycs_ll)
    public LinearLayout myZycsLl;
    @BindView(R.id.my_tqyb_ll)
    public LinearLayout myTqybLl;
    @BindView(R.id.my_icon_01)
    public LinearLayout myIcon01;
    @BindView(R.id.my_icon_02)
    public LinearLayout myIcon02;
    @BindView(R.id.my_icon_03)
    public LinearLayout myIcon03;
    /**
     * Indicator image: set to my_xs_icon when the picker opens, and to my_xx_icon once a choice is
     * made in the picker's callback.
     */
    @BindView(R.id.my_jt_iv)
    public ImageView myJtIv;
    @BindView(R.id.my_view_1)
    public LinearLayout myView1;
    @BindView(R.id.my_njxe_rl)
    public RelativeLayout myNjxeRl;
    @BindView(R.id.my_yyjsq_ll)
    public LinearLayout myYyjsqLl;
    @BindView(R.id.my_wzdq_ll)
    public LinearLayout myWzdqLl;
    @BindView(R.id.my_tncs_ll)
    public LinearLayout myTncsLl;
    @BindView(R.id.my_ss_rl)
    public RelativeLayout mySsRl;
    @BindView(R.id.my_yyfy_ll)
    public LinearLayout myYyfyLl;
    /**
     * Current level number: -1 until a value is stored or picked, otherwise the number last read
     * from preferences or returned by the picker. checkSelectView sends it as the "nianji" extra,
     * so a tap on my_zw_ll or my_yyzw_ll before any choice sends -1.
     */
    private int nianji;
    /**
     * Kept as a field so onDestroy can unregister from the same LocalBroadcastManager instance
     * that was used to register.
     */
    private LocalBroadcastManager broadcastManager;

    //注册广播
    private void activebroadcastReceiver() {
        // LocalBroadcastManager only delivers intents sent through it inside this app's process,
        // so the receiver never sees system-wide broadcasts.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        // Only intents whose action is exactly "my_scs_in" reach broadcastReceiver.
        intentFilter.addAction("my_scs_in");
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            intent.getIntExtra("type", -1);
        }
    };

    /**
     * Parses text in the fixed pattern yyyy-MM-dd HH:mm:ss using the default time zone and locale.
     * A fresh SimpleDateFormat per call means no formatter state is shared between callers. Text
     * that does not match makes parse throw ParseException to the caller. Parsing is lenient by
     * default, so out-of-range fields roll over; for example, month 13 becomes January of the
     * following year.
     */
    public static Date ConverToDate(String strDate) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse(strDate);
    }

    /**
     * 判断是否在同一天
     */
    public static boolean isSameDay(Date date, Date date1) {
        // Compares only the calendar year, month and day-of-month of each instant in the default
        // time zone, so the time of day is ignored. 00:01 and 23:59 of one day give true, while
        // 23:59 and 00:01 of the next day give false even though they are two minutes apart. If
        // either argument is null, the result is false and no Calendar is built.
        if(date != null && date1 != null) {
            // Two Calendar instances are needed because each holds one instant; the comparison is
            // symmetric, so swapping the arguments gives the same result.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            return  cal.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == cal1.get(Calendar.MONTH)
                    && cal.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH);
        } else {
            return false;
        }
    }
    @Override
    public int setLayout() {
        return R.layout.category_two_fr;
    }

    @Override
    public void initView(View view) {
        // A default of -1 marks that no value has been saved yet, which the branch below tests.
        nianji = (int) SharedPsUtil.getSharedPs(getContext(), "wodenianji", -1);
        // Registered before the branch so that the receiver is in place for onDestroy's unregister
        // on both paths.
        activebroadcastReceiver();
        if (nianji == -1) {
            // Switches the indicator to my_xs_icon while the picker is showing; the selection
            // callback switches it back.
            myJtIv.setImageDrawable(getResources().getDrawable(R.drawable.my_xs_icon));
            // First-run path: getnianji runs only inside the selection callback, so the tiles keep
            // the layout's own text until a choice is made.
            choosegradeDialg = new ChoosegradeDialg(getContext(), R.style.unifiedDialog, new ChoosegradeDialg.OnClickListener() {
                @Override
                public void onClick(Dialog dialog, int number) {
                    // Saves the pick before applying it, so the next initView takes the else
                    // branch and skips the picker.
                    SharedPsUtil.putSharedPs(getContext(), "wodenianji", number);
                    getnianji(number);
                    myJtIv.setImageDrawable(getResources().getDrawable(R.drawable.my_xx_icon));
                    dialog.dismiss();
                    // nianji is updated last, after the UI; until this callback runs, it stays -1.
                    nianji = number;
                }
            });
            choosegradeDialg.show();
        } else {
            // Returning path: applies the saved number immediately. A saved value outside 1–12
            // matches no case in getnianji and leaves the layout's own text.
            getnianji(nianji);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Every id listed here funnels into onViewClicked. An id left out of this list never reaches
     * checkSelectView, even if checkSelectView has a case for it.
     */
    @OnClick({R.id.my_ss_rl, R.id.my_icon_01, R.id.my_icon_02, R.id.my_icon_03, R.id.my_njxe_rl, R.id.my_ppz_ll, R.id.my_tqyb_ll,
            R.id.my_tncs_ll, R.id.my_zycs_ll, R.id.my_ccy_ll, R.id.my_cyy_ll, R.id.my_cgs_ll, R.id.my_yyfy_ll, R.id.my_wzdq_ll,
            R.id.my_kxjsq_ll, R.id.my_yyjsq_ll, R.id.my_gsdq_ll, R.id.my_zw_ll, R.id.my_xscmf_ll, R.id.my_yyzw_ll, R.id.my_tczw_ll,
            R.id.my_ywsp_ll, R.id.my_sxsp_ll, R.id.my_yysp_ll, R.id.my_pdsp_ll, R.id.my_kxsp_ll, R.id.my_tysp_ll, R.id.my_yinyuesp_ll,
            R.id.my_mssp_ll, R.id.my_hxsp_ll, R.id.my_ddyfzsp_ll, R.id.my_yinyuesp1_ll, R.id.my_mssp1_ll, R.id.my_jiangli_iv})
    public void onViewClicked(final View view) {
        // Captured as a final local so the ad callback can still use it after this method returns.
        final int viewID = view.getId();
        // The picker tile is handled at once without an ad, so changing the level never waits on
        // the reward ad.
        if(viewID == R.id.my_njxe_rl){
            checkSelectView(viewID);
            return;
        }
    
        // Every other tile opens its screen only when AdManager invokes onDone; without that call,
        // the tap has no visible effect.
        AdManager.instance.showRewardAd(getActivity(), false, new AdCallback() {
            @Override
            public void onDone() {
                checkSelectView(viewID);
            }
        });
    }
    
    /**
     * Maps a clicked view id to its action. It is called directly for my_njxe_rl and from the
     * reward-ad callback for every other id. Ids without a case fall through the switch with no
     * effect.
     */
    private void checkSelectView(int id) {
        // Shared by the cases that build an Intent. The permission and ad callbacks declare their
        // own Intent, because a local assigned in several cases is not effectively final and
        // cannot be captured by an anonymous class.
        Intent intent;
        switch (id) {
        
            case R.id.my_yyfy_ll://语音翻译
                startActivity(new Intent(getContext(), PhoneticTranslationActivity.class));
                break;
            case R.id.my_zw_ll://作文
                MyLogUtils.e("作文      "+nianji);
                intent = new Intent(getContext(), GradeComposition_Ac.class);
                // Sends the current nianji, which is -1 if the picker has not been answered yet.
                intent.putExtra("nianji",nianji);
                startActivity(intent);
                break;
            case R.id.my_yyzw_ll://英语作文
                intent = new Intent(getContext(), EnglishComposition.class);
                intent.putExtra("nianji",nianji);
                startActivity(intent);
                break;
            case R.id.my_pdsp_ll:
                // Video tiles pass their on-screen label, so the content requested depends on the
                // text getnianji last wrote; for example, after getnianji(8) this sends 初二物理.
                gotoVideo(myPdspTv.getText().toString());
                break;
            case R.id.my_mssp1_ll://美术
                gotoVideo(myMssp1Tv.getText().toString());
                break;
            case R.id.my_sxsp_ll: //数学
                gotoVideo(mySxspTv.getText().toString());
                break;
            case R.id.my_yysp_ll: //英语
                gotoVideo(myYyspTv.getText().toString());
                break;
            case R.id.my_yinyuesp_ll:
                gotoVideo(myYinyuespTv.getText().toString());
                break;
            case R.id.my_tysp_ll:
                gotoVideo(myTyspTv.getText().toString());
                break;
            case R.id.my_mssp_ll:
                gotoVideo(myMsspTv.getText().toString());
                break;

            case R.id.my_kxjsq_ll:
                intent = new Intent(getContext(), ScientificCalculatorAc.class);
                startActivity(intent);
                break;
            case R.id.my_yyjsq_ll:
                // Requests CAMERA through AdManager and starts SpeechComputing_ac only when the
                // callback's boolean is true. A false flag or a denial leaves the user on this
                // screen.
                AdManager.instance.requestPermissions(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean b) {
                        if (b) {
                            Intent intent = new Intent(getContext(), SpeechComputing_ac.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> list, boolean b) {

                    }
                }, PermissionBean.CAMERA);
                break;
            case R.id.my_ppz_ll:
                intent = new Intent(getContext(), BeattheClock_Ac.class);
                startActivity(intent);
                break;
            // This tile has already passed one reward ad in onViewClicked. On the install day
            // LearnTheSecretNoAc opens directly; on any other day a second reward ad must reach
            // onDone before LearnTheSecretAc opens.
            case R.id.my_jiangli_iv:
                MyLogUtils.e("安装的时间   "+SharedPsUtil.getSharedPs(getContext(), "installTime", ""));
                // Reads the timestamp stored under "installTime", defaulting to an empty string,
                // and expects it in the same yyyy-MM-dd HH:mm:ss pattern used by ConverToDate.
                String starttime1=SharedPsUtil.getSharedPs(getContext(), "installTime", "").toString();
                SimpleDateFormat sdfend1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = new Date(System.currentTimeMillis());
                MyLogUtils.e("今天的时间    "+sdfend1.format(date1));
                // The current time is formatted and parsed back rather than used directly; this
                // drops milliseconds but does not change the calendar day that isSameDay compares.
                String endtime1=sdfend1.format(date1);
                // If installTime is missing or not in the pattern, ConverToDate throws, the catch
                // below absorbs the exception, and neither screen opens.
                try {
                    Date beginTime = ConverToDate(starttime1);
                    Date endTime = ConverToDate(endtime1);
                    // Example: if installTime records 21:00 and now is 08:00 on the next calendar
                    // day, DAY_OF_MONTH differs and the ad path runs, even though less than 24
                    // hours have passed.
                    if(isSameDay(beginTime,endTime)){
                        //今天以内
                        intent = new Intent(getContext(), LearnTheSecretNoAc.class);
                        startActivity(intent);
                    }else {
                        //今天之外
                        AdManager.instance.showRewardAd(getActivity(), false, new AdCallback() {
                            @Override
                            public void onDone() {
                                Intent intent = new Intent(getContext(), LearnTheSecretAc.class);
                                startActivity(intent);
                            }
                        });
                    }

                } catch (Exception e) {

                }
                break;
            case R.id.my_cgs_ll: //古诗
                intent = new Intent(getContext(), AncientPoetryActivity.class);
                startActivity(intent);
                break;
            case R.id.my_ccy_ll: //成语
                intent = new Intent(getContext(), IdiomWordsActivity.class);
                startActivity(intent);
                break;
            case R.id.my_cyy_ll://查英语
                intent = new Intent(getContext(), LookthewordActivity.class);
                startActivity(intent);
                break;
            case R.id.my_icon_01: //日记
                intent = new Intent(getContext(), Diary_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_icon_02:
                intent = new Intent(getContext(), AgainstTime_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_icon_03://作文
                intent = new Intent(getContext(), CompositionCreation_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_tqyb_ll: //天气
                // Requests both location permissions. Unlike the CAMERA case, any onGranted call
                // opens WeatherPreStorm_Ac without checking its boolean flag.
                AdManager.instance.requestPermissions(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean b) {
                        Intent intent = new Intent(getContext(), WeatherPreStorm_Ac.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> list, boolean b) {

                    }
                }, PermissionBean.ACCESS_COARSE_LOCATION, PermissionBean.ACCESS_FINE_LOCATION);
                break;
            case R.id.my_tczw_ll://主题作文
                intent = new Intent(getContext(), ThemeZuoWen_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_xscmf_ll:
                intent = new Intent(getContext(), GradeComposition_Ac.class);
                // Sends the fixed value 13 instead of nianji, so this entry does not depend on the
                // picked number; 13 is outside the 1–12 range that getnianji handles.
                intent.putExtra("nianji", 13);

                startActivity(intent);
                break;
            case R.id.my_wzdq_ll://文字读取
                intent = new Intent(getContext(), TextExtraction_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_tncs_ll:
                intent = new Intent(getContext(), PhysicalFitness_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_ss_rl://搜索
                intent = new Intent(getContext(), Search_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_ywsp_ll://语文视频
                gotoVideo(myYwspTv.getText().toString());
                break;
            case R.id.my_njxe_rl://年级选择
                // Reopens the picker. This path skips the reward ad (see onViewClicked), and its
                // callback sets nianji before dismissing, whereas initView's callback sets it
                // after; both end in the same state.
                myJtIv.setImageDrawable(getResources().getDrawable(R.drawable.my_xs_icon));
                choosegradeDialg = new ChoosegradeDialg(getContext(), R.style.unifiedDialog, new ChoosegradeDialg.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int number) {
                        MyLogUtils.e("选择的年级" + number);
                        // Overwrites the stored value, so later launches start from the new pick.
                        SharedPsUtil.putSharedPs(getContext(), "wodenianji", number);
                        getnianji(number);
                        nianji = number;
                        myJtIv.setImageDrawable(getResources().getDrawable(R.drawable.my_xx_icon));
                        dialog.dismiss();
                    }
                });
                choosegradeDialg.show();
                break;
            case R.id.my_ddyfzsp_ll:
                // This row and my_hxsp_ll are visible only for numbers 7–12, where getnianji also
                // writes their labels.
                gotoVideo(myDdyfzspTv.getText().toString());
                break;
            case R.id.my_hxsp_ll:
                gotoVideo(myHxspTv.getText().toString());
                break;
            case R.id.my_yinyuesp1_ll://音乐
                // This row and my_mssp1_ll are INVISIBLE for 10–12, and INVISIBLE views receive no
                // touches. Once getnianji has run, the label sent from here is one written for
                // 7–9.
                gotoVideo(myYinyuesp1Tv.getText().toString());
                break;
            case R.id.my_kxsp_ll:
                gotoVideo(myKxspTv.getText().toString());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // broadcastManager is assigned only in initView, so this call relies on initView having run for
        // this instance.
        broadcastManager.unregisterReceiver(broadcastReceiver);
    }


    @Override
    public void lazyLoadData() {

    }

    /**
     * Rewrites labels, row visibility and icons for a number from 1 to 12; any other value, such
     * as -1 or 13, matches no case and changes nothing. Cases 1–6 fill nine course labels, 7–9
     * fill thirteen and 10–12 fill eleven, each besides the header and myNjxeTv. Every case writes
     * to bound fields, so call it only after the views are bound.
     */
    public void getnianji(int type) {
        switch (type) {
            case 1:
                my_nianji_bs_tv.setText("小学");
                myNjxeTv.setText("一年级");
                myZwTv.setText("一年级作文");
                myYwspTv.setText("一年级语文");
                mySxspTv.setText("一年级数学");
                myYyspTv.setText("一年级英语");
                myPdspTv.setText("一年级品德");
                myKxspTv.setText("一年级科学");
                myTyspTv.setText("一年级体育");
                myYinyuespTv.setText("一年级音乐");
                myMsspTv.setText("一年级美术");
                // GONE removes the four extra rows from the layout entirely for 1–6; their
                // TextViews are not rewritten and keep any text from an earlier call.
                myHxspLl.setVisibility(View.GONE);
                myDdyfzspLl.setVisibility(View.GONE);
                myYinyuesp1Ll.setVisibility(View.GONE);
                myMssp1Ll.setVisibility(View.GONE);
                // Glide.with(this) ties each load to this fragment's lifecycle; every number from
                // 1 to 6 uses the same seven drawables.
                Glide.with(this).load(R.drawable.my_gj_icon_20).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_21).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_23).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_24).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 2:
                my_nianji_bs_tv.setText("小学");
                myNjxeTv.setText("二年级");
                myZwTv.setText("二年级作文");
                myYwspTv.setText("二年级语文");
                mySxspTv.setText("二年级数学");
                myYyspTv.setText("二年级英语");
                myPdspTv.setText("二年级品德");
                myKxspTv.setText("二年级科学");
                myTyspTv.setText("二年级体育");
                myYinyuespTv.setText("二年级音乐");
                myMsspTv.setText("二年级美术");
                myHxspLl.setVisibility(View.GONE);
                myDdyfzspLl.setVisibility(View.GONE);
                myYinyuesp1Ll.setVisibility(View.GONE);
                myMssp1Ll.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.my_gj_icon_20).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_21).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_23).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_24).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 3:
                my_nianji_bs_tv.setText("小学");
                myNjxeTv.setText("三年级");
                myZwTv.setText("三年级作文");
                myYwspTv.setText("三年级语文");
                mySxspTv.setText("三年级数学");
                myYyspTv.setText("三年级英语");
                myPdspTv.setText("三年级品德");
                myKxspTv.setText("三年级科学");
                myTyspTv.setText("三年级体育");
                myYinyuespTv.setText("三年级音乐");
                myMsspTv.setText("三年级美术");
                myHxspLl.setVisibility(View.GONE);
                myDdyfzspLl.setVisibility(View.GONE);
                myYinyuesp1Ll.setVisibility(View.GONE);
                myMssp1Ll.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.my_gj_icon_20).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_21).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_23).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_24).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 4:
                my_nianji_bs_tv.setText("小学");
                myNjxeTv.setText("四年级");
                myZwTv.setText("四年级作文");
                myYwspTv.setText("四年级语文");
                mySxspTv.setText("四年级数学");
                myYyspTv.setText("四年级英语");
                myPdspTv.setText("四年级品德");
                myKxspTv.setText("四年级科学");
                myTyspTv.setText("四年级体育");
                myYinyuespTv.setText("四年级音乐");
                myMsspTv.setText("四年级美术");
                myHxspLl.setVisibility(View.GONE);
                myDdyfzspLl.setVisibility(View.GONE);
                myYinyuesp1Ll.setVisibility(View.GONE);
                myMssp1Ll.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.my_gj_icon_20).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_21).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_23).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_24).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 5:
                my_nianji_bs_tv.setText("小学");
                myNjxeTv.setText("五年级");
                myZwTv.setText("五年级作文");
                myYwspTv.setText("五年级语文");
                mySxspTv.setText("五年级数学");
                myYyspTv.setText("五年级英语");
                myPdspTv.setText("五年级品德");
                myKxspTv.setText("五年级科学");
                myTyspTv.setText("五年级体育");
                myYinyuespTv.setText("五年级音乐");
                myMsspTv.setText("五年级美术");
                myHxspLl.setVisibility(View.GONE);
                myDdyfzspLl.setVisibility(View.GONE);
                myYinyuesp1Ll.setVisibility(View.GONE);
                myMssp1Ll.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.my_gj_icon_20).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_21).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_23).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_24).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 6:
                my_nianji_bs_tv.setText("小学");
                myNjxeTv.setText("六年级");
                myZwTv.setText("六年级作文");
                myYwspTv.setText("六年级语文");
                mySxspTv.setText("六年级数学");
                myYyspTv.setText("六年级英语");
                myPdspTv.setText("六年级品德");
                myKxspTv.setText("六年级科学");
                myTyspTv.setText("六年级体育");
                myYinyuespTv.setText("六年级音乐");
                myMsspTv.setText("六年级美术");
                myHxspLl.setVisibility(View.GONE);
                myDdyfzspLl.setVisibility(View.GONE);
                myYinyuesp1Ll.setVisibility(View.GONE);
                myMssp1Ll.setVisibility(View.GONE);

                Glide.with(this).load(R.drawable.my_gj_icon_20).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_21).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_23).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_24).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 7:
                // From 7 onward, the my_pdsp, my_kxsp, my_yinyuesp and my_mssp tiles show other
                // subjects than in 1–6 (物理, 历史, 地理, 生物学), and the four extra rows get labels and
                // become VISIBLE.
                my_nianji_bs_tv.setText("初中");
                myNjxeTv.setText("初一");
                myZwTv.setText("初一作文");
                myYwspTv.setText("初一语文");
                mySxspTv.setText("初一数学");
                myYyspTv.setText("初一英语");
                myPdspTv.setText("初一物理");
                myKxspTv.setText("初一历史");
                myTyspTv.setText("初一体育");
                myYinyuespTv.setText("初一地理");
                myMsspTv.setText("初一生物学");
                myHxspTv.setText("初一化学");
                myDdyfzspTv.setText("初一道德与法治");
                myYinyuesp1Tv.setText("初一音乐");
                myMssp1Tv.setText("初一美术");
                myHxspLl.setVisibility(View.VISIBLE);
                myDdyfzspLl.setVisibility(View.VISIBLE);
                myYinyuesp1Ll.setVisibility(View.VISIBLE);
                myMssp1Ll.setVisibility(View.VISIBLE);
                // Slots 1 to 4 switch to drawables 27, 29, 30 and 31, while slots 5 to 7 keep the
                // drawables used for 1–6.
                Glide.with(this).load(R.drawable.my_gj_icon_27).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_29).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_30).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_31).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 8:
                my_nianji_bs_tv.setText("初中");
                myNjxeTv.setText("初二");
                myZwTv.setText("初二作文");
                myYwspTv.setText("初二语文");
                mySxspTv.setText("初二数学");
                myYyspTv.setText("初二英语");
                myPdspTv.setText("初二物理");
                myKxspTv.setText("初二历史");
                myTyspTv.setText("初二体育");
                myYinyuespTv.setText("初二地理");
                myMsspTv.setText("初二生物学");
                myHxspTv.setText("初二化学");
                myDdyfzspTv.setText("初二道德与法治");
                myYinyuesp1Tv.setText("初二音乐");
                myMssp1Tv.setText("初二美术");
                myHxspLl.setVisibility(View.VISIBLE);
                myDdyfzspLl.setVisibility(View.VISIBLE);
                myYinyuesp1Ll.setVisibility(View.VISIBLE);
                myMssp1Ll.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.my_gj_icon_27).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_29).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_30).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_31).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 9:
                my_nianji_bs_tv.setText("初中");
                myNjxeTv.setText("初三");
                myZwTv.setText("初三作文");
                myYwspTv.setText("初三语文");
                mySxspTv.setText("初三数学");
                myYyspTv.setText("初三英语");
                myPdspTv.setText("初三物理");
                myKxspTv.setText("初三历史");
                myTyspTv.setText("初三体育");
                myYinyuespTv.setText("初三地理");
                myMsspTv.setText("初三生物学");
                myHxspTv.setText("初三化学");
                myDdyfzspTv.setText("初三道德与法治");
                myYinyuesp1Tv.setText("初三音乐");
                myMssp1Tv.setText("初三美术");
                myHxspLl.setVisibility(View.VISIBLE);
                myDdyfzspLl.setVisibility(View.VISIBLE);
                myYinyuesp1Ll.setVisibility(View.VISIBLE);
                myMssp1Ll.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.my_gj_icon_27).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_29).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_30).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_31).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_26).into(myIcon7);
                break;
            case 10:
                // Numbers 10–12 remap again: my_tysp shows 地理, my_yinyuesp shows 物理, and
                // my_ddyfzsp shows 体育.
                my_nianji_bs_tv.setText("高中");
                myNjxeTv.setText("高一");
                myZwTv.setText("高一作文");
                myYwspTv.setText("高一语文");
                mySxspTv.setText("高一数学");
                myYyspTv.setText("高一英语");
                myPdspTv.setText("高一政治");
                myKxspTv.setText("高一历史");
                myTyspTv.setText("高一地理");
                myYinyuespTv.setText("高一物理");
                myMsspTv.setText("高一化学");
                myHxspTv.setText("高一生物");
                myDdyfzspTv.setText("高一体育");
                myHxspLl.setVisibility(View.VISIBLE);
                myDdyfzspLl.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE hides these two rows while keeping their space in the
                // layout. Their labels are not rewritten, so they keep text from any earlier 7–9
                // call.
                myYinyuesp1Ll.setVisibility(View.INVISIBLE);
                myMssp1Ll.setVisibility(View.INVISIBLE);
                // The icon order differs from 1–9: several drawables used in other groups land in
                // different slots here, and drawable 32 appears only in this group.
                Glide.with(this).load(R.drawable.my_gj_icon_28).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_29).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_27).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_30).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_32).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon7);
                break;
            case 11:
                my_nianji_bs_tv.setText("高中");
                myNjxeTv.setText("高二");
                myZwTv.setText("高二作文");
                myYwspTv.setText("高二语文");
                mySxspTv.setText("高二数学");
                myYyspTv.setText("高二英语");
                myPdspTv.setText("高二政治");
                myKxspTv.setText("高二历史");
                myTyspTv.setText("高二地理");
                myYinyuespTv.setText("高二物理");
                myMsspTv.setText("高二化学");
                myHxspTv.setText("高二生物");
                myDdyfzspTv.setText("高二体育");
                myHxspLl.setVisibility(View.VISIBLE);
                myDdyfzspLl.setVisibility(View.VISIBLE);
                myYinyuesp1Ll.setVisibility(View.INVISIBLE);
                myMssp1Ll.setVisibility(View.INVISIBLE);
                Glide.with(this).load(R.drawable.my_gj_icon_28).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_29).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_27).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_30).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_32).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon7);
                break;
            case 12:
                my_nianji_bs_tv.setText("高中");
                myNjxeTv.setText("高三");
                myZwTv.setText("高三作文");
                myYwspTv.setText("高三语文");
                mySxspTv.setText("高三数学");
                myYyspTv.setText("高三英语");
                myPdspTv.setText("高三政治");
                myKxspTv.setText("高三历史");
                myTyspTv.setText("高三地理");
                myYinyuespTv.setText("高三物理");
                myMsspTv.setText("高三化学");
                myHxspTv.setText("高三生物");
                myDdyfzspTv.setText("高三体育");
                myHxspLl.setVisibility(View.VISIBLE);
                myDdyfzspLl.setVisibility(View.VISIBLE);
                myYinyuesp1Ll.setVisibility(View.INVISIBLE);
                myMssp1Ll.setVisibility(View.INVISIBLE);
                Glide.with(this).load(R.drawable.my_gj_icon_28).into(myIcon1);
                Glide.with(this).load(R.drawable.my_gj_icon_29).into(myIcon2);
                Glide.with(this).load(R.drawable.my_gj_icon_27).into(myIcon3);
                Glide.with(this).load(R.drawable.my_gj_icon_25).into(myIcon4);
                Glide.with(this).load(R.drawable.my_gj_icon_30).into(myIcon5);
                Glide.with(this).load(R.drawable.my_gj_icon_32).into(myIcon6);
                Glide.with(this).load(R.drawable.my_gj_icon_22).into(myIcon7);
                break;
        }
    }

    /**
     * Starts VideoCourse_Ac with the given label under both "mykey" and "kemu", so either key
     * yields the same string. Because callers pass TextView text, the exact wording set in
     * getnianji is what the video screen receives.
     */
    public void gotoVideo(String tag) {
        Intent intent = new Intent(getContext(), VideoCourse_Ac.class);
        intent.putExtra("mykey", tag);
        intent.putExtra("kemu", tag);
        startActivity(intent);
    }
}
