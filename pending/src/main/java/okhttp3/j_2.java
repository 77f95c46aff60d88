/*
 * Single-method interface whose a() returns a y_2.
 */
package okhttp3;

public interface j_2 {
  y_2 a();
}
