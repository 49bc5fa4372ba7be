/*
 * Binds each CompositionBen.ResultBean to a row by filling four text views: the title, the
 * content, the tag with a fixed suffix and the read count with another suffix. Row taps go to the
 * listener registered through setOnItemClick, together with the row's position.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.CompositionBen;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class GradeComposition_Ad extends BaseAdapter<CompositionBen.ResultBean>{

    private OnItemClick onItemClick;

    public GradeComposition_Ad(Context context, List<CompositionBen.ResultBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * Must be set before any row is tapped, because every row's click handler calls this listener
     * directly.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Runs each time a row is bound. The click handler is replaced on every bind, so it reports
     * the position this row was last bound at.
     */
    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, CompositionBen.ResultBean data, final int position) {
        ((BaseViewHolder) holder).setText(R.id.my_title_tv,data.getTitle());
        ((BaseViewHolder) holder).setText(R.id.my_neirong_tv,data.getContent());
        ((BaseViewHolder) holder).setText(R.id.my_zishu_tv,data.getTag()+"字");
        ((BaseViewHolder) holder).setText(R.id.my_sc_tv,data.getReadnum()+"收藏");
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
