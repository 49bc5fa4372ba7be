/*
 * Renders a list of strings as selectable rows, with at most one position highlighted at a time.
 * selectedPosition is the shared state: convert reads it to choose the background and text colour,
 * and each row's click handler writes it and then redraws the whole list.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class MatchingAdapter extends BaseAdapter<String> {

    private OnItemClick onItemClick;
    /**
     * Starts at 0, so the first row shows as selected before any tap. If the list is empty, no row
     * is highlighted.
     */
    private int selectedPosition = 0;//默认第1个选中
    private Context mContext;

    public MatchingAdapter(Context mContext, List<String> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.mContext = mContext;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(final Context mContext, RecyclerView.ViewHolder holder, String data, final int position) {
        ((BaseViewHolder) holder).setText(R.id.my_shuzi_tv,data);
        // Keeps the row view's selected state in step with the background and colour chosen just
        // below.
        holder.itemView.setSelected(selectedPosition == position);
        if(selectedPosition==position){
            ((BaseViewHolder) holder).getView(R.id.my_shuzi_tv).setBackgroundResource(R.drawable.shuzixuanzhong_bg);
            ((BaseViewHolder) holder).setTextColor(R.id.my_shuzi_tv, mContext.getResources().getColor(R.color.color0));
        }else {
            ((BaseViewHolder) holder).getView(R.id.my_shuzi_tv).setBackgroundResource(R.drawable.shuziweixuanzhong_bg);
            ((BaseViewHolder) holder).setTextColor(R.id.my_shuzi_tv, mContext.getResources().getColor(R.color.color7));
        }
        ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before selectedPosition changes, so while it runs the adapter
                // still holds the old selection. notifyDataSetChanged then rebinds every row. For
                // example, with 0 selected and row 3 tapped, row 0 gets the unselected background
                // and color7 text, and row 3 gets the selected background and color0.
                onItemClick.onClick(v,position);
                selectedPosition = position;
                notifyDataSetChanged();//刷新数据源
            }
        });
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
