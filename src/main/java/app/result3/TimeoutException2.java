/*
 * Checked exception with a private constructor, available only through its SHARED instance.
 */
package app.result3;

public final class TimeoutException2 extends Exception {

    public static final  TimeoutException2 SHARED = new TimeoutException2();
    private TimeoutException2() {}

}
