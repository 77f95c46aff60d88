/*
 * Maps the home screen's section items (banner, disclaimer, subsections carousel, services) to
 * four view types, then builds and binds a matching holder for each. The items come from the base
 * adapter's itemsList. getItemViewType picks a type from each item's class, onCreateViewHolder
 * inflates the holder for that type, and onBindViewHolder binds by the holder's class. Banner and
 * services holders put lifecycle actions into two lists, and callers replay those lists through
 * runResumeCallbacks and runDestroyCallbacks.
 */
package app.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.calvedor.BannerItem
import app.calvedor.DisclaimerItem
import app.calvedor.SectionItem
import app.calvedor.SectionsItem
import app.calvedor.ServicesItem
import app.exception.IllegalItemTypeException
import app.home.sections.BannerVideoHolder
import app.home.sections.DisclaimerHolder
import app.home.sections.SubsectionsHolder
import app.submit.SubmitContract
import app.submit.SubmitView
import app.ui.binding.CalvedorDisclaimerBinding
import app.ui.binding.CalvedorServicesSectionBinding
import app.ui.binding.ItemEcheveriaBannerSectionBinding
import app.ui.binding.SubsectionsCarouselBinding
import com.alretia.jpm.view.adapter.echeverriahome.viewholders.CalvedorServicesViewHolder

class CalvedorHomeAdapter constructor(mListener: SubmitView) : BaseItemAdapter(mListener) {

    /**
     * Gets one resume action for each banner holder created; no other holder adds to it.
     */
    private val resumeCallbacks = ArrayList<() -> Unit>()
    /**
     * Gets destroy actions from banner holders and the remove-callbacks action from services
     * holders, each added when its holder is created.
     */
    private val destroyCallbacks = ArrayList<() -> Unit>()

    companion object {
        private const val TYPE_BANNER = 1
        private const val TYPE_DISCLAIMER = 2
        private const val TYPE_SUBSECTIONS = 3
        private const val TYPE_SERVICES = 4
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a SectionItem, or the cast throws before the type check; a
        // SectionItem of any other subclass throws IllegalItemTypeException.
        return when (itemsList[position] as SectionItem) {
            is BannerItem -> TYPE_BANNER
            is DisclaimerItem -> TYPE_DISCLAIMER
            is SectionsItem -> TYPE_SUBSECTIONS
            is ServicesItem -> TYPE_SERVICES
            else -> throw IllegalItemTypeException()
        }
    }

    /**
     * Runs the destroy actions in the order their holders were created.
     */
    fun runDestroyCallbacks() {
        destroyCallbacks.forEach { callback -> callback() }
    }

    fun runResumeCallbacks() {
        resumeCallbacks.forEach { callback -> callback() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class follows from the view type, which follows from the item's class, so
        // each cast matches the item at that position.
        when (holder) {
            is BannerVideoHolder -> holder.bindBanner(itemsList[position] as BannerItem)
            is DisclaimerHolder -> holder.bindDisclaimer(itemsList[position] as DisclaimerItem)
            is SubsectionsHolder -> holder.bindSubsections(itemsList[position] as SectionsItem)
            is CalvedorServicesViewHolder -> holder.bind(itemsList[position] as ServicesItem)
        }
    }

    /**
     * The constructor's listener is read back as factory and cast for each holder; the subsections
     * holder also needs it to implement SubmitContract, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other view type falls back to a banner holder that is added to neither callback
        // list.
        return when (viewType) {
            TYPE_BANNER -> BannerVideoHolder(
                ItemEcheveriaBannerSectionBinding.inflate(
                    createInflater(parent),
                    parent,
                    false
                ),
                factory as SubmitView
            ).also { holder ->
                resumeCallbacks.add(holder.resumeCallback)
                destroyCallbacks.add(holder.destroyCallback)
            }
            TYPE_DISCLAIMER -> DisclaimerHolder(
                CalvedorDisclaimerBinding.inflate(
                    createInflater(parent),
                    parent,
                    false
                ),
                factory as SubmitView
            )
            TYPE_SUBSECTIONS -> SubsectionsHolder(
                SubsectionsCarouselBinding.inflate(
                    createInflater(parent),
                    parent,
                    false
                ),
                factory as SubmitContract
            )
            // Services holders register only a destroy action and no resume action.
            TYPE_SERVICES -> CalvedorServicesViewHolder(
                parent.context,
                CalvedorServicesSectionBinding.inflate(
                    createInflater(parent),
                    parent,
                    false
                ),
                factory as SubmitView
            ).also { holder ->
                destroyCallbacks.add(holder.getRemoveCallbacksAction())
            }
            else -> BannerVideoHolder(
                ItemEcheveriaBannerSectionBinding.inflate(
                    createInflater(parent),
                    parent,
                    false
                ),
                factory as SubmitView
            )
        }
    }

}
