/*
 * Feeds an adapter-backed list with source/target language pairs and darkens the text of the pair
 * at index nowid. Tapping a row's lang_change area stores that row's index, hands the pair to
 * PhoneticTranslationActivity.changeLangView, and redraws the list so the highlight moves.
 */
package com.mm.clapping.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.clapping.R;
import com.mm.clapping.activity.PhoneticTranslationActivity;
import com.mm.clapping.bean.FanyiBean;

import java.util.ArrayList;

public class FanyAdapter extends BaseAdapter {
	private ArrayList<FanyiBean> data;
	private PhoneticTranslationActivity activity;
	private LayoutInflater mInflater;
	/**
	 * Starts at 0, so the first pair is highlighted until another is tapped; getNowid lets callers
	 * read the current choice.
	 */
	private int nowid = 0;
	/**
	 * Inside the anonymous listener, this refers to the listener, so the adapter keeps its own
	 * reference for notifyDataSetChanged.
	 */
	private FanyAdapter self;

	public FanyAdapter(ArrayList<FanyiBean> data, LayoutInflater mInflater, PhoneticTranslationActivity activity) {
		this.data = data;
		this.mInflater = mInflater;
		this.activity = activity;
		self = this;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getNowid() {
		return nowid;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, so a previously highlighted row never carries its
		// darker text to another position.
		convertView = mInflater.inflate(R.layout.fy_item, null);
		TextView sv = convertView.findViewById(R.id.source_lang);
		TextView tv = convertView.findViewById(R.id.target_lang);
		LinearLayout langChange = convertView.findViewById(R.id.lang_change);
		sv.setText(data.get(position).getSourcelang());
		tv.setText(data.get(position).getTargetlang());
		langChange.setTag(position);
		if (position == nowid) {
			sv.setTextColor(Color.parseColor("#333333"));
			tv.setTextColor(Color.parseColor("#333333"));
		}
		langChange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				nowid = (int) v.getTag();
				activity.changeLangView(data.get(nowid));
				self.notifyDataSetChanged();
			}
		});
		return convertView;
	}

}
