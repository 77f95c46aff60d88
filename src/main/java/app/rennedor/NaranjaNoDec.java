/*
 * A singleton NaranjaUserType created once in the static initializer behind a private constructor.
 * equals treats every NaranjaNoDec as equal and hashCode returns a fixed constant, so the two stay
 * consistent. toString returns the class name.
 */
package app.rennedor;

import com.alretia.jpm.R;

public final class NaranjaNoDec extends NaranjaUserType {
  public static final NaranjaNoDec INSTANCE;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NaranjaNoDec)) {
      return false;
    } else {
      NaranjaNoDec that = (NaranjaNoDec)other;
      return true;
    }
  }

  @Override
  public int hashCode() {
    return -1794839523;
  }

  @Override
  public String toString() {
    return "NaranjaNoDec";
  }

  private NaranjaNoDec() {
    // Passes false and a terms string resource in the fifth and sixth positions, where
    // NaranjaWithDec passes true and 0.
    super(R.string.rennedor_user_no_dec_title, R.string.rennedor_user_no_dec_step_1, R.string.rennedor_user_no_dec_step_2, R.string.rennedor_user_no_dec_step_3, false, R.string.rennedor_user_no_dec_tyc, R.string.rennedor_user_no_dec_btn_action, null);
  }

  static {
    NaranjaNoDec instance = new NaranjaNoDec();
    INSTANCE = instance;
  }
}
