/*
 * View contract for retry and progress states, and for rich description text that is either set
 * directly or observed as LiveData.
 */
package app.feature.detail;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;

import com.alretia.jpm.mvp.base.BaseView;

public interface DetailView extends BaseView {
    void showRetry();

    void hideProgress();

    void observeState(LiveData<SpannableStringBuilder> state);

    void setDescription(SpannableStringBuilder text);
}
