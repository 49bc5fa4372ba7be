package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.EnglishListBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class EnglishComposition_Ad extends BaseAdapter<EnglishListBean.ResultsBean>{
    public EnglishComposition_Ad(Context context, List<EnglishListBean.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder viewHolder, EnglishListBean.ResultsBean t, final int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.setText(R.id.my_title_tv, t.getTitle());
        holder.setText(R.id.my_neirong_tv, t.getMiaoshu());
        holder.setText(R.id.my_zishu_tv, t.getClassname());
        // Split on "-": the first part must parse as an integer, and the time is shown only when
        // that year is 2020 or later, e.g. "2021-05-03"; otherwise the field is cleared. A string
        // made only of hyphens gives an empty array and falls to the outer else branch.
        String[] strS=t.getTime().split("-");
        if (strS.length>0){
            if(Integer.valueOf(strS[0])>=2020){
                holder.setText(R.id.my_sc_tv, t.getTime());
            }else{
                holder.setText(R.id.my_sc_tv, "");
            }

        }else{
            holder.setText(R.id.my_sc_tv, "");
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClick must be called before a row is tapped.
                onItemClick.onClick(v, position);
            }
        });

    }
    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
