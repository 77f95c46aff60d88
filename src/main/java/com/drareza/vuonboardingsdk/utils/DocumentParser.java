/*
 * Turns the raw text read from an identity document's code into fields on a Document.
 * analyzeCountry tests the raw value against an ordered table of country and regular-expression
 * pairs. It hands the first match to parseDocument, or falls back to parseGeneric when nothing
 * matches. parseDocument dispatches a country to one per-country parser, and each parser fills in
 * and returns the same Document it was given. Any exception inside a parser is swallowed and
 * turned into a null result, so callers must check for null.
 */
package com.drareza.vuonboardingsdk.utils;

import android.content.Context;

import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentParser {

    /**
     * Entries are tried top to bottom and the first one that matches wins, so order in the table
     * matters and a country listed twice gets several chances. The first column is converted with
     * Countries.valueOf, so it must equal an enum constant name. Otherwise an
     * IllegalArgumentException escapes, because this method catches nothing.
     */
    public static Document analyzeCountry(Document document,Context context) {
        String rawValue = document.getRawValue();
        String[][] patterns = {
                {Constants.Countries.ARGENTINA.toString(),
                        "" },
                {Constants.Countries.ARGENTINA_ANTIGUO.toString(),
                        "" },
                {Constants.Countries.CHILE.toString(),
                        "^https:\\/\\/portal\\.sidiv\\.registrocivil\\.cl\\/docstatus\\?RUN=([\\d-]+)" },
                {Constants.Countries.CHILE.toString(),
                        "" },
                {Constants.Countries.COLOMBIA.toString(),
                        "" },
                {Constants.Countries.COLOMBIA.toString(),
                        "" },
                {Constants.Countries.ECUADOR.toString(),
                        "" },
                {Constants.Countries.EL_SALVADOR.toString(),
                        "" },
                {Constants.Countries.PERU.toString(),
                        "" },
        };

        String countryPattern = "";
        for (String[] pattern : patterns) {
            countryPattern = pattern[0];
            // Each pattern is compiled again on every call, and find() accepts a match anywhere in
            // the raw value rather than requiring the whole value to match.
            if (Pattern.compile(pattern[1]).matcher(rawValue).find()) {
                return parseDocument(document, Constants.Countries.valueOf(countryPattern),context);
            }
        }
        // Reached only when no pattern matched, so the whole raw value becomes the document
        // number.
        return parseGeneric(document);
    }

    // Reads a fixed-width field, dropping trailing and embedded NUL characters.
    private static String getStringBinData(int start, int length, String binary_data){
        StringBuilder msg = new StringBuilder();
        // endIndex is the last position inside the field: start 2 with length 8 gives 9, covering
        // indexes 2 to 9.
        int endIndex = start + length - 1;

        // Trailing NULs are trimmed first, and the endIndex >= start check yields an empty string
        // for an all-NUL field. The field must lie inside the string, or charAt throws and the
        // caller's catch turns that into a null Document.
        while (endIndex >= start && binary_data.charAt(endIndex) == 0x00) {
            endIndex--;
        }
        while (start <= endIndex) {
            // NULs inside the field are skipped rather than kept, so a field holding A, B, NUL, C,
            // NUL, NUL yields "ABC".
            if (binary_data.charAt(start) != 0x00) {
                msg.append(binary_data.charAt(start));
            }
            start++;
        }
        return msg.toString();
    }

    /**
     * The raw value is '@'-separated, and its field count selects the layout: 8 or 9 fields is the
     * newer card, 15 or 17 the older one. Any other count still returns the document, with only
     * the nationality entry added. String.split drops trailing empty fields, which can change the
     * count.
     */
    private static Document parseArgentina(Document document) {
        try {
            String[] dato;
            String raw_value = document.getRawValue();
            dato = raw_value.split(Pattern.quote("@"));
            document.addData("nacionality", "ARGENTINA");

            if (dato.length == 8 || dato.length == 9) {
                document.setType("Nuevo");
                document.setLastNames(dato[1]);
                document.setNames(dato[2]);
                document.setGender(dato[3]);
                document.setNumber(dato[4]);
                document.setBirthdate(dato[6]);
                document.addData("issueDate", dato[7]);
                document.addData("tramite", dato[0]);
                // The tramite field doubles as the order value in both layouts.
                document.setOrder(dato[0]);
            } else if (dato.length == 15 || dato.length == 17) {
                document.setType("Antiguo");
                document.setLastNames(dato[4]);
                document.setNames(dato[5]);
                document.setGender(dato[8]);
                // The number is trimmed only in the older layout.
                document.setNumber(dato[1].trim());
                document.setBirthdate(dato[7]);
                document.addData("issueDate", dato[9]);
                document.addData("expiryDate", dato[12]);
                document.addData("tramite", dato[10]);
                document.setOrder(dato[10]);
            }
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    /**
     * Reads only the document number. If "RUN=" appears after the first character, the number is
     * the text between it and the next '&'. With no '&' after it, indexOf returns -1, substring
     * throws and the result is null. Otherwise the number is the text before the first space, so
     * "12345678-9 X" gives "12345678-9". With no space, or a space at position 0, null is
     * returned.
     */
    private static Document parseChile(Document document) {
        try {
            String number;
            String rawValue = document.getRawValue();

            if(rawValue.indexOf("RUN=")>0) {
                int idx = rawValue.indexOf("RUN=") + 4;
                number = rawValue.substring(idx, rawValue.indexOf("&", idx));
            }else{
                if(rawValue.indexOf(" ")>0) {
                    number = rawValue.substring(0, rawValue.indexOf(" "));
                }else{
                    return null;
                }
            }
            document.setNumber(number);
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    /**
     * Cuts the raw value at an end position found from marker strings, then matches a regular
     * expression against that prefix and copies its groups. Group 2 is the number, groups 3 and 4
     * the last names, group 5 and the optional group 6 the names. Groups 10, 9 and 8 are the
     * birthdate parts in that order, 7 the gender and 11 the blood type. No match, or any
     * exception while slicing or reading groups, gives null.
     */
    private static Document parseColombia(Document document) {
        try {
            Matcher matcher;

            // The ISO-8859-1 round trip maps each char to one byte, so positions stay the same.
            // Chars below 256 survive unchanged and any char above 255 becomes '?'.
            byte[] rawBytes = document.getRawValue().getBytes(StandardCharsets.ISO_8859_1);
            String fullData = new String(rawBytes, StandardCharsets.ISO_8859_1);
            String data;

            String pattern = "";

            int pos;
            if (fullData.contains("")) {
                pos = fullData.indexOf("") + 3;
            } else if (!fullData.contains("")) {
                pos = fullData.contains("") ? fullData.indexOf("") :
                        fullData.contains("") ? fullData.indexOf("") :
                                fullData.contains("") ? fullData.indexOf("") :
                                        fullData.contains("") ? fullData.indexOf("") :
                                                fullData.contains("") ? fullData.indexOf("") : fullData.indexOf("");
                // This branch adds 2 while the others add 3, so the cut point depends on which
                // marker was found.
                pos += 2;
            } else {
                pos = fullData.indexOf("") + 3;
            }
            // Only the text before pos is matched, so nothing after the end marker can affect the
            // groups.
            data = fullData.substring(0, pos);

            matcher = Pattern.compile(pattern).matcher(data);
            if (matcher.find()) {
                document.setNumber(matcher.group(2));
                document.setLastNames(String.format("", matcher.group(3).trim(), matcher.group(4).trim()).trim());
                document.setNames(String.format("", matcher.group(5), (matcher.group(6) == null) ? "" : matcher.group(6)).trim());
                document.setBirthdate(String.format("", matcher.group(10), matcher.group(9), matcher.group(8)));
                document.setGender(matcher.group(7));
                document.addData("bloodType", matcher.group(11));
            } else {
                document = null;
            }
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    /**
     * Each case returns whatever its parser returns, including null on failure. DESCONOCIDO sends
     * the document back through analyzeCountry, which cannot loop because that table holds no
     * DESCONOCIDO entry. ECUADOR and any country without its own parser only get the raw value as
     * the number.
     */
    public static Document parseDocument(Document document, Constants.Countries country,Context context) {
        Document details;
        switch (country) {
            case ARGENTINA:
            case ARGENTINA_ANTIGUO:
                details = parseArgentina(document);
                break;
            case CHILE:
                details = parseChile(document);
                break;
            case COLOMBIA:
                details = parseColombia(document);
                break;
            case PANAMA:
                details = parsePanama(document,context);
                break;
            case PERU:
                details = parsePeru(document);
                break;
            case REPUBLICA_DOMINICANA:
                details = parseRepublicaDominicana(document);
                break;
            case EL_SALVADOR:
                details = parseElSalvador(document);
                break;
            case DESCONOCIDO:
                details = analyzeCountry(document, context);
                break;
            case ECUADOR:
            default:
                details = parseGeneric(document);
        }
        return details;
    }

    /**
     * Needs at least ten fields after splitting, and with fewer the document comes back unchanged.
     * Fields 0, 1, 2, 8 and 9 give number, last names, names, gender and birthdate.
     */
    private static Document parseElSalvador(Document document) {
        try {
            String value = document.getRawValue();
            String[] datos = value.split("");

            if (datos.length >= 10) {
                document.setNumber(datos[0]);
                document.setLastNames(datos[1]);
                document.setNames(datos[2]);
                document.setGender(datos[8]);
                document.setBirthdate(datos[9]);
            }

        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    /**
     * A null document makes getRawValue throw, and the catch turns that into null.
     */
    private static Document parseGeneric(Document document) {
        try {
            document.setNumber(document.getRawValue());
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    private static Document parsePanama(Document document,Context context) {
        try {
            String value = document.getRawValue();
            // '|' is quoted because it means alternation in a regex. Fewer than seven fields makes
            // an index throw and the result null. Field 1 holds the names and field 2 the last
            // names.
            String[] datos = value.split(Pattern.quote("|"));
            document.setLastNames(datos[2]);
            document.setNames(datos[1]);
            document.setGender(datos[4]);
            document.setNumber(datos[0].trim());
            document.setBirthdate(datos[6]);
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    private static Document parsePeru(Document document) {
        String dato;
        String rawData;
        try {
            rawData = document.getRawValue();
            // Fixed offsets are used: the number at 2 to 9, the names at 90 to 124, and two
            // last-name parts at 10 to 49 and 50 to 89.
            dato = getStringBinData(2, 8, rawData);
            document.setNumber(dato);
            dato = getStringBinData(90, 35, rawData);
            String first = getStringBinData(10, 40, rawData);
            String last = getStringBinData(50, 40, rawData);
            document.setNames(dato.trim());
            // A raw value too short for any of these offsets throws and yields null.
            document.setLastNames(String.format("", first.trim(), last.trim()));
            // The last 24 characters start with the expiry date as yyyyMMdd
            String expiryDate = rawData.substring(rawData.length() - 24);
            // Reorders yyyyMMdd into dd/MM/yyyy, so 20301231 becomes 31/12/2030.
            expiryDate = expiryDate.substring(6,8) + "/" + expiryDate.substring(4,6) + "/" + expiryDate.substring(0,4);
            document.addData("expiryDate", expiryDate);
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

    private static Document parseRepublicaDominicana(Document document) {
        try {
            // Drops the first and last character, so "X123Y" gives "123". Values shorter than two
            // characters throw and give null, and a two-character value gives an empty number.
            document.setNumber(document.getRawValue().substring(1, document.getRawValue().length() - 1));
        } catch (Exception ignored) {
            document = null;
        }
        return document;
    }

}
