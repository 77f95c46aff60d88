/*
 * A vertical labelled text field: it inflates a child layout, reads styled XML attributes and
 * wires an edit box to a floating hint, an inner hint, a status line, an optional password eye
 * animation and an optional scan button. A numeric state (error, success, edited, default) decides
 * the colors. Focus changes, text changes, setErrorText and setOkText move it. The overridden
 * invalidate calls updateTextColors, so each invalidate repaints the hint, status line and
 * underline from that state. The eye switches the edit box between the configured input type and
 * visible password, either as a toggle or with an Rx timer that hides the text again after
 * delayMillis.
 */
package com.alretia.jpm.view.widgets;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.alretia.jpm.R;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.SimpleTextWatcher;
import com.alretia.jpm.utils.TypefaceProvider;

import app.resources.Styleables;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class YPFEditTextView extends LinearLayout implements View.OnClickListener {

    protected AppCompatEditText editText;
    protected int inputType, maxLength;
    private int imeOptions, selectionPosition;
    private final Typeface typeface;
    private long delayMillis;
    private String hintText, inputText, errorText;
    private AppCompatTextView hintView, errorView, innerHintView;
    /**
     * updateTextColors maps 1 to red with the status line shown, 2 to aquamarine with it shown, 3
     * to the accent color with it gone, and any other value, including 4, to gray with it gone.
     */
    private int state = 4; //1 -> error, 2 -> success, 3 -> edited, 4 -> default
    /**
     * Set by an eye click and by the reveal timer; afterTextChanged reads it to skip the switch to
     * state 3 once, then clears it.
     */
    private boolean passwordVisible = false;
    private FocusChangeListener focusChangeListener;
    private InputChangeListener inputChangeListener;
    private IconClickListener iconClickListener = null;

    private LottieAnimationView eyeAnimation;
    private Drawable scanIcon = null;
    private ImageView scanButton;

    public YPFEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resolved before initAttributes because the password branch and every later setInputType
        // call in this class reapply it.
        typeface = TypefaceProvider.Companion.getTypeface(getContext());
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {

        // The integer arguments below are positions in the Styleables.YPFEditTextView array; the
        // array is recycled at the end of this method, after refreshHints.
        final TypedArray idStyleables = getContext().obtainStyledAttributes(attrs, Styleables.YPFEditTextView, defStyle, 0);

        hintText = idStyleables.getString(4);
        inputText = idStyleables.getString(6);
        errorText = idStyleables.getString(3);

        // The default of 0 makes an eye click toggle at once instead of starting the auto-hide
        // timer in revealPassword.
        delayMillis = idStyleables.getInt(8, 0);

        // Falls back to 100 characters when unset; the same value becomes the LengthFilter below.
        maxLength = idStyleables.getInt(7, 100);
        scanIcon = idStyleables.getDrawable(5);

        inputType = idStyleables.getInt(1, InputType.TYPE_CLASS_TEXT);
        imeOptions = idStyleables.getInt(2, EditorInfo.IME_ACTION_NEXT);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, the layout's children are added straight to this LinearLayout,
        // so the findViewById calls below find them.
        mInflater.inflate(R.layout.ypf_edittext_view, this, true);

        hintView = findViewById(R.id.txt_hint);
        innerHintView = findViewById(R.id.txt_inner_hint);
        editText = findViewById(R.id.edit_input_text);
        errorView = findViewById(R.id.txt_error);

        eyeAnimation = findViewById(R.id.eye_password_animation);

        editText.setInputType(inputType);
        editText.setImeOptions(imeOptions);
        editText.setEnabled(idStyleables.getBoolean(0, true));
        // setInputFilter, setInputFilters and setMaxLength each replace this whole array later, so
        // a custom filter also removes this length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // Exact equality: only these values show the eye; any other flag combination leaves
        // it hidden.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD) ||
                inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {

            editText.setTypeface(typeface);
            eyeAnimation.setVisibility(View.VISIBLE);
            // Places the eye at the hidden pose; revealPassword starts only when progress equals
            // this exact value.
            eyeAnimation.setProgress(.9834972f);
            // Flips the sign of the speed, so the first playAnimation runs backwards from this
            // pose.
            eyeAnimation.reverseAnimationSpeed();
            eyeAnimation.setOnClickListener(this);
            eyeAnimation.addAnimatorListener(createAnimatorListener());
            // The "**" key path matches every layer, so the whole eye gets this fixed tint while
            // the text is hidden.
            eyeAnimation.addValueCallback(
                    new KeyPath("**"),
                    LottieProperty.COLOR_FILTER,
                    new LottieValueCallback(new SimpleColorFilter(0xA9FFFFFF))
            );

        }

        innerHintView.setText(hintText);

        // Only a drawable at index 5 makes the scan button visible and wires onScanClick; without
        // one the button keeps its inflated state.
        if (null != scanIcon) {
            scanButton = findViewById(R.id.btn_scan_card);
            scanButton.setVisibility(View.VISIBLE);
            scanButton.setImageDrawable(scanIcon);
            scanButton.setOnClickListener(this::onScanClick);
        }

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps inputText in step with the box, so getInputText returns what was typed.
                inputText = s.toString();
                // The two hints take opposite visibilities: empty text gives the floating hint
                // INVISIBLE and the inner hint VISIBLE, and "a" gives the reverse.
                hintView.setVisibility(s.length() < 1 ?
                        View.INVISIBLE : View.VISIBLE);
                innerHintView.setVisibility(hintView.getVisibility() == View.VISIBLE ?
                        View.INVISIBLE : View.VISIBLE);
                // Typing after an error or success moves to state 3, where the status line is gone
                // and the accent color shows; a field still in state 4 stays gray. invalidate
                // repaints through updateTextColors.
                if (state != 4) {
                    if (!passwordVisible) {
                        state = 3;
                        invalidate();
                        requestLayout();
                    }
                }

                if(passwordVisible){
                    passwordVisible = false;
                }

                if(inputChangeListener != null){
                    inputChangeListener.onInputChanged(YPFEditTextView.this);
                }
            }
        });
        // Pushes the XML hint, text and error into the child views; the setText call inside runs
        // the watcher above, with state still 4 and no input listener set yet.
        refreshHints();
        idStyleables.recycle();

        // Puts an eye left at zero progress back at the hidden pose; in the password branch the
        // progress is already set.
        if(eyeAnimation.getProgress() == 0){
            eyeAnimation.setProgress(.9834972f);
        }

        // Routes focus through onEditFocusChanged, so state and colors are updated before the
        // external listener hears of it.
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged (v, hasFocus));
    }

    private void onScanClick(View v) {
        if(this.iconClickListener != null){
            iconClickListener.onIconClick();
        }
    }

    private void onEditFocusChanged(View v, boolean hasFocus) {
        if (v != null) {
            // Gaining focus moves only the default state to edited, so an error or success stays
            // shown; losing focus returns to state 4, which hides the status line.
            if (hasFocus && state == 4) {
                state = 3;
                this.invalidate();
                this.requestLayout();
            }
            else if (!hasFocus) {
                state = 4;
                this.invalidate();
                this.requestLayout();
            }

            if (focusChangeListener != null) {
                // The listener receives this composite view, not the inner EditText.
                focusChangeListener.onFocusChange(YPFEditTextView.this, hasFocus);
            }
        }
    }

    private Animator.AnimatorListener createAnimatorListener() {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }
            @Override
            public void onAnimationEnd(Animator animator) {
                // A positive speed means a forward run has just ended: the speed is made negative,
                // progress goes back to the hidden pose and the translucent tint returns, ready
                // for the next reveal.
                if(eyeAnimation.getSpeed() > 0.0f){
                    eyeAnimation.setSpeed(eyeAnimation.getSpeed() * -1.0f);
                    eyeAnimation.setProgress(.9834972f);
                    eyeAnimation.addValueCallback(
                            new KeyPath("**"),
                            LottieProperty.COLOR_FILTER,
                            new LottieValueCallback<>(new SimpleColorFilter(0xA9FFFFFF))
                    );
                }else{
                    // A backward run has just ended: the speed becomes positive, progress is set
                    // to 0 and the other tint applies, so the next playAnimation runs forward back
                    // to the hidden pose.
                    eyeAnimation.reverseAnimationSpeed();
                    eyeAnimation.setProgress(0f);
                    eyeAnimation.addValueCallback(
                            new KeyPath("**"),
                            LottieProperty.COLOR_FILTER,
                            new LottieValueCallback<>(new SimpleColorFilter(Integer.MAX_VALUE))
                    );
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) { }
            @Override
            public void onAnimationRepeat(Animator animation) { }
        };
    }

    private void updateTextColors() {
        // Color and visibility start at the default-state values and the switch overrides them.
        // For example, state 1 gives redError with the status line VISIBLE.
        int textColor = R.color.gray_profile;
        int textVisible = View.GONE;
        switch (state) {
            case 1: {
                textColor = R.color.redError;
                textVisible = View.VISIBLE;
                break;
            }
            case 2: {
                textColor = R.color.aquamarine;
                textVisible = View.VISIBLE;
                break;
            }
            case 3: textColor = R.color.colorAccent; break;
            default: break;
        }

        hintView.setText(hintText);
        innerHintView.setText(hintText);
        errorView.setText(errorText);
        errorView.setVisibility(textVisible);
        errorView.setTextColor(getResources().getColor(textColor));
        hintView.setTextColor(getResources().getColor(textColor));
        // mutate keeps this tint from reaching other views that share the same background
        // drawable.
        editText.getBackground().mutate().setColorFilter(getResources().getColor(textColor), PorterDuff.Mode.SRC_ATOP);
    }

    private void refreshHints() {
        hintView.setText(hintText);
        innerHintView.setText(hintText);
        editText.setText(inputText);
        errorView.setText(errorText);
        errorView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.GONE);
        hintView.setTextColor(getResources().getColor(R.color.gray_profile));
        // Starts from the gray default look regardless of the attribute values read.
        editText.getBackground().mutate().setColorFilter(getResources().getColor(R.color.gray_profile), PorterDuff.Mode.SRC_ATOP);
    }

    private void revealPassword(){
        // After a backward run the listener leaves progress at 0, so further clicks do nothing
        // here until the timer plays the eye back to the hidden pose.
        if(eyeAnimation.getProgress() == .9834972f){
            eyeAnimation.playAnimation();
            // The caret position is saved and restored around setInputType, so it stays where the
            // user left it.
            selectionPosition = editText.getSelectionStart();
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setSelection(selectionPosition);
            editText.setTypeface(typeface);

            // Hides the password again after the configured delay
            Observable
                    .timer(delayMillis, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) { }
                        @Override
                        public void onNext(Long aLong) {
                            selectionPosition = editText.getSelectionStart();
                            // The forward run ends in the listener, which restores the hidden
                            // pose; passwordVisible makes the next afterTextChanged skip the
                            // edited-state switch.
                            eyeAnimation.playAnimation();
                            passwordVisible = true;
                            // Switching back to the configured type hides the text again; the
                            // typeface is reapplied after the type change.
                            editText.setInputType(inputType);
                            editText.setSelection(selectionPosition);
                            editText.setTypeface(typeface);
                        }
                        @Override
                        public void onError(Throwable e) {
                            LogUtils2.logInfo(e.getMessage());
                        }
                        @Override
                        public void onComplete() { }
                    });
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void resetState(){
        // Returns to the gray default look without touching the text or the stored error string.
        state = 4;
        invalidate();
        requestLayout();
    }

    public String getInputText() {
        // Returns "" instead of null when neither XML nor the user supplied text.
        return (inputText == null) ? "" : inputText;
    }

    public int getMaxLength() { return maxLength; }

    @Override
    public void invalidate() {
        // Every invalidate, whether from this class or the framework, reapplies the state colors
        // before the normal redraw.
        updateTextColors();
        super.invalidate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.eye_password_animation) {
            passwordVisible = true;
            editText.requestFocus();
            // A positive delay reveals the text and hides it again after the delay; otherwise each
            // click toggles.
            if(delayMillis > 0){
                revealPassword();
            }else{
                // An input type other than the configured one marks the revealed state; clicking
                // then restores the configured input type and the hidden pose.
                selectionPosition = editText.getSelectionStart();
                if(editText.getInputType() != inputType){
                    eyeAnimation.playAnimation();
                    eyeAnimation.setProgress(.9834972f);
                    editText.setInputType(inputType);
                }else{
                    // Revealing: the eye is parked at 0 and the box switches to visible password,
                    // so the text can be read.
                    eyeAnimation.setProgress(0f);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the caret back where it was before the input-type change.
                editText.setSelection(selectionPosition);
                editText.setTypeface(typeface);
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Resyncs the inner hint to the opposite of the floating hint whenever the window's
        // visibility changes.
        innerHintView.setVisibility(
                hintView.getVisibility() == View.VISIBLE ?
                        View.INVISIBLE :
                        View.VISIBLE
        );
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner EditText is switched; super is not called, so the container's own enabled
        // flag stays as it was.
        editText.setEnabled(enabled);
    }

    public void setErrorText(String error) {
        errorText = error;
        // State 1 shows the given text in red on the status line through invalidate.
        state = 1;
        this.invalidate();
        this.requestLayout();
    }

    public void setHintText(String text) {
        hintText = text;
        invalidate();
        requestLayout();
    }

    public void setIconListener(IconClickListener listener) {
        this.iconClickListener = listener;
    }

    public void setInputFilter(InputFilter filter) {
        // Replaces every filter, including the length filter from maxLength.
        this.editText.setFilters(new InputFilter[]{filter});
    }

    public void setInputFilters(InputFilter[] filter) {
        this.editText.setFilters(filter);
    }

    public void setInputText(String input) {
        inputText = input;
        editText.setText(inputText);
        invalidate();
        requestLayout();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces any filters set through setInputFilter or setInputFilters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOkText(String success) {
        // Shares errorText with the error message; state 2 shows it in aquamarine.
        errorText = success;
        state = 2;
        invalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Forwards clicks to the inner EditText; the container itself does not register this
        // listener.
        editText.setOnClickListener(l);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        editText.setOnEditorActionListener(actionListener);
    }

    public void setOnFocusListener(FocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public void setTextColor(int color) {
        // Takes a color state list resource id, not a packed color value.
        editText.setTextColor(getContext().getResources().getColorStateList(color));
    }

    public void setTextViewInputListener(InputChangeListener listener) {
        // Called after each text change, with this composite as the view.
        this.inputChangeListener = listener;
    }

    public interface FocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public interface InputChangeListener {
        /**
         * Receives the composite view; getInputText gives the new text.
         */
        void onInputChanged(View v);
    }

    public interface IconClickListener {
        /**
         * Fired by the scan button, which is wired only when a scan icon drawable is set in XML.
         */
        void onIconClick();
    }
}
