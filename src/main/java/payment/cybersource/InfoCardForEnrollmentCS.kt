/*
 * Groups the card number, card type, expiry month and expiry year as strings for enrollment.
 */
package payment.cybersource

data class InfoCardForEnrollmentCS(val cardNumber: String, val cardType: String, val monthExpired: String, val yearExpired: String)
