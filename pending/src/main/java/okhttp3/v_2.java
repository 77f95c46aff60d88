/*
 * Declares an interceptor over a chain; a_2 exposes the request, the call and a j_2, and its
 * a(Request) returns a Response.
 */
package okhttp3;

public interface v_2 {
  Response intercept(a_2 chain);

  interface a_2 {
    Response a(Request request);

    j_2 b();

    e_2 call();

    Request request();
  }
}
