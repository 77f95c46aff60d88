/*
 * Maps a points-club movement domain model into a list row view model holding a title, a signed
 * points text, a color resource and a relative date. A default title, sign and color are first
 * derived from the movement type. A per-type `when` then overrides them, sometimes depending on
 * `ypfCheck`. Small private helpers wrap resource lookups and the fixed "Precompra" labels.
 */
package app.presentation.mapper

import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.model.team.SrvClubMovementVM
import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import kotlin.math.abs
import mapping.NestedListMapper

class PeldavelMovementMapper(private val appResources: ResourceAccess):
    NestedListMapper<SrvClubMovementDM, SrvClubMovementVM>() {

    override fun map1(o: SrvClubMovementVM?): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(dm: SrvClubMovementDM?): SrvClubMovementVM {
        var pts: String
        var title = typeTitle(dm?.type)
        var color: Int
        // Only "BR" and "PE" count as negative for the default sign and color.
        val negative = dm?.type == "BR" || dm?.type == "PE"
        // The sign is forced by type rather than taken from the value. For example, "PE" with 50
        // points gives "-50", and any other type with -30 points gives "+30". A null movement
        // gives "0".
        val sign = if (dm == null) "0" else (if (negative) "-" else "+") + abs(dm.rewardPoints)
        pts = formatString(R.string.move_in_list_pts, sign)
        color = pointsColor(dm?.rewardPoints, negative)
        // Inside each branch `dm` is known to be non-null, because its type matched a non-null
        // string. Types not listed keep the defaults computed above.
        when (dm?.type) {
            "M2", "MM", "TF" -> {
                title = getString(R.string.lbl_srvclvb_app_pf_receive)
                pts = formatString(R.string.move_in_list_pts, "+" + abs(dm.rewardPoints))
                color = R.color.bg_green_light
            }
            "PF" -> {
                title = getString(R.string.lbl_srvclvb_app_pf_transfer)
                pts = formatString(R.string.move_in_list_pts, "-" + abs(dm.rewardPoints))
                color = R.color.text_error
            }
            "GR" -> {
                title = getString(R.string.lbl_srvclvb_app_grupal_goal_achieved)
                pts = formatString(R.string.move_in_list_pts, "+" + abs(dm.rewardPoints))
                color = R.color.bg_green_light
            }
            "BR" -> {
                // When `ypfCheck` is not 1 and the points are 0, the default text would be "-0".
                // This branch replaces it with "0" in grey.
                if (dm.ypfCheck == 1) {
                    title = getString(R.string.lbl_srvclvb_item_br_title)
                    pts = precompraLabel()
                    color = pointsColor(dm.rewardPoints, false)
                } else if (dm.rewardPoints == 0) {
                    pts = formatString(R.string.move_in_list_pts, "0")
                    color = R.color.srvclb_movement_grey
                }
            }
            "RV" -> {
                // Without `ypfCheck` 1, a reversal keeps the reversal title from `typeTitle` and
                // the default "+" sign.
                if (dm.ypfCheck == 1) {
                    title = getString(R.string.lbl_srvclvb_purchase_return)
                    pts = precompraLabel()
                    color = R.color.srvclb_movement_grey
                }
            }
            "PC" -> {
                // A `ypfCheck` value outside 0 to 2 leaves the defaults untouched.
                when (dm.ypfCheck) {
                    0 -> {
                        title = getString(R.string.lbl_srvclvb_item_pc_sv_title)
                        // Zero points produce an empty points text rather than "+0".
                        pts = pointsText(dm.rewardPoints)
                        color = R.color.bg_green_light
                    }
                    1 -> {
                        title = getString(R.string.lbl_srvclvb_purchase_release)
                        pts = precompraLabel()
                        color = R.color.srvclb_movement_grey
                    }
                    2 -> {
                        title = getString(R.string.lbl_srvclvb_purchase_adjustment)
                        pts = precompraLabel()
                        color = R.color.srvclb_movement_grey
                    }
                }
            }
            "ER" -> {
                if (dm.ypfCheck == 1) {
                    title = getString(R.string.lbl_srvclvb_item_pc_er_title)
                    // Uses `totalValue` cut to an Int instead of `rewardPoints`. For example, 12.9
                    // becomes "+12 $ Precompra".
                    pts = pointsLabel(dm.totalValue.toInt())
                    color = pointsColor(dm.totalValue.toInt(), false)
                }
            }
        }

        val date = DateUtils.formatRelativeDateUtc(dm?.date)

        return SrvClubMovementVM(
            date = date,
            movementName = title,
            strPoints = pts,
            colorPoints = color,
            srvClubMovementEntity = dm
        )
    }

    private fun typeTitle(type: String?): String = when (type) {
        "BR" -> getString(R.string.lbl_srvclvb_app_redm_move)
        "PE" -> getString(R.string.lbl_srvclvb_app_exp_pts_move)
        "RF", "RV" -> getString(R.string.lbl_srvclvb_app_rev_move)
        else -> getString(R.string.lbl_srvclvb_app_pts_move)
    }

    /**
     * The cases are checked in order, so a null or zero value is grey even when `negative` is
     * true.
     */
    private fun pointsColor(points: Int?, negative: Boolean): Int = when {
        points == null -> R.color.srvclb_movement_grey
        points == 0 -> R.color.srvclb_movement_grey
        negative -> R.color.text_error
        else -> R.color.bg_green_light
    }

    private fun pointsText(points: Int): String =
        if (points != 0) formatString(R.string.move_in_list_pts, "+" + points) else ""

    /**
     * Positive values get an explicit "+", and negative values keep their own minus, for example
     * -4 becomes "-4 $ Precompra". Null and 0 fall back to the placeholder label.
     */
    private fun pointsLabel(points: Int?): String = when {
        points == null -> precompraLabel()
        points == 0 -> precompraLabel()
        else -> (if (points > 0) "+" else "") + points + " $ Precompra"
    }

    private fun precompraLabel(): String = "... $ Precompra"

    private fun getString(@StringRes res: Int): String {
        return appResources.getString(res)
    }

    private fun formatString(@StringRes res: Int, vararg args: Any): String {
        return appResources.getFormattedString(res, *args)
    }

}
