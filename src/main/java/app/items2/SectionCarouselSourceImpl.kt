/*
 * Builds the three-slide carousel content for each ServiceType. loadItems picks one private
 * builder by type, and that builder returns a new list of three DescriptionViewModel entries. Each
 * entry pairs a drawable with a title and a description resolved through ResourceAccess. No state
 * is kept between calls, so strings are re-read on every request and each call returns a fresh
 * list.
 */
package app.items2

import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.description.model.FWDescriptionViewModel as DescriptionViewModel
import app.parking.ServiceType
import com.alretia.jpm.R
import javax.inject.Inject

class SectionCarouselSourceImpl @Inject constructor(
    private val appResources: ResourceAccess
) : ItemSource {

    /**
     * Returned for BIKE_POINT. Each entry takes positional arguments in the order drawable id,
     * resolved title, resolved description, and the list order is slide 1 to 3.
     */
    private fun pb() = listOf(
        DescriptionViewModel(
            R.drawable.img_pb_carrousel_1,
            resolveString(R.string.pb_carrousel_title_1),
            resolveString(R.string.pb_carrousel_description_1)
        ),
        DescriptionViewModel(
            R.drawable.img_pb_carrousel_2,
            resolveString(R.string.pb_carrousel_title_2),
            resolveString(R.string.pb_carrousel_description_2)
        ),
        DescriptionViewModel(
            R.drawable.img_pb_carrousel_3,
            resolveString(R.string.pb_carrousel_title_3),
            resolveString(R.string.pb_carrousel_description_3)
        )
    )

    /**
     * Returned for ALRAREL, using the fw_description image and string resources.
     */
    private fun alraRel() = listOf(
        DescriptionViewModel(
            R.drawable.img_fw_description_1,
            resolveString(R.string.fw_description_tittle_1),
            resolveString(R.string.fw_description_1)
        ),
        DescriptionViewModel(
            R.drawable.img_fw_description_2,
            resolveString(R.string.fw_description_tittle_2),
            resolveString(R.string.fw_description_2)
        ),
        DescriptionViewModel(
            R.drawable.img_fw_description_3,
            resolveString(R.string.fw_description_tittle_3),
            resolveString(R.string.fw_description_3)
        )
    )

    /**
     * Returned for LOCKER_ROOM, with the same three-slide shape built from the lr_ resources.
     */
    private fun lockerRoom() = listOf(
        DescriptionViewModel(
            R.drawable.img_lr_description_1,
            resolveString(R.string.lr_description_tittle_1),
            resolveString(R.string.lr_description_1)
        ),
        DescriptionViewModel(
            R.drawable.img_lr_description_2,
            resolveString(R.string.lr_description_tittle_2),
            resolveString(R.string.lr_description_2)
        ),
        DescriptionViewModel(
            R.drawable.img_lr_description_3,
            resolveString(R.string.lr_description_tittle_3),
            resolveString(R.string.lr_description_3)
        )
    )

    /**
     * Returned for CHARGING_STATION, even though its resources carry the pe_ prefix, so the method
     * name and the resource prefix differ.
     */
    private fun cs() = listOf(
        DescriptionViewModel(
            R.drawable.pe_description_1,
            resolveString(R.string.pe_carrousel_title_1),
            resolveString(R.string.pe_carrousel_description_1)
        ),
        DescriptionViewModel(
            R.drawable.pe_description_2,
            resolveString(R.string.pe_carrousel_title_2),
            resolveString(R.string.pe_carrousel_description_2)
        ),
        DescriptionViewModel(
            R.drawable.pe_description_3,
            resolveString(R.string.pe_carrousel_title_3),
            resolveString(R.string.pe_carrousel_description_3)
        )
    )

    /**
     * Every call site here passes only an id, so formatArgs falls back to its empty default and
     * the spread forwards no format arguments.
     */
    private fun resolveString(
        @StringRes stringResId: Int,
        vararg formatArgs: Any? = emptyArray<Any>()
    ): String {
        return appResources.getFormattedString(stringResId, *formatArgs)
    }

    /**
     * The when is an expression with no else, so it must cover every ServiceType. Adding an entry
     * to ServiceType fails compilation until a branch is added here.
     */
    override fun loadItems(sectionType: ServiceType): List<DescriptionViewModel> {
        return when (sectionType) {
            ServiceType.ALRAREL -> alraRel()
            ServiceType.CHARGING_STATION -> cs()
            ServiceType.BIKE_POINT -> pb()
            ServiceType.LOCKER_ROOM -> lockerRoom()
        }
    }
}
