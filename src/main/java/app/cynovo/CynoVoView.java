package app.cynovo;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Adds nothing to BaseView; CynoVoPresenter casts its view to this type.
 */
public interface CynoVoView extends BaseView {
}
