/*
 * View holder with helpers that look up a child of the row by id on each call and set its text or
 * text colour; for the setters the view must be a TextView.
 */
package com.mm.clapping.util.recyclerViewAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public View mItemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
    }

    public View getView(int viewId) {
        // Searches the row on every call without caching, and returns null for an id that is not
        // in the row.
        return mItemView.findViewById(viewId);
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
    }
}
