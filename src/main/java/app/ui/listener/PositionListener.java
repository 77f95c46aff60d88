package app.ui.listener;

import app.screen.BaseNavigationView;

/**
 * Abstraccion del listener para eventos de posicion de y index del registro tocado.
 */
public interface PositionListener extends BaseNavigationView {

    /**
     * Evento al tocar un la posicion
     *
     * @param position index del elemento tocado
     */
    void onPositionChanged(int position);

}
