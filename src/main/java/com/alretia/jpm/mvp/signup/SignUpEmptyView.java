/*
 * A marker view that adds no members beyond those BaseView declares.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.jpm.mvp.base.BaseView;

public interface SignUpEmptyView extends BaseView {
}
