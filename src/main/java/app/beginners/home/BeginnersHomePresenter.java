/*
 * Abstract presenter for the beginners home screen. Subclasses supply the item list, the adapter
 * kind, the header counter and the selected title index, and onStart renders them into the
 * attached HomeView. Each view call sits behind a null check on the view field, so a call made
 * while no view is attached does nothing. The help action logs an event, closes the screen and
 * then navigates to the help destination with the chat bot screen set as its start destination.
 */
package app.beginners.home;

import java.util.List;
import java.util.Map;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import app.account.AccountDetailView;
import app.arguments.ArgumentsBuilder;
import app.barcode.source.CacheEvent;
import app.player.PlayerExtensionsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

public abstract class BeginnersHomePresenter extends BasePresenter implements AccountDetailView {

    /**
     * Supplies the items, the selector passed with them and the adapter kind; render forwards the
     * three parts to HomeView.showItems in that order.
     */
    public abstract Triple<List<?>, AccountDetailView, AdapterType>
    getItemsState();

    public abstract Pair<Integer, Map<Integer, String>> getCounter();

    public abstract int getSelectedIndex();

    @Override
    public void onStart() {
        render();
    }

    @Override
    public void setLimit(int newIndex) {
        HomeView view = (HomeView) this.view;
        if (view != null)
            view.selectTab(newIndex);
    }

    @Override
    public void showWarning() {
        logEvent();
        HomeView view = (HomeView) this.view;
        if (view != null) {
            view.finishScreen();
        }
        PlayerExtensionsKt.openScreen(
                this,
                R.id.action_beginnerHome_to_ypfHelpManager,
                new ArgumentsBuilder()
                .putInt("START_DESTINATION_ID",
                        R.id.chatBotScreen),
                null
        );
    }

    @Override
    public void onViewClicked(int viewId) {
        if (viewId == R.id.icBackArrow) {
            HomeView view = (HomeView) this.view;
            if (view != null)
                view.finishScreen();
        }
    }

    /**
     * Returns Unit.INSTANCE when a view received the flag and null when no view is attached.
     */
    public final Unit setLoading(boolean isLoading) {
        HomeView view = (HomeView) this.view;
        if (view != null) {
            view.setRefreshing(isLoading);
            return Unit.INSTANCE;
        }
        return null;
    }

    private void logEvent() {
        CacheEvent event = CacheEvent.HelpOpened.INSTANCE;
        getInteractor().getStorage()
                .setReader(event);
    }

    /**
     * A selected index of -1 hides the footer and leaves the title unchanged; any other index is
     * resolved as a string resource and set as the title.
     */
    private HomeView updateTitle() {
        HomeView view = (HomeView) this.view;
        if (view != null) {
            int index = getSelectedIndex();
            if (index == -1) {
                view.setFooterVisible(false);
            } else {
                view.setTitle(PlayerExtensionsKt.getStringResource(this, index));
            }
            return view;
        }
        return null;
    }

    /**
     * Order is title first, then items, then header style with the background colour and counter.
     */
    private void render() {
        HomeView view = (HomeView) this.view;
        if (view != null) {
            updateTitle();
            Triple<List<?>, AccountDetailView, AdapterType> itemsState = getItemsState();
            view.showItems(
                    itemsState.getFirst(), itemsState.getSecond(),
                    itemsState.getThird()
            );
            view.setHeaderStyle(getBackgroundColor(), getCounter());
        }
    }

    /**
     * Subclasses may override this to change the header colour; the default is white.
     */
    public int getBackgroundColor() {
        return R.color.white;
    }
}
