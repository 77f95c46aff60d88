/*
 * Static factory that returns a new ShareDialogFragment on each create call.
 */
package app.dialog.share;

import dagger.internal.Factory;

public abstract class ShareDialogFactory implements Factory {

    public static ShareDialogFragment create(){
        return new ShareDialogFragment();
    }
}
