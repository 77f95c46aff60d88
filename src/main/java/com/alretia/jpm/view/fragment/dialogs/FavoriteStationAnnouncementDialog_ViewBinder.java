/*
 * Binds a FavoriteStationAnnouncementDialog's views and clicks by passing the target, finder and
 * source to a new per-dialog binder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavoriteStationAnnouncementDialog_ViewBinder implements ViewBinder<FavoriteStationAnnouncementDialog> {
    @Override
    public Unbinder bind(Finder finder, final FavoriteStationAnnouncementDialog target, Object source) {
        return new FavoriteStationAnnouncementDialogBinder<>(target, finder, source);
    }
}
