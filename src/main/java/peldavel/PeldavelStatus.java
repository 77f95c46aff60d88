/*
 * Four statuses passed to PeldavelView.setStatus; entries is built once from values().
 */
package peldavel;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PeldavelStatus {
  ON_GOING,
  GO_MY_TEAM,
  ERROR_TEAM,
  PROCESS_INVITATION;

  private static final EnumEntries<PeldavelStatus> entries = EnumEntriesKt.enumEntries(values());
}
