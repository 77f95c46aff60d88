package app.theme2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.q_2;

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
    FontWeight.Companion weights = FontWeight.e;
    fonts[0] = q_2.b(R.font.montserrat_regular, weights.f(), 0, 0, 12, null);
    fonts[1] = q_2.b(R.font.montserrat_bold, weights.b(), 0, 0, 12, null);
    fonts[2] = q_2.b(R.font.montserrat_medium, weights.e(), 0, 0, 12, null);
    fonts[3] = q_2.b(R.font.montserrat_light, weights.d(), 0, 0, 12, null);
    fonts[4] = q_2.b(R.font.montserrat_semibold, weights.g(), 0, 0, 12, null);
    fonts[5] = q_2.b(R.font.montserrat_extra_bold, weights.c(), 0, 0, 12, null);
    // Compose picks among these faces by the requested FontWeight.
    fontFamily = FontFamilyKt.FontFamily(fonts);
  }
}
