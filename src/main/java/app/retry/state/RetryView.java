/*
 * Lifecycle-aware view marker for retry screens, with no members of its own.
 */
package app.retry.state;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface RetryView extends LifecycleListener {
}
