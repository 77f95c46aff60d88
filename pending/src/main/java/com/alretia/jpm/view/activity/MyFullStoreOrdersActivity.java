/*
 * Shows the user's store orders in a list. Clicks on the back image and on list items go to
 * OrdersPresenter: view clicks by view id, item clicks through OnItemClickFunction. The presenter
 * decides between the list and the empty state and supplies the orders.
 */
package com.alretia.jpm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import com.alretia.jpm.ViewIds;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.store.orders.OrdersPresenter;
import fullstore.OrdersView;
import com.alretia.jpm.utils.fullstore.orders.model.Order;
import com.alretia.jpm.view.activity.base.BaseActivity2;
import com.alretia.jpm.view.adapter.FullStoreOrdersAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MyFullStoreOrdersActivity extends BaseActivity2<OrdersPresenter> implements OrdersView, View.OnClickListener {
    public MyFullStoreOrdersActivity() {
        new ArrayList<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_full_store_orders;
    }

    @Override
    protected boolean isHomeEnabled() {
        return true;
    }

    /**
     * A null view is ignored; otherwise the id is passed on, with no check that a presenter is
     * attached.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            presenter.onViewClick(id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, which lets the content draw beneath the
        // status bar.
        getWindow().getDecorView().setSystemUiVisibility(1024);
        ((ImageView) findViewById(ViewIds.imgBack)).setOnClickListener(this);
    }

    /**
     * Exactly one of the two views is shown: true shows the empty layout and hides rvOrders, false
     * does the reverse.
     */
    @Override
    public void setEmptyState(boolean visibility) {
        ((LinearLayout) findViewById(ViewIds.layoutEmptyOrders)).setVisibility(visibility ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(ViewIds.rvOrders)).setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new adapter and layout manager on every call, replacing any earlier list contents.
     */
    @Override
    public void showOrders(List<? extends Order> orders) {
        BasePresenter presenter = this.presenter;
        OnItemClickFunction function = new OnItemClickFunction((OrdersPresenter) presenter);
        FullStoreOrdersAdapter adapter = new FullStoreOrdersAdapter(this, orders, function);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvOrders);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
