/*
 * Keeps a driver's task list for one chosen date and publishes it, along with a loading flag and
 * message string ids, through LiveData. A refresh starts in setDate or syncDataToServer; when
 * connected and in offline mode, it first uploads each locally unsynced task one at a time before
 * loading. Loading either reads the Room table, when disconnected in offline mode, or downloads
 * two server lists in sequence (GetTaskDetailList, then GetHistory). In offline mode the
 * downloaded tasks are then written into Room one at a time. Status changes from the task buttons
 * are uploaded or stored locally with a sync flag, and updateTaskStatus chains each database step
 * back into a refresh, so most paths end in a new posted list.
 */
package com.oblavia.driverapp.task.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.DriverApi;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.BundleParcel;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.BusinessHours;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.roomdatabase.AppDatabase;
import com.oblavia.driverapp.roomdatabase.AppExecutors;
import com.oblavia.driverapp.roomdatabase.TaskDAO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

public class TaskViewModel extends AndroidViewModel {
    private Application context;
    private DriverApi driverApi;
    private CompositeDisposable disposable;
    private String url;
    private final SimpleDateFormat mmDDYYYY;
    private String startDate, endDate;
    private PortalSettings portalSettings;
    /**
     * Shared between the disk executor and the API callbacks, so every read or write of its
     * contents is guarded by synchronizing on the list itself; observers only ever receive copies
     * made by copyTaskList.
     */
    private List<Task> taskList;
    private String date;
    private Task task;
    private TaskDAO taskDAO;
    private UserInfo info;
    /**
     * Compared only against 0: when 0, offline mode reads or stores tasks in Room; any other value
     * skips the database and posts an empty list when offline.
     */
    private int isCurrentDate;
    private String partnerID;
    private BundleParcel bundleParcel;

    private MutableLiveData<List<Task>> liveTaskList;
    private MutableLiveData<Integer> liveProgressLoading;
    private MutableLiveData<Integer> liveShowMessage;
    /**
     * Work queue of downloaded tasks; initTaskInsertToDatabase polls one task per step, so the
     * inserts run one after another rather than all at once.
     */
    private Queue<Task> tasks;
    /**
     * Resource id of the last button passed to updateStatusTask; it is sent as "Id" in the bundle
     * and passed to TaskHelper.setEnableLiveTracking.
     */
    private int id = 0;

    public TaskViewModel(Application context) {
        super(context);
        this.context = context;
        this.url = "GetTaskDetailList";
        this.partnerID = "GetTaskDetailList";
        disposable = new CompositeDisposable();
        driverApi = RetrofitClass.getRetrofitAuthorizeUrl(DriverApi.class, this.context);
        mmDDYYYY = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // Both ends of the server date range start as today in MM/dd/yyyy, while date keeps today
        // as yyyy-MM-dd for the local database query.
        endDate = startDate = mmDDYYYY.format(new Date());
        portalSettings = PortalSettingsManager.getPortalSettings(this.context);
        taskList = new ArrayList<>();
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        taskDAO = AppDatabase.getDatabase(context).taskDAO();
        liveTaskList = new MutableLiveData<>();
        info = UserInfoManager.GetLoginDetails(this.context);
        liveProgressLoading = new MutableLiveData<>();
        liveShowMessage = new MutableLiveData<>();
    }

    /**
     * Reloads the portal settings if they were not available at construction; missing settings
     * count as online mode, so every database branch is skipped.
     */
    public boolean isOfflineMode() {
        if (portalSettings == null) {
            portalSettings = PortalSettingsManager.getPortalSettings(context);
        }

        if (portalSettings != null) {
            return portalSettings.isOfflineMode();
        }

        return false;
    }

    public void refreshPortalSetting() {
        portalSettings = PortalSettingsManager.getPortalSettings(context);
    }

    /**
     * Returns an empty string rather than null when no login details or user id exist, so database
     * queries and setUserID always receive a non-null value.
     */
    private String getUserId() {
        if (info == null) {
            info = UserInfoManager.GetLoginDetails(context);
        }
        return info != null && info.getUserId() != null ? info.getUserId() : "";
    }

    /**
     * endDate is set equal to startDate, so the server is always asked for a single day; the list
     * is cleared before the reload so stale tasks from the previous date are not merged in.
     */
    public void setDate(String date, String startDate, int isCurrentDate) {
        this.date = date;
        this.startDate = startDate;
        this.isCurrentDate = isCurrentDate;
        this.endDate = startDate;
        synchronized (taskList) {
            taskList.clear();
        }
        this.syncDataToServer();
    }

    /**
     * Runs on the disk executor because the Room query must not run on the main thread. Each pass
     * uploads only the first unsynced task (isSync 0); the upload's success path calls
     * updateTaskStatus with 4, whose finally block calls this method again. For example, with
     * three unsynced tasks there are three uploads and four passes, and the fourth pass finds none
     * and calls loadTask.
     */
    public void syncDataToServer() {
        liveProgressLoading.postValue(1);
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                if (ConnectivityReceiver.isConnected()) {
                    if (isOfflineMode()) {
                        try {
                            List<Task> taskListIsSync = taskDAO.getTaskListIsSync(0, getUserId());
                            if (taskListIsSync == null || taskListIsSync.size() == 0) {
                                loadTask();
                            } else {
                                task = taskListIsSync.get(0);
                                uploadTask(task);
                            }
                        } catch (Exception e) {
                            // A failed local query falls back to loading, so the screen still
                            // refreshes even though pending uploads stay unsynced.
                            e.printStackTrace();
                            loadTask();
                        }
                    } else {
                        loadTask();
                    }
                } else {
                    loadTask();
                }
            }
        });
    }

    /**
     * When disconnected this returns without posting anything; the only caller checks connectivity
     * first.
     */
    private void uploadTask(Task task) {
        if (ConnectivityReceiver.isConnected()) {
            liveProgressLoading.postValue(1);
            Log.d("TaskRouteListViewModel", "Upload Task TaskId: " + task.getTaskID());
            ApiCallWrapper.updateTaskWithRoutePoints(context, task, new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    Log.d("TaskRouteListViewModel", "OnResponse Task TaskId: " + task.getTaskID() + " Response: " + new Gson().toJson(response));
                    // A valid response marks the task synced and saves that flag, and the save
                    // triggers the next syncDataToServer pass. An invalid response only clears the
                    // loading flag, which ends the upload chain without loading the list.
                    if (response != null && response.isValid()) {
                        task.setIsSync(1);
                        updateTaskStatus(task, 4);
                    } else {
                        liveProgressLoading.postValue(0);
                    }
                }

                @Override
                public void onError(String error) {
                    Log.d("TaskRouteListViewModel", "onError Task TaskId: " + task.getTaskID() + " Error: " + error);
                    liveProgressLoading.postValue(0);
                    Log.d("TaskRouteListViewModel", "Task unable to update to server ");
                    liveShowMessage.postValue(R.string.something_went_wrong);
                    // An error containing "internal server" deletes the local task (mode 3), and
                    // the delete also restarts syncDataToServer, so one rejected task does not
                    // block the others; any other error stops the chain.
                    if (error != null && error.contains("internal server")) {
                        updateTaskStatus(task, 3);
                    }
                }
            });
        }
    }

    public MutableLiveData<List<Task>> getLiveTaskList() {
        return liveTaskList;
    }

    public MutableLiveData<Integer> getLiveProgressLoading() {
        return liveProgressLoading;
    }

    public MutableLiveData<Integer> getLiveShowMessage() {
        return liveShowMessage;
    }

    // integer value 1 = Insert, 2 = Update, 3 = Delete, 4 = Update sync status
    private void updateTaskStatus(final Task task, int insertUpdateDelete) {
        if (isOfflineMode()) {
            AppExecutors.getInstance().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.setUserID(getUserId());
                        if (insertUpdateDelete == 1) {
                            taskDAO.insertTask(task);
                            initTaskInsertToDatabase();
                        } else if (insertUpdateDelete == 2) {
                            taskDAO.updateTask(task);
                            liveProgressLoading.postValue(0);
                            if (!ConnectivityReceiver.isConnected()) {
                                // When disconnected the caller's status change never reached the
                                // server, so the bundle callback is sent here instead, after the
                                // local save.
                                responseCallback(task);
                            }
                            setDate(date, startDate, isCurrentDate);
                        } else if (insertUpdateDelete == 3) taskDAO.deleteTask(task.getTaskID());
                        if (insertUpdateDelete == 4)
                            taskDAO.updateTaskStatus(task.getTaskID(), task.getIsSync());

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (insertUpdateDelete == 3 || insertUpdateDelete == 4) syncDataToServer();
                    }
                }
            });
        }
    }

    /**
     * Three cases: offline mode and disconnected reads Room; connected (in either mode) downloads
     * from the server; online mode and disconnected only shows the no-internet message.
     */
    private void loadTask() {
        if (isOfflineMode() && !ConnectivityReceiver.isConnected()) {
            liveProgressLoading.postValue(1);
            if (isCurrentDate == 0) {
                AppExecutors.getInstance().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Wraps the date in % wildcards, which suggests getTaskList matches it
                            // with LIKE; the field itself is overwritten, not a local copy.
                            date = "%" + date + "%";
                            synchronized (TaskViewModel.this.taskList) {
                                TaskViewModel.this.taskList.clear();
                            }
                            // This local list shadows the field; the results are copied into the
                            // field so the LiveData below publishes a copy of it.
                            List<Task> taskList = taskDAO.getTaskList(date, getUserId());
                            synchronized (TaskViewModel.this.taskList) {
                                TaskViewModel.this.taskList.addAll(taskList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        liveTaskList.postValue(copyTaskList());
                    }
                });
            } else {
                // Nothing is stored in Room unless isCurrentDate is 0, so this case has no offline
                // data and shows an empty list.
                liveTaskList.postValue(new ArrayList<>());
                liveProgressLoading.postValue(0);
            }
        } else if (ConnectivityReceiver.isConnected()) {
            loadTaskFromOnline();
        } else {
            liveShowMessage.postValue(R.string.internet_not_connected);
            liveProgressLoading.postValue(0);
        }
    }

    /**
     * In offline mode the local task and route-point tables are wiped before downloading, because
     * the downloaded lists are inserted fresh afterwards; resetting url ensures syncTaskList
     * starts with the detail list.
     */
    private void loadTaskFromOnline() {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isOfflineMode()) {
                        taskDAO.deleteAllTask();
                        taskDAO.deleteAllRoutePoint();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                url = "GetTaskDetailList";
                syncTaskList();
            }
        });
    }

    /**
     * Called twice per refresh, with url acting as the step marker. The GetTaskDetailList response
     * replaces the list, then the method calls itself with GetHistory, whose response is appended.
     * A null response adds nothing but still advances to the next step.
     */
    public void syncTaskList() {
        liveProgressLoading.postValue(1);

        Log.d("DeliveryViewModel", "SyncTaskList Started URL = " + url);

        ApiCallWrapper.getTaskList(context, startDate, endDate, url, new ResponseListener<List<Task>>() {
            @Override
            public void onResponse(List<Task> response) {
                if (response != null) {
                    synchronized (taskList) {
                        if (url.contains("GetTaskDetailList")) {
                            taskList.clear();
                        }
                        taskList.addAll(response);
                    }
                }
                if (url.contains("GetTaskDetailList")) {
                    url = "GetHistory";
                    syncTaskList();
                } else {
                    url = "GetTaskDetailList";
                    // url is reset before finishing, so the next refresh starts from the detail
                    // list again; the queue is built from a snapshot so later list changes do not
                    // affect the inserts.
                    tasks = new LinkedList<>(copyTaskList());
                    if (isOfflineMode() && isCurrentDate == 0) {
                        initTaskInsertToDatabase();
                    } else {
                        liveTaskList.postValue(copyTaskList());
                    }
                }
            }

            @Override
            public void onError(String error) {
                Log.d("DeliveryViewModel", "SyncTaskList onError = " + error);
                // Posting null rather than an empty list, so observers must handle a null value on
                // failure.
                liveTaskList.postValue(null);
                liveShowMessage.postValue(R.string.something_went_wrong);
                liveProgressLoading.postValue(0);
            }
        });
    }

    /**
     * One step of the insert chain: updateTaskStatus with 1 inserts the polled task on the disk
     * executor and then calls back here. When the queue is empty, or was never built, loading ends
     * and the full list is posted.
     */
    private void initTaskInsertToDatabase() {
        task = tasks != null ? tasks.poll() : null;

        if (task != null) {
            // Downloaded tasks already match the server, so they are stored as synced and the
            // upload loop does not send them back.
            task.setIsSync(1);
            Log.d("DeliveryViewModel", "SyncTaskList onResponse data = " + task.getTaskOn());
            updateTaskStatus(task, 1);
        } else {
            liveProgressLoading.postValue(0);
            liveTaskList.postValue(copyTaskList());
        }
    }

    private List<Task> copyTaskList() {
        synchronized (taskList) {
            return new ArrayList<>(taskList);
        }
    }

    /**
     * Maps the button to a tracking status: hold toggles 2 to 5 and anything else to 2, reassign
     * sets 6, cancel 4, end 3 and start 2; each also stamps the local time as
     * yyyy-MM-dd'T'HH:mm:ss. Any other id leaves the status unchanged.
     */
    public void updateStatusTask(Task task, int id) {
        if (id == R.id.btnHoldTask) {
            task.getTrackingStatus().setStatus(task.getTrackingStatus().getStatus() == 2 ? 5 : 2);
            task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        } else if (id == R.id.btnReAssign) {
            task.getTrackingStatus().setStatus(6);
            task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        } else if (id == R.id.btnCancelTask) {
            task.getTrackingStatus().setStatus(4);
            task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        } else if (id == R.id.btnEndTask) {
            task.getTrackingStatus().setStatus(3);
            task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        } else if (id == R.id.btnStartTask) {
            task.getTrackingStatus().setStatus(2);
            task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        }

        // An id of -1 skips the upload even when connected; in offline mode the task is then saved
        // locally as unsynced.
        if (ConnectivityReceiver.isConnected() && id != -1) {
            liveProgressLoading.postValue(1);
            Log.d("DeliveryViewModel", "Task status upload to server start");
            ApiCallWrapper.updateStatusTask(context, task, new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    if (response != null && response.isValid()) {
                        Log.d("DeliveryViewModel", "Task status upload to server onResponse");
                        TaskViewModel.this.id = id;
                        // In offline mode the reload happens through updateTaskStatus with 2,
                        // which calls setDate after saving; online mode has no local copy, so
                        // setDate is called directly.
                        if (isOfflineMode()) {
                            task.setIsSync(1);
                            updateTaskStatus(task, 2);
                            responseCallback(task);
                        } else {
                            responseCallback(task);
                            setDate(TaskViewModel.this.date, TaskViewModel.this.startDate, isCurrentDate);
                        }
                    } else {
                        liveProgressLoading.postValue(0);
                        liveShowMessage.postValue(R.string.something_went_wrong);
                    }
                }

                @Override
                public void onError(String error) {
                    liveProgressLoading.postValue(0);
                    Log.d("DeliveryViewModel", "Task unable to update to server ");
                    liveShowMessage.postValue(R.string.something_went_wrong);
                    // The upload error also clears the displayed list, which observers receive as
                    // null.
                    liveTaskList.postValue(null);
                }
            });
        } else {
            // When the server cannot be reached, the change is kept only in offline mode with
            // isSync 0, so a later syncDataToServer pass uploads it; in online mode the change is
            // not saved anywhere.
            if (isOfflineMode()) {
                liveProgressLoading.postValue(1);
                task.setIsSync(0);
                this.id = id;
                updateTaskStatus(task, 2);
            }
        }
    }

    /**
     * Sends the last button id and the updated task to the registered BundleParcel under the keys
     * "Id" and "Task"; nothing happens if no receiver was set.
     */
    private void responseCallback(Task task) {
        if (bundleParcel != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("Id", id);
            bundle.putParcelable("Task", task);
            bundleParcel.setBundle(bundle);
        }
    }

    public void setBundleParcel(BundleParcel bundleParcel) {
        this.bundleParcel = bundleParcel;
    }

    /**
     * Fetches business hours only when driver details and login info exist and the driver duty
     * mode is 3. The request runs on the RxJava io scheduler, and the result is delivered on the
     * main thread. A missing portal settings or business-hours object throws inside the try block
     * and is only printed.
     */
    public void getBusinessHours() {
        Driver driver = UserInfoManager.getDriverDetails(context);
        if (driver != null) {
            try {
                if (info != null && portalSettings.getTaskConfiguration().getDriverDutyMode() == 3)
                    disposable.add(driverApi.getBusinessHoursById(info.getClientID(), driver.getBusinessHours().getBusinessHoursID()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<BusinessHours>() {
                                @Override
                                public void onSuccess(@io.reactivex.annotations.NonNull BusinessHours response) {
                                    if (response != null) {
                                        // The details are stored in a static field on TaskHelper,
                                        // and live tracking is then re-evaluated using the last
                                        // button id.
                                        TaskHelper.businessHoursDetails = response.getBusinessHoursDetails();
                                        TaskHelper.setEnableLiveTracking(context, id);
                                    }
                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                    e.getMessage();
                                }
                            }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
