/*
 * Shows each LiShiJiLuBean as a one-line row with its key string in the title view. Row taps are
 * forwarded, with their position, to the OnItemClick registered by setOnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.LiShiJiLuBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class LishiSousuo_Ad extends BaseAdapter<LiShiJiLuBean>{

    private OnItemClick onItemClick;

    public LishiSousuo_Ad(Context context, List<LiShiJiLuBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The listener is reattached on every bind, so the position it passes comes from this bind
     * call, not from a lookup at tap time.
     */
    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, LiShiJiLuBean data, final int position) {
        ((BaseViewHolder) holder).setText(R.id.my_title_tv,data.getKeyStr());
        ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(v,position);
            }
        });
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
