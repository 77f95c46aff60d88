package app.theme2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontKt;

import com.alretia.jpm.R;

public abstract class AppTypography {
  private static final FontFamily fontFamily;

  public static final FontFamily getFontFamily() {
    return fontFamily;
  }

  static {
    // The array size must equal the number of faces added below. An unfilled slot would leave a
    // null Font in the family.
    Font[] fonts = new Font[6];
    FontWeight.Companion weights = FontWeight.Companion;
    fonts[0] = FontKt.b(R.font.montserrat_regular, weights.getNormal(), 0, 0, 12, null);
    fonts[1] = FontKt.b(R.font.montserrat_bold, weights.getBold(), 0, 0, 12, null);
    fonts[2] = FontKt.b(R.font.montserrat_medium, weights.getMedium(), 0, 0, 12, null);
    fonts[3] = FontKt.b(R.font.montserrat_light, weights.getLight(), 0, 0, 12, null);
    fonts[4] = FontKt.b(R.font.montserrat_semibold, weights.getSemiBold(), 0, 0, 12, null);
    fonts[5] = FontKt.b(R.font.montserrat_extra_bold, weights.getExtraBold(), 0, 0, 12, null);
    // Compose picks among these faces by the requested FontWeight.
    fontFamily = FontFamilyKt.FontFamily(fonts);
  }
}
