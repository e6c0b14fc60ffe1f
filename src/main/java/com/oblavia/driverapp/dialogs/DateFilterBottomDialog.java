/*
 * Bottom sheet for choosing a date filter: today, yesterday, or a custom from/to range picked
 * through a child DatePickerFragment. getInstance's arguments set the starting choice, which
 * onCreateView passes to setDate to fill the labels and the fromDate/toDate fields. The from/to
 * labels open the picker, and its onChangeDate callback writes the picked day back and switches
 * isToday to 0. Submit writes the selection into the arguments bundle, hands it to the
 * BundleParcel listener, and closes the sheet.
 */
package com.oblavia.driverapp.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.BundleParcel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFilterBottomDialog extends BottomSheetDialogFragment implements DatePickerFragment.ChangeDateInterface {
    /**
     * Shared instance for getInstance; onDestroy clears it only while it still refers to this
     * object.
     */
    private static DateFilterBottomDialog dateFilterDialog;
    private View view;
    private Bundle bundle;
    private DatePickerFragment datePickerDialogFragment;
    private String fromDate;
    private String toDate;
    private String displayFrom;
    private String displayTo;
    private int isToday;
    /**
     * Tells onChangeDate which end of the range the open picker is editing.
     */
    private boolean isFromDate;
    private SimpleDateFormat mmDDYYYY;
    private SimpleDateFormat ddMMMyyyy;
    private TextView tvClose, tvSubmit, tvYesterday, tvToday, tvFromDate, tvToDate;
    private BundleParcel parcelListener;

    /**
     * A single shared instance is reused until destroyed, and each call replaces its arguments. Dates are expected
     * as MM/dd/yyyy strings. An isToday of 1 means today, -1 means yesterday, and 0 means the
     * custom FromDate/ToDate range.
     */
    public static DateFilterBottomDialog getInstance(int isToday, String fromDate, String toDate) {
        Bundle bundle = new Bundle();
        bundle.putInt("isToday", isToday);
        bundle.putString("FromDate", fromDate);
        bundle.putString("ToDate", toDate);
        if (dateFilterDialog == null) {
            dateFilterDialog = new DateFilterBottomDialog();
        }
        dateFilterDialog.setArguments(bundle);
        return dateFilterDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored dates use Locale.US so parsing stays stable; the display format follows the
        // device locale, so month names are localized.
        mmDDYYYY = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        ddMMMyyyy = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        bundle = new Bundle();
        view = inflater.inflate(R.layout.bottomsheet_date_picker, container, false);
        init(view);

        // The empty bundle made above is replaced by the arguments; if there are none, bundle is
        // null and setDate is skipped, so the labels keep their layout text.
        Bundle bundle1 = getArguments();
        bundle = bundle1;
        if (bundle1 != null) {
            setDate(bundle1.getInt("isToday", 1));
        }
        return view;
    }

    private void init(View view) {
        tvClose = view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> onViewClicked(v));
        tvSubmit = view.findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(v -> onViewClicked(v));
        tvYesterday = view.findViewById(R.id.tvYesterday);
        tvYesterday.setOnClickListener(v -> onViewClicked(v));
        tvToday = view.findViewById(R.id.tvToday);
        tvToday.setOnClickListener(v -> onViewClicked(v));
        tvFromDate = view.findViewById(R.id.tvFromDate);
        tvFromDate.setOnClickListener(v -> onViewClicked(v));
        tvToDate = view.findViewById(R.id.tvToDate);
        tvToDate.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dateFilterDialog == this) {
            dateFilterDialog = null;
        }
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvClose) {
            this.dismiss();
        } else if (id == R.id.tvSubmit) {
            // Submit writes into the arguments bundle itself, so the listener gets the getInstance
            // keys overwritten, plus DisplayFromDate and DisplayToDate.
            bundle.putString("FromDate", fromDate);
            bundle.putString("ToDate", toDate);
            bundle.putString("DisplayFromDate", displayFrom);
            bundle.putString("DisplayToDate", displayTo);
            bundle.putInt("isToday", isToday);
            // With no listener set, Submit only dismisses and the selection is dropped.
            if (parcelListener != null) {
                parcelListener.setBundle(bundle);
            }

            this.dismiss();
        } else if (id == R.id.tvYesterday) {
            setDate(-1);
        } else if (id == R.id.tvToday) {
            setDate(1);
        } else if (id == R.id.tvFromDate) {
            datePickerDialog(true);
        } else if (id == R.id.tvToDate) {
            datePickerDialog(false);
        }
    }

    /**
     * Bounds the picker so the range cannot invert. The from picker has no lower bound and toDate
     * as its upper bound. The to picker has fromDate as its lower bound and today as its upper
     * bound. With both ends on yesterday, the to picker allows yesterday through today.
     */
    private void datePickerDialog(boolean isFromDate) {
        try {
            this.isFromDate = isFromDate;
            // Any earlier picker is dismissed and its tagged fragment removed first, so only one
            // DatePicker sits in the child manager.
            if (datePickerDialogFragment != null && datePickerDialogFragment.isAdded())
                datePickerDialogFragment.dismiss();

            FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DatePicker");
            datePickerDialogFragment = DatePickerFragment.getInstance(isFromDate ? null : fromDate, isFromDate ? toDate : mmDDYYYY.format(new Date()));
            datePickerDialogFragment.show(getChildFragmentManager(), "DatePicker");
            datePickerDialogFragment.setChangeDateInterface(this);
        } catch (Exception e) {
            e.printStackTrace();
            FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DatePicker");
        }
    }

    /**
     * For any nonzero value both ends become the same day: today, or one day back for -1, which
     * calendar.add rolls across month and year boundaries. For 0 it reads FromDate and ToDate from
     * the bundle.
     */
    private void setDate(int isToday) {
        this.isToday = isToday;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());
        Log.d("FilterDate", "Date = " + calendar.getTime());
        if (isToday != 0) {
            if (isToday == -1) {
                calendar.add(Calendar.DATE, -1);
            }
            Log.d("FilterDate", "Date = " + calendar.getTime());
            tvFromDate.setText(ddMMMyyyy.format(calendar.getTime()));
            tvToDate.setText(ddMMMyyyy.format(calendar.getTime()));
            fromDate = toDate = mmDDYYYY.format(calendar.getTime());
        } else {
            fromDate = bundle.getString("FromDate");
            toDate = bundle.getString("ToDate");
            Date fDate = new Date(), tDate = new Date();
            try {
                fDate = mmDDYYYY.parse(fromDate);
                tDate = mmDDYYYY.parse(toDate);
                tvFromDate.setText(ddMMMyyyy.format(fDate.getTime()));
                tvToDate.setText(ddMMMyyyy.format(tDate.getTime()));
            } catch (Exception e) {
                fromDate = mmDDYYYY.format(new Date());
                toDate = mmDDYYYY.format(new Date());
                tvFromDate.setText(ddMMMyyyy.format(new Date()));
                tvToDate.setText(ddMMMyyyy.format(new Date()));
            }
        }
        // Display copies are read back from the labels so they match what is on screen.
        displayFrom = tvFromDate.getText().toString();
        displayTo = tvToDate.getText().toString();
        highlightTodayOrYesterday(isToday);
    }

    /**
     * Any value other than -1 styles Today as selected, so a custom range (0) also shows Today
     * highlighted.
     */
    private void highlightTodayOrYesterday(int isToday) {
        tvToday.setBackground(getResources().getDrawable(isToday != -1 ? R.drawable.bg_rectangle_solid_right_corners : R.drawable.bg_rectangle_solid_white));
        tvYesterday.setBackground(getResources().getDrawable(isToday != -1 ? R.drawable.bg_rectangle_solid_white : R.drawable.bg_rectangle_solid_right_corners));
        tvToday.setTextColor(getResources().getColor(isToday != -1 ? R.color.white : R.color.gray_400));
        tvYesterday.setTextColor(getResources().getColor(isToday != -1 ? R.color.gray_400 : R.color.white));
    }

    public void setParcelListener(BundleParcel parcelListener) {
        this.parcelListener = parcelListener;
    }

    /**
     * Stores the picked MM/dd/yyyy day on the side chosen by isFromDate. If it cannot be parsed,
     * the stored value still changes but the label keeps its old text. The highlight gets 1, so
     * Today looks selected, while isToday becomes 0 so Submit reports a custom range.
     */
    @Override
    public void onChangeDate(String titleDate) {
        if (isFromDate) {
            fromDate = titleDate;
        } else {
            toDate = titleDate;
        }
        Date date = null;
        try {
            date = mmDDYYYY.parse(titleDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isFromDate && date != null) {
            tvFromDate.setText(ddMMMyyyy.format(date.getTime()));
        } else if (!isFromDate && date != null) {
            tvToDate.setText(ddMMMyyyy.format(date.getTime()));
        }
        displayFrom = tvFromDate.getText().toString();
        displayTo = tvToDate.getText().toString();
        highlightTodayOrYesterday(1);
        isToday = 0;
    }
}
