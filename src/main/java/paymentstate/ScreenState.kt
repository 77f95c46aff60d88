/*
 * Member-less base type; subclasses only carry data, and callers tell them apart by type.
 */
package paymentstate

abstract class ScreenState
