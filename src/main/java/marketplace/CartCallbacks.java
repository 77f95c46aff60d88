/*
 * Callback contract for signalling a cart update and toggling cart visibility.
 */
package marketplace;

public interface CartCallbacks {
  void onCartUpdated();
  void setCartVisible(boolean visible);
}
