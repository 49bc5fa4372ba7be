/*
 * Binds diary entries to rows, showing the getXinqing value in the title view, the getNeirong
 * text, and the getRiqi string as stored. A row tap calls attention on the listener set through
 * setItemClick, passing the position captured at bind time.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.MyRiJiBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Diary_Ad extends BaseAdapter<MyRiJiBean>{

    public Diary_Ad(Context context, List<MyRiJiBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    /**
     * Reads the string as epoch milliseconds and formats it as yyyy.MM.dd in the default time
     * zone. A non-numeric string makes Long.valueOf throw NumberFormatException instead of
     * returning null.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }
    private OnItemClick onItemClick;
    public void  setItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder viewHolder,
                           MyRiJiBean t, final int position) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            holder.setText(R.id.my_title_tv, t.getXinqing());
            holder.setText(R.id.my_neirong_tv, t.getNeirong());
            holder.setText(R.id.my_shijian_tv, t.getRiqi());
            MyLogUtils.e("时间    "+t.getRiqi());
            holder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.attention(v, position);
                }
            });
    }

    public interface OnItemClick{
        void attention(View view,int position);
    }
}
