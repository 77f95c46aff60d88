package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.theme2.AppColors
import app.theme2.AppTypography

// The app's Compose theme values under the names the composables import; AppColors keeps each
// colour as the Color's raw value.
val amber: Color get() = Color(AppColors.getAmber().toULong())
val denim: Color get() = Color(AppColors.getDenim().toULong())
val fontFamily: FontFamily get() = AppTypography.getFontFamily()
