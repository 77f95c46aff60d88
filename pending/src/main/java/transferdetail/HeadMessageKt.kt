package transferdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater as e4_2
import androidx.compose.runtime.Applier as f_2
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode as g_2

import app.theme2.AppColors
import app.theme2.AppTextStyles

import androidx.compose.ui.unit.Dp as h_2
import androidx.compose.ui.unit.sp

/**
 * Builds a column with title and description on a full-width background. highlighted swaps both
 * the background and the title color, so the two branches must change together.
 */
fun HeadMessage(title: String, description: String, highlighted: Boolean, parentComposer: m_2, changed: Int) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-1907608885)
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    }
    // description owns bits 4 to 6 (0x70), filled with 32 or 16. highlighted owns bits 7 to 9
    // (0x380), filled with 256 or 128.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.changed(highlighted)) 256 else 128) else dirty
    // Skip when the inputs are unchanged
    if ((dirtyAll and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-1907608885, dirtyAll, -1,
                "com.alretia.jpm.view.composable.itemsmovementdetail.HeadMessage (HeadMessage.kt:25)")
        }
        val modifier = i_2.Companion
        val backgroundModifier = background(wrapContentHeight(fillMaxWidth(modifier, 0.0f, 1, null), null, false, 3, null),
            if (highlighted) AppColors.highlightBackground() else AppColors.messageBackground(), null,
            2, null)
        val start = h_2(24f)
        val spacing = 16f
        val end = h_2(spacing)
        // The start inset is 24 and the other three are 16.
        val columnModifier = padding(backgroundModifier, start, h_2(spacing), end, h_2(spacing))
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = androidx.compose.foundation.layout.m_2.a(androidx.compose.foundation.layout.Arrangement.Center, horizontalAlignment, composer,
            54)
        val columnKey = currentCompositeKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(columnModifier)
        val nodeFactory = g_2.Companion
        val columnConstructor = nodeFactory.Constructor
        if (composer.applier !is f_2<*>) {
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

        val titleColor = if (highlighted) AppColors.highlightText() else AppColors.messageTitle()
        val titleStyle = AppTextStyles.primary()
        Text(title, null, titleColor, 14.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            (dirtyAll and 0xe) or 0xc00, 1572864, 65522)
        Spacer(height(modifier, h_2(4f)), composer, 6)
        val descriptionColor = AppColors.textPrimary()
        val descriptionStyle = AppTextStyles.secondary()
        Text(description, null, descriptionColor, 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer,
            ((dirtyAll shr 3) and 0xe) or 0xd80, 1572864, 65522)
        // This single call matches the one node opened above.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Recompose with the same arguments
    val scope = composer.endRestartGroup()
    // When scope is null nothing is registered. The callback reuses all three arguments and sets
    // bit 0 of changed.
    if (scope != null) {
        scope.updateScope { restartComposer: m_2, _: Int ->
            HeadMessage(title, description, highlighted, restartComposer, updateChangedFlags(changed or 1))
        }
    }
}
