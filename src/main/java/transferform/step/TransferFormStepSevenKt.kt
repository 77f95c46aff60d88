/*
 * Renders a verification-code step with a centered header, a message whose first e-mail address is
 * masked and bolded, a numeric code field, and a resend link followed by a timer label. All
 * displayed values come from the FormStep.Step7 passed in, and user actions go back through its
 * callbacks: each edit goes to onCodeValueChange, and a tap on the resend text goes to
 * onTapSendNewCode. EmailHighlightText rebuilds its styled string from fullText on every
 * composition, finding the address with a regex and splicing a masked copy between the unchanged
 * text before and after it.
 */
package transferform.step

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.TextField

import app.onboarding.steps.FormStep
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

import java.util.regex.Pattern

@Composable
fun TransferFormStepSeven(step: FormStep.Step7, stepSpacing: Dp) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .padding(top = 40.dp)
        ) {
            Text(
                getStringYPF(R.string.transfer_form_header_step_6),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.royal,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.getFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
            EmailHighlightText(step.sendEmailText)
            Spacer(modifier = Modifier.height(50.dp))
            // The field starts from step.codeValue and reports each edit to the step, and a number
            // keyboard is requested.
            TextField(
                label = getStringYPF(R.string.transfer_form_label_step_6),
                initialValue = step.codeValue,
                onValueChange = {
                    step.onCodeValueChange(it)
                },
                maxLength = 6,
                placeholder = getStringYPF(R.string.transfer_form_msg_error_step6),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 21.dp, end = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    getStringYPF(R.string.transfer_form_send_code_step_6),
                    modifier = Modifier
                        .pointerInput(step) {
                            detectTapGestures {
                                // sendCodeEnabled is read at tap time, so the link still receives
                                // gestures while disabled but ignores them; the colour below only
                                // shows that state.
                                if (step.sendCodeEnabled) {
                                    step.onTapSendNewCode()
                                }
                            }
                        },
                    style = TextStyle(
                        color = if (step.sendCodeEnabled) AppColors.ocean else AppColors.lightGreyBlue,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTypography.getFontFamily(),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                )
                // The 8dp gap between link and timer text exists only while resending is disabled.
                if (!step.sendCodeEnabled) {
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    step.sendCodeTimer,
                    style = TextStyle(
                        color = AppColors.lightGreyBlue,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppTypography.getFontFamily(),
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(stepSpacing))
    }
}

// Masks the local part of the first e-mail address found, keeping only its last three characters.
@Composable
fun EmailHighlightText(fullText: String) {
    val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
    val pattern = Pattern.compile(emailRegex)
    val matcher = pattern.matcher(fullText)
    // Only the leftmost match is used; with no match the text is shown unchanged.
    val emailMatch = if (matcher.find()) matcher.group() else null

    val annotatedString = AnnotatedString.Builder().apply {
        if (emailMatch != null) {
            // Neither side of the pattern allows @, so a match always splits into exactly two
            // parts.
            val parts = emailMatch.split("@")
            val localPart = parts[0]
            val domainPart = parts[1]
            // Five asterisks are always prefixed, whatever the local part's length: "john.doe"
            // becomes "*****doe", and a two-letter "ab" stays visible as "*****ab".
            val hiddenLocal = "*****" + localPart.takeLast(3)

            // Text before the address is appended unstyled; indexOf of the matched text lands on
            // the same position as the match start, because any earlier copy would itself have
            // been found first.
            append(fullText.substring(0, fullText.indexOf(emailMatch)))
            withStyle(
                style = SpanStyle(
                    color = AppColors.slate,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.getFontFamily()
                )
            ) {
                // Only the masked address gets the bold style; the domain is kept in full.
                append(hiddenLocal)
                append("@$domainPart")
            }
            // matcher.end() still holds the end of the single find() call, so everything after the
            // address is appended unstyled.
            append(fullText.substring(matcher.end()))
        } else {
            append(fullText)
        }
    }.toAnnotatedString()

    // The styled spans override the base colour and weight only within the address.
    Text(
        text = annotatedString,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.getFontFamily(),
        color = AppColors.slate,
        lineHeight = 17.07.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp)
    )
}
