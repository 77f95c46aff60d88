/*
 * Four constants: NONE, plus separate cases for deleting all, deleting one, and updating a
 * product.
 */
package app.renlevia;

public enum DeleteError {
    NONE,
    ERROR_DELETE_ALL,
    ERROR_DELETE_ONE,
    ERROR_UPDATE_PRODUCT;
}
