/*
 * MVP view contract for a profile screen; its picker reports the chosen String back through a
 * Kotlin Function1 callback.
 */
package app.dec.alias;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ProfileView extends BaseView {
    void showStep(int position);

    void showName(String name);

    String getEmail();

    void setEditable(boolean editable);

    void showAddresses(List addresses);

    void showPicker(Function1<String, kotlin.Unit> onSelected);

    void showPhone(String phone);
}
