/*
 * Builds a bottom-sheet list of text options with a single-choice radio mark in front of each. The
 * parent passes the options and the current value, and gets the picked string through
 * onOptionSelected. The chosen index is kept as local remembered state, and each row draws its own
 * radio circle on a Canvas.
 */
package app.transfer.checkbox

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

@Composable
fun TransferFormBottomSheetCheckbox(
    itemList: List<String>,
    optionSelectedValue: String,
    onOptionSelected: (String) -> Unit,
) {
    // Set only on the first composition, so a later change of optionSelectedValue does not move
    // the mark. For ["A", "B"] and "B" it starts at 1; an empty value, or one not in the list,
    // gives -1 and nothing is marked.
    var selectedIndex by remember {
        mutableStateOf(if (optionSelectedValue.isNotEmpty()) itemList.indexOf(optionSelectedValue) else -1)
    }

    LazyColumn(
        modifier =
            Modifier
                .padding(start = 16.dp, bottom = 24.dp),
    ) {
        items(itemList.size) { index ->
            BottomSheetCheckbox(
                radioButtonText = itemList[index],
                selected = index == selectedIndex,
                modifier =
                    Modifier
                        .padding(bottom = 16.dp),
                onSelect = {
                    selectedIndex = index
                    onOptionSelected(itemList[selectedIndex])
                },
            )
        }
    }
}

@Composable
fun BottomSheetCheckbox(
    radioButtonText: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelect: () -> Unit,
) {
    // The navigation bar inset is applied to every row, not only the last.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.navigationBarsPadding(),
    ) {
        CustomRadioButton(
            selected = selected,
            onClick = { onSelect() },
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = radioButtonText,
            style = AppTextStyles.body,
            color = AppColors.graphite,
            fontSize = 12.sp,
        )
    }
}

/**
 * Both colours default to AppColors.denim, so by default only the inner dot shows the selection.
 */
@Composable
fun CustomRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    strokeWidth: Float = 4f,
    offColor: Color = AppColors.denim,
    onColor: Color = AppColors.denim,
) {
    // A copy of selected is kept for drawing, so a change to selected shows up only after the
    // effect below has run.
    val isSelected = remember { mutableStateOf(selected) }

    // Keeps the drawn state in line with the latest selected value
    LaunchedEffect(selected) {
        isSelected.value = selected
    }

    Canvas(
        modifier =
            modifier
                .padding(vertical = 2.dp)
                .size(16.dp)
                .clickable { onClick() },
    ) {
        // Sizes are in pixels. At a density of 2 the 16dp canvas is 32px, so the radius is 16 and
        // the inner dot's is 16 - 4 - 2 = 10.
        val radius = size.minDimension / 2
        drawCircle(
            color = if (isSelected.value) onColor else offColor,
            radius = radius,
            style = Stroke(width = strokeWidth),
        )
        // The filled dot is drawn only when selected, and its radius leaves a gap of 2px inside
        // the ring.
        if (isSelected.value) {
            drawCircle(
                color = onColor,
                radius = radius - strokeWidth - 2,
            )
        }
    }
}
