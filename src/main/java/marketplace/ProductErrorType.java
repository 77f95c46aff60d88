/*
 * Product error states, where NONE means no error; entries is built once from values().
 */
package marketplace;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProductErrorType {
  NONE,
  ERROR_ADD_CART,
  ERROR_LOAD_PRODUCT;

  private static final EnumEntries<ProductErrorType> entries = EnumEntriesKt.enumEntries(values());
}
