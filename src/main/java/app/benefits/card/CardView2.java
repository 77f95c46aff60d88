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

    void setExpandable(boolean loading);

    void setRange(int titleId, int messageId);

    void showFormattedText(SpannableStringBuilder text);

    void setCloseEnabled(boolean enabled);

    void setHighlighted(boolean show);

    void setOnClick(Function0<kotlin.Unit> closeAction);

    void hideCard();

    void setBusy(boolean enabled);

    int getCount();

    void showCaption(String text);

    void setImage(int imageRes);

    void setButtonProgress(int progress);
}
