/*
 * Builds one Compose FontFamily once in the static initializer, from six Montserrat resource fonts
 * with one per weight, and exposes it through a single getter.
 */
package app.theme2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.alretia.jpm.R;

public abstract class AppTypography {
  private static final FontFamily fontFamily;

  public static final FontFamily getFontFamily() {
    return fontFamily;
  }

  static {
    // The array size must match the six slots filled below, because an unfilled slot would stay
    // null when the array is handed to FontFamily.
    Font[] fonts = new Font[6];
    FontWeight.Companion weights = FontWeight.Companion;
    fonts[0] = Fonts.resourceFont(R.font.montserrat_regular, weights.getNormal());
    fonts[1] = Fonts.resourceFont(R.font.montserrat_bold, weights.getBold());
    fonts[2] = Fonts.resourceFont(R.font.montserrat_medium, weights.getMedium());
    fonts[3] = Fonts.resourceFont(R.font.montserrat_light, weights.getLight());
    fonts[4] = Fonts.resourceFont(R.font.montserrat_semibold, weights.getSemiBold());
    fonts[5] = Fonts.resourceFont(R.font.montserrat_extra_bold, weights.getExtraBold());
    fontFamily = FontFamilyKt.FontFamily(fonts);
  }
}
