/*
 * Switches which fragment of a fixed list is visible in one container. setCurrentFragment builds a
 * single transaction that adds the chosen fragment on its first use, shows it and hides every
 * other added one.
 */
package com.mm.clapping.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 在同一容器中切换显示的碎片
 */
public class FragmentTabAdapter {
    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
    }

    public void setCurrentFragment(int index) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // The other fragments are hidden, not removed, so their views and state stay; an index
            // outside the list hides all of them and shows none.
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }
}
