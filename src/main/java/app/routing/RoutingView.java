/*
 * View contract for showing one route Section with an index and for setting the route index.
 */
package app.routing;

import sections.Section;

public interface RoutingView {

    void showRoute(Section route, int indexOfMaxValue);

    void setRouteIndex(int initialIndex);

}
