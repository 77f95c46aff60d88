/*
 * View contract for a form that can be enabled, cleared, shown amounts, text and errors, and read
 * back for its token and document strings.
 */
package dec.alias;

import com.alretia.jpm.mvp.base.BaseView;

public interface PaymentView extends BaseView {

    void setEnabled(boolean enabled);

    void clearForm();

    void showAmount(String amount, Integer color);

    void setVisibility(boolean visibility, int color);

    void showError(String error);

    String getToken();

    String getDocument();

    void showText(String text);
}
