/*
 * Status view contract with a nested helper that fills in default values for the setStatus
 * arguments chosen by a bit mask, then forwards the call.
 */
package peldavel;

import app.arguments.ArgumentsBuilder;

import flags.Flaggable;

public interface PeldavelView {

  void setStatus(PeldavelStatus status, ArgumentsBuilder arguments, int query);
  void setLoading(boolean visible);
  void showStatusCode(int errorCode);
  void setCallback(Flaggable callback);

  public abstract static class PeldavelViewDefaults {

    // Applies the defaults selected by the bit mask: bit 2 clears the arguments, bit 4 resets the query
    public static void setStatusDefaults(PeldavelView view, PeldavelStatus status, ArgumentsBuilder arguments, int query, int mask, Object superCall) {
      // A non-null superCall always throws, so this helper only ever forwards to the given view.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setStatus");
      } else {
        if ((mask & 2) != 0) {
          arguments = null;
        }

        if ((mask & 4) != 0) {
          query = 0;
        }

        // For example, mask 6 sends null arguments and query 0, while mask 0 forwards both
        // unchanged; status is never replaced.
        view.setStatus(status, arguments, query);
      }
    }
  }
}
