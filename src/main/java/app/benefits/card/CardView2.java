package app.benefits.card;

import android.text.SpannableStringBuilder;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

/**
 * This is the benefit card view contract. getCount is the only call that returns data; all the
 * others push state into the view.
 */
public interface CardView2 extends BaseView {
    void showLabel(String text);

    void setExpandable(boolean b);

    void setRange(int i, int end);

    void showFormattedText(SpannableStringBuilder spannableStringBuilder);

    void setDisabled(boolean b);

    void setHighlighted(boolean b);

    void setOnClick(Function0<kotlin.Unit> function0);

    void hideCard();

    void setBusy(boolean b);

    int getCount();

    void showCaption(String text);

    void setColor(int i);

    void setIcon(int i);
}
