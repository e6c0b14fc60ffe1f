/*
 * Dialog fragment that shows a platform date picker opening on today, optionally limited by
 * MinDate and MaxDate arguments in MM/dd/yyyy form. It reports the chosen day as an MM/dd/yyyy
 * string through ChangeDateInterface. Callers take it from getInstance, show it, and register a
 * listener with setChangeDateInterface.
 */
package com.oblavia.driverapp.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment
{
    private ChangeDateInterface changeDateInterface;
    /**
     * Locale.US keeps parsing of the bound strings independent of the device locale.
     */
    private SimpleDateFormat mmDDYYYY = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static DatePickerFragment datePickerFragment;
    /**
     * Set in onAttach and used to build the dialog, so onCreateDialog depends on the fragment
     * being attached first.
     */
    private Context context;

    /**
     * This reuses one shared instance until destroyed. A null or unparsable MinDate or MaxDate
     * leaves that bound open.
     */
    public static DatePickerFragment getInstance(String minDate, String maxDate)
    {
        Bundle bundle = new Bundle();
        if (datePickerFragment == null)
        {
            datePickerFragment = new DatePickerFragment();
        }
        bundle.putString("MaxDate", maxDate);
        bundle.putString("MinDate", minDate);
        datePickerFragment.setArguments(bundle);
        return datePickerFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (datePickerFragment == this) {
            datePickerFragment = null;
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(context, mDateSetListener, year, month, day);
        // The dialog is shown before the bounds are applied; they are set before it is returned to
        // the fragment.
        dialog.show();

        Date maxDate = null, minDate = null;
        try
        {
            maxDate = mmDDYYYY.parse(bundle.getString("MaxDate"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            minDate = mmDDYYYY.parse(bundle.getString("MinDate"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Parsed bounds fall at local midnight of their day and are passed to the picker as epoch
        // milliseconds.
        if (maxDate != null)
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        if (minDate != null)
            dialog.getDatePicker().setMinDate(minDate.getTime());
        return dialog;
    }

    /**
     * Builds the result string by hand rather than with mmDDYYYY.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day)
        {
            // Month is zero-based from the picker, hence the +1. Both parts are zero-padded, so
            // May 7 2024 becomes "05/07/2024". If changeDateInterface is not set, the picked date
            // is not delivered.
            if (changeDateInterface != null)
                changeDateInterface.onChangeDate((((month + 1) < 10)? "0":"") + "" + (month + 1) + "/" + ((day >= 10)? "":"0") + "" + day + "/" + year);
        }
    };

    public void setChangeDateInterface(ChangeDateInterface changeDateInterface)
    {
        this.changeDateInterface = changeDateInterface;
    }

    /**
     * The delivered string always has a two-digit month and day; a month index of 11 becomes "12"
     * with no padding.
     */
    public interface ChangeDateInterface
    {
        void onChangeDate(String titleDate);
    }
}
