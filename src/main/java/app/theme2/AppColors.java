/*
 * Central palette of Compose colours. Each colour is stored as the packed long that Java sees for
 * a Compose Color value and is read through a static getter. The static initializer assigns every
 * value once, when the JVM first initializes the class, so a getter called after initialization
 * returns the assigned colour, not the default zero. The class holds only static state and is
 * declared abstract.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
  /**
   * Every field is a blank static final, so the compiler requires exactly one assignment to it in
   * the static block. Adding a colour means declaring it here and assigning it below, or
   * compilation fails.
   */
  private static final long brandBlue;

  private static final long deepBlue;

  private static final long navy;

  private static final long ocean;

  private static final long silver;

  private static final long forest;

  private static final long green;

  private static final long sage;

  private static final long cerulean;

  private static final long red;

  private static final long darkRed;

  private static final long ivory;

  private static final long slate;

  private static final long denim;

  private static final long stone;

  private static final long fog;

  private static final long slateGrey;

  private static final long shadow;

  private static final long mist;

  private static final long lightGreyBlue;

  private static final long graphite;

  private static final long sky;

  private static final long lightBlue;

  private static final long cream;

  private static final long grey;

  private static final long haze;

  private static final long gull;

  private static final long petal;

  private static final long royal;

  private static final long azure;

  private static final long blue;

  private static final long mediumBlue;

  private static final long brightBlue;

  private static final long paleBlue;

  private static final long turquoise;

  private static final long mediumTurquoise;

  private static final long lightGrey;

  private static final long pureWhite;

  private static final long darkGrey;

  private static final long scrim;

  private static final long scrimLight;

  private static final long transparent;

  private static final long greyBlue;

  private static final long black;

  private static final long overlay;

  private static final long overlayStrong;

  /**
   * Getters hand back the packed Color long unchanged. It is not an Android ARGB colour int, so
   * Java callers should convert it rather than pass it to APIs that expect an int.
   */
  public static final long getBrandBlue() {
    return brandBlue;
  }

  public static final long getNavy() {
    return navy;
  }

  public static final long getDarkRed() {
    return darkRed;
  }

  public static final long getIvory() {
    return ivory;
  }

  public static final long getScrim() {
    return scrim;
  }

  public static final long getScrimLight() {
    return scrimLight;
  }

  public static final long getTransparent() {
    return transparent;
  }

  public static final long getHaze() {
    return haze;
  }

  public static final long getTurquoise() {
    return turquoise;
  }

  public static final long getMediumTurquoise() {
    return mediumTurquoise;
  }

  public static final long getPureWhite() {
    return pureWhite;
  }

  public static final long getDarkGrey() {
    return darkGrey;
  }

  public static final long getOverlay() {
    return overlay;
  }

  public static final long getOverlayStrong() {
    return overlayStrong;
  }

  public static final long getGull() {
    return gull;
  }

  public static final long getPetal() {
    return petal;
  }

  public static final long getRoyal() {
    return royal;
  }

  public static final long getAzure() {
    return azure;
  }

  public static final long getBlue() {
    return blue;
  }

  public static final long getMediumBlue() {
    return mediumBlue;
  }

  public static final long getPaleBlue() {
    return paleBlue;
  }

  public static final long getBrightBlue() {
    return brightBlue;
  }

  public static final long getOcean() {
    return ocean;
  }

  public static final long getStone() {
    return stone;
  }

  public static final long getSlate() {
    return slate;
  }

  public static final long getLightBlue() {
    return lightBlue;
  }

  public static final long getCream() {
    return cream;
  }

  public static final long getDenim() {
    return denim;
  }

  public static final long getFog() {
    return fog;
  }

  public static final long getLightGrey() {
    return lightGrey;
  }

  public static final long getSlateGrey() {
    return slateGrey;
  }

  public static final long getShadow() {
    return shadow;
  }

  public static final long getMist() {
    return mist;
  }

  public static final long getLightGreyBlue() {
    return lightGreyBlue;
  }

  public static final long getGraphite() {
    return graphite;
  }

  public static final long getSky() {
    return sky;
  }

  static {
    // Literals with an L suffix go to the Long overload of ColorKt.Color, which reads an ARGB
    // value from the low 32 bits. They need the suffix because each one exceeds Integer.MAX_VALUE,
    // which is 2147483647.
    brandBlue = ColorKt.Color(4281951673L);
    deepBlue = ColorKt.Color(4280963743L);
    navy = ColorKt.Color(4280828879L);
    // Several names share one value: ocean, cerulean and blue, brandBlue and royal, cream and
    // paleBlue, mist and lightGrey, stone and graphite, slateGrey and greyBlue. Editing one
    // leaves its twins unchanged.
    ocean = ColorKt.Color(4278878705L);
    silver = ColorKt.Color(4287403165L);
    forest = ColorKt.Color(4278238306L);
    green = ColorKt.Color(4283799118L);
    sage = ColorKt.Color(4287022908L);
    cerulean = ColorKt.Color(4278878705L);
    red = ColorKt.Color(4293413707L);
    darkRed = ColorKt.Color(4291046701L);
    ivory = ColorKt.Color(4294962158L);
    slate = ColorKt.Color(4285098089L);
    denim = ColorKt.Color(4283193190L);
    stone = ColorKt.Color(4284641412L);
    fog = ColorKt.Color(4292796911L);
    slateGrey = ColorKt.Color(4286286237L);
    // With no L suffix, Java calls the Int overload of ColorKt.Color, which takes a 32-bit ARGB
    // int. 1904781670 fits below 2147483647, and the same holds for scrim, scrimLight, transparent
    // and overlayStrong.
    shadow = ColorKt.Color(1904781670);
    mist = ColorKt.Color(4292073694L);
    lightGreyBlue = ColorKt.Color(4291087316L);
    graphite = ColorKt.Color(4284641412L);
    sky = ColorKt.Color(4285630633L);
    lightBlue = ColorKt.Color(4293652476L);
    cream = ColorKt.Color(4293260031L);
    grey = ColorKt.Color(4285032552L);
    haze = ColorKt.Color(2164260863L);
    gull = ColorKt.Color(4286420417L);
    petal = ColorKt.Color(4294178301L);
    royal = ColorKt.Color(4281951673L);
    azure = ColorKt.Color(4283406069L);
    blue = ColorKt.Color(4278878705L);
    mediumBlue = ColorKt.Color(4282083266L);
    brightBlue = ColorKt.Color(4282093311L);
    paleBlue = ColorKt.Color(4293260031L);
    turquoise = ColorKt.Color(4279947961L);
    mediumTurquoise = ColorKt.Color(4281454788L);
    lightGrey = ColorKt.Color(4292073694L);
    pureWhite = ColorKt.Color(4294967295L);
    darkGrey = ColorKt.Color(4282203453L);
    scrim = ColorKt.Color(637534208);
    scrimLight = ColorKt.Color(218103808);
    transparent = ColorKt.Color(0);
    greyBlue = ColorKt.Color(4286286237L);
    black = ColorKt.Color(4278255873L);
    // 2415919104 is above 2147483647, so it needs the suffix and the Long overload, while
    // overlayStrong's 1493172224 fits in an int. Moving a value across that boundary means adding
    // or removing the suffix.
    overlay = ColorKt.Color(2415919104L);
    overlayStrong = ColorKt.Color(1493172224);
  }
}
