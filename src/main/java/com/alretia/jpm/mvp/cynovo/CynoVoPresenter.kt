/*
 * Drives a benefit detail screen from the view's navigation arguments. On start it reads a section
 * name, sets the toolbar for it, then binds a benefit passed in the arguments or fetches one by id
 * through the use case. Binding shows title, subtitle, description and image, with HOME laid out
 * differently from BOXES and STORE. viewType is set in onStart before any binding reads it.
 */
package com.alretia.jpm.mvp.cynovo

import android.widget.ImageView.ScaleType
import app.device.DeviceUtils
import app.player.getStringResource
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM.CynoVoBenefitDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.store.StoreOverviewUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import app.ui.gallery.ScaleTypeProvider
import javax.inject.Inject

class CynoVoPresenter @Inject constructor(
    private val useCase: StoreOverviewUseCase,
    private val deviceUtils: DeviceUtils
) : BasePresenter<BaseView>() {

    /**
     * Set only in onStart. If navigationEvents is null it stays unset, and a share tap then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewType: CynoVoSection

    /**
     * Stays null until a benefit is bound from the arguments or from a fetch. Share taps do
     * nothing while it is null.
     */
    private var benefit: CynoVoBenefitDM? = null

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        (view as CynoVoView?)?.navigationEvents?.let { navigation ->
            navigation.getString("EXTRA_BUNDLE_VIEW_TYPE", "STORE").let {
                // A missing type defaults to STORE; a value that is not a CynoVoSection name
                // throws IllegalArgumentException.
                viewType = CynoVoSection.valueOf(it)
                // Runs after the assignment because the toolbar layout depends on viewType.
                updateToolbar()
            }

            // Without a benefit in the arguments, it is fetched by its id
            navigation.getSerializable("EXTRA_BUNDLE_BENFIT")?.let {
                // Throws ClassCastException if the stored value is not a CynoVoBenefitDM.
                benefit = it as CynoVoBenefitDM
                bindBenefit()
            } ?: run {
                loadBenefit()
            }
        }
    }

    private fun updateToolbar() {
        (view as CynoVoView?)?.apply {
            var errMessage = ""
            // HOME passes an empty string to showErrorMessage. BOXES and STORE pass their category
            // label, and STORE uses the store background.
            when (viewType) {
                CynoVoSection.HOME -> {
                    showBoxCount(R.drawable.bg_toolbar_boxes)
                    errMessage = ""
                }
                CynoVoSection.BOXES -> {
                    showBoxCount(R.drawable.bg_toolbar_boxes)
                    errMessage = getStringResource(R.string.lbl_boxes_category)
                }
                CynoVoSection.STORE -> {
                    showBoxCount(R.drawable.bg_toolbar_store)
                    errMessage = getStringResource(R.string.lbl_full_category)
                }
            }
            showErrorMessage(errMessage)
        }
    }

    private fun loadBenefit() {
        (view as CynoVoView?)?.let { view ->
            view.navigationEvents?.getString("EXTRA_BUNDLE_BENEFIT_ID", null)?.let {
                view.refreshView()
                // The id becomes a filter string, so id 42 is sent as "id:42". The callback passes
                // either data or a throwable on to onBenefitsLoaded.
                useCase.loadCynoVoByType("id:$it", 1, 10, onResponse = { data, throwable ->
                    onBenefitsLoaded(data, throwable)
                })
            }
        }
    }

    private fun onBenefitsLoaded(data: CynoVoBenefitResponseDM?, throwable: Throwable?) {
        (view as CynoVoView?)?.let { view ->
            view.dismissDialogs()
            // Only the first result is used. An empty list leaves the current benefit and view
            // unchanged, apart from the dismissed dialogs.
            data?.data?.firstOrNull()?.let {
                benefit = it
                bindBenefit()
            }
            // A failure is only logged and nothing is shown to the user. If the view has gone,
            // even the logging is skipped.
            throwable?.let {
                LogUtils2.logException(it)
            }
        }
    }

    private fun bindBenefit() = when (val view = view as CynoVoView?) {
        null -> null
        else -> benefit?.apply {
            // HOME shows the title cut to 18 characters with the full title beneath it, repeats
            // the subtitle in the empty message and uses detailImage. Other sections show a fixed
            // title resource with the subtitle and the regular image.
            val isHome = viewType == CynoVoSection.HOME
            val title = if (isHome) TextFormatter.truncate(this.title, 18)
            else getStringResource(R.string.full_boxes_benefit_title)
            val subTitle = if (isHome) this.title else this.subtitle
            view.showBoxDetail(title, subTitle)
            view.showStoreTitle(description)
            bindImage(isHome)
            if (isHome) {
                view.showEmptyMessage(subtitle)
            }
        }
    }

    private fun bindImage(expanded: Boolean) = when (val view = view as CynoVoView?) {
        null -> Unit
        else -> {
            val image = when (expanded) {
                // orEmpty turns a missing image into an empty string, so showBoxes always gets a
                // one-element list; the placeholder drawable is supplied alongside it.
                true -> benefit?.detailImage.orEmpty()
                false -> benefit?.image.orEmpty()
            }
            view.showBoxes(listOf(image), R.drawable.img_ph_benefit_detail, ScaleTypePair())
        }
    }

    /**
     * Loaded images are stretched to fill the view with FIT_XY, while the placeholder is centred
     * without scaling.
     */
    class ScaleTypePair : ScaleTypeProvider {
        private val imageType: ScaleType = ScaleType.FIT_XY
        private val placeholderType: ScaleType = ScaleType.CENTER
        override fun imageScaleType(): ScaleType {
            return imageType
        }

        override fun placeholderScaleType(): ScaleType {
            return placeholderType
        }
    }

    override fun onViewClicked(bundleKey: Int) {
        when (bundleKey) {
            R.id.icBackArrow -> {
                (view as CynoVoView?)?.pressBack()
            }
            R.id.icShare -> {
                val currentBenefit = benefit
                if (null != currentBenefit) {
                    // The second argument is true only for the BOXES section.
                    deviceUtils.shareBenefitDetail(
                        currentBenefit.id,
                        viewType == CynoVoSection.BOXES
                    )
                }
            }
        }
    }
}
