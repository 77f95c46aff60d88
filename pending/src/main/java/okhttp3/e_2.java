/*
 * Declares a cloneable call over a Request that can be executed for a Response, cancelled, or run
 * with an f_2 callback; the nested a_2 creates calls from requests.
 */
package okhttp3;

public interface e_2 extends Cloneable {
  void cancel();

  Response execute();

  Request request();

  boolean z();

  void z0(f_2 callback);

  interface a_2 {
    e_2 b(Request request);
  }
}
