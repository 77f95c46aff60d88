/*
 * Marker interface that joins navigation view behaviour with EmptyListener and EmptyCallback in a
 * single type.
 */
package app.messages;

import app.screen.BaseNavigationView;

public interface EmptyModel extends BaseNavigationView, EmptyListener, EmptyCallback {
}
