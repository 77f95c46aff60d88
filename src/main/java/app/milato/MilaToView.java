package app.milato;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * America Cup view contract.
 */
public interface MilaToView extends BaseView {
}
