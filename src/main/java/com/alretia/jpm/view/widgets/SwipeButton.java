/*
 * A swipe-to-confirm control: touches on the whole layout drag a thumb image along the track, with
 * an overlay view stretched behind it to the thumb's right edge. Releasing near the right end
 * completes the swipe. That hides the label and overlay, tints the thumb and calls the registered
 * OnSwipeCompleteListener. Releasing earlier animates the thumb back to the left. Once swiped, the
 * next release runs a reset that shows the label and overlay again, sets the tick icon and clears
 * the swiped flag.
 */
package com.alretia.jpm.view.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alretia.jpm.R;

public class SwipeButton extends ConstraintLayout {

    private ImageView swipeThumb;
    /**
     * Thumb X at the first move event, used as the drag's left limit; 0 means not yet captured.
     */
    private float startX;
    private Drawable shapeBackground;
    /**
     * Set when a completion animation ends and cleared when a reset ends; decides what a release
     * does.
     */
    private boolean swiped;
    private int thumbWidth;
    private View bgOver;
    private TextView bottomText;
    private OnSwipeCompleteListener callback;
    private Drawable tickIcon;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_swipe_buttom, this, true);

        bottomText = findViewById(R.id.text_bottom_box);
        bgOver = findViewById(R.id.bg_over);
        swipeThumb = findViewById(R.id.btnSwipe);
        tickIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_tick);
        shapeBackground = ContextCompat.getDrawable(context, R.drawable.shape_button);

        setOnTouchListener(getButtonTouchListener());
    }

    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener getButtonTouchListener() {
        return (view, motionEvent) -> onTouch(view, motionEvent);
    }

    private boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN is what makes the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startX == 0) {
                    startX = swipeThumb.getX();
                }

                // The thumb follows the finger, centred on it, while it stays within the track,
                // and the overlay stretches to the thumb's right edge. Example: track 1000, thumb
                // 100, startX 0: a finger at 500 puts the thumb at 450 and the overlay at 550
                // wide.
                if ((motionEvent.getX() > (startX + swipeThumb.getWidth() / 2)) &&
                        (motionEvent.getX() + swipeThumb.getWidth() / 2 < getWidth())) {
                    swipeThumb.setX(motionEvent.getX() - swipeThumb.getWidth() / 2);

                    bgOver.getLayoutParams().width = (int) (swipeThumb.getX() + swipeThumb.getWidth());
                    bgOver.requestLayout();
                }

                // A finger past the right edge snaps the thumb flush right, at 900 in the example;
                // the overlay width is left as it was.
                if ((motionEvent.getX() + swipeThumb.getWidth() / 2 > getWidth()) &&
                        (swipeThumb.getX() + swipeThumb.getWidth() / 2 < getWidth())) {
                    swipeThumb.setX(getWidth() - swipeThumb.getWidth());
                }

                // A finger within half a thumb of the left edge snaps the thumb back to 0.
                if ((motionEvent.getX() < swipeThumb.getWidth() / 2) &&
                        (swipeThumb.getX() > 0)) {
                    swipeThumb.setX(0);
                }

                return true;
            case MotionEvent.ACTION_UP:
                if (swiped) {
                    animateReset();
                } else {
                    thumbWidth = swipeThumb.getWidth();
                    double difference = 0.02;
                    // Completion needs the thumb's right edge beyond 98% of the track: for a 1000
                    // track the edge must pass 980, so a thumb of 100 must sit past 880.
                    double percentage = getWidth() * (1.0 - difference);

                    if (swipeThumb.getX() + swipeThumb.getWidth() > percentage) {
                        completeSwipe();
                    } else {
                        animateBack();
                    }
                }
                return true;
        }
        return false;
    }

    private void animateBack() {
        // The thumb slides to 0 over 200 ms with the overlay following its right edge, while the
        // label fades back to full opacity at the animator's default duration.
        ValueAnimator animatorX = ValueAnimator.ofFloat(swipeThumb.getX(), 0);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.addUpdateListener(valueAnimator -> updateThumbAndBackground(animatorX, valueAnimator));

        ObjectAnimator animatorFade = ObjectAnimator.ofFloat(bottomText, "alpha", 1f);

        animatorX.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorFade, animatorX);
        animatorSet.start();
    }

    private void updateThumbAndBackground(ValueAnimator animatorX, ValueAnimator valueAnimator) {
        float x = (float) animatorX.getAnimatedValue();
        swipeThumb.setX(x);
        bgOver.getLayoutParams().width = (int) (x + swipeThumb.getWidth());
        bgOver.requestLayout();
    }

    private void animateReset() {
        // Width goes from the current width to thumbWidth. The tick icon is set and swiped is
        // cleared only when this animation ends, so a release during it runs another reset.
        ValueAnimator animatorLayoutWidth = ValueAnimator.ofInt(swipeThumb.getWidth(), thumbWidth);
        animatorLayoutWidth.addUpdateListener(valueAnimator -> updateThumbWidth(animatorLayoutWidth, valueAnimator));

        animatorLayoutWidth.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                swiped = false;
                swipeThumb.setImageDrawable(tickIcon);
            }
        });

        bottomText.setVisibility(VISIBLE);
        bgOver.setVisibility(VISIBLE);

        ObjectAnimator animatorFade = ObjectAnimator.ofFloat(bottomText, "alpha", 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorFade, animatorLayoutWidth);
        animatorSet.start();
    }

    private void updateThumbWidth(ValueAnimator animatorLayoutWidth, ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = swipeThumb.getLayoutParams();
        layoutParams.width = (int) animatorLayoutWidth.getAnimatedValue();
        swipeThumb.setLayoutParams(layoutParams);
    }

    private void completeSwipe() {
        // The thumb moves to half its travel from startX: from 900 with startX 0 it ends at 450.
        ValueAnimator animatorX = ValueAnimator.ofFloat(
                swipeThumb.getX(),
                (swipeThumb.getX() - startX) / 2);

        animatorX.addUpdateListener(valueAnimator1 -> updateThumbX(animatorX, valueAnimator1));

        bottomText.setVisibility(GONE);
        bgOver.setVisibility(GONE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                swiped = true;
                // mutate gives this copy its own state, so the tint does not spread to other users
                // of the shape_button drawable.
                Drawable newShapeBackground = DrawableCompat.wrap(shapeBackground).mutate();
                DrawableCompat.setTint(newShapeBackground,  ContextCompat.getColor(swipeThumb.getContext(), R.color.blue_ligth_select));
                swipeThumb.setBackground(newShapeBackground);
                // callback must be set through setCallback before a swipe can complete, since it
                // is called without a null check.
                callback.onSwipeComplete();
            }
        });
        animatorSet.play(animatorX);
        animatorSet.start();
    }

    private void updateThumbX(ValueAnimator animatorX, ValueAnimator valueAnimator1) {
        float newX = (float) animatorX.getAnimatedValue();
        swipeThumb.setX(newX);
    }

    public void setCallback(OnSwipeCompleteListener callback) {
        this.callback = callback;
    }

    public interface OnSwipeCompleteListener {
        void onSwipeComplete();
    }


}
