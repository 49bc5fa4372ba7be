/*
 * Displays AncientPoetrylookupBean.GushiwensBean items as rows of title, content and author,
 * converting HTML in the title and content to plain text. Row taps are forwarded, with their
 * position, to the registered OnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.AncientPoetrylookupBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class RecommendLookupAdapter extends BaseAdapter<AncientPoetrylookupBean.GushiwensBean>{

    private OnItemClick onItemClick;

    public RecommendLookupAdapter(Context context, List<AncientPoetrylookupBean.GushiwensBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, AncientPoetrylookupBean.GushiwensBean data, final int position) {
        // TextUtils.isEmpty is true for null or zero-length text, so such items bind nothing and
        // the recycled row keeps its previous contents. Html.fromHtml turns markup into styled
        // text, and String.valueOf keeps only its characters, so tags are dropped and entities
        // such as &amp; become &.
        if(!TextUtils.isEmpty(data.getNameStr())){
            ((BaseViewHolder) holder).setText(R.id.my_title_tv,String.valueOf(Html.fromHtml(data.getNameStr())));
            ((BaseViewHolder) holder).setText(R.id.my_verse_tv,String.valueOf(Html.fromHtml(data.getCont())));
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
