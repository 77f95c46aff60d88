/*
 * Declares a closeable source whose X0 takes a sink Buffer and byteCount and returns a long, with
 * a Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface z0_2 extends Closeable {
  long X0(Buffer sink, long byteCount);

  @Override
  void close() throws IOException;

  Timeout timeout();
}
