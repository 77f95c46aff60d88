/*
 * Dialog fragment that shows a ThemedDatePickerDialog starting at a date given as text, or at
 * today when no date is given. It can also limit the choice to an age range. newInstance stores
 * the date in the arguments bundle and the listener in a field. onCreate then reads the date back
 * and, if setAdultOnly(true) was called before it, computes the minimum and maximum dates.
 * Finally, onCreateDialog parses the date and builds the dialog with those limits.
 */
package app.ui.decoration;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.LogUtils2;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    private String initialDate;
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Bounds in epoch milliseconds; onCreate fills them only when adultOnly is set, and otherwise
     * they stay 0.
     */
    private long minDate;
    private long maxDate;
    private boolean adultOnly = false;

    public static DatePickerFragment newInstance(String initialDate, DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();

        if (initialDate != null) {
            Bundle bundle = new Bundle();
            bundle.putString("INIT_DATE_TAG", initialDate);
            datePickerFragment.setArguments(bundle);
        }

        datePickerFragment.setListener(listener);

        return datePickerFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int year = 0;
        int month = 0;
        int day = 0;
        try {
            if (initialDate != null && !initialDate.isEmpty()) {

                if (!initialDate.isEmpty()) {
                    // Toma la parte anterior a "T" con el formato anio-mes-dia
                    String dateSplit[] = initialDate.split("T");
                    String subDate[] = dateSplit[0].split("-");
                    // For "1990-05-17T00:00:00" this gives year 1990, month 4 (DatePicker months
                    // start at 0) and day 17. A malformed string throws, is logged, and leaves any
                    // value not yet parsed at 0.
                    year = Integer.valueOf(subDate[0]);
                    month = Integer.valueOf(subDate[1]) - 1;
                    day = Integer.valueOf(subDate[2]);
                }
            } else {
                // This branch is taken only when no date text is present; calendar holds the
                // current time, set in onCreate.
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
        DatePickerDialog dialog = new ThemedDatePickerDialog(getActivity(), R.style.ypfDatePicker, listener, year, month, day);
        try {

            // maxDate is above 0 only when adultOnly was set, so only then does the dialog get an
            // upper bound. setMinDate always runs and receives 0, the epoch, when no range was
            // computed.
            if (maxDate > 0) {
                dialog.getDatePicker().setMaxDate(maxDate);
            }
            dialog.getDatePicker().setMinDate(minDate);
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
        return dialog;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initialDate = getArguments().getString("INIT_DATE_TAG");
        }
        calendar = Calendar.getInstance();

        if (adultOnly) {
            // Rango permitido: entre 18 y 118 años antes de hoy
            calendar.add(Calendar.YEAR, -18);
            maxDate = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, -100);
            minDate = calendar.getTimeInMillis();

            // calendar is reset because the two add calls moved it; onCreateDialog then starts
            // from today.
            calendar = Calendar.getInstance();

        }
    }

    /**
     * Takes effect only if called before onCreate, which is where the range is computed.
     */
    public void setAdultOnly(boolean adultOnly) {
        this.adultOnly = adultOnly;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

}
