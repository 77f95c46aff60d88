/*
 * Converts between latitude/longitude and a square plane of side worldSize using spherical
 * Mercator formulas, and toPoint and toLatLng undo each other. With worldSize 256, latitude 0 and
 * longitude 0 map to (128, 128).
 */
package app.projection;

import app.geometry.Point;

import com.google.android.gms.maps.model.LatLng;

public class MercatorProjection {
  final double worldSize;

  public MercatorProjection(double worldSize) {
    this.worldSize = worldSize;
  }

  public LatLng toLatLng(Point point) {
    double wX = point.x;
    double wY = point.y;
    double lng = 360 * (wX / worldSize - 0.5);
    double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-(0.5 - wY / worldSize) * 2 * Math.PI)) * 2);
    return new LatLng(lat, lng);
  }

  public MercatorPoint toPoint(LatLng latLng) {
    double wX = worldSize * (0.5 + latLng.longitude / 360);
    double sin = Math.sin(Math.toRadians(latLng.latitude));
    // The division by -2π makes y shrink as latitude grows, so northern points get smaller y.
    double wY = worldSize * (0.5 + 0.5 * Math.log((1 + sin) / (1 - sin)) / (-2 * Math.PI));
    return new MercatorPoint(wX, wY);
  }
}
