/*
 * Declares a closeable, flushable sink that takes byteCount bytes from a Buffer and exposes a
 * Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public interface x0_2 extends Closeable, Flushable {
  void S(Buffer source, long byteCount);

  @Override
  void close();

  @Override
  void flush();

  Timeout timeout();
}
