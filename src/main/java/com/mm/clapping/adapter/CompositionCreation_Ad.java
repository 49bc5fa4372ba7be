/*
 * Lists compositions with their title, content and a date derived from each item's getMyId, which
 * getStrTime reads as epoch milliseconds. A row tap calls attention on the listener set through
 * setItemClick, with the position captured at bind time.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.MyZuoWenBXBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CompositionCreation_Ad extends BaseAdapter<MyZuoWenBXBean>{

    public CompositionCreation_Ad(Context context, List<MyZuoWenBXBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    /**
     * Long.valueOf throws NumberFormatException for a non-numeric string. The date is formatted as
     * yyyy.MM.dd in the device's default time zone, so the same id can show a different day under
     * another zone.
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
                           MyZuoWenBXBean t, final int position) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            holder.setText(R.id.my_title_tv, t.getMyTitle());
            holder.setText(R.id.my_neirong_tv, t.getMyNeirong());
            holder.setText(R.id.my_shijian_tv, getStrTime(t.getMyId()));
            // Formats the same id a second time only for the log line.
            MyLogUtils.e("时间    "+getStrTime(t.getMyId()));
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
