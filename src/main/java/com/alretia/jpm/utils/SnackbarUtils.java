/*
 * Builds and shows Snackbars with a shared look: white text at size 12 capped at five lines, a
 * dark gray background and the app's regular typeface. The showMessage variants and
 * showMessageWithAction all go through showSnackbarInternal, passing -1 for whichever message or
 * action resource they do not use. showProfileUpdating and showExitHint build their own Snackbars
 * with similar styling.
 */
package com.alretia.jpm.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.alretia.jpm.R;

public final class SnackbarUtils {


    private SnackbarUtils() {}

    public static void showMessage(@NonNull Context context, @NonNull View parentLayout, @StringRes int stringId) {
        showSnackbarInternal(context, parentLayout, null, stringId, Snackbar.LENGTH_SHORT, -1, null);
    }

    public static void showMessage(@NonNull Context context, @NonNull View parentLayout, @NonNull String message) {
        showSnackbarInternal(context, parentLayout, message, -1, Snackbar.LENGTH_SHORT, -1, null);
    }

    public static void showMessageWithDuration(@NonNull Context context, @NonNull View parentLayout, @NonNull String message, int length) {
        showSnackbarInternal(context, parentLayout, message, -1, length, -1, null);
    }

    public static void showMessageWithAction(
            @NonNull Context context,
            @NonNull View parentLayout,
            @NonNull String message,
            int length,
            @StringRes int actionStringResId,
            Runnable onAction
    ) {
        showSnackbarInternal(context, parentLayout, message, -1, length, actionStringResId, onAction);
    }
    /**
     * A messageResId above zero wins over the message string, so callers that pass a string send
     * -1. Likewise an action is added only when actionStringResId is above zero, so -1 means no
     * button.
     */
    private static void showSnackbarInternal(
            Context context,
            View parentLayout,
            String message,
            int messageResId,
            int length,
            int actionStringResId,
            Runnable onAction
    ) {
        Snackbar snackbar = (messageResId > 0)
                ? Snackbar.make(parentLayout, messageResId, length)
                : Snackbar.make(parentLayout, message, length);

        View sbView = snackbar.getView();

        // These ids reach into the Snackbar's own layout; the action view is colored even when no
        // action is set.
        TextView actionTextView = sbView.findViewById(R.id.snackbar_action);
        actionTextView.setTextColor(Color.WHITE);

        TextView textTextView = sbView.findViewById(R.id.snackbar_text);
        textTextView.setTextColor(Color.WHITE);
        textTextView.setTextSize(12.0f);
        textTextView.setMaxLines(5);

        if (actionStringResId > 0) {
            snackbar.setAction(actionStringResId, v -> dismissAndRun(onAction, snackbar, v));
        }

        sbView.setBackgroundColor(context.getResources().getColor(R.color.color_gray_dark));

        Typeface typefaceRegular = TypefaceProvider.Companion.getRegular(context);

        textTextView.setTypeface(typefaceRegular);
        snackbar.show();
    }

    /**
     * Runs onAction first and then dismisses, so a null onAction turns the button into a plain
     * close.
     */
    private static void dismissAndRun(Runnable onAction, Snackbar snackbar, View v) {
        if (onAction != null) onAction.run();
        snackbar.dismiss();
    }

    private static void dismissSnackbar(Snackbar snackbar, View v) {
        snackbar.dismiss();
    }

    /**
     * LENGTH_INDEFINITE keeps the message up until its action button is tapped or something else
     * dismisses it. The action text is styled bold at size 14.
     */
    public static void showProfileUpdating(@NonNull Context context, @NonNull View parentLayout) {

        Snackbar snackbar = Snackbar.make(parentLayout, R.string.msg_profile_updating, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();

        TextView actionTextView = sbView.findViewById(R.id.snackbar_action);
        TextView textTextView = sbView.findViewById(R.id.snackbar_text);
        textTextView.setTextColor(Color.WHITE);
        textTextView.setTextSize(12.0f);
        textTextView.setMaxLines(5);
        sbView.setBackgroundColor(context.getResources().getColor(R.color.color_gray_dark));

        snackbar.setAction(R.string.action_profile_updating, v -> dismissSnackbar(snackbar,v))
                .show();


        Typeface typefaceRegular = TypefaceProvider.Companion.getRegular(context);
        Typeface typefaceBold = TypefaceProvider.Companion.getBold(context);


        // The text views were looked up before show() was called, so styling them afterwards still
        // changes the same views.
        textTextView.setTypeface(typefaceRegular);
        actionTextView.setTypeface(typefaceBold);
        actionTextView.setTextSize(14);
    }

    /**
     * Shows a short message with no action button, styled like the others but without the
     * five-line limit.
     */
    public static void showExitHint(@NonNull Context context, @NonNull View parentLayout) {
        Snackbar snackbar = Snackbar.make(parentLayout, R.string.msg_press_back_to_exit, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();

        TextView actionTextView = sbView.findViewById(R.id.snackbar_text);
        actionTextView.setTextColor(Color.WHITE);
        actionTextView.setTextSize(12.0f);

        sbView.setBackgroundColor(context.getResources().getColor(R.color.color_gray_dark));

        Typeface typefaceRegular = TypefaceProvider.Companion.getRegular(context);

        actionTextView.setTypeface(typefaceRegular);
        snackbar.show();
    }
}
