/*
 * A compound button that inflates a layout with a label, a progress bar and a clickable overlay,
 * and seeds text, progress and text size from styled attributes. Clicks, enabling and the loading
 * state all act on the overlay rather than on this layout. Click listeners receive the
 * ProgressButton itself as the source view.
 */
package com.alretia.jpm.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.Styleables;
import app.util.view.ViewExtensionsKt;
import com.alretia.jpm.R;

public class ProgressButton extends ConstraintLayout {

    AppCompatTextView progressText;
    ProgressBar progressBar;
    private String text;
    private int progress = 0;
    private int sizeText = 0;
    View clickableView;

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 is read as progress, 1 as text and 2 as text size; the array is recycled before
        // inflation since only the copied values are kept.
        TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.progressButtonAttrs,defStyleAttr,0);
            text = array.getString(1);
            progress = array.getInt(0,0);
            sizeText = array.getInt(2,0);
            array.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.green_progress_button, this, true);

        progressText = findViewById(R.id.btn_progress_text);
        progressBar = findViewById(R.id.btn_progress_bar);
        clickableView = findViewById(R.id.clickableView);

        // 0, the default when the attribute is absent, keeps the layout's own text size.
        if(sizeText > 0) {
            progressText.setTextSize(sizeText);
        }
        progressText.setText(text);
        progressBar.setProgress(progress);

    }

    public void setLoading(boolean loading) {
        // A disabled overlay does not deliver clicks, so taps cannot reach the listener while
        // loading.
        ViewExtensionsKt.setGoneIf(clickableView, loading);
        clickableView.setEnabled(!loading);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.init(context,attrs,0);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public int getSizeText() {
        return sizeText;
    }



    public String getText() {
        return text;
    }



    @Override
    public void setEnabled(boolean enabled) {
        // super is not called, so only the overlay's enabled state changes.
        clickableView.setEnabled(enabled);
    }

    private void dispatchClick(OnClickListener listener, View v) {
        // The overlay view v is not passed on; the listener gets this ProgressButton, so callers
        // can match it against their own reference.
        listener.onClick(ProgressButton.this);
    }
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickableView.setOnClickListener(view -> dispatchClick(l,view));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.progressBar.setProgress(progress);
    }

    public void setSizeText(int sizeText) {
        this.sizeText = sizeText;
        this.progressText.setTextSize(sizeText);
    }

    public void setText(String text) {
        this.text = text;
        progressText.setText(text);
    }
}
