/*
 * Starts the Pelrinex navigation flow. onStart reads a RedirectToWebData from the view's
 * navigation arguments under CONFIG_ACTIONS. When that data is present, it passes the data's start
 * destination, the activity_pelrinex_navigation graph and the extras from buildExtras to
 * displayAlert. buildExtras shapes those extras from the same data, so the key read in onStart and
 * the key written back for homePelrinex are the same. Nothing is shown when the view, its
 * arguments or the parcel is missing.
 */
package alnelix;

import app.arguments.Arguments;
import app.arguments.ArgumentsBuilder;
import app.feature.qr.HashItem;
import app.player.PlayerExtensionsKt;
import app.redirect.RedirectToWebData;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class PelrinexPresenter extends BasePresenter implements PelrinexContract {
    /**
     * Three outcomes by start destination. externalQrFragment gets a HashItem under EXT_ARG_DATA.
     * homePelrinex gets the data back under CONFIG_ACTIONS. Any other destination gets an empty
     * builder.
     */
    private final ArgumentsBuilder buildExtras(RedirectToWebData redirectToWebData) {
        ArgumentsBuilder extras,
                putParcelable;
        String hash,
                getString;
        int startDestination = redirectToWebData.getStartDestination();
        if (startDestination != R.id.externalQrFragment) {
            if (startDestination != R.id.homePelrinex) {
                putParcelable = new ArgumentsBuilder();
            } else {
                putParcelable = new ArgumentsBuilder().
                        putParcelable("CONFIG_ACTIONS", redirectToWebData);
            }
        } else {
            // The web title starts as the plain URL, and only the authenticated payment case
            // appends the hash; for example, URL "a/" and hash "x1" give "a/x1".
            String title = redirectToWebData.getUrlToLoadOnWeb();
            String item;
            if (redirectToWebData.isAuth()) {
                if (redirectToWebData.isFromPayment()) {
                    item = "GET_HASH_FROM_PAYMENT";
                    String string = redirectToWebData.getUrlToLoadOnWeb();
                    hash = redirectToWebData.getHash();
                    title = string + hash;
                } else {
                    item = "GET_HASH_FROM_GAME_CENTURY";
                }
            } else {
                item = "";
            }
            extras = new ArgumentsBuilder();
            String itemTitle = redirectToWebData.getScreenTitle();
            // An empty screen title falls back to the gift card detail title resource; the title
            // must be non-null, because length() is called on it.
            if (itemTitle.length() == 0 ? true : false) {
                getString = PlayerExtensionsKt.getStringResource(this,
                        R.string.app_benefits_gift_card_detail_title);
            } else {
                getString = itemTitle;
            }
            String redirectToWebData1 = redirectToWebData.getEventToRedirect();
            // HashItem receives the screen title, the web title, the redirect event and the item
            // marker, in that order.
            putParcelable = extras.putParcelable("EXT_ARG_DATA",
                    new HashItem(getString, title, redirectToWebData1, item));
        }
        return putParcelable;
    }

    @Override
    public void onStart() {
        Arguments arguments;
        // data stays null unless the view, its arguments and the parcel all yield a value, and
        // that null check is what gates the navigation call below.
        RedirectToWebData data = null;
        PelrinexView currentView
                = (PelrinexView)view;
        if (currentView != null) {
            arguments = currentView.getNavigationEvents();
            if (arguments != null) {
                data = (RedirectToWebData)arguments.getParcelable("CONFIG_ACTIONS");
            }
        }
        if (data != null) {
            PlayerExtensionsKt.displayAlert(this, data.getStartDestination(),
                    R.navigation.activity_pelrinex_navigation, buildExtras(data));
        }
    }

    @Inject
    public PelrinexPresenter() {
    }
}
