/*
 * Binds ZuoWenShoucangBean items to rows showing title, content, the getZwTag value and the
 * getZwReadnum value. Row taps are forwarded to the OnItemClick listener with the position
 * captured at bind time.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.ZuoWenShoucangBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class CompositionCollection_Ad extends BaseAdapter<ZuoWenShoucangBean>{
	public CompositionCollection_Ad(Context context, List<ZuoWenShoucangBean> data, int layoutId) {
		super(context, data, layoutId);
	}
	private OnItemClick onItemClick;
	public void setOnItemClick(OnItemClick onItemClick){
		this.onItemClick=onItemClick;
	}
	@Override
	public void convert(Context mContext, RecyclerView.ViewHolder viewHolder,
						   ZuoWenShoucangBean t, final int position) {
		BaseViewHolder holder = (BaseViewHolder) viewHolder;
		holder.setText(R.id.my_title_tv, t.getZwTitle());
		holder.setText(R.id.my_neirong_tv, t.getZwContent());
		// Each number gets its unit character appended, so a tag of 600 shows as "600字"; the next
		// line does the same with "收藏" for getZwReadnum.
		holder.setText(R.id.my_zishu_tv, t.getZwTag() + "字");
		holder.setText(R.id.my_sc_tv, t.getZwReadnum()+"收藏");
		holder.mItemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick.onClick(v, position);
			}
		});

	}

	public interface OnItemClick{
		void onClick(View view,int position);
	}
}
