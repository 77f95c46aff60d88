package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppColors
import app.theme2.AppTypography

// The app's Compose theme values under the names the composables import; AppColors keeps each
// colour as the Color's raw value.
val turquoise: Color get() = Color(AppColors.getTurquoise().toULong())
val denim: Color get() = Color(AppColors.getDenim().toULong())
val fontFamily: FontFamily get() = AppTypography.getFontFamily()

// Product-card colours and text styles (MarketplaceProducts), from the app's palette and font family.
val colorPrimary: Color get() = denim
val colorSecondaryDark: Color get() = blue
val colorTertiary: Color get() = Color(AppColors.getSlate().toULong())
val colorAccentDark: Color get() = turquoise
val robotoRegular = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal)
val robotoMedium = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium)
val robotoBold = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold)
val robotoBoldCondensed = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.ExtraBold)

// Add-to-cart sheet (BottomSheetView): the app's font family under the name it imports, and its two text styles.
val blue: Color get() = Color(AppColors.getBlue().toULong())
val montserrat: FontFamily get() = fontFamily
val primaryTextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold)
val secondaryTextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal)
