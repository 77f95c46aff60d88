package transferdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater as e4_2
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color as w1_2
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.node.ComposeUiNode as g_2
import androidx.compose.ui.text.TextStyle as s0_2

import app.theme2.AppColors
import app.theme2.AppTextStyles

import androidx.compose.ui.text.style.TextDecoration as k_2

import com.alretia.jpm.utils.ComposeTextUtils
import com.alretia.jpm.view.composable.general.dottedLine

import androidx.compose.ui.unit.sp

import dec.event.DecMovementsLoaded

/**
 * Draws one transfer detail card from info.detail: a full-width background image, then a padded
 * shadowed card holding title, amount, subtitle, dotted line, label and recipient. Only info is
 * tracked in dirty.
 */
fun DorsaVioDetailItem(info: DecMovementsLoaded, parentComposer: m_2, changed: Int) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-832666450)
    // info owns bits 1 to 3 (mask 0xe). When the caller left them zero, they are filled with 4 or
    // 2 from the check on info.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(info)) 4 else 2) or changed
    }
    // Skip when the input is unchanged
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-832666450, dirty, -1,
                "com.alretia.jpm.view.composable.itemsmovementdetail.DorsaVioDetailItem (DorsaVioDetailItem.kt:38)")
        }
        // Every modifier chain below starts from this same empty base, so no sibling inherits
        // another's padding or size.
        val modifier = i_2.Companion

        // Outer box with the item background
        val outerModifier = background(wrapContentHeight(fillMaxWidth(modifier, 0.0f, 1, null), null, false, 3, null), AppColors.itemBackground(), null, 2, null)
        val alignment = androidx.compose.ui.Alignment.Companion
        val outerPolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
        val outerKey = currentCompositeKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val outerMaterialized = composer.materializeModifier(outerModifier)
        val nodeFactory = g_2.Companion
        val outerConstructor = nodeFactory.Constructor
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(outerConstructor)
        } else {
            composer.useNode()
        }
        val outerUpdater = e4_2<g_2>(composer)
        outerUpdater.set(outerPolicy, nodeFactory.SetMeasurePolicy)
        outerUpdater.set(outerLocals, nodeFactory.SetResolvedCompositionLocals)
        val outerSetKey = nodeFactory.SetCompositeKeyHash
        // The key is rewritten only when the first check holds or the stored key differs from
        // outerKey; the same rule repeats for each node below.
        if (composer.inserting || composer.rememberedValue() != outerKey) {
            composer.updateRememberedValue(outerKey)
            composer.apply(outerKey, outerSetKey)
        }
        outerUpdater.set(outerMaterialized, nodeFactory.SetModifier)

        Image(androidx.compose.ui.res.painterResource(com.alretia.jpm.R.drawable.bg_transfer_detail, composer, 6), "",
            wrapContentHeight(fillMaxWidth(modifier, 0.0f, 1, null), null, false, 3, null), null,
            androidx.compose.ui.layout.ContentScale.FillWidth, 0.0f, null, composer, 25016, 104)

        // Content box padded over the background image
        val contentBase = wrapContentHeight(fillMaxWidth(modifier, 0.0f, 1, null), null, false, 3, null)
        // Only the top inset varies per item. Start, end and bottom use largeSpacing, so
        // topPadding 40 gives insets of 24, 40, 24 and 24.
        val topPadding = androidx.compose.ui.unit.Dp(info.detail.topPadding.toFloat())
        // 24 is reused for the content insets and for the vertical padding around the dotted line.
        val largeSpacing = 24f
        val contentModifier = padding(contentBase, androidx.compose.ui.unit.Dp(largeSpacing), topPadding, androidx.compose.ui.unit.Dp(largeSpacing), androidx.compose.ui.unit.Dp(largeSpacing))
        val contentPolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
        val contentKey = currentCompositeKeyHash
        val contentLocals = composer.currentCompositionLocalMap
        val contentMaterialized = composer.materializeModifier(contentModifier)
        val contentConstructor = nodeFactory.Constructor
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(contentConstructor)
        } else {
            composer.useNode()
        }
        val contentUpdater = e4_2<g_2>(composer)
        contentUpdater.set(contentPolicy, nodeFactory.SetMeasurePolicy)
        contentUpdater.set(contentLocals, nodeFactory.SetResolvedCompositionLocals)
        val contentSetKey = nodeFactory.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != contentKey) {
            composer.updateRememberedValue(contentKey)
            composer.apply(contentKey, contentSetKey)
        }
        contentUpdater.set(contentMaterialized, nodeFactory.SetModifier)

        // Rounded card with shadow
        val elevation = androidx.compose.ui.unit.Dp(4f)
        val cornerRadius = 20f
        // The 20 radius is passed to both the shadow shape and the background shape. Keep them
        // equal or the two outlines differ.
        val cardModifier = background(androidx.compose.ui.draw.shadow(modifier, elevation, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius)), false, 0L, 0L, 28,
            null), w1_2.White, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius)))
        val cardPolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
        val cardKey = currentCompositeKeyHash
        val cardLocals = composer.currentCompositionLocalMap
        val cardMaterialized = composer.materializeModifier(cardModifier)
        val cardConstructor = nodeFactory.Constructor
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(cardConstructor)
        } else {
            composer.useNode()
        }
        val cardUpdater = e4_2<g_2>(composer)
        cardUpdater.set(cardPolicy, nodeFactory.SetMeasurePolicy)
        cardUpdater.set(cardLocals, nodeFactory.SetResolvedCompositionLocals)
        val cardSetKey = nodeFactory.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != cardKey) {
            composer.updateRememberedValue(cardKey)
            composer.apply(cardKey, cardSetKey)
        }
        cardUpdater.set(cardMaterialized, nodeFactory.SetModifier)

        // Column holding the texts
        val columnBase = wrapContentHeight(fillMaxWidth(modifier, 0.0f, 1, null), null, false, 3, null)
        // 16 is both the column's inner padding and the vertical padding around the amount.
        val mediumSpacing = 16f
        val columnModifier = padding(columnBase, androidx.compose.ui.unit.Dp(mediumSpacing))
        val horizontalAlignment = alignment.CenterHorizontally
        val columnPolicy = androidx.compose.foundation.layout.m_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer,
            48)
        val columnKey = currentCompositeKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(columnModifier)
        val columnConstructor = nodeFactory.Constructor
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnConstructor)
        } else {
            composer.useNode()
        }
        val columnUpdater = e4_2<g_2>(composer)
        columnUpdater.set(columnPolicy, nodeFactory.SetMeasurePolicy)
        columnUpdater.set(columnLocals, nodeFactory.SetResolvedCompositionLocals)
        val columnSetKey = nodeFactory.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            composer.updateRememberedValue(columnKey)
            composer.apply(columnKey, columnSetKey)
        }
        columnUpdater.set(columnMaterialized, nodeFactory.SetModifier)

        val title = info.detail.title
        val titleStyle = AppTextStyles.primary()
        val titleSize = 14.sp
        Text(title, null, AppColors.textPrimary(), titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3456,
            1572864, 65522)

        val amount = info.detail.amount
        // 16773119 is 0xFFEFFF, every bit set except bit 12. Bit 12 is the position of the
        // argument chosen by info.detail.decorated, so that is the only style value not left at
        // its default.
        val amountStyle = s0_2.c(AppTextStyles.primary(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
            if (info.detail.decorated) k_2.LineThrough else k_2.None, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119,
            null)
        val amountSize = 32.sp
        val amountColor = AppColors.amountText()
        Text(amount, padding(modifier, 0.0f, androidx.compose.ui.unit.Dp(mediumSpacing), 1, null), amountColor, amountSize, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, amountStyle, composer, 3504, 0, 65520)

        val subtitle = info.detail.subtitle
        val subtitleStyle = AppTextStyles.caption()
        val subtitleSize = 12.sp
        Text(subtitle, null, AppColors.textSecondary(), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
            3456, 1572864, 65522)

        dottedLine(padding(modifier, 0.0f, androidx.compose.ui.unit.Dp(largeSpacing), 1, null), composer, 6)

        val toLabel = ComposeTextUtils.getString(com.alretia.jpm.R.string.transfer_detail_to_label, composer, 6)
        val toLabelStyle = AppTextStyles.label()
        val toLabelSize = 14.sp
        val toLabelColor = AppColors.textSecondary()
        // Mask 7 (0b111) leaves start, top and end at their defaults, so only the 8 bottom gap
        // under the label applies.
        Text(toLabel, padding(modifier, 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp(8f), 7, null), toLabelColor, toLabelSize, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, toLabelStyle, composer, 3504, 1572864, 65520)

        val recipient = info.detail.recipient
        val recipientStyle = AppTextStyles.primary()
        val recipientSize = 16.sp
        Text(recipient, null, AppColors.textPrimary(), recipientSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, recipientStyle, composer,
            3456, 1572864, 65522)

        // There is one call for each of the four nested nodes opened above, innermost (column)
        // first. The count must stay equal to the number of nodes.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        composer.endNode()
        // This is paired with the traceEventStart call at entry under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Recompose with the same arguments
    val scope = composer.endRestartGroup()
    // scope may be null, and then nothing is registered to run this item again. The callback
    // reuses info and sets bit 0 of changed.
    if (scope != null) {
        scope.updateScope { restartComposer: m_2, _: Int ->
            DorsaVioDetailItem(info, restartComposer, updateChangedFlags(changed or 1))
        }
    }
}
