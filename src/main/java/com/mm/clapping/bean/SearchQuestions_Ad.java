/*
 * Binds saved SouTiShoucnagBean records to list rows. Each row shows the record's image file and
 * turns its msoutiid, epoch milliseconds held in a String, into a date with a weekday label and a
 * time of day. convert formats the timestamp, parses the date back through getDayofWeek to get a
 * Calendar weekday, and getDay turns that number into a label. Row taps go with their position to
 * the OnItemClick given to setOnItemClick, which has to be set before a row is tapped.
 */
package com.mm.clapping.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchQuestions_Ad extends BaseAdapter<SouTiShoucnagBean> {
    public SearchQuestions_Ad(Context context, List<SouTiShoucnagBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    private OnItemClick onItemClick;

    /**
     * Reads time as epoch milliseconds with Long.valueOf, so non-numeric text throws
     * NumberFormatException. Formats with the pattern in type, using the default locale and time
     * zone.
     */
    public static String getDateToString(String time, String type) {
        long timestamp = Long.valueOf(time);
        Date d = new Date(timestamp);
        SimpleDateFormat sf = new SimpleDateFormat(type);
        return sf.format(d);
    }

    /**
     * Returns a Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday. An empty string
     * means today. Text that fails to parse is only logged, which leaves the calendar at the
     * current time and returns today's weekday.
     */
    private int getDayofWeek(String riqi) {//获取日期对应周几
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        if (riqi.equals("")) {
            date = new Date(System.currentTimeMillis());
            calendar.setTime(date);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            try {
                date = format.parse(riqi);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                calendar.setTime(new Date(date.getTime()));
            }
        }
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context context, RecyclerView.ViewHolder holder, SouTiShoucnagBean item, final int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        // image file to load
        Glide.with(context).load(new File(item.getStPath())).into((ImageView) vh.getView(R.id.my_tupian_iv));

        // The date is formatted twice. This copy ends in two spaces to set off the weekday label,
        // while riqi has no trailing text, so it matches the pattern getDayofWeek parses.
        String dateText = getDateToString(item.getMsoutiid(), "yyyy年MM月dd日  ");
        String riqi = getDateToString(item.getMsoutiid(), "yyyy年MM月dd日");
        int dayOfWeek = getDayofWeek(riqi);
        String weekday = getDay(dayOfWeek);
        vh.setText(R.id.my_riqi_tv, dateText + weekday);

        String timeText = getDateToString(item.getMsoutiid(), "HH:mm:ss");
        vh.setText(R.id.my_shijian_tv, timeText);

        vh.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(v, position);
            }
        });
    }

    /**
     * Maps 1 to 周日 through 7 to 周六 in Calendar order; for example, 4 gives 周三. Any other number
     * gives an empty string.
     */
    public String getDay(int day) {
        String daystring = "";
        switch (day) {
            case 1:
                daystring = "周日";
                break;
            case 2:
                daystring = "周一";
                break;
            case 3:
                daystring = "周二";
                break;
            case 4:
                daystring = "周三";
                break;
            case 5:
                daystring = "周四";
                break;
            case 6:
                daystring = "周五";
                break;
            case 7:
                daystring = "周六";
                break;
        }
        return daystring;
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
