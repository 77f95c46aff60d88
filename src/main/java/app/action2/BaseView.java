/*
 * Marker view type that inherits the base view contract and adds nothing.
 */
package app.action2;

public interface BaseView extends com.alretia.jpm.mvp.base.BaseView {

}
