/*
 * Gathers static entry points that create sinks (x0_2) and sources (z0_2) from files, output and
 * input streams and sockets, or wrap a raw sink or source in the f_2 and g_2 interfaces. Each
 * method only forwards its arguments to l0_2 or m0_2 and returns the result, so behaviour and
 * checked exceptions come from those helpers.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class k0_2 {
  public static final x0_2 a(File file) throws FileNotFoundException {
    return l0_2.b(file);
  }

  public static final x0_2 b() {
    return m0_2.a();
  }

  /**
   * Wraps a raw x0_2 sink in the chaining f_2 interface by forwarding to m0_2.
   */
  public static final f_2 c(x0_2 sink) {
    return m0_2.b(sink);
  }

  /**
   * Wraps a raw z0_2 source in the reading g_2 interface by forwarding to m0_2.
   */
  public static final g_2 d(z0_2 source) {
    return m0_2.c(source);
  }

  public static final boolean e(AssertionError e) {
    return l0_2.c(e);
  }

  public static final x0_2 f(File file, boolean flag) throws FileNotFoundException {
    return l0_2.d(file, flag);
  }

  public static final x0_2 g(OutputStream stream) {
    return l0_2.e(stream);
  }

  public static final x0_2 h(Socket socket) throws IOException {
    return l0_2.f(socket);
  }

  /**
   * Unlike its neighbours this overload is not final; its extra int and Object arguments are
   * passed unchanged to l0_2.g.
   */
  public static x0_2 i(File file, boolean flag, int bits, Object extra) throws FileNotFoundException {
    return l0_2.g(file, flag, bits, extra);
  }

  public static final z0_2 j(File file) {
    return l0_2.h(file);
  }

  public static final z0_2 k(InputStream stream) {
    return l0_2.i(stream);
  }

  public static final z0_2 l(Socket socket) throws IOException {
    return l0_2.j(socket);
  }
}
