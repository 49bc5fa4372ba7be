/*
 * Base for the app's fragments. onCreateView inflates the layout from setLayout without attaching
 * it and binds views to it. It then runs initView and initData each time the view is created,
 * while lazyLoadData runs only on the first onResume of the instance.
 */
package com.mm.clapping.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * 碎片基类：绑定控件后初始化，首次显示时加载数据
 */
public abstract class BaseFragment extends Fragment {
    private boolean loaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded belongs to the fragment instance, not its view, so coming back to the fragment or
        // rebuilding its view never loads again.
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    public abstract int setLayout();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void lazyLoadData();
}
