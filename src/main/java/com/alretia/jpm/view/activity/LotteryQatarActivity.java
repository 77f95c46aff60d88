/*
 * Activity that hosts a navigation graph. createContentView inflates the layout and keeps its
 * binding, and getNavGraphId points at the host view inside that layout.
 */
package com.alretia.jpm.view.activity;

import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;
import app.ui.binding.ActivityLotteryQatarBinding;
import com.alretia.jpm.presentation.navigation.NavigationView;
import com.alretia.jpm.view.activity.base.BaseMvpActivity;

public final class LotteryQatarActivity extends BaseMvpActivity
        implements NavigationView {

    /**
     * Null until createContentView runs, which sets it.
     */
    private ActivityLotteryQatarBinding binding;

    @Override
    protected int getNavGraphId() {
        // Must name the navigation host view inside the layout that createContentView inflates.
        return R.id.navHost;
    }

    @Override
    protected ViewBinding createContentView() {
        binding = ActivityLotteryQatarBinding.inflate(getLayoutInflater());
        return binding;
    }
}
