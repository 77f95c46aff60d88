package app.feature.items;

import java.util.List;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FilterPanelView extends BaseView {
    void setHint(String hint);
 /**
  * Written as Java lambdas, both callbacks must return Unit.INSTANCE. Both receive a boxed
  * Integer.
  */
 void bindCallbacks( Function1<? super Integer, Unit> onIncrement, Function1<? super Integer, Unit> onDecrement);
 void setCount(int count);

 void setStatus(String value);
   void setQuery(String query);
 void setTag(String value);
   void setSort(String sort);
   void setError(String error);
 void showRange(List<String> items,  int selected);




}
