package app.benefits.card;

import android.text.SpannableStringBuilder;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

/**
 * This is the benefit card view contract. getButtonProgress is the only call that returns data; all the
 * others push state into the view.
 */
public interface CardView2 extends BaseView {
    void showLabel(String text);

    void setButtonLoading(boolean loading);

    void showRedeemError(int titleId, int messageId);

    void showFormattedText(SpannableStringBuilder text);

    void setCloseEnabled(boolean enabled);

    void showDivider(boolean show);

    void showDniDialog(Function0<kotlin.Unit> closeAction);

    void showFeedback();

    void setButtonEnabled(boolean enabled);

    int getButtonProgress();

    void showCaption(String text);

    void setImage(int imageRes);

    void setButtonProgress(int progress);
}
