/*
 * A configurable modal message dialog with up to three buttons, used by the capture screens to ask
 * the user a question. Callers chain MessageDialog.Builder setters, call build() to copy every
 * setting into a new MessageDialog, then call show(). show() inflates the dialog_message layout,
 * fills the title, message and button texts, and hides any button whose flag is off. Each button
 * click dismisses the dialog first and then runs its listener if one was set, so a listener may
 * open another dialog or finish the activity without this one staying on screen.
 */
package com.drareza.vuonboardingsdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareza.vuonboardingsdk.R;

/**
 * Holds a snapshot of the Builder's settings; the constructor is private, so the only way to get
 * an instance is Builder.build().
 */
public class MessageDialog {
    private final Activity activity;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private boolean showPositiveButton;
    private boolean showNegativeButton;
    private boolean showNeutralButton;
    private OnPositiveListener onPositiveListener;
    private OnNegativeListener onNegativeListener;
    private OnNeutralListener onNeutralListener;
    /**
     * Set only by show(); dismiss() relies on show() having run, and each later show() replaces it
     * with the newest dialog.
     */
    private AlertDialog dialog;

    private MessageDialog(Activity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Builds a new AlertDialog on every call from the stored settings, so showing twice creates
     * two separate dialogs.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with no parent because AlertDialog.Builder.setView attaches the view itself.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);

        LinearLayout layoutButtons = view.findViewById(R.id.layoutButtons);

        Button btnPositive = view.findViewById(R.id.btnPositive);
        Button btnNegative = view.findViewById(R.id.btnNegative);
        Button btnNeutral = view.findViewById(R.id.btnNeutral);

        tvTitle.setText(title);
        tvMessage.setText(message);
        btnPositive.setText(positiveText);
        btnNegative.setText(negativeText);
        // Texts are set even on hidden buttons, so turning a flag on later only needs a new
        // build().
        btnNeutral.setText(neutralText);
        btnPositive.setVisibility(showPositiveButton ? View.VISIBLE : View.GONE);
        btnNegative.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        btnNeutral.setVisibility(showNeutralButton ? View.VISIBLE : View.GONE);

        // With the neutral button visible, three buttons are stacked vertically instead of side by
        // side; with one or two buttons the layout keeps its own orientation.
        if (btnNeutral.getVisibility() == View.VISIBLE)
            layoutButtons.setOrientation(LinearLayout.VERTICAL);

        builder.setView(view);
        // Back presses and outside touches do not close it, so the dialog only goes away through a
        // button or dismiss().
        builder.setCancelable(false);
        AlertDialog shown = builder.create();

        // Dismiss comes before the callback so the listener runs with this dialog already closed;
        // a null listener makes the button close the dialog only.
        btnPositive.setOnClickListener(v -> {
            shown.dismiss();
            if (onPositiveListener != null)
                onPositiveListener.onClick();
        });
        btnNegative.setOnClickListener(v -> {
            shown.dismiss();
            if (onNegativeListener != null)
                onNegativeListener.onClick();
        });
        btnNeutral.setOnClickListener(v -> {
            shown.dismiss();
            if (onNeutralListener != null)
                onNeutralListener.onClick();
        });

        dialog = shown;
        dialog.show();
    }

    /**
     * Fluent builder whose setters return this; fields start at the defaults below, so an
     * untouched builder yields a dialog with positive and negative buttons and no neutral button.
     */
    public static class Builder {
        private final Activity activity;
        private String title = "Title";
        private String message = "Message";
        private String positiveText = "Ok";
        private String negativeText = "Cancel";
        private String neutralText = "Close";
        private boolean showPositiveButton = true;
        private boolean showNegativeButton = true;
        private boolean showNeutralButton = false;
        private OnPositiveListener onPositiveListener;
        private OnNegativeListener onNegativeListener;
        private OnNeutralListener onNeutralListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Copies every field into a fresh MessageDialog; changing the builder afterwards does not
         * affect dialogs already built.
         */
        public MessageDialog build() {
            MessageDialog dialog = new MessageDialog(activity);
            dialog.title = title;
            dialog.message = message;
            dialog.positiveText = positiveText;
            dialog.negativeText = negativeText;
            dialog.neutralText = neutralText;
            dialog.showPositiveButton = showPositiveButton;
            dialog.showNegativeButton = showNegativeButton;
            dialog.showNeutralButton = showNeutralButton;
            dialog.onPositiveListener = onPositiveListener;
            dialog.onNegativeListener = onNegativeListener;
            dialog.onNeutralListener = onNeutralListener;

            return dialog;
        }

        public Builder setTitle(String title) {
            this.title = title;

            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;

            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;

            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;

            return this;
        }

        public Builder setNeutralText(String neutralText) {
            this.neutralText = neutralText;

            return this;
        }

        public Builder setShowPositiveButton(boolean showPositiveButton) {
            this.showPositiveButton = showPositiveButton;

            return this;
        }

        public Builder setShowNegativeButton(boolean showNegativeButton) {
            this.showNegativeButton = showNegativeButton;

            return this;
        }

        public Builder setShowNeutralButton(boolean showNeutralButton) {
            this.showNeutralButton = showNeutralButton;

            return this;
        }

        public Builder setOnPositiveListener(OnPositiveListener onPositiveListener) {
            this.onPositiveListener = onPositiveListener;

            return this;
        }

        public Builder setOnNegativeListener(OnNegativeListener onNegativeListener) {
            this.onNegativeListener = onNegativeListener;

            return this;
        }

        public Builder setOnNeutralListener(OnNeutralListener onNeutralListener) {
            this.onNeutralListener = onNeutralListener;

            return this;
        }
    }

    /**
     * Three separate no-argument callbacks, one per button, which lets callers pass method
     * references such as this::resetDetection.
     */
    public interface OnPositiveListener {
        void onClick();
    }

    public interface OnNegativeListener {
        void onClick();
    }

    public interface OnNeutralListener {
        void onClick();
    }
}
