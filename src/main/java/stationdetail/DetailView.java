package stationdetail;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * View contract for a station name, a message and a loading flag. It also takes two callbacks: one
 * for a selected string item, and one for a confirmation carrying a Boolean and a String.
 */
public interface DetailView extends BaseView {
    void showStationName(String stationName);
    void setOnItemSelected(Function1<String, Unit> listener);
    void setOnConfirm(Function2<Boolean, String, Unit> listener);
    void showMessage(String message);
    void setLoading(boolean loading);
}
