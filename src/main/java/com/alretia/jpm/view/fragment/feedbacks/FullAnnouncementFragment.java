/*
 * Shows a full-screen store announcement. Both of its clickable views, the understood button and
 * the link text, simply close the screen.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class FullAnnouncementFragment extends BaseFragment {

    @Override protected int getLayoutId() {
        return R.layout.fragment_full_store_announcement;
    }

    /**
     * Left empty, so no views are set up beyond what the layout defines.
     */
    @Override protected void setupViews() {
    }

    @OnClick({R.id.btnUnderstood, R.id.txtLink}) protected void onClick(View sender) {
        switch (sender.getId()) {
            case R.id.btnUnderstood:
            case R.id.txtLink:
                closeScreen();
                break;
        }
    }

}
