/*
 * Screen contract driven by BeginnersHomePresenter: items with their adapter kind, title, header
 * colour and counter, refresh state, footer visibility, tab selection and badges.
 */
package app.beginners.home;

import java.util.List;
import java.util.Map;

import app.account.AccountDetailView;
import com.alretia.jpm.mvp.base.BaseView;
import kotlin.Pair;

public interface HomeView extends BaseView {
    void showItems(List<?> items, AccountDetailView categorySelector, AdapterType adapterType);
    void setRefreshing(boolean isRefreshing);
    void selectTab(int newIndex);
    void setTitle(String title);
    void setHeaderStyle(int color, Pair<Integer, Map<Integer, String>> counter);
    void setFooterVisible(boolean visible);
    void setBadge(int index,int level);
}
