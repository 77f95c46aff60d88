package com.alretia.jpm.mvp.mydiscounts.detail

import app.presentation.mapper.AppBenefitMapper
import app.store.discount.DiscountDataWrapper
import com.alretia.data.model.appbenefits.domain.AppBenefitDM
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.composable.mydiscount.DiscountUiState
import discount.Discount
import kotlinx.coroutines.flow.MutableStateFlow
import mitazo.MitaZoUseCase
import javax.inject.Inject

/**
 * The detail of the discount a code just added (DiscountCodeFeedbackPresenter hands it under
 * EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER): the user's discounts are loaded and the one with the
 * wrapper's id is shown as my discounts' list shows it.
 */
class DiscountDetailPresenter @Inject constructor(
    private val useCase: MitaZoUseCase
) : BasePresenter<DiscountDetailView>() {

    private val state = MutableStateFlow(DiscountUiState())

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        view?.showState(state)
        val wrapper = view?.navigationEvents?.getParcelable<DiscountDataWrapper>("EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER") ?: return
        view?.refreshView()
        useCase.fetchAppBenefits { list, e -> onDiscountsLoaded(wrapper.id, list as List<AppBenefitDM>?, e) }
    }

    private fun onDiscountsLoaded(id: String, list: List<AppBenefitDM>?, e: Throwable?) {
        view?.dismissDialogs()
        list?.let {
            val mapper = AppBenefitMapper(navigator).setBenefits(it)
            val discount = (mapper.getBenefits() + mapper.getBenefits(isExpired = true))
                .filterIsInstance<Discount>().firstOrNull { d -> d.id == id }
            state.value = DiscountUiState(discount)
        }
        e?.let(LogUtils2::logException)
    }
}
