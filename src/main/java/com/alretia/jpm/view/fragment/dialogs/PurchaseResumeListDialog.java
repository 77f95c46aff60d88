/*
 * Shows a bottom sheet that lists purchase lines with a total, all taken from one list passed in
 * through the arguments bundle. The list is read back in onCreate, before the view exists, so it
 * is there again when the system re-creates the dialog. onViewCreated then splits it into the
 * listed lines and the total.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.models.ResumeItem;
import com.alretia.jpm.view.adapter.FuelingProductsResumeAdapter;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

import java.util.ArrayList;

public class PurchaseResumeListDialog extends BaseDialog {

    @BindView(R.id.rv_purchase)
    RecyclerView rvPurchase;

    @BindView(R.id.txt_total)
    TextView txtTotal;

    private ArrayList<ResumeItem> items;
    private FuelingProductsResumeAdapter adapter;

    public static PurchaseResumeListDialog newInstance(ArrayList<ResumeItem> items) {
        PurchaseResumeListDialog dialog = new PurchaseResumeListDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("TAG_ITEMS", items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_purchase_resume_list;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_From_Bottom;
    }

    @OnClick(R.id.iv_close)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold this key, as newInstance sets them. Otherwise getArguments or
        // the returned list is null and building the view fails.
        items = getArguments().getParcelableArrayList("TAG_ITEMS");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // the last item holds the total; the rest are listed
        txtTotal.setText(items.get(items.size() - 1).getAmount());

        rvPurchase.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The list needs at least one item. With three items, items 0 and 1 go to the adapter and
        // item 2 supplies the total. Because subList is a view, it is copied into a new list for
        // the adapter.
        adapter = new FuelingProductsResumeAdapter(new ArrayList<>(items.subList(0, items.size() - 1)), true);
        rvPurchase.setAdapter(adapter);
    }

}
