/*
 * Shows a static voucher layout; any view bound to the click handler only closes the screen, and
 * no result is sent first.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class ConvVoucherFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voucher_convention;
    }

    @Override
    protected void setupViews() {

    }

    @OnClick
    protected void auxClick(View v){
        closeScreen();
    }
}
