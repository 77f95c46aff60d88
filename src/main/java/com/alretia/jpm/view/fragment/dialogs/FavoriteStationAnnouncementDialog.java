/*
 * Shows an announcement about favorite stations with cancel and choose buttons, and each of the
 * two closes the dialog.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

public class FavoriteStationAnnouncementDialog extends BaseDialog {

    private View.OnClickListener chooseListener;

    public static FavoriteStationAnnouncementDialog newInstance() {
        return new FavoriteStationAnnouncementDialog();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_favorite_station_announcement;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_Scale_From_Center;
    }

    public void setChooseListener(View.OnClickListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Choose runs its listener first, only if one is set. Any other view id returns before the
     * shared closeDialog call, so only the two bound buttons close the dialog.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_choose})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                break;
            case R.id.btn_choose:
                if(chooseListener != null) chooseListener.onClick(v);
                break;
            default:
                return;
        }
        closeDialog();
    }

}
