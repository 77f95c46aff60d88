/*
 * A Point subtype returned by MercatorProjection.toPoint; it adds no state of its own.
 */
package app.projection;

import app.geometry.Point;

public class MercatorPoint extends Point {

  public MercatorPoint(double x, double y) {
    super(x, y);
  }
}
