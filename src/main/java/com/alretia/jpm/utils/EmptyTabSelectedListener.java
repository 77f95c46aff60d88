package com.alretia.jpm.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements TabLayout.OnTabSelectedListener as a no-op, so subclasses override only what they need.
 */
public class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener{
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
