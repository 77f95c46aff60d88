/*
 * Draws the first, purely informational transfer-form step: a centred title, an illustration and a
 * description, separated by 32dp spacers. It takes no step object and has no input or state. Its
 * only parameter is the caller-chosen space left at the bottom.
 */
package transferform.step

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF as getString

@Composable
fun TransferFormStepOne(bottomSpacing: Dp) {
    // CenterHorizontally centres the image, while the texts fill the width and centre their own
    // wrapped lines through TextAlign.Center.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 30.dp)
                .padding(top = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The explicit color, fontSize and lineHeight arguments take precedence over the same
        // properties in AppTextStyles.regular.
        Text(
            text = getString(R.string.validate_identity_step_one_title),
            color = app.theme2.ComposeColors.royal,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 19.5.sp,
            style = app.theme2.AppTextStyles.regular,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(32.dp))

        Image(
            painter = painterResource(id = R.drawable.img_transfer_form_step_1),
            contentDescription = "img step 1",
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = getString(R.string.validate_identity_step_one_description),
            color = app.theme2.ComposeColors.stone,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = app.theme2.AppTextStyles.regular,
            modifier = Modifier.fillMaxWidth(),
        )

        // Caller-supplied trailing space so the description is not crowded by content placed below
        // this step.
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}
