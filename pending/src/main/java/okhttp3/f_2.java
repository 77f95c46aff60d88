/*
 * Callback that receives either an IOException or a Response for an e_2 call.
 */
package okhttp3;

import java.io.IOException;

public interface f_2 {
  void a(e_2 call, IOException e);

  void b(e_2 call, Response response);
}
