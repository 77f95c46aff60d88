/*
 * Checked exception with only the implicit default constructor and no message.
 */
package app.result3;

public final  class DataException extends Exception  {
}
