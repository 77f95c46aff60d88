/*
 * Parses and formats date strings for display, most in the "yyyy-MM-dd'T'HH:mm:ss" shape, and
 * measures time between a parsed date and the current clock. Most methods build fresh
 * SimpleDateFormat instances on each call, so the argLocale field is the only state they share.
 * Parse failures are mostly logged and mapped to a neutral value (0, false, empty text or a bare
 * suffix), while absDaysBetween rethrows its ParseException unchecked. Zones differ by method:
 * some parse as UTC, some in Buenos Aires time, and many use the device's default zone, which
 * decides which instant a given text means.
 */
package com.alretia.jpm.utils;

import com.alretia.data.model.boxes.domain.calendar.DateDM;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtils {

    /**
     * Spanish language with the country code written as "ARG". It sets month and weekday names for
     * the formatters built with it; formatters built without a locale use the device default.
     */
    private static final Locale argLocale = new Locale("es", "ARG");

    private DateUtils() {
    }


    /**
     * Expects Calendar.DAY_OF_WEEK values, where SUNDAY is 1. Any value outside 1 to 7 falls
     * through the default label into Saturday's name.
     */
    public static String dayOfWeekName(int day) {
        String dayString;
        switch (day) {
            case Calendar.SUNDAY:
                dayString = "Domingo";
                break;
            case Calendar.MONDAY:
                dayString = "Lunes";
                break;
            case Calendar.TUESDAY:
                dayString = "Martes";
                break;
            case Calendar.WEDNESDAY:
                dayString = "Miércoles";
                break;
            case Calendar.THURSDAY:
                dayString = "Jueves";
                break;
            case Calendar.FRIDAY:
                dayString = "Viernes";
                break;
            default:
            case Calendar.SATURDAY:
                dayString = "Sábado";
                break;
        }
        return dayString;
    }

    /**
     * Counts days left until date and rounds partial days up by hours: 50 hours ahead is 2 days
     * plus 2 hours, so it returns 3. A past date, one less than an hour ahead, or text that fails
     * to parse gives 0.
     */
    public static long daysUntil(String date, String format) {
        long days = 0;
        try {

            SimpleDateFormat inFormat = new SimpleDateFormat(format, argLocale);
            Date expiration = inFormat.parse(date);
            Date today = new Date();

            // Integer division truncates to whole hours before the day math, so minutes past the
            // last full hour are dropped.
            long differenceInHours = (expiration.getTime() - today.getTime()) / (60 * 60 * 1000);

            if (differenceInHours > 0) {
                days = differenceInHours / 24;
                long remainderHours = differenceInHours % 24;
                days = remainderHours == 0 ? days : (days + 1);
            }

        } catch (ParseException e) {
            LogUtils2.logException(e);
        }

        return days;
    }

    /**
     * Unlike daysUntil, the TimeUnit conversion truncates toward zero: 47 hours ahead gives 1, and
     * 30 hours in the past gives -1. Parse failure gives 0.
     */
    public static Long daysUntilRounded(String endTime, String dateFormat) {
        Long daysWeekEnd = 0L;
        try {

            SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormat, argLocale);
            Date endDate = inputFormat.parse(endTime);
            Date startDate = new Date();

            long diff = endDate.getTime() - startDate.getTime();


            daysWeekEnd = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);


        } catch (ParseException e) {
            LogUtils2.logException(e);
        }
        return daysWeekEnd;
    }

    /**
     * Truncates toward zero like daysUntilRounded, so a past end time gives a negative count.
     * Parse failure gives 0.
     */
    public static long minutesUntil(String endTime, String dateFormat) {
        long minWeekEnd = 0L;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormat, argLocale);
            Date endDate = inputFormat.parse(endTime);
            Date startDate = new Date();

            long diff = endDate.getTime() - startDate.getTime();

            minWeekEnd = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);

        } catch (ParseException e) {
            LogUtils2.logException(e);
        }

        return minWeekEnd;
    }

    /**
     * Counts calendar-month steps, not elapsed time. Each date becomes year*12 plus its 0-based
     * month, and the absolute difference is returned, so the last day of one month and the first
     * of the next are 1 apart. Parsing is in UTC, but Calendar.getInstance() reads the month in
     * the device's default zone.
     */
    public static int monthsFromNow(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(dateString);
            Calendar providedDate = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            providedDate.setTime(date);
            return Math.abs((providedDate.get(Calendar.YEAR) * 12 + providedDate.get(Calendar.MONTH)) - (currentDate.get(Calendar.YEAR) * 12 + currentDate
                    .get(Calendar.MONTH)));
        } catch (ParseException e) {
            LogUtils2.logException(e);
            return 0;
        }
    }


    /**
     * Picks a label from the config: Hoy or Ayer (uppercase if requested, and followed by the time
     * with "hs." when asked), otherwise day and abbreviated month, with the year added only when
     * it differs from the current one. Later instants give "En el futuro". The UTC flag chooses
     * UTC or Buenos Aires time for both the parse and the day comparison. Parse failure gives an
     * empty string.
     */
    public static String formatRelativeDate(ElapsedTimeConfig timeConfig) {
        TimeZone timeZone = timeConfig.isUTC() ? TimeZone.getTimeZone("UTC") : TimeZone.getTimeZone("America/Buenos_Aires");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
        SimpleDateFormat wyf = new SimpleDateFormat("dd MMM yyyy");
        inputFormat.setTimeZone(timeZone);
        long currentTimeInMilis = System.currentTimeMillis();

        try {
            Date date = inputFormat.parse(timeConfig.getFormattedDate());

            long dateAtTimeInMilis = date.getTime();
            long diffInMilis = currentTimeInMilis - dateAtTimeInMilis;

            Calendar pastDate = Calendar.getInstance(timeZone);
            Calendar nowDate = Calendar.getInstance(timeZone);
            pastDate.setTime(date);

            // diffInMilis is zero or more for now and the past. Any later instant, even one
            // millisecond ahead, is treated as future.
            if (diffInMilis > -1) {
                // The clone leaves nowDate intact while the copy moves back one day, which also
                // rolls over month and year boundaries.
                Calendar yesterdayDate = (Calendar) nowDate.clone();
                yesterdayDate.add(Calendar.DAY_OF_YEAR, -1);
                if (sameDay(pastDate, nowDate)) {
                    String text = timeConfig.getWithLetterCap() ? "HOY" : "Hoy";
                    if (timeConfig.getWithTime()) {
                        return text + " - " + formatTimeWithZone(timeConfig.getFormattedDate(), "hs.", timeConfig.isUTC());
                    }
                    return text;
                }
                if (sameDay(pastDate, yesterdayDate)) {
                    String text = timeConfig.getWithLetterCap() ? "AYER" : "Ayer";
                    if (timeConfig.getWithTime()) {
                        return text + " - " + formatTimeWithZone(timeConfig.getFormattedDate(), "hs.", timeConfig.isUTC());
                    }
                    return text;
                }
                if (pastDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR)) {
                    // These two formatters use the device's default zone and locale rather than
                    // timeZone. Uppercasing and then removing dots turns an abbreviation with a
                    // trailing period into bare capitals.
                    return sdf.format(date).toUpperCase().replace(".", "");
                }
                return wyf.format(date).toUpperCase().replace(".", "");
            } else {
                return "En el futuro";
            }
        } catch (ParseException e) {
            LogUtils2.logInfo(e.getMessage(), e);
            return "";
        }
    }


    /** True when both calendars fall on the same day of the same year, each read in its own zone. */
    private static boolean sameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Uppercase labels, with the date read as UTC.
     */
    public static String formatRelativeDateUtc(String strDate) {
        return formatRelativeDateWithOptions(strDate, true, true);
    }

    /**
     * Uppercase labels, with the caller choosing UTC or Buenos Aires time.
     */
    public static String formatRelativeDateInZone(String strDate, boolean isUtc) {
        return formatRelativeDateWithOptions(strDate, isUtc, true);
    }

    /**
     * Follows the same decision path as formatRelativeDate but never adds a time. upper only
     * changes Hoy and Ayer, because other dates are always uppercased.
     */
    public static String formatRelativeDateWithOptions(String strDate, boolean isUtc, boolean upper) {
        TimeZone timeZone = isUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getTimeZone("America/Buenos_Aires");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
        SimpleDateFormat wyf = new SimpleDateFormat("dd MMM yyyy");
        inputFormat.setTimeZone(timeZone);
        long currentTimeInMilis = System.currentTimeMillis();

        try {

            Date date = inputFormat.parse(strDate);

            long dateAtTimeInMilis = date.getTime();
            long diffInMilis = currentTimeInMilis - dateAtTimeInMilis;

            Calendar pastDate = Calendar.getInstance(timeZone);
            Calendar nowDate = Calendar.getInstance(timeZone);
            pastDate.setTime(date);

            if (diffInMilis > -1) {
                Calendar yesterdayDate = (Calendar) nowDate.clone();
                yesterdayDate.add(Calendar.DAY_OF_YEAR, -1);
                if (sameDay(pastDate, nowDate)) {
                    return upper ? "HOY" : "Hoy";
                }
                if (sameDay(pastDate, yesterdayDate)) {
                    return upper ? "AYER" : "Ayer";
                }
                if (pastDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR)) {
                    return sdf.format(date).toUpperCase().replace(".", "");
                }
                return wyf.format(date).toUpperCase().replace(".", "");
            } else {
                return "En el futuro";
            }
        } catch (ParseException e) {
            LogUtils2.logInfo(e.getMessage(), e);
            return "";
        }
    }

    /**
     * Clamps month into 0 to 11, the range of Calendar.MONTH, so -1 returns the first month's
     * Spanish name and 12 returns the last.
     */
    public static String monthName(int month) {
        if (month < 0) {
            month = 0;
        }

        if (month > 11) {
            month = 11;
        }
        return new DateFormatSymbols(new Locale("es")).getMonths()[month];

    }

    public static String formatTimeHs(String date) {
        return formatTimeWithSuffix(date, "hs");
    }

    /**
     * Reads the text as UTC and prints HH:mm in the device's default zone, then appends suffix
     * with no space: 15:30 UTC on a device three hours behind gives "12:30hs". Null, empty or
     * unparsable input returns the suffix alone.
     */
    public static String formatTimeWithSuffix(String date, String suffix) {
        String result = "";
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat finalFormat = new SimpleDateFormat("HH:mm", argLocale);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date extractedTime = formatter.parse(date);
                result = finalFormat.format(extractedTime);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return result + suffix;
    }

    /**
     * When isFromUtc is false, parsing and formatting both use the default zone, so the clock time
     * is copied unchanged. When it is true, the time is shifted from UTC as in
     * formatTimeWithSuffix.
     */
    public static String formatTimeWithZone(String date, String suffix, Boolean isFromUtc) {
        String result = "";
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("HH:mm", argLocale);
            if (isFromUtc) {
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                Date extractedTime = formatter.parse(date);
                result = finalFormat.format(extractedTime);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return result + suffix;
    }

    /**
     * The short date parses to midnight at the start of that day in the default zone, so only
     * later days, or today at exactly midnight, return true. Null, empty or unparsable text gives
     * false.
     */
    public static boolean isFutureShortDate(String date) {
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);

                long now = System.currentTimeMillis();

                return extractedDate.getTime() >= now;
            } catch (ParseException e) {
                LogUtils2.logException(e);
            }
        }

        return false;
    }

    /** True when the whole text is a date in the given pattern (strict: "2024-02-30" is not). */
    public static boolean isValidDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        java.text.ParsePosition position = new java.text.ParsePosition(0);
        // Parsing with a ParsePosition returns null instead of throwing, and the index check
        // rejects trailing text, so a valid date followed by extra characters fails. A null date
        // throws.
        return format.parse(date, position) != null && position.getIndex() == date.length();
    }

    /**
     * The window includes its start and excludes its end, and both ends are parsed in the device's
     * default zone. Missing or unparsable bounds give false.
     */
    public static boolean isNowBetween(String initialDate, String finalDate) {
        if (initialDate != null && !initialDate.isEmpty() && finalDate != null && !finalDate.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
            try {
                Date initDate = formatter.parse(initialDate);
                Date endDate = formatter.parse(finalDate);

                long now = System.currentTimeMillis();

                return now >= initDate.getTime() && now < endDate.getTime();
            } catch (ParseException e) {
                LogUtils2.logException(e);
            }
        }

        return false;
    }

    /**
     * Gives the distance in whole days in either direction, truncated, so 71 hours either way
     * gives 2. An unparsable date is rethrown as an unchecked RuntimeException instead of being
     * logged.
     */
    public static long absDaysBetween(String strDate, String format) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(format, argLocale);
            Date expiration = sdf.parse(strDate);
            Date today = new Date();

            long differenceInHours = Math.abs(expiration.getTime() - today.getTime()) / (60 * 60 * 1000);
            return differenceInHours / 24;

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts today as remaining: day 28 of a 30-day month gives "3", and the last day of the month
     * gives "1".
     */
    public static String remainingDaysInMonth() {

        Calendar calendar = Calendar.getInstance();
        int maxDaysFromMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int remainingDayCount = (maxDaysFromMonth - day) + 1;
        return String.valueOf(remainingDayCount);
    }

    public static String toIsoStringWithZone(Date date) {
        Calendar calstart = Calendar.getInstance();
        int lastIndex = date.toString().lastIndexOf(' ');
        String lastField = date.toString().substring(lastIndex + 1);
        calstart.setTime(date);
        String formattedtz = "GMT" + lastField.substring(4);
        calstart.setTimeZone(TimeZone.getTimeZone(formattedtz));
        Date calstart1 = calstart.getTime();
        String format = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat utcFormat = new SimpleDateFormat(format, argLocale);

        // The formatter has no zone of its own, so the text shows the instant in the device's
        // default zone.
        return utcFormat.format(calstart1);
    }

    /**
     * getDayOfWeek must use Calendar's 1-to-7 numbering for the weekday name. Day and month are
     * padded to two digits, and the year is cut to the characters after its first two: day 5 and
     * month 3 give "05/03/" followed by the year's last two digits when it has four.
     */
    public static String formatDayMonthYear(DateDM calendar) {
        String year = String.valueOf(calendar.getYear());
        year = year.substring(2);
        return dayOfWeekName(calendar.getDayOfWeek()) + " " + ((calendar.getDay() < 10 ? "0" : "") + calendar.getDay() + "/"
                + (calendar.getMonth() < 10 ? "0" : "") + calendar.getMonth() + "/" + year);
    }

    /**
     * Returns the first listed pattern that parses receivedDate strictly in UTC, or null when none
     * does, and logs each failed try. Order matters because parse(String) only needs a match at
     * the start of the text, so input with extra characters after a listed shape still returns
     * that pattern.
     */
    public static String detectDateFormat(String receivedDate) {
        String[] DATE_FORMAT = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy"};
        Locale locale = Locale.getDefault();
        for (String format : DATE_FORMAT) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            simpleDateFormat.setLenient(false);
            try {
                simpleDateFormat.parse(receivedDate);
                return format;
            } catch (ParseException pe) {
                LogUtils2.logException(pe);
            }
        }

        return null;
    }

    /**
     * The date-only pattern also accepts a full timestamp, because parsing stops after the day and
     * ignores the rest. The output uses the Spanish abbreviated month, and failures give an empty
     * string.
     */
    public static String isoToLongDate(String date) {
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd MMM yyyy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Accepts only the long form with a month abbreviation, not the "dd/MM/yyyy" form.
     */
    public static String displayToIsoDate(String date) {
        return convertDisplayToIso(date, false);
    }

    /**
     * Parses either "dd/MM/yyyy" (shortDate true) or day, abbreviated Spanish month and year, then
     * prints the result in ISO form with a midnight time part. Unparsable text gives an empty
     * string.
     */
    public static String convertDisplayToIso(String date, Boolean shortDate) {
        String result = "";
        SimpleDateFormat formatter = shortDate ? new SimpleDateFormat("dd/MM/yyyy", argLocale) : new SimpleDateFormat("dd MMM yyyy", argLocale);
        SimpleDateFormat finalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
        try {
            Date extractedDate = formatter.parse(date);
            result = finalFormat.format(extractedDate);
        } catch (ParseException ignored) {

        }

        return result;
    }

    /**
     * Needs the full timestamp shape, unlike isoToLongDate, which also takes a bare date. The time
     * is dropped from the output.
     */
    public static String isoToLongDateSpaced(String date) {

        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd MMM yyyy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage() + " error: %s", e);
            }
        }

        return "";
    }

    /**
     * Keeps only day and month from a "dd/MM/yyyy" string. Null, empty or unparsable input gives
     * an empty string.
     */
    public static String formatDayMonthSlash(String date) {
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd/MM", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Takes date-only input, or a longer timestamp by prefix, and prints it with a two-digit year.
     */
    public static String isoToShortDate(String date) {

        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd/MM/yy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Shows day, month and time, adding the year only when it differs from the current one. That
     * text is uppercased and then " hs" is appended in lowercase, so null, empty or unparsable
     * input still returns " hs" with its leading space.
     */
    public static String formatNewsTimestamp(String date) {

        String result = "";
        if (date != null && !date.isEmpty()) {
            try {
                Calendar now = Calendar.getInstance();
                Calendar eventDate = Calendar.getInstance();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
                // The text is parsed twice, once into the calendar for the year check and once for
                // formatting. Both parses use the default zone, so they agree.
                eventDate.setTime(formatter.parse(date));
                Date extractedDate = formatter.parse(date);
                SimpleDateFormat finalFormat = new SimpleDateFormat("dd MMM - HH:mm", argLocale);
                String pattern = "dd MMM yyyy - HH:mm";
                result = finalFormat.format(extractedDate);
                if (now.get(Calendar.YEAR) != eventDate.get(Calendar.YEAR)) {
                    result = new SimpleDateFormat(pattern, argLocale).format(extractedDate);
                }
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }


        return result.toUpperCase() + " hs";
    }


    /**
     * Takes a full timestamp and gives "dd/MM/yy", discarding the time.
     */
    public static String isoToShortYearDate(String date) {

        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd/MM/yy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Converts between two caller-given patterns under argLocale. Null, empty or unparsable input
     * gives an empty string, while an invalid pattern throws IllegalArgumentException when the
     * formatter is built.
     */
    public static String reformatDate(String date, String inputFormat, String outputFormat) {

        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat(inputFormat, argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat(outputFormat, argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Reads UTC and prints in the default zone, using a 24-hour hour followed by an AM/PM marker.
     * The replace calls turn the markers spelled "p. m." and "a. m." into PM and AM; other
     * spellings pass through unchanged.
     */
    public static String formatFullTimestamp(String dateStr) {
        String result = "";
        if (dateStr != null && !dateStr.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd - MM - yy | HH:mm a", argLocale);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date extractedTime = formatter.parse(dateStr);
                result = finalFormat.format(extractedTime);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return result.replace("p. m.", "PM").replace("a. m.", "AM");
    }

    /**
     * Turns "dd/MM/yyyy" into the day, the literal word "de" and the full Spanish month name,
     * dropping the year.
     */
    public static String toSpanishLongDate(String date) {
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd 'de' MMMM", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logException(e);
            }
        }

        return "";
    }

    public static String formatSpanishDayMonth(Date date) {
        SimpleDateFormat finalFormat = new SimpleDateFormat("dd 'de' MMMM", argLocale);
        return finalFormat.format(date);
    }

    /**
     * EEEE puts the full weekday name in argLocale ahead of the short date.
     */
    public static String formatWeekdayDate(String date) {

        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("EEEE dd/MM/yy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Only the year width changes, from four digits to two.
     */
    public static String toShortYearDate(String date) {
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", argLocale);
            SimpleDateFormat finalFormat = new SimpleDateFormat("dd/MM/yy", argLocale);
            try {
                Date extractedDate = formatter.parse(date);
                return finalFormat.format(extractedDate);
            } catch (ParseException e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }

        return "";
    }

    public static String formatMonthYear(Date date) {
        SimpleDateFormat finalFormat = new SimpleDateFormat("MMMM yyyy", argLocale);
        return finalFormat.format(date);
    }

    /**
     * Works on the text alone, with no date parsing. The part before "T" is split on "-" into
     * year, month and day, then rebuilt as day/month/year without its first two characters. Fewer
     * than three parts or a year shorter than two characters throws inside the try and gives an
     * empty string.
     */
    public static String formatIsoDateSlash(String isoDate){
        try {
            String[] parsedDate = isoDate.split("T");
            String date = parsedDate[0]; // extract date
            String[] extracted = date.split("-");

            String year = extracted[0];
            String month = extracted[1];
            String day = extracted[2];

            return day + "/" + month + "/" + year.substring(2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Returns "HOY" when the date part matches the current day, month and year. Otherwise it gives
     * the zero-padded day and the month abbreviation cut to three characters with the first one
     * capitalized, which drops any trailing period. An abbreviation shorter than three characters
     * or a parse failure is caught, logged and gives an empty string.
     */
    public static String formatDayMonthLabel(String isoDate) {
        try {
            Calendar currentDate = Calendar.getInstance();
            String[] parsedDate = isoDate.split("T");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", argLocale);
            Calendar eventDate = Calendar.getInstance();
            String extractedDate = parsedDate[0];
            Date date = formatter.parse(extractedDate);
            eventDate.setTime(date);


            if (currentDate.get(Calendar.MONTH) == eventDate.get(Calendar.MONTH) &&
                    currentDate.get(Calendar.DAY_OF_MONTH) == eventDate.get(Calendar.DAY_OF_MONTH) &&
                    currentDate.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)) {
                return "HOY";
            }

            String month = eventDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, argLocale);
            month = month.substring(0, 1).toUpperCase() + month.substring(1, 3);
            int day = eventDate.get(Calendar.DAY_OF_MONTH);
            return (day <= 9 ? "0" : "") + day + " " + month;
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
        return "";
    }

    /**
     * Prints the current time in Buenos Aires under the device's default locale. An invalid
     * pattern is caught and gives an empty string.
     */
    public static String formatNowWithPattern(String pattern) {
        String result = "";
        try {
            Calendar c = Calendar.getInstance();
            Date date = c.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            dateFormat.setTimeZone(TimeZone.getTimeZone("America/Buenos_Aires"));
            result = dateFormat.format(date);

        } catch (Exception e) {
        }
        return result;
    }

    public static String todayLongSpanish() {
        Calendar now = Calendar.getInstance();
        // monthName takes the same 0-based index that Calendar.MONTH returns, so no adjustment is
        // needed. The day is not zero-padded.
        return now.get(Calendar.DAY_OF_MONTH) + " de " + monthName(now.get(Calendar.MONTH)) + " del " + now.get(Calendar.YEAR);
    }

    /**
     * Uses the device's default zone and locale. Unlike formatNowWithPattern, an invalid pattern
     * throws.
     */
    public static String formatNow(String inputFormat){
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        return sdf.format(new Date());
    }

    public static String currentShortDateTime() {
        String result = "";
        // The month abbreviation follows the device's default locale, not argLocale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM HH:mm");

        try {
            Calendar c = Calendar.getInstance();
            Date now = c.getTime();
            result = sdf.format(now);

        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }

        return result;
    }

}
