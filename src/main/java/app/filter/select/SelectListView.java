package app.filter.select;

import com.alretia.jpm.mvp.base.BaseView;

import app.legal.model.LegalInfoVM;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface SelectListView extends BaseView {

    /**
     * params is called with the index of the tapped item.
     */
    void showOptions(List<LegalInfoVM> segmentList, Function1<? super Integer, Unit> params);
}
