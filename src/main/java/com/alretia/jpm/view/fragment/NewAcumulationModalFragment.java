/*
 * Shows a modal layout tied to a NewAcumulationPresenter, with no view setup of its own; tapping
 * the close icon finishes it.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.common.NewAcumulationView;
import com.alretia.jpm.mvp.acumulation.NewAcumulationPresenter;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;

public class NewAcumulationModalFragment extends BasePresenterFragment<NewAcumulationPresenter> implements NewAcumulationView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_acumulation_modal;
    }

    @Override
    protected void setupViews() {
    }

    @OnClick(R.id.ic_close)
    protected void onClick(View v) {
        // Only the close icon is bound to this handler, so its case is the only one that can be
        // reached.
        switch (v.getId()) {
            case R.id.ic_close:
                finish();
                break;
        }
    }
}
