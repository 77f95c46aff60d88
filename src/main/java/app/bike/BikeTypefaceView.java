/*
 * View contract for styled text. A presenter can apply a typeface with primary and secondary text
 * in one call, or set underline, bold, italic, text and size separately, and can read the current
 * typeface back.
 */
package app.bike;

import android.graphics.Typeface;

import com.alretia.jpm.mvp.base.BaseView;

public interface BikeTypefaceView extends BaseView {

    void applyTypeface(Typeface typeface,String primaryText, String secondaryText,boolean underlined, int italic);
    void setUnderlined(boolean activate);
    void setBoldFont(boolean activate);
    void setItalic(boolean activate);
    void setPrimaryText(String text);
    void setSecondaryText(String text);
    void setGifResource(int color);
    void setTextAndSize(String text, int dp);
    Typeface getTypeface();
}
