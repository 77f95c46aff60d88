package com.alretia.jpm.utils;

import android.content.res.Resources;

import com.alretia.data.model.device.Density;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormatUtils {

    /**
     * Texto a minusculas con letra inicial en mayuscula.
     *
     * @return String
     */
    public static String toTitleCase(String original) {

        String titleCase;

        try {

            original = original.trim();

            original = replaceWhitespace(original, " ");

            String[] words = original.split(" ");

            titleCase = "";

            for (String word : words) {
                titleCase += word.substring(0, 1).toUpperCase() +
                        word.substring(1).toLowerCase() + " ";
            }
            titleCase = titleCase.trim();
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
            titleCase = original;
        }
        return titleCase;
    }

    /**
     * The text without its leading zeros, as a DNI is keyed elsewhere: "0301" gives "301"; null
     * gives "".
     */
    public static String removeZero(String value) {
        return value == null ? "" : value.replaceFirst("^0+", "");
    }

    /**
     * Convierte dp a pixeles.
     *
     * @return int
     */
    public static int dpToPx(final int dp) {

        // Uses the system display metrics and truncates, so 3 dp at density 1.5 gives 4 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Da formato a un porcentaje.
     *
     * @return String
     */
    public static String formatPercent(double value) {
        // No space before "%": 12.5 gives "12,5%".
        return NumberFormat.getNumberInstance(new Locale("es", "AR")).format(value) + "%";
    }

    /**
     * Da formato a un porcentaje.
     *
     * @return String
     */
    public static String formatPercent(int value) {
        return NumberFormat.getNumberInstance(new Locale("es", "AR")).format(value) + "%";
    }

    /**
     * metodo formatCurrency: formatea el importe segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrency(double value) {
        try {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("es", "AR"));
            formatter.setRoundingMode(RoundingMode.DOWN);
            String nf = formatter.format(value).trim();
            // Splitting on the es-AR decimal comma leaves the symbol and integer part in aux[0]
            // and the cents in aux[1].
            String[] aux = nf.split("\\,");
            if (value % 1 == 0)
                return aux[0].trim();
            else if (aux.length >= 2)
                if (Integer.parseInt(aux[1]) > 0)
                    return aux[0].trim() + "," + aux[1].trim();
                else
                    return aux[0].trim();
            else
                return nf;
        } catch (Exception e) {
            // This fallback has no thousands separators and takes at most two decimals from
            // Double.toString, so 1234.567 gives "$1234,56".
            LogUtils2.logInfo(e.getMessage());
            try {
                String[] aux = String.valueOf(value).replaceAll("\\.", "\\,").split("\\,");
                if (aux.length >= 2) {
                    if (aux[1].length() > 2)
                        aux[1] = aux[1].substring(0, 2);
                    if (Integer.valueOf(aux[1]).intValue() > 0)
                        return "$" + aux[0].trim() + "," + aux[1];
                    else
                        return "$" + aux[0].trim();
                } else {
                    return "$" + aux[0].trim();
                }
            } catch (Exception ec) {
                // Unlike formatCurrencyWithSymbol, this last resort puts a space after the symbol.
                return "$ " + value;
            }
        }
    }

    /**
     * metodo formatCurrency: formatea el importe segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrency(float value) {
        return formatCurrency((double) value);
    }

    /**
     * metodo formatCurrency: formatea el importe segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrency(int value) {
        return formatCurrency(value + 0.0d);
    }

    /**
     * metodo formatCurrency: formatea el importe segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrency(String value) {
        // Expects a dot as the decimal separator. Unparseable or null input throws before the
        // catch inside formatCurrency.
        return formatCurrency(Double.parseDouble(value));
    }

    /**
     * metodo formatCurrencyWithSymbol: formatea el importe segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrencyWithSymbol(double value) {
        try {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("es", "AR"));
            formatter.setRoundingMode(RoundingMode.DOWN);
            String nf = formatter.format(value).trim();
            String[] aux = nf.split("\\,");
            if (value % 1 == 0)
                return aux[0].trim();
            else if (aux.length >= 2)
                if (Integer.parseInt(aux[1]) > 0)
                    return aux[0].trim() + "," + aux[1].trim();
                else
                    return aux[0].trim();
            else
                return nf;
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage());
            try {
                String[] aux = String.valueOf(value).replaceAll("\\.", "\\,").split("\\,");
                if (aux.length >= 2) {
                    if (aux[1].length() > 2)
                        aux[1] = aux[1].substring(0, 2);
                    if (Integer.valueOf(aux[1]).intValue() > 0)
                        return "$" + aux[0].trim() + "," + aux[1];
                    else
                        return "$" + aux[0].trim();
                } else {
                    return "$" + aux[0].trim();
                }
            } catch (Exception ec) {
                return "$" + value;
            }
        }
    }

    /**
     * metodo formatCurrencyDecimal: formatea el importe con dos decimales segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrencyDecimal(double value) {
        try {
            Locale localeAR = new Locale("es", "AR");
            DecimalFormatSymbols factory = new DecimalFormatSymbols(localeAR);
            factory.setCurrencySymbol("$");
            DecimalFormat df = new DecimalFormat("\u00A4#,##0.00", factory);
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(value).trim().replace(" $", "$");
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage());
            try {
                String[] aux = String.valueOf(value).replaceAll("\\.", "\\,").split("\\,");
                if (aux.length >= 2) {
                    if (aux[1].length() > 2)
                        aux[1] = aux[1].substring(0, 2);
                    if (Integer.valueOf(aux[1]).intValue() > 0)
                        return "$" + aux[0].trim() + "," + aux[1];
                    else
                        return "$" + aux[0].trim();
                } else {
                    return "$" + aux[0].trim();
                }
            } catch (Exception ec) {
                return "$" + value;
            }
        }
    }

    /**
     * metodo formatCurrencyNoSymbol: formatea el importe segun la configuracion de moneda es-AR
     * @return String
     */
    public static String formatCurrencyNoSymbol(double value) {
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("es", "AR"));
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
            formatter.setRoundingMode(RoundingMode.DOWN);
            String nf = formatter.format(value).trim();
            String[] aux = nf.split("\\,");
            if (value % 1 == 0)
                return aux[0].trim();
            else if (aux.length >= 2)
                if (Integer.parseInt(aux[1]) > 0)
                    return aux[0].trim() + "," + aux[1].trim();
                else
                    return aux[0].trim();
            else
                return nf;
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage());
            try {
                String[] aux = String.valueOf(value).replaceAll("\\.", "\\,").split("\\,");
                if (aux.length >= 2) {
                    if (aux[1].length() > 2)
                        aux[1] = aux[1].substring(0, 2);
                    if (Integer.valueOf(aux[1]).intValue() > 0)
                        return aux[0].trim() + "," + aux[1];
                    else
                        return aux[0].trim();
                } else {
                    return aux[0].trim();
                }
            } catch (Exception ec) {
                return "" + value;
            }
        }
    }

    /**
     * Obtiene el valor de la densidad del dispositivo.
     *
     * @return String
     */
    public static String getDensityName() {

        // Thresholds are checked from highest to lowest, so the first one reached wins. Anything
        // below MDPI falls to LDPI.
        float density = Resources.getSystem().getDisplayMetrics().density;

        if (density >= Density.XXXHDPI.getValue()) {
            return Density.XXXHDPI.getCodeName();
        }

        if (density >= Density.XXHDPI.getValue()) {
            return Density.XXHDPI.getCodeName();
        }

        if (density >= Density.XHDPI.getValue()) {
            return Density.XHDPI.getCodeName();
        }

        if (density >= Density.HDPI.getValue()) {
            return Density.HDPI.getCodeName();
        }

        if (density >= Density.MDPI.getValue()) {
            return Density.MDPI.getCodeName();
        }

        return Density.LDPI.getCodeName();
    }

    /**
     * Convierte pixeles a dp.
     *
     * @return int
     */
    public static int pxToDp(final int px) {

        // Truncates: 5 px at density 2.0 gives 2 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Sanitiza un numero de 8 caracteres eliminando el 0 a la izquierda del primer numero
     *
     * @return String
     */
    public static String stripLeadingZero(String balance) {

        // Only 8-character values lose a single leading zero: "00123456" becomes "0123456". Null
        // input throws.
        if (balance.length() == 8) {
            if (balance.startsWith("0")) {
                balance = balance.substring(1);
            }
        }

        return balance;
    }

    /**
     * Reemplaza espacios en blanco por un caracter.
     *
     * @param input    String de entrada
     * @param replaced String de sustitucion de espacios en blanco.
     * @return String
     */
    private static String replaceWhitespace(String input, String replaced) {

        // Tabs and newlines also count as whitespace.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll(replaced);
    }

    /**
     * metodo formatDecimal: formatea el numero segun la configuracion regional es-AR
     *
     * @return String
     */
    public static String formatDecimal(double value) {
        return NumberFormat.getNumberInstance(new Locale("es", "AR")).format(value);
    }

    /**
     * metodo formatInteger: formatea el numero segun la configuracion regional es-AR
     *
     * @return String
     */
    public static String formatInteger(int value) {
        return formatLong((long) value);
    }

    /**
     * metodo formatLong: formatea el numero segun la configuracion regional es-AR
     *
     * @return String
     */
    public static String formatLong(long value) {
        return NumberFormat.getNumberInstance(new Locale("es", "AR")).format(value);
    }

    /**
     * Devuelve el numero ingresado en negativo.
     *
     * @param value valor a transformar.
     * @return double.
     */
    public static double toNegative(double value) {
        // Zero, negatives and NaN come back unchanged.
        return value > 0 ? value * (-1) : value;
    }

    /**
     * Devuelve el numero ingresado en negativo.
     *
     * @param value valor a transformar.
     * @return float.
     */
    public static float toNegative(float value) {
        return value > 0 ? value * (-1) : value;
    }

    /**
     * Devuelve el numero ingresado en negativo.
     *
     * @param value valor a transformar.
     * @return int.
     */
    public static int toNegative(int value) {
        return value > 0 ? value * (-1) : value;
    }

    /**
     * Constructor privado
     */
    private FormatUtils() {
    }
}
