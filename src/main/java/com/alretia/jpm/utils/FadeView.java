/*
 * Shows or hides one wrapped View with a 400 ms alpha animation, using its VISIBLE state as the
 * on/off flag. fadeIn acts only on a view that is not VISIBLE and fadeOut only on one that is;
 * both do nothing for a null view.
 */
package com.alretia.jpm.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeView {
    private View view;

    public View getView() {
        return view;
    }

    public boolean isVisible() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public void fadeIn() {
        if (view != null && ! isVisible()) {
            // Setting alpha to 0 before VISIBLE keeps the view from flashing at full opacity
            // before the animation starts.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);

            view.animate()
                    .setDuration(400)
                    .alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            FadeView.this.view.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    public void fadeOut() {
        if (view != null && isVisible()) {
            // The view stays VISIBLE until the end listener sets GONE, so isVisible returns true
            // for the whole fade.
            view.animate()
                    .setDuration(400)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            FadeView.this.view.setVisibility(View.GONE);
                        }
                    });
        }
    }

    public FadeView(View view) {
        this.view = view;
    }
}
