/*
 * Inflates a static layout and binds its birth-date text field, with no setup or interaction
 * logic.
 */
package com.alretia.jpm.view.fragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class InConstructionFragment extends BaseFragment {

    @BindView(R.id.edBirthDate)
    TextInputEditText edBirthDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inconstruction;
    }

    @Override
    protected void setupViews() {

    }


}
