/*
 * Lists QuestionSearchBean records as rows with a picture from a local file path, a date line
 * ending in a weekday label, and a time line. The date is formatted to text, parsed back into a
 * Calendar by getDayofWeek, and the resulting day number is turned into a label by getDay. Row
 * taps go to the registered OnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.QuestionSearchBean;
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

public class QuestionSearchRecord_Ad extends BaseAdapter<QuestionSearchBean>{

    private OnItemClick onItemClick;

    public QuestionSearchRecord_Ad(Context context, List<QuestionSearchBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, QuestionSearchBean data, final int position) {
        // getZpPath is used as a file-system path, not a URL, and Glide loads that file into the
        // row's image view.
        Glide.with(mContext).load(new File(data.getZpPath())).into((ImageView) ((BaseViewHolder) holder).getView(R.id.my_tupian_iv));
        ((BaseViewHolder) holder).setText(R.id.my_riqi_tv,getDateToString(data.getMysearchdates(),"yyyy年MM月dd日  ")+getDay(getDayofWeek(getDateToString(data.getMysearchdates(),"yyyy年MM月dd日"))));
        ((BaseViewHolder) holder).setText(R.id.my_shijian_tv,getDateToString(data.getMysearchdates(),"HH:mm:ss"));
        ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(v,position);
            }
        });
    }

    /**

     * @brief 把日期字符串按指定格式转为字符串

     * @param date

     * @param format

     * @return String

     */

    public static String getDateToString(String date,String format){

        // Parses the text with the legacy Date(String) constructor, which throws
        // IllegalArgumentException on text it cannot read. The formatter then applies the pattern
        // in the default locale and time zone.
        Date d = new Date(date);

        SimpleDateFormat sf = new SimpleDateFormat(format);

        return sf.format(d);
    }

    /**
     * Expects text in the yyyy年MM月dd日 pattern that getDateToString produces. Empty input means
     * today. A parse failure leaves the Calendar at its creation time, so the current weekday is
     * returned instead of an error. The result follows Calendar numbering, from 1 for Sunday up to
     * 7 for Saturday.
     */
    private int getDayofWeek(String date) {

        Calendar cal = Calendar.getInstance();

        if (date.equals("")) {

            cal.setTime(new Date(System.currentTimeMillis()));

        } else {

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

            Date myDate = null;

            try {

                myDate = format.parse(date);

            } catch (ParseException e) {

                e.printStackTrace();

            }

            if (myDate != null) {

                cal.setTime(new Date(myDate.getTime()));

            }

        }

        int day = cal.get(Calendar.DAY_OF_WEEK);

        return day;

    }

    /**
     * Maps Calendar day numbers to labels: 1 gives 周日 and 2 gives 周一, so a Monday date ends its
     * row with 周一. Any value outside 1 to 7 returns an empty string.
     */
    public String getDay(int day){

        String dayOfweek="";

        switch (day){

            case 1:dayOfweek="周日" ;

                break;

            case 2:dayOfweek="周一" ;

                break;

            case 3:dayOfweek="周二" ;

                break;

            case 4:dayOfweek="周三" ;

                break;

            case 5:dayOfweek="周四" ;

                break;

            case 6:dayOfweek="周五" ;

                break;

            case 7:dayOfweek="周六" ;

                break;

        }

        return dayOfweek;

    }


    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
