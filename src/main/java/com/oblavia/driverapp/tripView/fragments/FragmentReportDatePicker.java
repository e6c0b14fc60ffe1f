/*
 * A bottom sheet for picking a report time window: either a preset ending now (30 minutes, 1 hour
 * or 2 hours back) or a custom start and end date and time. The window is delivered to a
 * ReportDateInterface when Search is tapped. Presets and pickers all write the same fields:
 * StartDate, StartTime, EndDate, EndTime and selectedType. The Search handler joins these into
 * "FromDate" and "ToDate" strings of the form date, space, time. The start hour and minute are
 * also kept in hr and min so the end time picker can compare against them. init applies the 30
 * minute preset once the views exist, so Search has a window even before any tap.
 */
package com.oblavia.driverapp.tripView.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.ReportDateInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentReportDatePicker extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Receiver of the chosen window; while it is null, Search only dismisses the sheet.
     */
    private ReportDateInterface dateInterface;
    /**
     * Set in onAttach; setBackgroundDrawable and the time picker's Toasts read resources through
     * it.
     */
    Context context;
    private TextView tv_30_min, tv_1_hr, tv_2_hr, tv_custom_range,tvFromDay, tvFromDate, tvFromTime,
            tvToDay, tvToDate, tvToTime;
    private Button btnSearch;
    private LinearLayout llDateRange;

    /**
     * MM/dd/yyyy is the stored form of StartDate and EndDate and is parsed back for comparisons,
     * while MMM dd, yyyy is the text shown on the date views; Locale.US keeps month names and
     * digits independent of the device locale.
     */
    SimpleDateFormat
            MM_dd_yyyy_format = new SimpleDateFormat("MM/dd/yyyy", Locale.US),
            MMM_dd_yyyy = new SimpleDateFormat("MMM dd, yyyy",Locale.US);
    /**
     * selectedType is the label sent with the window: "30 min", "1 hour", "2 hour", or "Custom"
     * once any picker is used; init does not set it, so it stays null until a tap.
     */
    String fromDate, toDate, fromTime, ToTime, selectedType;
    /**
     * Dates are held as MM/dd/yyyy and times as HH:mm; these four values are exactly what Search
     * sends.
     */
    private String StartDate, EndDate, StartTime, EndTime;
    /**
     * Hour and minute of the start time, from the last preset or picked start time, used to check
     * the end time.
     */
    private int hr, min;

    public FragmentReportDatePicker() {
    }

    /**
     * Must be called before Search is tapped for the window to be delivered.
     */
    public void setDateInterface(ReportDateInterface dateInterface){
        this.dateInterface = dateInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every view id looked up in init, or the setOnClickListener calls
        // there fail.
        return inflater.inflate(R.layout.bottomsheet_report_datepicker, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so the views are found; it replaces the date text set by
        // init's preset with today's date, while the stored StartDate keeps the value the preset
        // computed.
        tvFromDate.setText(MMM_dd_yyyy.format(new Date()));
        tvToDate.setText(MMM_dd_yyyy.format(new Date()));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view) {
        llDateRange = view.findViewById(R.id.llDateRange);
        tv_30_min = view.findViewById(R.id.tv_30_min);
        tv_30_min.setOnClickListener(this);
        tv_1_hr = view.findViewById(R.id.tv_1_hr);
        tv_1_hr.setOnClickListener(this);
        tv_2_hr = view.findViewById(R.id.tv_2_hr);
        tv_2_hr.setOnClickListener(this);
        tv_custom_range = view.findViewById(R.id.tv_custom_range);
        tv_custom_range.setOnClickListener(this);
        tvFromDay = view.findViewById(R.id.tvFromDay);
        tvFromDate = view.findViewById(R.id.tvFromDate);
        tvFromDate.setOnClickListener(this);
        tvFromTime = view.findViewById(R.id.tvFromTime);
        tvFromTime.setOnClickListener(this);
        tvToDay = view.findViewById(R.id.tvToDay);
        tvToDate = view.findViewById(R.id.tvToDate);
        tvToDate.setOnClickListener(this);
        tvToTime = view.findViewById(R.id.tvToTime);
        tvToTime.setOnClickListener(this);
        btnSearch = view.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);
        // Fills the window with the 30 minute preset so Search has values before any tap.
        getConvertedTime(-30, false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_30_min:
                selectedType = "30 min";
                // Minutes are used here (isHour false); the hour presets pass -1 or -2 with isHour
                // true.
                getConvertedTime(-30, false);
                llDateRange.setVisibility(View.GONE);
                // The last argument 0 is View.VISIBLE, which setBackgroundDrawable applies to the
                // date range row.
                setBackgroundDrawable(tv_30_min, tv_1_hr, tv_2_hr, tv_custom_range,0);
                break;

            case R.id.tv_1_hr:
                selectedType = "1 hour";
                getConvertedTime(-1, true);
                setBackgroundDrawable(tv_1_hr, tv_30_min, tv_2_hr, tv_custom_range,0);
                break;

            case R.id.tv_2_hr:
                selectedType = "2 hour";
                getConvertedTime(-2, true);
                setBackgroundDrawable(tv_2_hr, tv_30_min, tv_1_hr, tv_custom_range,0);
                break;

            case R.id.tv_custom_range:
                break;

            case R.id.tvFromDate:
                // Type 1 edits the start date and type 2 the end date; getTimePicker uses the same
                // numbers for start and end.
                getDatePicker(tvFromDate, 1);
                break;

            case R.id.tvToDate:
                getDatePicker(tvToDate, 2);
                break;

            case R.id.tvFromTime:
                getTimePicker(1, tvFromTime);
                break;

            case R.id.tvToTime:
                getTimePicker(2, tvToTime);
                break;

            case R.id.btnSearch:
                if(dateInterface != null){ //Setting FromDate and ToDate
                    Bundle bundle = new Bundle();
                    // Each value is the date, one space, then the time, giving the form MM/dd/yyyy
                    // HH:mm.
                    bundle.putString("FromDate", StartDate + " " + StartTime);
                    bundle.putString("ToDate", EndDate + " " + EndTime);
                    bundle.putString("SelectedType", selectedType);
                    dateInterface.sendData(btnSearch, bundle);
                }
                // The sheet closes on Search whether or not a receiver was set.
                this.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Gives selectedTV the blue background and white text and resets the other three to
     * transparent with gray text; visibility goes to the date range row, and every caller passes 0
     * (View.VISIBLE).
     */
    private void setBackgroundDrawable(TextView selectedTV, TextView unSelectedTV1, TextView unSelectedTV2, TextView unSelectedTV3, int visibility) {
        llDateRange.setVisibility(visibility);
        selectedTV.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_rect));
        selectedTV.setTextColor(context.getResources().getColor(R.color.white));
        unSelectedTV1.setBackgroundColor(context.getResources().getColor(R.color.transperant));
        unSelectedTV1.setTextColor(context.getResources().getColor(R.color.gray_400));
        unSelectedTV2.setBackgroundColor(context.getResources().getColor(R.color.transperant));
        unSelectedTV2.setTextColor(context.getResources().getColor(R.color.gray_400));
        unSelectedTV3.setBackgroundColor(context.getResources().getColor(R.color.transperant));
        unSelectedTV3.setTextColor(context.getResources().getColor(R.color.gray_400));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for resource lookups and Toasts, which happen only after the view exists and so
        // after this call.
        this.context = context;
    }


    /**
     * Opens a date dialog that starts on today. Type 1 writes StartDate and type 2 writes EndDate,
     * both as zero-padded MM/dd/yyyy. The picked date is then shown as MMM dd, yyyy, and the
     * highlight switches to Custom.
     */
    public void getDatePicker(final TextView tvDate, final int type) {
        final Calendar c = Calendar.getInstance();
        final int mDayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Temporary text that the reformatted date below replaces; if parsing fails, only
                // the day number stays.
                tvDate.setText(String.valueOf(dayOfMonth));
                String date ;
                if (type == 1){
                    // DatePicker months are 0-based; getParcelableDate adds one before formatting.
                    StartDate = getParcelableDate(month, dayOfMonth, year);
                    date = StartDate;
                } else {
                    EndDate = getParcelableDate(month, dayOfMonth, year);
                    date = EndDate;
                }

                try {
                    Date mDate = MM_dd_yyyy_format.parse(date);
                    String strDate = MMM_dd_yyyy.format(mDate);
                    tvDate.setText(strDate);
                } catch (Exception e){
                    e.printStackTrace();
                }
                setBackgroundDrawable(tv_custom_range, tv_30_min, tv_1_hr, tv_2_hr,0);
                selectedType = "Custom";
            }
        }, mYear, mMonth, mDayOfMonth);

        // No date after today can be picked. For the end date, the earliest allowed day is
        // StartDate; if StartDate does not parse, no minimum is set and the exception is only
        // printed.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        if (type == 2){
            try {
                datePickerDialog
                        .getDatePicker()
                        .setMinDate(MM_dd_yyyy_format.parse(StartDate).getTime());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        datePickerDialog.show();
    }

    /**
     * Builds MM/dd/yyyy with a two-digit month and day; for example, picker month 2 (0-based) and
     * day 7 become "03/07/" followed by the year.
     */
    private String getParcelableDate(int month, int dayOfMonth, int year) {
        month += 1;
        return String.valueOf(month < 10 ? "0" + month : month)
                .concat("/")
                .concat(String.valueOf(dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth))
                .concat("/")
                .concat(String.valueOf(year));
    }

    /**
     * Opens a 24-hour time dialog seeded with Calendar.HOUR (the 12-hour field) and the current
     * minute. Type 1 sets the start time and type 2 the end time; startTime is the view that shows
     * whichever value is accepted.
     */
    public void getTimePicker(final int type, final TextView startTime) {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR);
        int mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour,
                                          int minute) {
                        String time;
                        switch (type){
                            case 1:
                                // Unpadded text such as "9:5", which getTimeConversion turns into
                                // "09:05".
                                time = hour+":"+minute;
                                StartTime = getTimeConversion(time);
                                // Kept so a later end time pick can be compared with this start.
                                hr = hour;
                                min = minute;
                                startTime.setText(StartTime);
                                break;

                            case 2:
                                // The times are compared only on the same day; an end date after
                                // the start date takes any end time.
                                boolean laterDay = false;
                                try {
                                    // If either date fails to parse, laterDay stays false and the
                                    // times are compared as if on the same day.
                                    laterDay = MM_dd_yyyy_format.parse(EndDate).after(MM_dd_yyyy_format.parse(StartDate));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Equal times get only this warning; neither branch below accepts
                                // them, so EndTime keeps its old value.
                                if (!laterDay && hr == hour && min == minute)
                                    Toast.makeText(context, getString(R.string.start_end_time_same), Toast.LENGTH_SHORT).show();
                                // A later hour, or the same hour with a later minute, is accepted.
                                if (laterDay || hr < hour || (hr == hour && min < minute)){
                                    // Example with a start of 14:30 on the same day: 14:45 is
                                    // stored as EndTime, while 14:10 falls through to the warning
                                    // below.
                                    time = hour+":"+minute;
                                    EndTime = getTimeConversion(time);
                                    startTime.setText(EndTime);
                                }
                                // An earlier time shows a warning and leaves EndTime unchanged.
                                if (!laterDay && (hr > hour || (hr == hour && min > minute)))
                                    Toast.makeText(context, getString(R.string.selected_wrong_timing), Toast.LENGTH_SHORT).show();
                                break;
                        }
                        // Any picked time, even a rejected end time, switches the highlight to
                        // Custom.
                        setBackgroundDrawable(tv_custom_range, tv_30_min, tv_1_hr, tv_2_hr,0);
                        selectedType = "Custom";
                    }
                }, mHour, mMinute, true);
        timePickerDialog.show();
    }

    /**
     * Normalizes H:m text to zero-padded HH:mm by parsing and formatting again; for example, "7:3"
     * becomes "07:03".
     */
    public String getTimeConversion(String time) {
        SimpleDateFormat s = new SimpleDateFormat("HH:mm",Locale.US);
        Date date = null;
        try {
            date = s.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s.format(date);
    }

    /**
     * Sets a preset window that ends now. A calendar at the current time is moved by hours units,
     * in minutes when isHour is false and in hours otherwise. The moved time becomes the start,
     * and the present moment becomes the end.
     */
    public void getConvertedTime(int hours, boolean isHour) {
        try {
            Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int type;
            if (isHour)
                type = Calendar.HOUR;
            else
                type = Calendar.MINUTE;
            cal.add(type, hours);
            date = cal.getTime();
            StartTime = new SimpleDateFormat("HH:mm", Locale.US).format(date);
            // Taken from the 24-hour field so it can be compared with the 24-hour time picker's
            // hour.
            hr = cal.get(Calendar.HOUR_OF_DAY);
            min = cal.get(Calendar.MINUTE);
            // Not zero-padded like getParcelableDate, so month 3 and day 5 give "3/5/" plus the
            // year; the MM/dd/yyyy parser still reads it because each numeric field is followed by
            // a separator.
            StartDate = cal.get(Calendar.MONTH) + 1 + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + cal.get(Calendar.YEAR);
            // The end is the present moment for every preset.
            EndDate = MM_dd_yyyy_format.format(new Date());
            EndTime = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
            // The start date can be the previous day when the preset crosses midnight; for
            // example, 00:20 minus 30 minutes gives 23:50 of the day before.
            tvFromDate.setText(MMM_dd_yyyy.format(date));
            tvFromTime.setText(StartTime);
            tvToTime.setText(EndTime);
            tvToDate.setText(MMM_dd_yyyy.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
