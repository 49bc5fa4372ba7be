/*
 * Serves a list of ready-made Views as ViewPager pages, using each View itself as the page key.
 * The Views are copied into an internal list at construction and again in setNewData.
 */
package com.mm.clapping.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager合适的展现工具
 * 
 */
public class AnswerPageViewAdapter extends PagerAdapter {
	private int position;
	private Object object;
	private ViewGroup container;
	private List<View> mListViews = new ArrayList<View>();
	private boolean doNotifyDataSetChangedOnce = false;

	public AnswerPageViewAdapter(List<View> mListViews) {
		for (View view : mListViews) {
			this.mListViews.add(view);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);// 删除页卡
	}

	@Override
	public int getCount() {
		return mListViews.size();// 获取页卡数
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// POSITION_NONE makes the ViewPager drop and re-add every page on notifyDataSetChanged,
		// which is what lets setNewData replace pages already on screen.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 这个方法用来实例化页卡
		container.addView(mListViews.get(position), 0);// 添加页卡
		return mListViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity check is enough because instantiateItem returns the very View it added to
		// the container.
		return view == object;
	}

	public void setNewData(List<View> mListViews) {
		this.mListViews.clear();
		for (View view : mListViews) {
			this.mListViews.add(view);
		}
		notifyDataSetChanged();

	}
}
