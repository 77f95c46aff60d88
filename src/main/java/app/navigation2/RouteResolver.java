/*
 * Looks up an activity class or a fragment class by route name.
 */
package app.navigation2;

public interface RouteResolver {

    Class resolveActivity(String routeName);

    Class resolveFragment(String routeName);
}
