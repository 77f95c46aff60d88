/*
 * Cart error states, where NONE means no error; entries is built once from values().
 */
package marketplace;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CartErrorType {
  NONE,
  ERROR_SERVICE,
  ERROR_NETWORK;

  private static final EnumEntries<CartErrorType> entries = EnumEntriesKt.enumEntries(values());
}
