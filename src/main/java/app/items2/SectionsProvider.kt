/*
 * Builds the ordered list of screen sections for a ServiceType. mapItems stores the type in sType
 * and then dispatches to one builder. Each builder starts with an FwDescriptionSection whose
 * slides come from the carrousel getter, which asks the injected ItemSource for sType's items. The
 * rest of each list is made of buttons, labels and expandable text, with ClubSection always last,
 * and all strings are resolved at build time. Because carrousel depends on sType, mapItems must
 * assign it before any builder runs.
 */
package app.items2

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.cp.sections.BaseSection
import app.cp.sections.ButtonSection
import app.cp.sections.ClubSection
import app.cp.sections.DescriptionCountSection
import app.cp.sections.ExpiryNoticeSection
import app.cp.sections.FwDescriptionSection
import app.cp.sections.LabelSection
import app.cp.sections.RichTextSection
import app.cp.sections.TextSection
import app.description.model.FWDescriptionViewModel as DescriptionViewModel
import app.parking.ServiceType
import app.styling.StyledTextBuilder
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider
import javax.inject.Inject

/**
 * context is used only to fetch the typeface for the charging-station rich text section.
 */
class SectionsProvider @Inject constructor(
    private val appResources: ResourceAccess,
    private val context: Context,
    private val fsCarrouselFactory: ItemSource,
) : ItemLoader {

    /**
     * Set by mapItems. Reading carrousel before the first mapItems call throws
     * UninitializedPropertyAccessException, and each later mapItems call overwrites the value.
     */
    lateinit var sType: ServiceType

    /**
     * One background drawable shared by every ButtonSection built here.
     */
    @DrawableRes
    private val backgroundRes = R.drawable.bg_turkerbtn_radios10

    /**
     * Used for BIKE_POINT. This is the shortest list: a single expandable TextSection and no
     * DescriptionCountSection.
     */
    private fun buildLordaZoSections(): List<BaseSection> {
        return listOf(
            FwDescriptionSection(carrousel),
            ButtonSection(resolveString(R.string.pb_unlock_button), backgroundRes),
            LabelSection(resolveString(R.string.lbl_fw_conoce_mas_section)),
            TextSection(
                resolveString(R.string.pb_expandable_item_1_title),
                resolveString(R.string.pb_expandable_item_1_description)
            ),
            ClubSection
        )
    }

    /**
     * Not cached, so each read calls loadItems again with whatever sType holds at that moment.
     */
    private val carrousel: List<DescriptionViewModel>
        get() {
            @Suppress("UNCHECKED_CAST") return fsCarrouselFactory.loadItems(sType) as List<DescriptionViewModel>
        }

    /**
     * The two how-to TextSections pass closable = false. The book-space section keeps the
     * constructor default.
     */
    private fun buildAlraRelSections(): List<BaseSection> {
        // List index is display order, so the DescriptionCountSection always sits between the
        // button and the label.
        return listOf(
            FwDescriptionSection(carrousel),
            ButtonSection(resolveString(R.string.txt_btn_manage_spaces), backgroundRes),
            DescriptionCountSection(
                description = resolveString(R.string.txt_full_work_services_disclaimer),
                count = R.drawable.fw_services_tags
            ),
            LabelSection(resolveString(R.string.lbl_fw_conoce_mas_section)),
            TextSection(
                resolveString(R.string.fw_book_space_title),
                resolveString(R.string.fw_book_space_content)
            ),
            TextSection(
                resolveString(R.string.fw_how_to_title),
                resolveString(R.string.fw_how_to_content),
                closable = false
            ),
            TextSection(
                resolveString(R.string.locker_how_to_title),
                resolveString(R.string.locker_fw_how_to_content),
                closable = false
            ),
            ClubSection
        )
    }

    /**
     * Has the same layout as buildAlraRelSections but uses lr_ and locker-room resources. Its last
     * how-to section uses locker_how_to_content rather than the locker_fw variant.
     */
    private fun buildLockerRoomSections(): List<BaseSection> {
        return listOf(
            FwDescriptionSection(carrousel),
            ButtonSection(resolveString(R.string.txt_btn_manage_spaces), backgroundRes),
            DescriptionCountSection(
                description = resolveString(R.string.txt_locker_room_services_disclaimer),
                count = R.drawable.ic_locker_room_services
            ),
            LabelSection(resolveString(R.string.lbl_fw_conoce_mas_section)),
            TextSection(
                resolveString(R.string.lr_book_space_title),
                resolveString(R.string.lr_book_space_content)
            ),
            TextSection(
                resolveString(R.string.lr_how_to_title),
                resolveString(R.string.lr_how_to_content),
                closable = false
            ),
            TextSection(
                resolveString(R.string.locker_how_to_title),
                resolveString(R.string.locker_how_to_content),
                closable = false
            ),
            ClubSection
        )
    }

    /**
     * Only this builder adds ExpiryNoticeSection, analytics tags and a RichTextSection, and its
     * button uses the subscription label instead of the spaces label. The first TextSection keeps
     * the default closable value, while the next two pass false. The third item's body is built by
     * StyledTextBuilder from the full description, the typeface obtained from context, and four
     * styled fragment strings.
     */
    private fun buildChargingStationSections(): List<BaseSection> {
        return listOf(
            FwDescriptionSection(carrousel),
            ExpiryNoticeSection(),
            ButtonSection(
                resolveString(R.string.txt_btn_pe_manage_subscription),
                backgroundRes
            ),
            LabelSection(resolveString(R.string.lbl_fw_conoce_mas_section)),
            TextSection(
                resolveString(R.string.pe_expandable_item_1_title),
                resolveString(R.string.pe_expandable_item_1_description),
                analytics = "PE_knowmore_dropdown_1"
            ),
            TextSection(
                resolveString(R.string.pe_expandable_item_2_title),
                resolveString(R.string.pe_expandable_item_2_description),
                closable = false,
                analytics = "PE_knowmore_dropdown_2"
            ),
            RichTextSection(
                resolveString(R.string.pe_expandable_item_3_title), StyledTextBuilder().build(
                    resolveString(R.string.pe_expandable_item_3_description),
                    TypefaceProvider.getTypeface(context),

                    listOf(
                        resolveString(R.string.pe_expandable_item_3_description_styled_1),
                        resolveString(R.string.pe_expandable_item_3_description_styled_2),
                        resolveString(R.string.pe_expandable_item_3_description_styled_3),
                        resolveString(R.string.pe_expandable_item_3_description_styled_4)
                    )
                ),
                closable = false,
                analytics = "PE_knowmore_dropdown_3"
            ),
            ClubSection
        )
    }

    /**
     * Silences the static-analysis warning about spreading formatArgs into getFormattedString.
     */
    @Suppress("SpreadOperator")
    private fun resolveString(
        @StringRes stringResId: Int,
        vararg formatArgs: Any? = emptyArray<Any>(),
    ): String {
        return appResources.getFormattedString(stringResId, *formatArgs)
    }

    /**
     * sType is assigned before dispatch so that the carrousel getter reads the right type inside
     * the chosen builder. For example, mapItems(LOCKER_ROOM) sets sType and calls
     * buildLockerRoomSections, and its FwDescriptionSection then receives the ItemSource's
     * LOCKER_ROOM list. With no else branch, every ServiceType needs a branch here.
     */
    override fun mapItems(sectionType: ServiceType): List<BaseSection> {
        this.sType = sectionType
        return when (this.sType) {
            ServiceType.ALRAREL -> buildAlraRelSections()
            ServiceType.BIKE_POINT -> buildLordaZoSections()
            ServiceType.CHARGING_STATION -> buildChargingStationSections()
            ServiceType.LOCKER_ROOM -> buildLockerRoomSections()
        }
    }
}
