/*
 * Declares list-screen callbacks: clear the items, show a list of nested benefit models, and mark
 * the item at a selected index.
 */
package com.alretia.jpm.mvp.cynovo;

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface CynoVoListView extends BaseView {
    void clearItems();

    void showItems(List<CynoVoBenefitResponseDM.CynoVoBenefitDM> items);

    void showSelectedIndex(int index);
}
