/*
 * View contract for transfers. It shows one Section with an index, transfer details as three
 * strings, an empty state, and a list of route Sections with an AlertScreen, or hides that list.
 * It also opens an account picker built from a Flow and a Function1 callback. Position, selected
 * index and refreshing state are set separately.
 */
package app.transfers;

import app.alert.AlertScreen;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sections.Section;

public interface TransfersView extends BaseView {

    void showTransfer(Section section, int indexOfMaxValue);

    void setPosition(int initialIndex);

    void showTransferDetails(String sampleTransfer, String investmentTransfer, String expenseTransfer);

    void showEmptyTransfers();

    void showAccountPicker(kotlinx.coroutines.flow.Flow flow,
                                Function1 onAccountSelected);

    void setSelectedIndex(int currentIndex);

    void setRefreshing(boolean daysMonths);

    void showRoutes(List<Section> routes, AlertScreen formattedPlanned);

    void hideRoutes();
}
