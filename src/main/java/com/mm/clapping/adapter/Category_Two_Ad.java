/*
 * Binds each UsageRecordBean to a row showing its getJisuan text, its getDaan value after "= ",
 * and an icon chosen by getTypes and loaded through Glide.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mm.clapping.R;
import com.mm.clapping.bean.UsageRecordBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class Category_Two_Ad extends BaseAdapter<UsageRecordBean>{
	public Category_Two_Ad(Context context, List<UsageRecordBean> data,
			int layoutId) {
		super(context, data, layoutId);
	}
	@Override
	public void convert(Context mContext, RecyclerView.ViewHolder viewHolder,
			UsageRecordBean t, int position) {
		BaseViewHolder holder = (BaseViewHolder) viewHolder;
		holder.setText(R.id.my_jsfs_tv, t.getJisuan());
		holder.setText(R.id.my_daan_tv, "= "+t.getDaan());
		// Only "0", "1" and "2" load an icon; any other type loads nothing, so the ImageView keeps
		// whatever it showed before this bind.
		if(t.getTypes().equals("0")){
			Glide.with(mContext).load(R.drawable.my_icon_1).into((ImageView) holder.getView(R.id.my_tb_iv));
		}else if(t.getTypes().equals("1")){
			Glide.with(mContext).load(R.drawable.my_icon_2).into((ImageView) holder.getView(R.id.my_tb_iv));
		}else if(t.getTypes().equals("2")){
			Glide.with(mContext).load(R.drawable.my_icon_3).into((ImageView) holder.getView(R.id.my_tb_iv));
		}
	}
}
