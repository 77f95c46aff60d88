/*
 * A singleton NaranjaUserType created once in the static initializer behind a private constructor.
 * equals accepts any NaranjaWithDec and hashCode returns a fixed constant, so the two agree.
 * toString returns the class name.
 */
package app.rennedor;

import com.alretia.jpm.R;

public final class NaranjaWithDec extends NaranjaUserType {
  public static final NaranjaWithDec INSTANCE;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NaranjaWithDec)) {
      return false;
    } else {
      NaranjaWithDec that = (NaranjaWithDec)other;
      return true;
    }
  }

  @Override
  public int hashCode() {
    return 1006286840;
  }

  @Override
  public String toString() {
    return "NaranjaWithDec";
  }

  private NaranjaWithDec() {
    // Passes true and 0 in the fifth and sixth positions, unlike NaranjaNoDec, which passes false
    // and a terms resource.
    super(R.string.rennedor_user_with_dec_title, R.string.rennedor_user_with_dec_step_1, R.string.rennedor_user_with_dec_step_2, R.string.rennedor_user_with_dec_step_3, true, 0, R.string.rennedor_user_with_dec_btn_action, null);
  }

  static {
    NaranjaWithDec instance = new NaranjaWithDec();
    INSTANCE = instance;
  }
}
