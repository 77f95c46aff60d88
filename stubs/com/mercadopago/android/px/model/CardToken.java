// Stand-in for the Mercado Pago SDK's CardToken (no registry serves the SDK): the card data sent
// for tokenization, with the expiry and Luhn checks.
package com.mercadopago.android.px.model;

import java.util.Calendar;

public class CardToken {

    private final Cardholder cardholder = new Cardholder();
    private String cardNumber;
    private Integer expirationMonth;
    private Integer expirationYear;
    private String securityCode;

    public static CardToken createEmpty() {
        return new CardToken();
    }

    /** True when month and year name a month that has not yet ended (two-digit years are 20xx). */
    public static boolean validateExpiryDate(Integer month, Integer year) {
        if (month == null || year == null || month < 1 || month > 12) {
            return false;
        }
        int fullYear = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        return fullYear > currentYear || fullYear == currentYear && month >= now.get(Calendar.MONTH) + 1;
    }

    public static boolean checkLuhn(String cardNumber) {
        int sum = 0;
        boolean doubled = false;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int digit = cardNumber.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return !cardNumber.isEmpty() && sum % 10 == 0;
    }

    public Cardholder getCardholder() {
        return cardholder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
