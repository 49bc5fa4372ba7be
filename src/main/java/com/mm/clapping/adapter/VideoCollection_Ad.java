/*
 * Binds Video_sc_Bean items to rows with a rounded-corner cover image that Glide loads from
 * getDyz, plus the title, getXiaozi and getKemu texts. A tap on a row calls attention on the
 * listener registered through setItemClick, a setter named differently from the setOnItemClick
 * used by the other adapters.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.Video_sc_Bean;
import com.mm.clapping.util.image.OvalImageView;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

public class VideoCollection_Ad extends BaseAdapter<Video_sc_Bean> {

    /**
     * Reassigned on every bind, so it only points at the image view of the most recently bound
     * row.
     */
    private OvalImageView ovalImageView;
    private OnItemClick onItemClick;

    public VideoCollection_Ad(Context context, List<Video_sc_Bean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, Video_sc_Bean data, final int position) {
        ovalImageView = (OvalImageView) ((BaseViewHolder) holder).getView(R.id.my_zhentu_ov);
        ovalImageView.setFids(new float[]{20, 20, 20, 20, 20, 20, 20, 20});//弧形切圆角：依次左上角，右上角，右下角，左下角圆角；
        // The load targets the view taken from this holder, not the field's later value, so each
        // row gets its own item's cover.
        Glide.with(mContext).load(data.getDyz()).into(ovalImageView);
        ((BaseViewHolder) holder).setText(R.id.my_title_tv, data.getTitle());
        ((BaseViewHolder) holder).setText(R.id.my_name_tv, data.getXiaozi());
        ((BaseViewHolder) holder).setText(R.id.my_daibiao_1, data.getKemu());
        ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, so the listener must be
                // registered before taps arrive.
                onItemClick.attention(v, position);
            }
        });

    }


    public interface OnItemClick {
        void attention(View v, int position);
    }
}
