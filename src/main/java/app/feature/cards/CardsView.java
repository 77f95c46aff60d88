package app.feature.cards;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CardsView extends BaseView {
    void setActive(boolean active);
    void clearAll();
    void setFavorite( boolean favorite);
    void setEnabled( boolean enabled);
    void setSelectedId( long id);
    /**
     * The callback receives the entered text's length, boxed. Written as a Java lambda, it must
     * return Unit.INSTANCE.
     */
    void bindCallback( Function1<? super Integer, Unit> onDelete);
    void showDetails( int number, String label, String secondary);
    String getCode();
     boolean isValid();
   void showError(String message);
   void showPair( String code, String info);
}
