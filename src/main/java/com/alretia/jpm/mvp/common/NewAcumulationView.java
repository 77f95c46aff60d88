package com.alretia.jpm.mvp.common;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * The view of the new-accumulation modal (NewAcumulationModalFragment); it adds nothing to BaseView.
 */
public interface NewAcumulationView extends BaseView {
}
