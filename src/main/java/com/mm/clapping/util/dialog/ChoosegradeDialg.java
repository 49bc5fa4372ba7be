/*
 * Lets the user pick one of twelve numbered tiles, 1 to 12, in a dialog that back presses and
 * outside taps cannot close, and reports the pick to a caller-supplied listener. onCreate inflates
 * the layout, then initView looks up the views and routes every click to onClick. For a tile,
 * onClick stores its number in nianji and restyles all twelve labels through setBg and
 * setTxtColors so that exactly one looks selected. Confirm reports nianji but leaves the dialog
 * open, while the close icon dismisses it without notifying the listener. The views exist only
 * after show() has run onCreate.
 */
package com.mm.clapping.util.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mm.clapping.R;

/**
 * 弹窗类
 */

public class ChoosegradeDialg extends Dialog implements View.OnClickListener {

    /**
     * Set once by the constructor and never replaced. When it is null, tapping confirm has no
     * effect, and the close icon is then the only way to close the dialog.
     */
    private ChoosegradeDialg.OnClickListener listener;

    /**
     * Kept from the constructor and used only to resolve drawables and colours in setBg and
     * setTxtColors.
     */
    private Context mContext;

    //返回取消按钮
    private ImageView my_quxiao_iv;

    //1-12年级
    private RelativeLayout my_icon_1, my_icon_2,
            my_icon_3, my_icon_4,
            my_icon_5, my_icon_6,
            my_icon_7, my_icon_8,
            my_icon_9, my_icon_10,
            my_icon_11, my_icon_12;

    /**
     * These labels sit inside the tiles and receive the selected or unselected background and text
     * colour. Clicks are registered on the RelativeLayouts, whose ids onClick switches on.
     */
    private TextView my_icon_1_tv, my_icon_2_tv,
            my_icon_3_tv, my_icon_4_tv,
            my_icon_5_tv, my_icon_6_tv,
            my_icon_7_tv, my_icon_8_tv,
            my_icon_9_tv, my_icon_10_tv,
            my_icon_11_tv, my_icon_12_tv;

    //确定
    private TextView my_qd_tv;

    //选择第几年级
    private int nianji = 1;

    /**
     * themeResId styles the dialog window, and l may be null. No views are looked up here because
     * the content is only inflated in onCreate. nianji starts at 1, so confirming without tapping
     * a tile reports 1, whatever the layout shows as highlighted.
     */
    public ChoosegradeDialg(@NonNull Context context, int themeResId, ChoosegradeDialg.OnClickListener l) {
        super(context, themeResId);
        this.mContext =context;
        this.listener = l;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated content. Called
     * earlier, every lookup returns null and the first setOnClickListener call throws.
     */
    public void initView() {
        my_quxiao_iv = findViewById(R.id.my_quxiao_iv);
        my_quxiao_iv.setOnClickListener(this);
        my_icon_1 = findViewById(R.id.my_icon_1);
        my_icon_2 = findViewById(R.id.my_icon_2);
        my_icon_3 = findViewById(R.id.my_icon_3);
        my_icon_4 = findViewById(R.id.my_icon_4);
        my_icon_5 = findViewById(R.id.my_icon_5);
        my_icon_6 = findViewById(R.id.my_icon_6);
        my_icon_7 = findViewById(R.id.my_icon_7);
        my_icon_8 = findViewById(R.id.my_icon_8);
        my_icon_9 = findViewById(R.id.my_icon_9);
        my_icon_10 = findViewById(R.id.my_icon_10);
        my_icon_11 = findViewById(R.id.my_icon_11);
        my_icon_12 = findViewById(R.id.my_icon_12);
        my_qd_tv = findViewById(R.id.my_qd_tv);
        // Clicks are taken on the tile containers, each with its own id, so onClick can map the id
        // directly to a grade number.
        my_icon_1.setOnClickListener(this);
        my_icon_2.setOnClickListener(this);
        my_icon_3.setOnClickListener(this);
        my_icon_4.setOnClickListener(this);
        my_icon_5.setOnClickListener(this);
        my_icon_6.setOnClickListener(this);
        my_icon_7.setOnClickListener(this);
        my_icon_8.setOnClickListener(this);
        my_icon_9.setOnClickListener(this);
        my_icon_10.setOnClickListener(this);
        my_icon_11.setOnClickListener(this);
        my_icon_12.setOnClickListener(this);
        // The confirm text shares the same handler and is told apart by its id in onClick.
        my_qd_tv.setOnClickListener(this);

        // The labels are looked up last. They are only dereferenced in setBg and setTxtColors, so
        // a label id missing from the layout fails on the first tile tap, not here.
        my_icon_1_tv = findViewById(R.id.my_icon_1_tv);
        my_icon_2_tv = findViewById(R.id.my_icon_2_tv);
        my_icon_3_tv = findViewById(R.id.my_icon_3_tv);
        my_icon_4_tv = findViewById(R.id.my_icon_4_tv);
        my_icon_5_tv = findViewById(R.id.my_icon_5_tv);
        my_icon_6_tv = findViewById(R.id.my_icon_6_tv);
        my_icon_7_tv = findViewById(R.id.my_icon_7_tv);
        my_icon_8_tv = findViewById(R.id.my_icon_8_tv);
        my_icon_9_tv = findViewById(R.id.my_icon_9_tv);
        my_icon_10_tv = findViewById(R.id.my_icon_10_tv);
        my_icon_11_tv = findViewById(R.id.my_icon_11_tv);
        my_icon_12_tv = findViewById(R.id.my_icon_12_tv);
    }

    /**
     * Dispatches every view registered in initView. An id not listed in the switch falls through
     * without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every tile case follows one pattern: store the tile's number, then pass twelve
            // drawables and twelve colours in tile order, with the selected variant only at that
            // tile's position. For example, tapping my_icon_3 sets nianji to 3 and passes
            // nianjixz_y and color0 in the third position and nianjixz_n and color7 in the other
            // eleven. This resets the previously selected tile without having to remember which
            // one it was.
            case R.id.my_icon_1:
                // nianji is only ever assigned 1 through 12, so the listener always receives a
                // value in that range.
                this.nianji = 1;
                // The argument order must match the tile order of setBg's parameters. Swapping two
                // arguments would highlight the wrong tile while nianji still names the tapped
                // one.
                setBg(R.drawable.nianjixz_y, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                // Text colour changes in step with the background, in the same tile order: color0
                // at the selected position and color7 everywhere else.
                setTxtColors(R.color.color0, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                // Each case needs its break. Falling through would run the next tile's restyle and
                // overwrite nianji with the next number.
                break;
            case R.id.my_icon_2:
                this.nianji = 2;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_y, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color0, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_3:
                this.nianji = 3;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_y, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color0, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_4:
                this.nianji = 4;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_y,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color0,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_5:
                this.nianji = 5;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_y, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color0, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_6:
                this.nianji = 6;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_y, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color0, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_7:
                this.nianji = 7;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_y, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color0, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_8:
                this.nianji = 8;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_y,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color0,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_9:
                this.nianji = 9;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_y, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color0, R.color.color7, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_10:
                this.nianji = 10;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_y, R.drawable.nianjixz_n, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color0, R.color.color7, R.color.color7);
                break;
            case R.id.my_icon_11:
                this.nianji = 11;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_y, R.drawable.nianjixz_n);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color0, R.color.color7);
                break;
            case R.id.my_icon_12:
                // The last tile, so 12 is the upper bound of the values the listener can receive.
                this.nianji = 12;
                setBg(R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n,
                        R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_n, R.drawable.nianjixz_y);
                setTxtColors(R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color7,
                        R.color.color7, R.color.color7, R.color.color7, R.color.color0);
                break;
            // Reports the current choice without dismissing, so the listener decides whether to
            // close the dialog. Tapping confirm twice reports the value twice.
            case R.id.my_qd_tv:
                if (listener != null) {
                    // Passes this dialog so that the listener can call dismiss() on it.
                    listener.onClick(this, nianji);
                }
                break;
            // Dismisses without calling the listener, so the caller gets no callback when the user
            // closes without confirming.
            case R.id.my_quxiao_iv:
                this.dismiss();
                break;
        }
    }

    /**
     * Runs on the first show(); the views exist only from this point on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which looks up views inside this layout.
        this.setContentView(R.layout.choosegradedialg); //设置将要显示的内容
        this.setCanceledOnTouchOutside(false); //禁止点击外部取消弹窗
        this.setCancelable(false); //禁止点击返回键取消弹窗
        this.initView();
    }

    /**
     * 设置背景
     */
    @SuppressLint("NewApi")
    public void setBg(int icon_1, int icon_2, int icon_3, int icon_4, int icon_5, int icon_6, int icon_7, int icon_8, int icon_9, int icon_10,
                      int icon_11, int icon_12) {
        // Each parameter is a drawable resource id, resolved through mContext. All twelve labels
        // are reset on every call, which is how the previous selection gets cleared. An invalid id
        // makes getDrawable throw Resources.NotFoundException.
        this.my_icon_1_tv.setBackground(mContext.getResources().getDrawable(icon_1));
        this.my_icon_2_tv.setBackground(mContext.getResources().getDrawable(icon_2));
        this.my_icon_3_tv.setBackground(mContext.getResources().getDrawable(icon_3));
        this.my_icon_4_tv.setBackground(mContext.getResources().getDrawable(icon_4));
        this.my_icon_5_tv.setBackground(mContext.getResources().getDrawable(icon_5));
        this.my_icon_6_tv.setBackground(mContext.getResources().getDrawable(icon_6));
        this.my_icon_7_tv.setBackground(mContext.getResources().getDrawable(icon_7));
        this.my_icon_8_tv.setBackground(mContext.getResources().getDrawable(icon_8));
        this.my_icon_9_tv.setBackground(mContext.getResources().getDrawable(icon_9));
        this.my_icon_10_tv.setBackground(mContext.getResources().getDrawable(icon_10));
        this.my_icon_11_tv.setBackground(mContext.getResources().getDrawable(icon_11));
        this.my_icon_12_tv.setBackground(mContext.getResources().getDrawable(icon_12));
    }

    /**
     * 设置文字颜色
     */
    @SuppressLint("NewApi")
    public void setTxtColors(int ct_1, int ct_2, int ct_3, int ct_4, int ct_5, int ct_6, int ct_7, int ct_8, int ct_9, int ct_10,
                             int ct_11, int ct_12) {
        // The parameters are colour resource ids. getColor resolves each one to an ARGB value
        // before setTextColor, because setTextColor would read a raw id as a colour.
        this.my_icon_1_tv.setTextColor(mContext.getResources().getColor(ct_1));
        this.my_icon_2_tv.setTextColor(mContext.getResources().getColor(ct_2));
        this.my_icon_3_tv.setTextColor(mContext.getResources().getColor(ct_3));
        this.my_icon_4_tv.setTextColor(mContext.getResources().getColor(ct_4));
        this.my_icon_5_tv.setTextColor(mContext.getResources().getColor(ct_5));
        this.my_icon_6_tv.setTextColor(mContext.getResources().getColor(ct_6));
        this.my_icon_7_tv.setTextColor(mContext.getResources().getColor(ct_7));
        this.my_icon_8_tv.setTextColor(mContext.getResources().getColor(ct_8));
        this.my_icon_9_tv.setTextColor(mContext.getResources().getColor(ct_9));
        this.my_icon_10_tv.setTextColor(mContext.getResources().getColor(ct_10));
        this.my_icon_11_tv.setTextColor(mContext.getResources().getColor(ct_11));
        this.my_icon_12_tv.setTextColor(mContext.getResources().getColor(ct_12));
    }

    /**
     * 点击事件监听
     */
    public interface OnClickListener {
        /**
         * nianji is the tile last tapped (1 to 12), or 1 if none was tapped. dialog is the
         * ChoosegradeDialg that raised the event.
         */
        void onClick(Dialog dialog,int nianji);
    }

}
