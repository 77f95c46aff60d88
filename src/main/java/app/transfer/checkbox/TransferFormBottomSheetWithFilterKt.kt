/*
 * Builds a bottom-sheet body with a labeled text field whose edits go to onValueChange, followed
 * by a lazily composed list of itemList strings, each of which reports its own text to onItemTap
 * when tapped. The list is shown exactly as given, so any narrowing by the typed text happens in
 * the caller, which passes in a new itemList.
 */
package app.transfer.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alretia.jpm.view.composable.general.TextField as FormTextField

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

// Filter text field on top, followed by the list of tappable items.
@Composable
fun TransferFormBottomSheetWithFilter(
    label: String,
    itemList: List<String>,
    onValueChange: (String) -> Unit,
    onItemTap: (String) -> Unit
) {
    Column {
        Row {
            // Modifier.weight(1f) is only available inside the Row scope, and it makes the field
            // take the row's full width.
            FormTextField(label, "", { textField -> onValueChange(textField) }, Modifier.weight(1f))
        }
        Spacer(Modifier.height(16.dp))
        LazyColumn(modifier = Modifier.padding(start = 16.dp)) {
            // Without a key, entries are tracked by position, so duplicate strings in itemList are
            // allowed.
            items(itemList) { item ->
                TransferFormItemFilter(item, { value -> onItemTap(value) })
            }
        }
        Spacer(Modifier.height(90.dp))
    }
}

// Single list entry; tapping it reports its own text.
@Composable
fun TransferFormItemFilter(text: String, onItemTap: (String) -> Unit) {
    // Because padding comes before clickable, the 12 dp bottom gap is outside the tappable area.
    Text(
        text = text,
        modifier = Modifier
            .padding(bottom = 12.dp)
            .clickable { onItemTap(text) },
        color = AppColors.stone,
        fontSize = 14.sp,
        style = AppTextStyles.listItem
    )
}
