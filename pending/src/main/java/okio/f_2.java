/*
 * Declares a chaining sink on top of x0_2 and WritableByteChannel: each write-style method returns
 * f_2 so calls can be chained, q() exposes the backing Buffer and a1() gives an OutputStream view
 * of the sink.
 */
package okio;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface f_2 extends x0_2, WritableByteChannel {
  f_2 E(int value);

  f_2 E0(int value);

  f_2 K0(byte[] source, int offset, int byteCount);

  f_2 L();

  f_2 L0(long value);

  f_2 P(String text);

  f_2 T(String text, int start, int end);

  f_2 V0(ByteString byteString);

  OutputStream a1();

  f_2 d0(byte[] source);

  @Override
  void flush();

  f_2 n0(long value);

  Buffer q();

  f_2 w0(int value);
}
