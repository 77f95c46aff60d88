/*
 * Declares what a call offers: queued or blocking execution, cancelling, cloning, and its okhttp3
 * request.
 */
package retrofit2;

import java.io.IOException;

import okhttp3.Request;

public interface Call<T> extends Cloneable {
  void enqueue(Callback callback);
  void cancel();
  Call clone();
  Response execute() throws IOException;
  Request request();
  boolean isExecuted();
}
