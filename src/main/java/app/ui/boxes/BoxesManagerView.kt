package app.ui.boxes

import com.alretia.jpm.mvp.base.BaseView

/**
 * The box-booking host screen as BoxesReservePresenter sees it: navigation events and router come
 * from BaseView.
 */
interface BoxesManagerView : BaseView
