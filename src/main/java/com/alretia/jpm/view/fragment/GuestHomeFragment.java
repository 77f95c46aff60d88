/*
 * Drives the home screen for a user who is not logged in: a horizontal row of benefit categories
 * inside a collapsible app bar, plus a vertical list of promotions. The presenter first installs
 * the adapters through setBenefitsAdapter and setupPromos and then supplies data through
 * showBenefits and showPromos, which need those adapters to exist. Two flags coordinate the
 * benefits row. benefitsExpanded picks the options menu and the host elevation, and pendingExpand
 * keeps the offset listener from hiding the row while a delayed expansion is still under way.
 */
package com.alretia.jpm.view.fragment;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.alretia.data.model.benefits.BenefitCategory;
import com.alretia.jpm.R;
import com.alretia.jpm.mvp.guesthome.GuestHomePresenter;
import com.alretia.jpm.mvp.guesthome.GuestHomeView;
import com.alretia.jpm.utils.LogUtils2;
import app.promotions2.PromotionOnListViewModel;
import app.adapter2.BenefitCategoryAdapter;
import app.promotions.PromotionsAdapter;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;
import app.ui.adapter.SkeletonConfig;

import kotlin.Unit;

import java.util.ArrayList;

public class GuestHomeFragment extends BasePresenterFragment<GuestHomePresenter> implements GuestHomeView, AppBarLayout.OnOffsetChangedListener {

    /**
     * True while the benefits row is open; onCreateOptionsMenu reads it, so the menu arrow, the
     * map button and the offset listener call invalidateOptionsMenu after changing it.
     */
    boolean benefitsExpanded = false;
    /**
     * Set when the arrow opens the row and cleared when the bar reaches offset 0, so
     * onOffsetChanged does not hide the row while the bar is still at full collapse during the 200
     * ms delay.
     */
    boolean pendingExpand = false;
    private BenefitCategoryAdapter benefitsAdapter;

    @BindView(R.id.appBarLayout) protected AppBarLayout appBarLayout;
    @BindView(R.id.rvBenefits) protected RecyclerView rvBenefits;
    @BindView(R.id.rvPromos) RecyclerView rvPromos;
    @BindView(R.id.btnSeeMap) TextView btnSeeMap;
    @BindView(R.id.btnLogin) TextView btnLogin;
    @BindView(R.id.contentFragment) View contentFragment;
    private PromotionsAdapter promosAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unregistered_home;
    }

    @Override
    protected void setupViews() {
        setHostTitleRes(R.string.label_peldavel_benefits);
        rvBenefits.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Starts collapsed without animation; the benefits row opens only through the menu arrow
        // or setBenefitsExpanded.
        appBarLayout.setExpanded(false, false);
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void setBenefitsAdapter(SkeletonConfig oadapter) {
        benefitsAdapter = new BenefitCategoryAdapter(oadapter);
        rvBenefits.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvBenefits.setAdapter(benefitsAdapter);
    }

    @Override
    public void setupPromos(SkeletonConfig oadapter) {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvPromos.setLayoutManager(layoutManager);
        // Promo taps are routed through onPromoSelected to the presenter.
        promosAdapter = new PromotionsAdapter(oadapter, this::onPromoSelected);
        rvPromos.setAdapter(promosAdapter);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        try {
            // Offset 0 means the bar is fully expanded, which ends any pending expansion.
            if (verticalOffset == 0) {
                pendingExpand = false;
                return;
            } else if (!pendingExpand && Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange() && rvBenefits.getVisibility() == View.VISIBLE) {
                rvBenefits.setVisibility(View.GONE);
                // Menu and elevation are reset only if the row was flagged as expanded, so a row
                // shown by other means is just hidden.
                if (benefitsExpanded) {
                    benefitsExpanded = false;
                    setHostElevation(50);
                    getActivity().invalidateOptionsMenu();
                }
            }
        } catch (Exception e) {
            LogUtils2.logError(e.getMessage(), e);
        }
    }

    @OnClick(R.id.btnLogin)
    protected void gotoLogin() {
        presenter.onLoginClicked();
    }

    @OnClick(R.id.btnSeeMap)
    protected void gotoMap() {
        presenter.onMapClicked();
        benefitsExpanded = false;
        setHostElevation(50);
        // Collapses with animation; once the bar reaches its full scroll range, the offset
        // listener hides the row.
        appBarLayout.setExpanded(false, true);
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Skipped when the fragment is detached, when getActivity returns null.
        if (getActivity() != null) {
            if (isLoading) {
                refreshView();
            } else {
                dismissDialogs();
            }
        }
    }

    @Override
    public void showPromos(ArrayList<PromotionOnListViewModel> promos) {
        // Detaching the adapter before changing its items and attaching it again makes the list
        // rebind all its views from the new data.
        rvPromos.setAdapter(null);
        // Needs setupPromos to have run first, since promosAdapter is created there.
        promosAdapter.setShowLoading(false);
        promosAdapter.addPromotions(promos);
        rvPromos.setAdapter(promosAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs again after each invalidateOptionsMenu, so the menu always reflects the current
        // benefitsExpanded value.
        if (!benefitsExpanded) {
            inflater.inflate(R.menu.my_home_menu, menu);
        } else {
            inflater.inflate(R.menu.my_home_exp_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_arrow) {
            // Order matters: the row is made visible and the bar snapped collapsed first, and
            // expansion starts 200 ms later; pendingExpand keeps onOffsetChanged from hiding the
            // row in between.
            if (!benefitsExpanded) {
                benefitsExpanded = true;
                pendingExpand = true;
                setHostElevation(0);
                rvBenefits.setVisibility(View.VISIBLE);
                appBarLayout.setExpanded(false, false);
                new Handler().postDelayed(() -> expandAppBar(), 200);
            } else {
                benefitsExpanded = false;
                setHostElevation(50);
                // Closing only collapses the bar; the row itself is hidden by onOffsetChanged when
                // the collapse completes.
                appBarLayout.setExpanded(false, true);
            }
            getActivity().invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public void showBenefits(ArrayList<BenefitCategory> benefits) {
        rvBenefits.setAdapter(null);
        benefitsAdapter.replaceCategories(benefits);
        // Category taps go straight to the presenter, and the listener is set again on every call.
        benefitsAdapter.setCategoryClickListener(presenter::onBenefitCategoryClicked);
        rvBenefits.setAdapter(benefitsAdapter);
        // The options menu, and with it the arrow, is turned on only once benefits have arrived.
        setHasOptionsMenu(true);
    }

    @Override
    public void setBenefitsExpanded(boolean b) {
        benefitsExpanded = b;
        rvBenefits.setVisibility(benefitsExpanded ? View.VISIBLE : View.GONE);
        // Unlike the menu toggle, this does not animate, change the elevation or refresh the menu.
        appBarLayout.setExpanded(b, false);
    }

    /**
     * Kotlin-typed callback for PromotionsAdapter that forwards the promo to the presenter and returns
     * null.
     */
    private Unit onPromoSelected(PromotionOnListViewModel promo) {
        presenter.onPromoClicked(promo);
        return null;
    }
}
