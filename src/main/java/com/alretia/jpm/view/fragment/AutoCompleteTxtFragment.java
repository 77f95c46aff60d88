/*
 * Shows a text field over a list of Parcelable items passed in the arguments, narrows the list as
 * the user types, and returns the tapped item to the caller. setupViews builds the adapter and
 * text watcher only when that list argument is present. After that, each edit runs
 * filterProvinces, which rebuilds the adapter's items from the full list, and a tap runs
 * onProvinceSelected, which puts the item in the result intent and closes the screen. The
 * showAlways flag decides whether the list stays visible while the query is empty.
 */
package com.alretia.jpm.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;
import com.alretia.jpm.view.adapter.AutoCompleteAdapter;
import com.alretia.jpm.view.fragment.base.BaseScreenFragment;

import java.util.ArrayList;

public class AutoCompleteTxtFragment extends BaseScreenFragment {

    private AutoCompleteAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edittext)
    TextInputEditText editText;
    @BindView(R.id.textInputLytCity)
    TextInputLayout textInputLytCity;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    /**
     * Full, unfiltered list from the arguments; filtering never changes it and only replaces the
     * adapter's items.
     */
    private ArrayList<? extends Parcelable> provinces;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * When true the list is visible even for an empty query; when false it appears only while the
     * field holds text.
     */
    private boolean showAlways;

    @Override
    protected int getLayoutId() {
        return R.layout.auto_complete_txt_fragment;
    }

    @Override
    protected void setupViews() {
        // Without the list argument no adapter or watcher is created, and only the title logic
        // below runs.
        if (getArgs() != null && getArgs().getParcelableArrayList("provincesArra124134") != null) {
            // The hint falls back to the locality string when the arguments carry no ARG_HINT
            // resource id.
            textInputLytCity.setHint(getResources().getString(getArgs().getInt("ARG_HINT", R.string.mdp_hint_locality)));
            showAlways = getArgs().getBoolean("ARG_SHOW_ALWAYS_RECYCLER");
            provinces = getArgs().getParcelableArrayList("provincesArra124134");
            mRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new AutoCompleteAdapter(provinces, this::onProvinceSelected);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
            // Initial visibility matches the empty field: hidden unless showAlways is set.
            mRecyclerView.setVisibility(showAlways ? View.VISIBLE : View.GONE);
            imgDelete.setVisibility(View.GONE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Filters on every edit, including the clearing done by the delete icon, which
                    // brings back the full list.
                    filterProvinces(editable.toString());
                }
            });
        }
        // The default title is applied when there are no arguments or the WITH_TITLEASDASD string
        // is empty.
        if (getArgs() == null || TextUtils.isEmpty(getArgs().getString("WITH_TITLEASDASD"))) {
            setToolbarTitle(R.string.mdp_title_edicion);
        }
    }

    private void filterProvinces(String s) {
        try {
            final ArrayList temp = new ArrayList<>();
            if (!showAlways) {
                // For example, typing one letter shows the list and clearing the field hides it
                // again; with showAlways the list stays shown.
                mRecyclerView.setVisibility(s != null && !s.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // The delete icon is visible exactly when there is text to clear.
            imgDelete.setVisibility(s != null && !s.isEmpty() ? View.VISIBLE : View.GONE);
            if (provinces != null && provinces.size() > 0) {
                for (Object tempValue : provinces) {
                    // Case-insensitive substring match on each item's toString: the query "SAR"
                    // keeps an item whose text is "Rosario", and an empty query keeps every item.
                    if (tempValue.toString().toLowerCase().contains(s != null ? s.toLowerCase() : "")) {
                        temp.add(tempValue);
                    }
                }

            }
            // With a null or empty provinces list the adapter receives an empty list.
            adapter.setItems(temp);
        } catch (Exception e) {
        }
    }

    public void onProvinceSelected(Object city) {
        try {
            // setText also fires the text watcher, so the list is refiltered to the chosen item
            // just before the screen closes.
            editText.setText(city.toString());
            final Intent intent = new Intent();
            // The chosen item goes back under the key cITYSelected54, which the caller must use to
            // read it.
            intent.putExtra("cITYSelected54", ((Parcelable) city));
            sendResult(Activity.RESULT_OK, intent);
            closeScreen();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.imgDelete)
    protected void auxClick() {
        // Setting empty text triggers afterTextChanged, which hides the delete icon and resets the
        // filter.
        editText.setText("");
    }
}
