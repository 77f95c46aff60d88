/*
 * Callback contract that takes a Flaggable and shows details for a DialogStatus.
 */
package app.briritia.flow;

import flags.Flaggable;

import app.dialog.DialogStatus;

public interface HomeListener {
  void setListener(Flaggable insets);
  void showDetails(DialogStatus insets);
}
