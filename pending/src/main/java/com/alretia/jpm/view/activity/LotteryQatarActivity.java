package com.alretia.jpm.view.activity;

import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;
import app.ui.binding.ActivityLotteryQatarBinding;
import com.alretia.jpm.presentation.lotteryqatar.LotteryQatarActivityPresenter;
import com.alretia.jpm.presentation.navigation.NavigationView;
import com.alretia.jpm.view.activity.base.NavHostActivity;

public final class LotteryQatarActivity extends NavHostActivity<LotteryQatarActivityPresenter>
        implements NavigationView {

    private ActivityLotteryQatarBinding binding;

    @Override
    protected int getNavHostId() {
        // Must name the navigation host view inside the layout that createBinding inflates.
        return R.id.navHost;
    }

    @Override
    protected ViewBinding createBinding() {
        // The binding is kept in a field as well as being returned to the base class.
        binding = ActivityLotteryQatarBinding.inflate(getLayoutInflater());
        return binding;
    }
}
