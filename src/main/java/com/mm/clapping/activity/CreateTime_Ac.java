/*
 * Creates or edits a record stored with LitePal as a MyNiShiGuangBean, with a title, a date, a
 * note and a boolean flag. initView fills the form from Intent extras and, when no date was passed
 * in, shows today's date and sets the shijian field to the current date and time. Every click on a
 * bound view goes through onViewClicked. From there the user can toggle iszd, pick a date in
 * ShiJianDialog (earlier days are refused), save or update the bean, delete rows by id, or leave
 * the screen. onDestroy sends a local broadcast with extra type 1 each time the screen is
 * destroyed.
 */
package com.mm.clapping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.MyNiShiGuangBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.dialog.ShiJianDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.LitePal;

public class CreateTime_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_bc_iv)
    public ImageView myBcIv;
    @BindView(R.id.my_sc_iv)
    public ImageView myScIv;
    @BindView(R.id.my_title_ed)
    public EditText myTitleEd;
    @BindView(R.id.my_sj_tv)
    public TextView mySjTv;
    @BindView(R.id.my_sj_iv)
    public ImageView mySjIv;
    @BindView(R.id.my_bz_ed)
    public EditText myBzEd;

    @BindView(R.id.my_zd_iv)
    public ImageView myZdIv;

    /**
     * Read from the "type" extra with a default of 1. It is logged and stored on the bean as a
     * string.
     */
    private int type;
    private String title;
    /**
     * Date text from the "shijian" extra. When present it is shown as passed, and initView then
     * leaves shijian unset.
     */
    private String shijianfuzhi;
    private String neirong;
    private String zd;
    private String id;
    /**
     * Toggled by my_zd_iv and saved as "true" or "false" through string concatenation. initView
     * reacts only to those two exact strings.
     */
    private boolean iszd = false;

    /**
     * 判断时间是否在当前时间之前
     */
    public static boolean isPastDate(String mydate) {
        // The string is parsed with the yyyy-MM-dd pattern to midnight of that day and compared
        // with now. Any day before today gives true, and so does today itself once midnight has
        // passed. Null, empty or unparseable input gives false, because the ParseException is
        // caught here.
        Date nowdate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        boolean isPastDate = false;
        if (mydate != null && !"".equals(mydate)) {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls
                // over into the next month instead of failing.
                Date date = sdf.parse(mydate);
                // 调用Date里面的before方法
                isPastDate = date.before(nowdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            System.out.println("日期参数不可为空");
        }

        return isPastDate;

    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_create_time_;
    }

    @Override
    public void initView() {

        initStatusBar(CreateTime_Ac.this, false, true);

        // Without a "type" extra this falls back to 1, the same value onDestroy broadcasts.
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("title");
        shijianfuzhi = getIntent().getStringExtra("shijian");
        neirong = getIntent().getStringExtra("neirong");
        zd = getIntent().getStringExtra("");
        id = getIntent().getStringExtra("");

        if (!TextUtils.isEmpty(title)) {
            myTitleEd.setText(title);
        }

        if (!TextUtils.isEmpty(shijianfuzhi)) {
            mySjTv.setText(shijianfuzhi);
        }

        if (!TextUtils.isEmpty(neirong)) {
            myBzEd.setText(neirong);
        }

        // Any value other than exactly "false" or "true" leaves iszd false and the layout's
        // default icon in place.
        if (!TextUtils.isEmpty(zd)) {
            if (zd.equals("false")) {
                iszd = false;
                myZdIv.setImageDrawable(getResources().getDrawable(R.drawable.my_zd_n_icon));
            } else if (zd.equals("true")) {
                iszd = true;
                myZdIv.setImageDrawable(getResources().getDrawable(R.drawable.my_zd_y_icon));
            }

        }


        MyLogUtils.e(type + "");
        if (type == 1) {
            myTitleTv.setText("");
        } else {
            myTitleTv.setText("");
        }

        // 今天只是新建时的默认；编辑时保留传入的时间（shijian 为空，保存时不改时间）
        if (TextUtils.isEmpty(shijianfuzhi)) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        mySjTv.setText(str);


        // shijian takes the current date with hours and minutes. Only a non-null shijian lets the
        // save branch write MtTime.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate1 = new Date(System.currentTimeMillis());//获取当前时间
        shijian = formatter1.format(curDate1);
        }

    }


    /**
     * A date-time string built either here with HH:mm or by the dialog as year-month-day
     * hour:minute without zero padding. It stays null when a date came in through the Intent and
     * no new date has been picked.
     */
    private String shijian;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the decor view. The @BindView fields are usable only after this call
        // returns.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sent on every destroy, whether the user saved, deleted or went back. The extra is always
        // 1, whatever this screen's own type is.
        Intent intent = new Intent("");
        intent.putExtra("type", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    @OnClick({R.id.my_bc_iv, R.id.my_fh_iv, R.id.my_sc_iv, R.id.my_sj_tv, R.id.my_sj_iv, R.id.my_zd_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_zd_iv:
                // The flag and its icon are changed together so the picture always matches the
                // value that will be saved.
                if (iszd) {
                    iszd = false;
                    myZdIv.setImageDrawable(getResources().getDrawable(R.drawable.my_zd_n_icon));
                } else {
                    iszd = true;
                    myZdIv.setImageDrawable(getResources().getDrawable(R.drawable.my_zd_y_icon));
                }

                break;
            case R.id.my_fh_iv:
                finish();

                break;
            case R.id.my_bc_iv:
                MyLogUtils.e(shijian + "");

                // An empty title stops the save with a toast, and the screen stays open.
                if (TextUtils.isEmpty(myTitleEd.getText().toString())) {
                    RxToast.normal("");
                    return;
                }
                // str is today's date. It is prefixed to the shown date, whose dashes become dots,
                // so MtTime reads as today's yyyy-MM-dd followed by the picked y.M.d.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);

                MyLogUtils.e(str + "");
                MyNiShiGuangBean myNiShiGuangBean = new MyNiShiGuangBean();
                myNiShiGuangBean.setMyId();
                myNiShiGuangBean.setTitle(myTitleEd.getText().toString() + "");
                if (shijian != null) myNiShiGuangBean.setMtTime(str + "" + mySjTv.getText().toString().replaceAll("-", "."));
                myNiShiGuangBean.setMyBz(myBzEd.getText().toString());
                myNiShiGuangBean.setMyzd(iszd + "");
                myNiShiGuangBean.setMyType(type + "");
                myNiShiGuangBean.setShijian(shijian);
                // An empty id inserts a new row. Otherwise updateAll writes this bean's values to
                // every row whose myId equals id.
                if (TextUtils.isEmpty(id)) myNiShiGuangBean.save(); else myNiShiGuangBean.updateAll("myId = ?", id);


                // finish() only schedules the close, so the log below still runs.
                finish();


                MyLogUtils.e(myTitleEd.getText() + ""
                        + mySjTv.getText().toString() + ""
                        + myBzEd.getText().toString() + ""
                        + iszd);
                break;
            case R.id.my_sc_iv:

                // The toast is shown and the screen closes whether or not id was set.
                if (!TextUtils.isEmpty(id)) {
                    LitePal.deleteAll(MyNiShiGuangBean.class, "", id);
                    RxToast.normal("");
                } else {
                    RxToast.normal("");
                }
                finish();

                break;

            case R.id.my_sj_iv:
            case R.id.my_sj_tv:
                // Both date views open the same dialog. The arrow icon changes while the dialog is
                // open and changes back only when a date is accepted.
                mySjIv.setImageDrawable(getResources().getDrawable(R.drawable.sahngjiantou_icon));
                ShiJianDialog yearDialogView = new ShiJianDialog(this, R.style.unifiedDialog,
                        new ShiJianDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int year,
                                                int month, int date, int hour,
                                                int minute) {

                                MyLogUtils.e(year + "     " + month + "   " + date);
                                MyLogUtils.e(isPastDate(year + "-" + month + "-" + date) + "");

                                // Checking the next day lets today through. Midnight of tomorrow
                                // is not before now, while any earlier day's next midnight has
                                // already passed.
                                if (!isPastDate(year + "-" + month + "-" + (date+1))) {

                                    mySjTv.setText(year + "-" + month + "-" + date);
                                    // Hour and minute are joined unpadded, so shijian can look
                                    // like y-M-d 9:5.
                                    shijian = year + "-" + month + "-" + date + " " + hour + ":" + minute;
                                    mySjIv.setImageDrawable(getResources().getDrawable(R.drawable.xaijiantou_icon));
                                } else {
                                    RxToast.normal("\u9009\u62e9\u65e5\u671f\u5df2\u8fc7,\u8bf7\u91cd\u65b0\u9009\u62e9");
                                }
                                // The dialog is dismissed whether the date was accepted or
                                // refused.
                                dialog.dismiss();
                            }
                        });
                yearDialogView.show();
                break;
        }
    }
}
