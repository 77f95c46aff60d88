package app.filter.select;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface SelectListView extends BaseView {

    /**
     * params is a one-argument Kotlin function. Both parameters are raw, untyped types.
     */
    void showOptions(List segmentList, Function1 params);
}
