package marketplace;

import com.alretia.jpm.mvp.base.LifecycleListener;

import kotlinx.coroutines.flow.Flow;

/**
 * Errors reach this view as int codes. getErrorHandler exposes a Flow.
 */
public interface ProductDetailView extends LifecycleListener {

  public abstract void showErrorCode(int code);
  public abstract void showStatus(int status);
  public abstract void showContent();
  public abstract Flow getErrorHandler();

}
