/*
 * Drives the QR reader screen: onStart reads an optional GameItem from the navigation arguments,
 * picks the external-QR or plain reader destination from whether one was passed, and hands that
 * start point plus an argument bundle to PlayerExtensionsKt.displayAlert. It then registers a
 * destination listener whose title choice depends on the state field written in onStart, so
 * onStart must run before any destination change is handled. The back-arrow click forwards to
 * pressBack.
 */
package app.feature.qr;

import javax.inject.Inject;

import app.arguments.Arguments;
import app.player.PlayerExtensionsKt;
import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QrReaderPresenter extends BasePresenter implements QrReaderView {
    private GameItem state;

    @Inject
    public QrReaderPresenter() {
    }

    @Override
    public void onStart() {
        QrReaderContract view = (QrReaderContract) this.view;
        if (view != null) {
            Arguments navigationEvents = view.getNavigationEvents();
            // Null when there are no navigation arguments or nothing is stored under EXT_ARG_DATA;
            // either case selects the plain reader flow on the next line.
            this.state = navigationEvents != null ? (GameItem) navigationEvents.getParcelable("EXT_ARG_DATA") : null;
            int currentFlowID = this.state != null ? R.id.externalQrFragment : R.id.qrReaderFragment;
            // SHOW_TOOLBAR_FRAG is true only for the plain reader flow, e.g. state == null gives
            // qrReaderFragment and true; the GameItem, possibly null, is passed on under the same
            // EXT_ARG_DATA key.
            PlayerExtensionsKt.displayAlert(this, currentFlowID, R.navigation.activity_qr_reader_navigator, view.getRouter().putBoolean("SHOW_TOOLBAR_FRAG", currentFlowID == R.id.qrReaderFragment).putParcelable("EXT_ARG_DATA", this.state));
            // Registered only when a view is attached; with no view onStart does nothing and
            // leaves state unchanged.
            observeNavigation();
        }
    }

    // On every destination change: refresh the title and toggle the view state for the QR screens
    private void observeNavigation() {
        Function1<Integer, Unit> onDestinationChanged = destinationId -> {
            QrReaderContract view = (QrReaderContract) this.view;
            if (view != null) {
                // A passed GameItem supplies its own title resource; otherwise the default reader
                // title is used.
                if (this.state != null) {
                    view.setTitle(PlayerExtensionsKt.getStringResource(this, this.state.getTitleRes()));
                } else {
                    view.setTitle(PlayerExtensionsKt.getStringResource(this, R.string.qr_reader_title));
                }
                boolean loading;
                // The six listed destinations turn loading off and any other destination id turns
                // it on, so a new destination that should not show loading must be added to this
                // list.
                switch (destinationId) {
                    case R.id.SpaceAccess:
                    case R.id.externalQrFragment:
                    case R.id.genericErrorDlg:
                    case R.id.genericNewModal:
                    case R.id.qrErrorFragment:
                    case R.id.qrReaderFragment:
                        loading = false;
                        break;
                    default:
                        loading = true;
                        break;
                }
                view.setLoading(loading);
            }
            // Unit.INSTANCE satisfies the Kotlin Function1 return type.
            return Unit.INSTANCE;
        };
        PlayerExtensionsKt.setPlayerListener(this, (Function1) onDestinationChanged);
    }

    @Override
    public void onViewClicked(int position) {
        // The position argument is compared against a view id; only the back arrow id is handled
        // and any other value is ignored.
        if (position == R.id.icBackArrow) {
            QrReaderContract view = (QrReaderContract) this.view;
            if (view != null) {
                view.pressBack();
            }
        }
    }
}
