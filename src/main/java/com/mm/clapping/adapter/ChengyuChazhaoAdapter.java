/*
 * Shows each ChengyuChazhaoBean result's name in a RecyclerView row and passes row taps, with the
 * bound position, to the listener given through setOnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.ChengyuChazhaoBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class ChengyuChazhaoAdapter extends BaseAdapter<ChengyuChazhaoBean.ResultsBean> {
    public ChengyuChazhaoAdapter(Context context, List<ChengyuChazhaoBean.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder viewHolder, ChengyuChazhaoBean.ResultsBean t, final int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.setText(R.id.my_chengyu_tv, t.getName());
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. The position is the one captured
                // when the row was bound, not re-read at click time.
                onItemClick.onClick(v, position);
            }
        });
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
