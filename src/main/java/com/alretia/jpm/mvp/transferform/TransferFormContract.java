/*
 * Empty contract: transfer-form views get only what BaseView declares.
 */
package com.alretia.jpm.mvp.transferform;

import com.alretia.jpm.mvp.base.BaseView;

public interface TransferFormContract extends BaseView {}
