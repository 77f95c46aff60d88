package com.alretia.jpm.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements TabLayout.d_2 as a no-op, so subclasses override only what they need.
 */
public class EmptyTabSelectedListener implements TabLayout.d_2{
    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
