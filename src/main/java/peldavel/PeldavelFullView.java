package peldavel;

import com.alretia.jpm.mvp.base.LifecycleListener;

/**
 * Joins lifecycle events with the PeldavelView status methods. Declares nothing itself.
 */
public interface PeldavelFullView extends LifecycleListener, PeldavelView {

}
