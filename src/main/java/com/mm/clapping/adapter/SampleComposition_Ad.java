/*
 * Fills rows from NewCompositionBen.ResultBean items using the same four view ids and getters as
 * GradeComposition_Ad: title, content, the tag plus a fixed suffix, and the read count plus
 * another suffix. Row taps are forwarded with their position to the OnItemClick set by
 * setOnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.NewCompositionBen;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class SampleComposition_Ad extends BaseAdapter<NewCompositionBen.ResultBean>{

    /**
     * Holds the same list reference that the constructor passes to the base class.
     */
    private List<NewCompositionBen.ResultBean> mDatas;
    private OnItemClick onItemClick;

    public SampleComposition_Ad(Context context, List<NewCompositionBen.ResultBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.mDatas=mDatas;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * String concatenation turns the tag and the read count into labels, so the suffix is appended
     * even when the value itself is empty. The click handler carries this bind's position.
     */
    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, NewCompositionBen.ResultBean data, final int position) {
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
