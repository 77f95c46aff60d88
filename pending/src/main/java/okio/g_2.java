/*
 * Declares a reading source over z0_2 and ReadableByteChannel with typed reads, byte-string
 * searches and matches, charset and line decoding, an InputStream view and peek(). Reads marked
 * with EOFException are declared to throw it, the standard signal that a stream ended before
 * enough bytes were available.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface g_2 extends z0_2, ReadableByteChannel {
  byte[] A0();

  Buffer C();

  boolean D0();

  long G(ByteString bytes);

  long G0() throws EOFException;

  String I0(Charset charset);

  long K(ByteString bytes);

  String N(long limit);

  int P0() throws EOFException;

  boolean Q(long offset, ByteString bytes);

  String Y();

  long Z0(x0_2 sink);

  byte[] b0(long byteCount) throws EOFException;

  long b1() throws EOFException;

  int c1(Options options);

  short e0() throws EOFException;

  long g0() throws EOFException;

  InputStream inputStream();

  void l0(long byteCount) throws EOFException;

  g_2 peek();

  /**
   * q() returns the Buffer behind this source, just as the f_2 sink also exposes its Buffer
   * through q().
   */
  Buffer q();

  byte readByte() throws EOFException;

  int readInt() throws EOFException;

  short readShort() throws EOFException;

  String s0(long byteCount) throws EOFException;

  void skip(long byteCount);

  boolean u(long byteCount);

  ByteString u0(long byteCount) throws EOFException;
}
