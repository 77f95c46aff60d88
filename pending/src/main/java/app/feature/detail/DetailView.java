package app.feature.detail;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LifecycleOwner;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * BaseView extended with retry, progress, state observation and description text.
 */
public interface DetailView extends BaseView {
    void showRetry();

    void hideProgress();

    void observeState(LifecycleOwner lifecycleOwner);

    void setDescription(SpannableStringBuilder text);
}
