/*
 * Drives a benefits catalogue screen: it keeps the full benefit list, the category list and the
 * current BenefitFilter, and turns category taps, filter-screen results and benefit or carousel
 * taps into view updates, analytics events and navigation. Subclasses supply the section
 * interactor and may override how filtered results are rendered, and they fill the data through
 * setBenefits and setCategories. Filtering always starts from the full stored list, so the filter
 * can be replaced freely without losing benefits. Separate three-second locks stop repeated taps
 * on benefit items and on the carousel, and the filterOpen flag stops the filter screen from
 * opening twice before its result returns.
 */
package app.benefits4

import android.app.Activity
import app.adapter2.BenefitCategoryAdapter
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.benefits.BenefitFilter
import app.player.sendEvent
import app.player.trackEvent
import app.ui.adapter.SkeletonConfig
import benefits3.Benefit2
import benefits3.BankCardListener
import benefits3.BenefitPlaceholder
import benefits3.BenefitsScreenState
import benefits3.PaymentCardItem
import benefits3.PaymentOptionItem
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.BenefitsFilterDataWrapper
import com.alretia.jpm.domain.benefits.BenefitsInteractor
import com.alretia.jpm.domain.benefits.CarouselDataWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils

/**
 * Base presenter that also acts as the click listener for payment options, bank cards, payment
 * cards and the category adapter, so all of those callbacks land in this class.
 */
abstract class BaseBenefitsPresenter :
    BasePresenter<BenefitsView>(),
    PaymentOptionItem,
    BankCardListener,
    PaymentCardItem,
    BenefitCategoryAdapter.CategoryClickListener {

    /** Habilita o deshabilita los gestos de UI para evitar doble tap. */
    private var clickLocked = false

    /** Referencia al interactor que provee la sección actual. */
    private var benefitsInteractor: BenefitsInteractor? = null

    /** Filtros cargados/aplicados actualmente. */
    private var filters: BenefitFilter = BenefitFilter.Builder().build()

    /** Categorías disponibles en el catálogo. */
    protected val categories = mutableListOf<BenefitCategory>()

    /** Todos los beneficios, sin filtros aplicados. */
    private val benefits = mutableListOf<Benefit2>()

    /**
     * Devuelve el interactor de la sección actual.
     */
    abstract val section: BenefitsInteractor?

    /**
     * Devuelve el id de la lista de beneficios.
     */
    protected open val benefitListId = 0L

    /**
     * Evita el doble tap sobre el carousel.
     */
    private var carouselTapAllowed = true

    /**
     * Read from the interactor in onStart, and it decides whether the filter button is enabled.
     */
    private var filtersEnabled = false
    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle básico
    ///////////////////////////////////////////////////////////////////////////

    override fun onStart() {
        // Each start reads the flag again and hands the current section to setDomainBase before
        // storing it, so a subclass whose section changes is picked up on the next start.
        filtersEnabled = interactor.isFiltersEnabled()
        view?.setButtonEnabled(filtersEnabled)
        val currentSection = section
        currentSection?.apply {
            setDomainBase(this)
        }
        benefitsInteractor = currentSection
    }

    override fun onViewClicked(viewId: Int) {
        if (viewId == R.id.clFilter) {
            // Ignored while the filter screen is already open; onActivityResult clears the flag.
            if (!filterOpen) {
                openFilters(benefitListId, categories)
            }
        }
    }

    override fun onMarketplaceClicked() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interacciones con el usuario
    ///////////////////////////////////////////////////////////////////////////

    override fun onCategoryClick(position: Int) {
        // An out-of-range position, for example a stale adapter index, is silently ignored.
        val category = categories.getOrNull(position) ?: return
        view?.apply {
            sendEvent(
                "benefit_options",
                ArgumentsBuilder().putString("category_name", category.name)
            )
            // Passes null when the tapped category is already selected, otherwise passes the
            // category itself.
            filters.addCategory(if (category.isSelected) null else category)
            if (category.isSelected.not()) {
                showPlaceholders()
            }
            // With at least one active filter, the filtered list goes through showBenefitsOrEmpty;
            // with none, renderFilteredBenefits is used, which subclasses may override.
            if (filters.countActiveFilters() != 0) {
                val fil = getFilteredBenefits()
                showBenefitsOrEmpty(fil)
            } else {
                renderFilteredBenefits()
            }
            updateFilterCount(filters.countActiveFilters())
            showCategory(category)
        }
    }

    override fun onBenefitViewed(bf: Benefit2, position: Int) {
        sendEvent(
            bf.analyticsShowEvent, ArgumentsBuilder()
                .putString("benefit_name", bf.title)
                .putInt("position", position)
        )
    }

    override fun onBenefitClicked(benefit: Benefit2, position: Int) {
        sendEvent(
            benefit.analyticsClickEvent,
            ArgumentsBuilder()
                .putString("benefit_name", benefit.title)
                .putString("benefit_id", benefit.benefitId)
        )
        // Positions are reported one-based, so an item at adapter position 0 is sent as
        // "benefit_1" with position 1.
        trackEvent(
            "pantalla_vista", mapOf(
                "screenName" to "benefit_${position + 1}",
                "banner_id" to benefit.benefitId,
                "position" to position + 1
            )
        )
        // openBenefitDetail sends one more event of its own, so a click that is not blocked emits
        // two sendEvent calls and one trackEvent.
        openBenefitDetail(benefit)
    }

    override fun onBenefitCardClicked(benefit: Benefit2, position: Int) {
        sendEvent(
            "catalog_benefit_card",
            ArgumentsBuilder()
                .putString("benefit_name", benefit.title)
                .putString("benefit_id", benefit.benefitId)
        )
        trackEvent(
            "pantalla_vista", mapOf(
                "screenName" to "benefit_${position + 1}",
                "banner_id" to benefit.benefitId,
                "position" to position + 1
            )
        )
        openBenefitDetail(benefit)
    }

    /**
     * Invocado cuando se hace tap sobre la tarjeta carousel.
     */
    override fun onCarouselClicked(carousel: BenefitsScreenState) {
        // Uses its own lock, separate from clickLocked, so a carousel tap and a benefit tap do not
        // block each other.
        if (carouselTapAllowed) {
            lockCarousel()
            val route = ArgumentsBuilder()
                .putParcelable(
                    "CAROUSEL_DATA",
                    CarouselDataWrapper(carousel.subtitle, carousel.secondaryItems.filterIsInstance<Benefit2>())
                )
            sendEvent(carousel.title)
            view?.presenterHelper?.openBenefitsList(route)
        }
    }

    /**
     * Establece el filtro actual de los beneficios.
     */
    protected fun applyFilters(filter: BenefitFilter?, updateCount: Boolean = false) {
        // Null resets to an empty filter built from the default builder, so filters is never null.
        filters = filter ?: BenefitFilter.Builder().build()
        if (updateCount) {
            updateFilterCount(filters.countActiveFilters())
        }
    }

    /**
     * Evita click sobre los items durante tres segundos.
     */
    private fun lockClicks() {
        clickLocked = true
        // Taps during the next three seconds are dropped by openBenefitDetail, and then the
        // scheduled callback lets them through again.
        RxUtils.scheduleSeconds(3) { clickLocked = false }
    }

    private fun lockCarousel() {
        carouselTapAllowed = false
        RxUtils.scheduleSeconds(3) { carouselTapAllowed = true }
    }

    /**
     * Abre el detalle de beneficio clickeado. Bloquea los clicks para evitar recibir decenas de clicks sobre el mismo beneficio.
     */
    private fun openBenefitDetail(benefit: Benefit2) {
        // no solicite, evite solicitud
        if (clickLocked) return
        lockClicks()
        view?.apply {
            sendEvent(
                "catalog_benefit_card",
                ArgumentsBuilder().putString("screen_name", "rewards_screen")
                    .putString("benefit_name", benefit.title)
            )

            // Search results open the detail as a fragment with the benefit id in the arguments;
            // every other subclass goes through presenterHelper.openBenefitDetail.
            if (this@BaseBenefitsPresenter is SearchBenefitsPresenter) {
                presenterHelper.showFragmentWithOptions(
                    getClass("BENEFITS_DETAIL"),
                    ArgumentsBuilder().putString(
                        "EXTRA_BUNDLE_BENEFIT_DETAIL_ID",
                        benefit.benefitId
                    ), true, false
                )
            } else {
                presenterHelper.openBenefitDetail(
                    null,
                    benefit.benefitId,
                )
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Filtros
    ///////////////////////////////////////////////////////////////////////////
    private var filterOpen = false
    /**
     * Abre la pantalla de filtros.
     */
    private fun openFilters(benefitListId: Long, categories: List<BenefitCategory>) {
        // Set before navigating, so a second tap on the filter button is ignored until the screen
        // returns a result.
        filterOpen = true
        sendEvent("benefit_filter_tapped")
        val route = ArgumentsBuilder().putParcelable(
            "DATA",
            BenefitsFilterDataWrapper(benefitListId, categories.toMutableList<android.os.Parcelable>(), filters)
        )
        // Request code 1 is the value onActivityResult checks for.
        view?.presenterHelper?.openBenefitsFilter(1, route)
    }

    /**
     * Muestra tres placeholders en el carousel: simbolizan que está cargando los beneficios.
     */
    protected fun showPlaceholders() {

        val ph = mutableListOf<benefits3.BenefitsItem>()
        // The same BenefitPlaceholder object is added three times to fill three slots.
        repeat(3 ) { ph += BenefitPlaceholder }
        view?.showFilters(ph)
    }

    /**
     * Muestra la pantalla de beneficios vacía. Es utilizado cuando el usuario ha realizado una combinación de filtrados
     * que no encuentra ningún beneficio.
     */
    protected fun showEmptyState() {
        view?.showError()
    }

    /**
     * Muestra los beneficios.
     */
    protected fun showBenefits(benefitShortListFull: List<Benefit2>) {
        view?.showCategories(benefitShortListFull)
    }

    /**
     * Recibe los resultados de la pantalla modal de filtros.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, arguments: Arguments?) {
        // Cleared for any result, including a cancel, so the filter button works again afterwards.
        filterOpen = false
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            view?.showEmpty()
            // The DATA extra is cast straight to BenefitFilter; a value of any other type throws
            // ClassCastException, and a missing one skips the whole update.
            arguments?.getSerializable("DATA")?.let { data ->
                applyFilters(data as BenefitFilter)
                updateFilterCount(filters.countActiveFilters())
                // Runs right after the count update and sends "-1" to showTitle, ahead of the
                // per-category titles below.
                resetFilterCount()
                if (filters.countActiveFilters() != 0) {
                    val filteredBenefits = getFilteredBenefits()
                    showBenefitsOrEmpty(filteredBenefits)
                    // Each selected category id is sent to showTitle in turn.
                    filters.copyCategoryIds().forEach {
                        view?.showTitle(it)

                    }
                } else {
                    // si está desactivado, rehago el filtro para mostrar todos
                    applyFilters(null)
                    renderFilteredBenefits()
                }
            }
        }
    }
    /**
     * Open so subclasses can change how a filtered result is shown; an empty list shows the error
     * state.
     */
    protected open fun showBenefitsOrEmpty(benefits: List<Benefit2>) {
        if (benefits.isEmpty()) {
            showEmptyState()
        } else {
            view?.showEmpty()
            showPlaceholders()
        }
    }

    private fun updateFilterCount(count: Int) {
        view?.apply {
            showCode(count.toString())
            // The badge text always shows the count, for example "2", but the dialog is only made
            // visible when the count is above zero.
            setDialogVisible(count > 0)
        }
    }

    private fun resetFilterCount() {
        view?.showTitle("-1")
    }

    /**
     * Obtiene los filtros activos.
     */
    protected fun getFilters(): BenefitFilter {
        return filters
    }

    /**
     * Obtiene la lista de benefits filtrados.
     */
    protected fun getFilteredBenefits(): List<Benefit2> {
        // Filters the full stored list on each call, so results never depend on an earlier filter.
        return filters.filter(benefits)
    }

    /**
     * Muestra el shimmer para cargar los beneficios.
     */
    protected fun showShimmer() {
        // Builds a skeleton of five benefit rows at 0.7 alpha while the data loads.
        view?.showAction(
            SkeletonConfig.Builder()
                .skeletonLayout(R.layout.skeleton_item_benefit)
                .skeletonNumber(5)
                .orientation(2)
                .alpha(0.7f)
                .build()
        )
    }

    /**
     * Replaces the contents but keeps the same list instance, which getFilteredBenefits reads.
     */
    protected fun setBenefits(benefits: Collection<Benefit2>) {
        this.benefits.clear()
        this.benefits.addAll(benefits)
    }

    protected open fun renderFilteredBenefits() {
        showBenefits(getFilteredBenefits())
    }

    /**
     * Replaces the contents in place; the protected categories list keeps its identity for
     * subclasses and for openFilters.
     */
    protected fun setCategories(categories: Collection<BenefitCategory>) {
        this.categories.clear()
        this.categories.addAll(categories)
    }

}
