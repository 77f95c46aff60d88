/*
 * Shows a white full-width dialog with a scrollable header image, bold text and tappable linked
 * text above a bottom action button, reporting clicks through the two callbacks. The text's layout
 * callback records its measured height in charCount and its layout in textLayout. The image's
 * positioning callback compares that height with the remaining space to set isOverflowing, which
 * shows a fade indicator above the button. Taps on the body text are mapped through the stored
 * layout to string annotations to detect the link.
 */
package com.alretia.jpm.view.composable.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF as stringResourceOf
import com.alretia.jpm.view.composable.charginstation.createPathShape
import com.alretia.jpm.view.composable.general.OverflowIndicator
import textlinks.annotate
import textlinks.linkedText
import theme.turquoise
import theme.denim
import theme.fontFamily

@Composable
fun MigrationDialog(
	onTermsClick: () -> Unit,
	onBtnClick: () -> Unit,
) {
	val normalText = stringResourceOf(R.string.modal_migracion_normal_text)
	val linkText = stringResourceOf(R.string.modal_migracion_link_text)
	// The normal text and link text are combined, then annotated so that link ranges can be found
	// later by character offset.
	val fullText = linkedText(
		normalText,
		linkText,
	)
	val annotatedText = annotate(
		fullText,
	)

	val density = LocalDensity.current

	var isOverflowing by remember { mutableStateOf(false) }
	// Stays null until BasicText first lays out; taps before then are ignored.
	var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
	var size by remember { mutableStateOf(Size.Zero) }
	// Holds pixels, not characters: the body text's laid-out height plus a fixed allowance for the
	// other content.
	var charCount by remember { mutableIntStateOf(0) }

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.background(Color.White),
	) {
		ConstraintLayout(
			modifier = Modifier.fillMaxSize(),
		) {
			// fillerRef is only constrained while isOverflowing is true.
			val (contentRef, buttonRef, fillerRef) = createRefs()
			Button(
				shape = createPathShape(),
				colors = ButtonDefaults.buttonColors(
					containerColor = turquoise,
				),
				modifier = Modifier
					.constrainAs(buttonRef) {
						bottom.linkTo(parent.bottom)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
						// The button is pinned to the parent bottom, and its top follows the
						// content so the two form a vertical chain.
						top.linkTo(contentRef.bottom)
					}
					.fillMaxWidth()
					.padding(horizontal = 32.dp)
					.padding(bottom = 16.dp),
				onClick = { onBtnClick() },
			) {
				Text(
					modifier = Modifier.fillMaxWidth(),
					text = stringResource(id = R.string.modal_migracion_button_text),
					textAlign = TextAlign.Center,
				)
			}

			BoxWithConstraints(
				modifier = Modifier
					.constrainAs(contentRef) {
						top.linkTo(parent.top)
						// fillToConstraints makes the content take exactly the height between the
						// parent top and 24dp above the button, so that height is what
						// BoxWithConstraints reports as maxHeight.
						bottom.linkTo(buttonRef.top, margin = 24.dp)
						height = Dimension.fillToConstraints
					}
					.fillMaxWidth(),
			) {
				val availableHeight = maxHeight
				Column(
					modifier = Modifier
						.fillMaxWidth()
						.verticalScroll(rememberScrollState())
						.background(Color.White),
				) {
					Image(
						painter = painterResource(id = R.drawable.app_migration_header_link_backgound),
						contentDescription = "Migration Modal BG",
						contentScale = ContentScale.Crop,
						modifier = Modifier
							.fillMaxWidth()
							.onGloballyPositioned {
								size = it
									.size
									.toSize()
								// Overflow means the text block needs more than the height left
								// after the image. For example, with 1000px available and a 400px
								// image, a text height of 300 gives 475 (no overflow), while 500
								// gives 675 > 600 (overflow). This is only recomputed when the
								// image is repositioned, using the latest charCount.
								isOverflowing = charCount > with(density) { availableHeight.toPx() } - size.height
							},
					)
					Text(
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = 30.dp)
							.padding(horizontal = 32.dp),
						textAlign = TextAlign.Center,
						text = stringResourceOf(R.string.modal_migracion_bold_text),
						color = denim,
						fontSize = 14.sp,
						fontWeight = FontWeight.SemiBold,
						lineHeight = 17.07.sp,
						fontFamily = fontFamily,
					)
					BasicText(
						text = annotatedText,
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = 32.dp)
							.padding(top = 5.dp)
							.pointerInput(Unit) {
								// The key is Unit, so the gesture detector is never restarted. It
								// reads textLayout at tap time, so it still sees the newest
								// layout.
								detectTapGestures(
									onTap = { offset ->
										textLayout?.let { layout ->
											val position = layout.getOffsetForPosition(offset)
											// A zero-length range at the tapped offset returns
											// only annotations that cover that character. Any
											// annotation there counts as a terms click, whatever
											// its tag.
											annotatedText
												.getStringAnnotations(
													position,
													position,
												)
												.firstOrNull()
												?.let {
													onTermsClick()
												}
										}
									},
								)
							},
						style = TextStyle(
							color = denim,
							fontSize = 14.sp,
							fontWeight = FontWeight.Normal,
							lineHeight = 17.07.sp,
							fontFamily = fontFamily,
							textAlign = TextAlign.Center,
						),
						onTextLayout = {
							// Laid-out text height plus a fixed offset
							charCount = it.size.height + 175
							textLayout = it
						},
					)
				}
			}

			// Drawn 16dp above the button while the text does not fit the available height.
			// Otherwise it is removed from the layout entirely.
			if (isOverflowing) {
				OverflowIndicator(
					modifier = Modifier
						.constrainAs(fillerRef) {
							bottom.linkTo(buttonRef.top, margin = 16.dp)
							width = Dimension.fillToConstraints
						}
						.fillMaxWidth()
						.height(20.dp),
				)
			}
		}
	}
}
