/*
 * View contract for onboarding steps. It shows the steps with a click callback, a loading or error
 * status, a count, or an empty state.
 */
package onboarding;

import com.alretia.jpm.mvp.base.BaseView;

import app.model5.OnboardingStep;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ListView extends BaseView {
    void showItems(List<OnboardingStep> movements, Function1<Integer, Unit> listener);

    void showStatus(boolean loading, String errorMessage);

    void setCount(int count);

    void showEmpty();
}
