/*
 * A labeled text input built from an inflated layout: a floating hint row above an edit text, an
 * inner hint inside it, an error row below, and, for password input types, an animated eye that
 * shows or hides the text. The constructor calls initAttributes, which reads the styled attributes
 * and wires everything; after that a text watcher keeps inputText current, clears any error and
 * notifies the input listener. The fields inputText, focused, errorShown and errorHighlighted
 * drive colors and visibilities, and the overridden invalidate reapplies them through
 * updateColors, so each public setter changes a field and then calls invalidate. The eye either
 * toggles visibility or, when passwordVisibleTime is positive, reveals the text for that many
 * milliseconds.
 */
package com.alretia.jpm.view.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.alretia.jpm.utils.TypefaceProvider;
import com.alretia.jpm.utils.SimpleTextWatcher;

import app.resources.Styleables;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class YPFCustomEditTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Input type read from the attributes; the eye logic restores it after a reveal and compares
     * the edit text's current type against it to tell whether the text is shown.
     */
    protected int inputType;
    /**
     * Length cap, installed as the edit text's only input filter; 100 when the attribute is
     * absent.
     */
    protected int maxLength;
    private int imeAction;

    private boolean editable = true;
    /**
     * Mirrors the edit text's focus, set in onFocusChange; while true the top hint stays visible
     * and takes the selected color.
     */
    private boolean focused = false;

    private AppCompatTextView hintView;
    private AppCompatTextView innerHintView;
    private AppCompatTextView errorView;

    protected AppCompatEditText editText;

    private FocusGainedListener focusGainedListener;
    private FocusLostListener focusLostListener;
    private TextInputListener textInputListener;

    private String hintText;
    /**
     * Last text seen by the watcher; getInputText maps null to an empty string.
     */
    private String inputText;
    private String errorText;

    /**
     * Cursor position saved before an input type change and put back after it.
     */
    private int selectionPosition;

    /**
     * errorShown controls the error row and a red border; errorHighlighted also turns the hint
     * text red and, in updateViews, forces the top hint visible. Typing clears both.
     */
    private boolean errorShown;
    private boolean errorHighlighted;

    private LottieAnimationView eyeAnimation;

    /**
     * Zero or less means the eye toggles; a positive value means a timed reveal of that many
     * milliseconds.
     */
    private long passwordVisibleTime;

    /**
     * Reapplied after every input type change, because switching to a password type can make the
     * edit text use a monospace face.
     */
    private final Typeface typeface = TypefaceProvider.Companion
            .getTypeface(getContext());


    /**
     * Pushes every field into the child views once during setup; unlike updateColors it ignores
     * focus.
     */
    private void updateViews() {
        hintView.setText(hintText);
        innerHintView.setText(hintText);
        // editText.setText runs the text watcher, which clears both error flags, so they are saved
        // here and restored after to keep the values read from the attributes.
        boolean shown = errorShown;
        boolean highlighted = errorHighlighted;
        editText.setText(inputText);
        errorShown = shown;
        errorHighlighted = highlighted;
        errorView.setText(errorText);
        int errorViewState = errorShown ? View.VISIBLE : View.INVISIBLE;

        errorView.setVisibility(errorViewState);

        if (errorHighlighted) {
            hintView.setVisibility(View.VISIBLE);
        }

        int textColor = errorHighlighted ? R.color.redError : R.color.gray_profile;
        int borderColor = (errorShown || errorHighlighted) ? R.color.redError : R.color.gray_profile;

        hintView.setTextColor(getResources().getColor(textColor));

        //noinspection ConstantConditions
        editText.getBackground().mutate().setColorFilter(getResources()
                .getColor(borderColor), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Reads the attributes, inflates the layout into this view, configures the edit text and, for
     * password types, the eye, then syncs the views. The methods that touch child views depend on
     * the lookups made here.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleables.attrIds206, defStyle, 0);

        // Each index is read into the field it is assigned to; an absent attribute takes the
        // default argument, e.g. a missing input type gives plain text and a missing IME action
        // gives "next".
        errorShown = attributes.getBoolean(9, false);
        errorHighlighted = attributes.getBoolean(10, false);
        hintText = attributes.getString(5);
        inputText = attributes.getString(6);
        errorText = attributes.getString(4);
        passwordVisibleTime = attributes.getInt(8, 0);
        maxLength = attributes.getInt(7, 100);
        inputType = attributes.getInt(1, InputType.TYPE_CLASS_TEXT);
        imeAction = attributes.getInt(2, EditorInfo.IME_ACTION_NEXT);
        editable = attributes.getBoolean(0, true);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this vertical layout
        // and the findViewById calls below can reach them.
        inflater.inflate(R.layout.login_custom_edittext_view, this, true);

        hintView = (AppCompatTextView) findViewById(R.id.txt_hint);
        innerHintView = (AppCompatTextView) findViewById(R.id.txt_inner_hint);
        editText = (AppCompatEditText) findViewById(R.id.edit_input_text);
        errorView = (AppCompatTextView) findViewById(R.id.txt_error);
        eyeAnimation = (LottieAnimationView) findViewById(R.id.eye_password_animation);

        editText.setInputType(inputType);
        editText.setImeOptions(imeAction);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // Exact-value match: the eye is shown only for these input types, and any other flag
        // combined in leaves it hidden. The typeface is reapplied because the input type was
        // already set above.
        if (inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD) || inputType == (InputType.TYPE_NUMBER_VARIATION_PASSWORD) || inputType == (InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) || inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD) || inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) || inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setTypeface(typeface);
            eyeAnimation.setVisibility(View.VISIBLE);
            // The eye rests at this progress with its speed reversed, so its first play runs
            // backward toward 0; the listener from createAnimatorListener sets the next rest
            // state.
            eyeAnimation.setProgress(0.9834972f);
            eyeAnimation.reverseAnimationSpeed();
            eyeAnimation.setOnClickListener(this);
            eyeAnimation.addAnimatorListener(createAnimatorListener());
            eyeAnimation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(
                    new SimpleColorFilter(-1442840577)));
        }

        innerHintView.setText(hintText);
        editText.setEnabled(editable);

        // Text colors are only replaced when the attribute is present; otherwise the layout's own
        // color stays.
        if (attributes.getColorStateList(3) != null) {
            editText.setTextColor(attributes.getColorStateList(3));
        }

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
                updateHintVisibility();

                // Any edit clears both error flags, and invalidate recolors the hint and border
                // through updateColors.
                if (errorShown
                        || errorHighlighted) {
                    errorShown = false;
                    errorHighlighted = false;
                    YPFCustomEditTextView.this.invalidate();
                    requestLayout();
                }

                // Called after the error flags are cleared, with this composite view rather than
                // the inner edit text.
                if (textInputListener != null) {
                    textInputListener.onInputChanged(YPFCustomEditTextView.this);
                }
            }
        });
        // The watcher is already attached, so the setText inside updateViews runs it; that
        // replaces a null inputText with the edit text's current content.
        updateViews();

        attributes.recycle();

        // Gives the eye the same rest progress when the password branch above was skipped.
        if (eyeAnimation.getProgress() == 0f) {
            eyeAnimation.setProgress(0.9834972f);
        }

        //noinspection Convert2MethodRef
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
    }

    /**
     * Records focus, recolors, updates the hints, then notifies the gained or lost listener with
     * this view. Listeners see the new focus state already applied.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        if (v != null) {
            focused = hasFocus;
            invalidate();
            requestLayout();

            updateHintVisibility();

            if (hasFocus && focusGainedListener != null) {
                focusGainedListener.onFocusGained(this);
            }

            if (!hasFocus && focusLostListener != null) {
                focusLostListener.onFocusLost(this);
            }
        }
    }

    /**
     * Sets the eye's next rest state when a play ends. From the start state (rest progress,
     * negative speed) a play runs toward 0 and ends in the else branch: speed becomes positive,
     * progress 0, second color. The next play runs forward and ends in the first branch: speed
     * negative again, back at the rest progress, first color. The two states alternate.
     */
    private Animator.AnimatorListener createAnimatorListener() {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (eyeAnimation.getSpeed() > 0.0f) {
                    eyeAnimation.setSpeed(-1.0f * eyeAnimation.getSpeed());
                    eyeAnimation.setProgress(0.9834972f);
                    //noinspection unchecked, rawtypes
                    eyeAnimation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(
                            new SimpleColorFilter(-1442840577)));
                } else {
                    eyeAnimation.reverseAnimationSpeed();
                    eyeAnimation.setProgress(0.0f);
                    //noinspection unchecked, rawtypes
                    eyeAnimation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(
                            new SimpleColorFilter(2147483647)));
                }
            }
        };
    }

    /**
     * Picks colors with error before focus before default. Example: errorShown true,
     * errorHighlighted false, focused true gives a blue hint with a red border.
     */
    private void updateColors() {
        hintView.setText(hintText);
        innerHintView.setText(hintText);
        errorView.setText(errorText);
        int errorViewState = errorShown ? View.VISIBLE : View.INVISIBLE;

        errorView.setVisibility(errorViewState);

        int textColor = errorHighlighted ? R.color.redError : focused ? R.color.blue_ligth_select : R.color.gray_profile;
        int borderColor = (errorShown || errorHighlighted) ?
                R.color.redError : focused ? R.color.blue_ligth_select : R.color.gray_profile;

        hintView.setTextColor(getResources().getColor(textColor));

        //noinspection ConstantConditions
        editText.getBackground().mutate().setColorFilter(getResources().getColor(borderColor),
                PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Keeps exactly one of the two hints visible. Example: unfocused with empty text gives the top
     * hint INVISIBLE and the inner hint VISIBLE; focused or non-empty text gives the reverse.
     */
    private void updateHintVisibility() {
        if (focused) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            int visibility = inputText.length() < 1 ? View.INVISIBLE : View.VISIBLE;
            hintView.setVisibility(visibility);
        }

        innerHintView.setVisibility(hintView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    // Shows the password, then hides it again after passwordVisibleTime milliseconds
    private void playPasswordReveal() {
        try {
            // Exact comparison with the rest progress, so a tap only acts when the eye is at rest
            // in its start state; taps during a reveal do nothing.
            if (eyeAnimation.getProgress() == 0.9834972f) {
                eyeAnimation.playAnimation();
                selectionPosition = editText.getSelectionStart();
                // Switches to a visible-password type while keeping the cursor where it was.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                editText.setSelection(selectionPosition);
                editText.setTypeface(typeface);

                // Emits once after passwordVisibleTime milliseconds, delivered on the main thread
                // because onNext touches views.
                Observable.timer(
                        passwordVisibleTime,
                        TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Plays the eye back to its start state and restores the original
                                // input type, keeping the cursor and typeface.
                                try {
                                    selectionPosition = editText.getSelectionStart();
                                    eyeAnimation.playAnimation();
                                    editText.setInputType(inputType);
                                    editText.setSelection(selectionPosition);
                                    editText.setTypeface(typeface);
                                } catch (Exception ex) {
                                    Object[] params = {ex};
                                    LogUtils2.logInfo(ex.getMessage(), params);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils2.logInfo(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } catch (Exception ex) {
            Object[] params = {ex};
            LogUtils2.logInfo(ex.getMessage(), params);
        }
    }

    /**
     * Added next to the internal watcher, which stays attached and still runs.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void clearErrorState() {
        errorShown = false;
        errorHighlighted = false;
        invalidate();
        requestLayout();
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    /**
     * Sets both flags to the same value, so false has the same effect as clearErrorState.
     */
    public void setErrorState(boolean errorHighlight) {
        errorShown = errorHighlight;
        errorHighlighted = errorHighlight;
        invalidate();
        requestLayout();
    }

    /**
     * Passes 0 as the default style to initAttributes.
     */
    public YPFCustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public String getErrorText() {
        return errorText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getInputText() {
        return inputText == null ? "" : inputText;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public long getPassworVisibleTime() {
        return passwordVisibleTime;
    }

    public int getSelectionStart() {
        return editText.getSelectionStart();
    }

    /**
     * Recolors from the current fields on every invalidate() call, whether it comes from this
     * class's setters or from elsewhere.
     */
    @Override
    public void invalidate() {
        updateColors();
        super.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Only the eye's clicks are handled; it is the only view registered with this listener.
        if (v.getId() == R.id.eye_password_animation) {
            if (passwordVisibleTime > 0) {
                playPasswordReveal();
            } else {
                // In toggle mode, an input type other than the one read from the attributes means
                // the text is currently shown.
                selectionPosition = editText.getSelectionStart();
                if (editText.getInputType() != inputType) {
                    // Returns to hidden: playAnimation runs first, then the progress is set
                    // straight to the rest value and the original type is restored.
                    eyeAnimation.playAnimation();
                    eyeAnimation.setProgress(0.9834972f);
                    editText.setInputType(inputType);
                } else {
                    // Reveals: the eye jumps to 0 and the text switches to a visible-password
                    // type.
                    eyeAnimation.setProgress(0.0f);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                editText.setSelection(selectionPosition);
                editText.setTypeface(typeface);
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Resyncs the inner hint as the opposite of the top hint when the window's visibility
        // changes.
        innerHintView.setVisibility(hintView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards to the edit text, which does the actual input.
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * Turns on both error flags; the next edit clears the flags, but errorText itself stays until
     * replaced.
     */
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        errorShown = true;
        errorHighlighted = true;
        invalidate();
        requestLayout();
    }

    public void setFocusListener(FocusLostListener focusLostListener) {
        this.focusLostListener = focusLostListener;
    }

    public void setFocusOnListener(FocusGainedListener focusGainedListener) {
        this.focusGainedListener = focusGainedListener;
    }

    /**
     * updateColors, run by invalidate, copies the text into both hint views.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
        requestLayout();
    }

    /**
     * Puts the cursor one before its old position in the new text. Example: cursor at 0 gives -1,
     * setSelection throws and the catch drops it, leaving the text set. setText also runs the
     * watcher, which clears any error.
     */
    public void setInputText(String inputText) {
        try {
            selectionPosition = editText.getSelectionStart() - 1;
            this.inputText = inputText;
            editText.setText(inputText);
            invalidate();
            requestLayout();
            editText.setSelection(selectionPosition);
        } catch (Exception ignored) {

        }
    }

    /**
     * Replaces every filter on the edit text with a new length filter.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The listener goes to the inner edit text, not this layout, so taps on the hint or error
        // rows do not reach it; it is told of this view, whose id the screen knows.
        editText.setOnClickListener(onClickListener == null ? null : v -> onClickListener.onClick(this));
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Changing this switches the eye between toggle mode (zero or less) and timed reveal
     * (positive) on the next click.
     */
    public void setPassworVisibleTime(long passworVisibleTime) {
        this.passwordVisibleTime = passworVisibleTime;
    }

    /**
     * EditText.setSelection throws when the position is outside the current text.
     */
    public void setSelection(int position) {
        editText.setSelection(position);
    }

    /**
     * Called after each text change, once the error flags are cleared.
     */
    public void setTextViewInputListener(TextInputListener textInputListener) {
        this.textInputListener = textInputListener;
    }

    /**
     * Each of these listeners receives this composite view, not the inner edit text.
     */
    public interface FocusGainedListener {
        void onFocusGained(View view);
    }

    public interface FocusLostListener {
        void onFocusLost(View view);
    }

    public interface TextInputListener {
        void onInputChanged(View view);
    }
}
