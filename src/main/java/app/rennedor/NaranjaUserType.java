package app.rennedor;

/**
 * The texts the partner-offer screen shows, one kind for a user who holds a DEC account and one for a user who
 * doesn't (NaranjaWithDec, NaranjaNoDec). The last constructor argument is unused.
 */
public abstract class NaranjaUserType {
  private final int titleText;

  private final int textStep1;

  private final int textStep2;

  private final int textStep3;

  private final boolean isUserWithDec;

  private final int tycText;

  private final int buttonText;

  NaranjaUserType(int titleText, int textStep1, int textStep2, int textStep3, boolean isUserWithDec, int tycText, int buttonText, Object unused) {
    this.titleText = titleText;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.isUserWithDec = isUserWithDec;
    this.tycText = tycText;
    this.buttonText = buttonText;
  }

  public int titleText() {
    return titleText;
  }

  public int textStep1() {
    return textStep1;
  }

  public int textStep2() {
    return textStep2;
  }

  public int textStep3() {
    return textStep3;
  }

  public boolean isUserWithDec() {
    return isUserWithDec;
  }

  public int tycText() {
    return tycText;
  }

  public int buttonText() {
    return buttonText;
  }
}
