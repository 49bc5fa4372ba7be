/*
 * Binds RecommendBean.MingjusBean items to rows showing a title, verse text and author, taken from
 * getShiName, getNameStr and getAuthor. Taps are forwarded, with the row position, to the
 * OnItemClick set by setOnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.RecommendBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class RecommendAdapter extends BaseAdapter<RecommendBean.MingjusBean>{

    private OnItemClick onItemClick;
    private Context mContext;

    public RecommendAdapter(Context mContext, List<RecommendBean.MingjusBean> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.mContext=mContext;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, RecommendBean.MingjusBean data, final int position) {
        // Only the else branch writes to the holder. When the condition holds, the row keeps
        // whatever text and click listener an earlier bind left on the recycled views.
        if(data.getShiName()=="" && TextUtils.isEmpty(data.getShiName())){
        }else {
            ((BaseViewHolder) holder).setText(R.id.my_title_tv,data.getShiName());
            ((BaseViewHolder) holder).setText(R.id.my_verse_tv,data.getNameStr());
            ((BaseViewHolder) holder).setText(R.id.my_author_tv,data.getAuthor());

            ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,position);
                }
            });
        }

    }


    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
