/*
 * Shows a list of strings in a RecyclerView. It inflates the compact or the full row layout
 * depending on the flag given at construction, and sets each row's text from the item at its
 * position.
 */
package com.drareza.capture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareza.vuonboardingsdk.R;

import java.util.ArrayList;

public class SelfieResultAdapter extends RecyclerView.Adapter<SelfieResultAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so changes to it show only after the adapter is
     * notified.
     */
    private final ArrayList items;
    private final boolean compact;
    private final Activity context;

    public SelfieResultAdapter(Activity context, ArrayList items, boolean compact) {
        super();
        this.context = context;
        this.items = items;
        this.compact = compact;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView statusText;
        ImageView statusIcon;

        public ViewHolder(View view) {
            super(view);
            statusIcon = view.findViewById(R.id.imageView_status_icon);
            statusText = view.findViewById(R.id.textView_status_text);
        }
    }

    @Override
    public SelfieResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lay = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to RecyclerView.
        View viewItem = lay.inflate(compact ? R.layout.selfie_result_row_compact : R.layout.selfie_result_row, parent, false);
        return new ViewHolder(viewItem);
    }

    /**
     * Casts the item to String, so any other element type throws ClassCastException when its row
     * binds.
     */
    public void bindItem(ViewHolder h, int position) {
        String text = (String)items.get(position);
        h.statusText.setText(text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SelfieResultAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

}
