/*
 * Generic RecyclerView adapter in which every row inflates the same layout into a BaseViewHolder,
 * and subclasses fill it in through convert using the row's data and position. The list passed in
 * is used directly, so both update methods also change the caller's list and then redraw every
 * row.
 */
package com.mm.clapping.util.recyclerViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：行数据就是调用方传入的列表，调用方按位置取用
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Shared with the caller rather than copied, and it must be mutable for the update methods.
     */
    protected List<T> mDatas;
    protected int layoutId;

    public BaseAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        convert(mContext, holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 换成新的一批数据（刷新、第一页）
     */
    public void addMore(List<T> datas) {
        // Copying first keeps the data when a caller passes the adapter's own list back in, which
        // clear would otherwise empty.
        List<T> rows = new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据（加载更多）
     */
    public void setList(List<T> datas) {
        // Adds to the caller's list as well, since mDatas is that same list.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * The holder is always a BaseViewHolder, so subclasses may cast it to use its helpers.
     */
    public abstract void convert(Context mContext, RecyclerView.ViewHolder holder, T data, int position);
}
