/*
 * Date-time picker built from five LoopView wheels filled in onCreate: 41 years starting ten years
 * back, 12 months, 31 days, 24 hours and 60 minutes. Each wheel is preset to the current moment.
 * Cancel just dismisses. Confirm turns wheel indexes back into values, clamps the day to the
 * chosen month and hands everything to the listener without dismissing.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.mm.clapping.R;
import com.mm.clapping.util.mydatapicker.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择时间：年、月、日、时、分五个滚轮，从现在开始；确定时把所选时间交给 listener（月份从 1 起），
 * 由 listener 关闭弹窗
 */
public class ShiJianDialog extends Dialog implements View.OnClickListener {
    private final OnCloseListener listener;
    private LoopView yearLv, monthLv, dayLv, hourLv, minuteLv;
    /**
     * Year shown at wheel index 0, needed to turn the selected index back into a year.
     */
    private int firstYear;

    public ShiJianDialog(@NonNull Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shijiandialog);
        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR) - 10;
        // Index 10 is the current year because the list starts ten years earlier and runs to
        // thirty years ahead.
        yearLv = wheel(R.id.my_year_lv, firstYear, 41, "年", 10);
        // Calendar.MONTH is zero-based, which matches the index of a wheel that starts at 1月.
        monthLv = wheel(R.id.my_month_lv, 1, 12, "月", now.get(Calendar.MONTH));
        // Day of month is one-based, so one is subtracted to get the wheel index.
        dayLv = wheel(R.id.my_day_lv, 1, 31, "日", now.get(Calendar.DAY_OF_MONTH) - 1);
        hourLv = wheel(R.id.my_hour_lv, 0, 24, "时", now.get(Calendar.HOUR_OF_DAY));
        minuteLv = wheel(R.id.my_minute_lv, 0, 60, "分", now.get(Calendar.MINUTE));
        findViewById(R.id.my_qx_tv).setOnClickListener(this);
        findViewById(R.id.my_qd_tv).setOnClickListener(this);
    }

    /**
     * Fills the wheel with count labels, from first upward with the unit appended, and selects the
     * given index.
     */
    private LoopView wheel(int id, int first, int count, String unit, int index) {
        LoopView loopView = findViewById(id);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add((first + i) + unit);
        }
        loopView.setItems(items);
        loopView.setCurrentItem(index);
        return loopView;
    }

    @Override
    public void onClick(View v) {
        // Any click other than confirm, namely cancel, only closes the dialog.
        if (v.getId() != R.id.my_qd_tv) {
            dismiss();
            return;
        }
        int year = firstYear + yearLv.getSelectedItem();
        int month = monthLv.getSelectedItem() + 1;
        Calendar calendar = Calendar.getInstance();
        // Uses day 1 so that setting the date cannot roll over into the next month while the
        // month's length is measured.
        calendar.set(year, month - 1, 1);
        // 2 月 31 日之类取该月最后一天
        int date = Math.min(dayLv.getSelectedItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Hour and minute indexes equal their values because those wheels start at 0.
        listener.onClick(this, year, month, date, hourLv.getSelectedItem(), minuteLv.getSelectedItem());
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int year, int month, int date, int hour, int minute);
    }
}
