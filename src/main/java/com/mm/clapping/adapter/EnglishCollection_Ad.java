/*
 * Binds YingYUZuoWenSchouCang items to rows, filling the title and content views from getMtitle
 * and getMmiaoshu. It puts getMclassName and getMmtTime into the my_zishu_tv and my_sc_tv views.
 * Taps go to attention on the listener set through setItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.YingYUZuoWenSchouCang;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class EnglishCollection_Ad extends BaseAdapter<YingYUZuoWenSchouCang>{
	public EnglishCollection_Ad(Context context, List<YingYUZuoWenSchouCang> data, int layoutId) {
		super(context, data, layoutId);
	}
	private OnItemClick onItemClick;
	public void setItemClick(OnItemClick onItemClick){
		this.onItemClick=onItemClick;
	}
	@Override
	public void convert(Context mContext, RecyclerView.ViewHolder viewHolder,
			YingYUZuoWenSchouCang t, final int position) {
			BaseViewHolder holder = (BaseViewHolder) viewHolder;
			holder.setText(R.id.my_title_tv, t.getMtitle());
			holder.setText(R.id.my_neirong_tv, t.getMmiaoshu());
			holder.setText(R.id.my_zishu_tv, t.getMclassName());
			holder.setText(R.id.my_sc_tv, t.getMmtTime());
			holder.mItemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is captured when the row is bound, and setItemClick must have
					// been called before any row is tapped.
					onItemClick.attention(v, position);
				}
			});

	}

	public interface OnItemClick{
		void attention(View view,int position);
	}
}
