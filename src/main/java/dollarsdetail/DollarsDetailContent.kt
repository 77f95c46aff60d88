/*
 * Lays out the detail text above a close button in a padded column with 16dp gaps, holding no
 * state of its own.
 */
package dollarsdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.error.ActionType
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.GreenBackgroundButton

/** The USD purchase's detail, with a button that closes the screen. */
@Composable
fun DollarsDetailContent(detail: String, onAction: (ActionType) -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = detail)
        // The tap closes nothing here; it only reports CLOSE_VIEW through onAction, and the caller
        // decides what closing does.
        GreenBackgroundButton(text = getStringYPF(R.string.menu_item_close), onButtonClick = { onAction(ActionType.CLOSE_VIEW) })
    }
}
