/*
 * Backs a screen that creates, updates or resolves an issue on a vehicle, where the path string
 * picks the mode. setIssue fills defaults from the logged-in user and the stored vehicle when the
 * path contains "Create". onClick checks the fields for that mode and opens a confirmation dialog,
 * and that dialog's click callback sends the issue to the API with the path as the endpoint. The
 * response is posted to a LiveData. setPath and setFragment must run before setIssue or onClick,
 * and getResponseMutableLiveData must run before a save succeeds, because onSuccess uses that
 * field directly.
 */
package com.oblavia.driverapp.fms.issue;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.FMSApi;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.dialogs.AlertDialogFragment;
import com.oblavia.driverapp.dialogs.DatePickerFragment;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.interfaces.ChangeDateInterface;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Issue;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Both date-picker callback interfaces are implemented, and each writes the picked date into the
 * field last passed to onDateSelected.
 */
public class IssueVehicleEditViewModel extends AndroidViewModel implements OnItemClickListener, ChangeDateInterface ,DatePickerFragment.ChangeDateInterface {
    private final Vehicle vehicle;
    private boolean isClose;
    /**
     * Mode selector and API path: "Update" (any case), any value containing "Create", or anything
     * else, which is handled as closing the issue.
     */
    private String path;
    private Issue issue;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created lazily by getResponseMutableLiveData; stays null until that getter is called.
     */
    private MutableLiveData<FleetrootResponse> responseMutableLiveData;
    private UserInfo userInfo;
    private FMSApi apiService;
    /**
     * Formats as "MM/dd/yyyy HH:mm:ss" in the US locale, so issue dates do not depend on the
     * device locale.
     */
    private SimpleDateFormat mmDDYYYY;
    /**
     * Host screen that shows messages, the progress dialog and child dialogs; every UI call in
     * this class goes through it.
     */
    private BaseFragment fragment;
    private AlertDialogFragment alertDialogFragment;
    private AlertDialogModel dialogModel;
    private Application application;
    /**
     * The date field whose picker is open, kept so the callback knows whether to set the reported
     * date or the due date.
     */
    private View view;


    /**
     * User details and vehicle are read once here, so later changes to the stored login or vehicle
     * are not picked up by this instance.
     */
    public IssueVehicleEditViewModel(Application application) {
        super(application);
        this.application = application;
        mmDDYYYY = new SimpleDateFormat(Constants.MM_DD_YYYY_HHMMSS, java.util.Locale.US);
        // Only placeholder text; onClick overwrites the title and message for each mode before the
        // dialog is shown.
        dialogModel = new AlertDialogModel("Update", "", "Sure", "No");
        userInfo = UserInfoManager.GetLoginDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(FMSApi.class, application);
        issue = new Issue();
        vehicle = UserInfoManager.getVehicleDetails(application);
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Issue getIssue() {
        return issue;
    }

    /**
     * Requires a non-null path, because getPath().contains is called without a null check.
     */
    public void setIssue(Issue issue) {
        this.issue = issue;
        // An issue that already has an ID keeps its current vehicle ID as the previous vehicle ID,
        // so a vehicle change can still be traced to the original one.
        if (issue.getIssueId() != null) {
            issue.setPrevVehicleID(issue.getVehicle().getVehicleID());
        }
        // Reported, due and created dates are all set to the current time, and createdOn copies
        // the reported string so the two are identical.
        if (getPath().contains("Create")) {
            issue.setReportedDate(mmDDYYYY.format(new Date()));
            issue.setDueDate(mmDDYYYY.format(new Date()));
            issue.setCreatedOn(issue.getReportedDate());
            issue.setClientID(userInfo.getClientID());
            issue.setPartnerID(userInfo.getPartnerID());
            issue.setReportedByID(userInfo.getUserId());
            issue.setReportedByName(userInfo.getDisplayName());
            issue.setVehicle(vehicle);
            issue.setOdometer(vehicle.getOdometer());
        }
    }


    /**
     * "Update" is matched ignoring case, but "Create" is a case-sensitive substring match, so a
     * path like "create" falls through to the close branch.
     */
    public void onClick() {
        if (getPath().equalsIgnoreCase("Update")) {
            if (issue.getVehicle() == null) {
                fragment.showMsg(application.getString(R.string.please_select_vehicle));
                return;
            } else if (SafeParser.parseAsBlankString(issue.getSummary()).length() < 2) {
                fragment.showMsg(application.getString(R.string.enter_valid_summary));
                return;
            }
            dialogModel.setTitle(application.getString(R.string.update_issue));
            dialogModel.setMessage(application.getString(R.string.are_you_sure_to_update_details_of_reported_issue));

        } else if (getPath().contains("Create")) {
            if (issue.getVehicle() == null) {
                fragment.showMsg(application.getString(R.string.please_select_vehicle));
                return;
            } else if (SafeParser.parseAsBlankString(issue.getSummary()).length() < 2) {
                fragment.showMsg(application.getString(R.string.enter_valid_summary));
                return;
            }
            dialogModel.setTitle(application.getString(R.string.create_new_issue));
            dialogModel.setMessage(application.getString(R.string.are_sure_to_create_new_issue));
        } else {
            // A close note of only spaces trims to length 0 and is rejected like an empty one.
            if (TextUtils.isEmpty(issue.getCloseNote()) || issue.getCloseNote().trim().length() <= 0) {
                fragment.showMsg(application.getString(R.string.enter_close_note));
                return;
            }
            dialogModel.setTitle(application.getString(R.string.resolve_issue));
            dialogModel.setMessage(application.getString(R.string.are_you_sure_to_close_of_reported_issue));
        }
        // Removes any earlier dialog with this tag, so repeated taps do not stack several
        // confirmation dialogs.
        FragmentManagerBackStack.removeFragment(fragment.getChildFragmentManager(), "AlertDialog");
        alertDialogFragment = AlertDialogFragment.getInstance(dialogModel);
        alertDialogFragment.show(fragment.getChildFragmentManager(), "AlertDialog");
        // The listener is set after show(); a positive click routes to setOnItemClick, which saves
        // the issue.
        alertDialogFragment.setClickListener(this);
    }

    private void updateIssue() {
        fragment.showProgressDialog();
        // Runs the PUT on the io scheduler and delivers the result on the main thread, so the
        // callbacks can touch the fragment.
        disposable.add(apiService.putIssuedVehicle(getPath(), issue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FleetrootResponse>() {
                    @Override
                    public void onSuccess(FleetrootResponse fleetrootResponse) {
                        fragment.hideProgressDialog();
                        // Throws NullPointerException if getResponseMutableLiveData was never
                        // called, because the field is still null.
                        responseMutableLiveData.setValue(fleetrootResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown before the progress dialog is hidden, and no
                        // value is posted to the LiveData.
                        fragment.showMsg(e.getMessage());
                        fragment.hideProgressDialog();
                    }
                }));
    }


    public MutableLiveData<FleetrootResponse> getResponseMutableLiveData() {
        if (responseMutableLiveData == null) {
            responseMutableLiveData = new MutableLiveData<>();
        }
        return responseMutableLiveData;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onCleared() {
        // Disposes pending requests so their callbacks do not reach the fragment after the
        // ViewModel is cleared.
        disposable.clear();
        super.onCleared();
    }


    public void onDateSelected(View view) {
        this.view = view;
        // Any open picker with the same tag is removed in the same transaction, so only one picker
        // is shown at a time.
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        Fragment prev = fragment.getChildFragmentManager().findFragmentByTag("datePicker");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.show(ft, "datePicker");
        // The callback is attached after show(); the chosen date arrives through changeValue or
        // onChangeDate.
        newFragment.setChangeDateInterface(this);
    }

    @Override
    public void changeValue(String date) {
        // Ignores null or one-character strings. A picked date D is stored as D, a space and the
        // current time, for example "14:05:09", while the field shows D alone.
        if (date != null && date.length() != 1) {
            if (view != null) {
                if (view.getId() == R.id.etReportedOn) {
                    issue.setReportedDate(date.concat(" " + new SimpleDateFormat(Constants.HH_MM_SS, java.util.Locale.US).format(new Date())));
                } else if (this.view.getId() == R.id.etDuedate) {
                    issue.setDueDate(date.concat(" " + new SimpleDateFormat(Constants.HH_MM_SS, java.util.Locale.US).format(new Date())));
                }
                ((TextView) view).setText(date);
            }
        }
    }

    /**
     * Only the confirmation dialog's positive button ends up here; the negative one just closes the
     * dialog. So this click both dismisses the dialog and saves.
     */
    @Override
    public void setOnItemClick(View view, int position) {
        // Null only if no confirmation dialog has been built, since onClick is the only place that
        // assigns it.
        if (alertDialogFragment != null) {
            alertDialogFragment.dismiss();
        }
        updateIssue();

    }

    @Override
    public void onChangeDate(String str) {
        // Same handling as changeValue; also casts the view to TextView, so the field passed to
        // onDateSelected must be one.
        if (str != null && str.length() != 1) {
            if (view != null) {
                if (view.getId() == R.id.etReportedOn) {
                    issue.setReportedDate(str.concat(" " + new SimpleDateFormat(Constants.HH_MM_SS, java.util.Locale.US).format(new Date())));
                } else if (this.view.getId() == R.id.etDuedate) {
                    issue.setDueDate(str.concat(" " + new SimpleDateFormat(Constants.HH_MM_SS, java.util.Locale.US).format(new Date())));
                }
                ((TextView) view).setText(str);
            }
        }
    }
}
