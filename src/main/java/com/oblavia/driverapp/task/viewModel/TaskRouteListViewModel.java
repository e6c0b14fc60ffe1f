/*
 * Drives a task's route-list screen. It loads the task by id, or from history by its taskOn value,
 * or from the local Room database when the device is offline, and publishes the result to LiveData
 * along with a 0/1 loading flag and messages. Before a reload, syncDataToServer uploads unsynced
 * tasks one at a time. Each successful upload is marked isSync 1 through updateTaskStatus(task,
 * 4), which calls syncDataToServer again, so the loop runs until no pending task is left or an
 * upload fails, and then getTask() reloads. The task field is shared by network callbacks,
 * disk-executor work and getTask(Task), and getTask() reads it to pick the lookup. The class also
 * fetches payment modes and uploads route-point images as multipart requests.
 */
package com.oblavia.driverapp.task.viewModel;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.TaskApi;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskConfiguration;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.roomdatabase.AppDatabase;
import com.oblavia.driverapp.roomdatabase.AppExecutors;
import com.oblavia.driverapp.roomdatabase.TaskDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRouteListViewModel extends AndroidViewModel {

    private final TaskDAO taskDAO;
    private final MutableLiveData<Task> liveTaskData;
    private final MutableLiveData<List<RoutePoint>> liveRoutePoints;
    private UserInfo info;
    /**
     * Set to 1 when a load, sync or upload starts and to 0 when it ends, so observers can show or
     * hide progress.
     */
    private final MutableLiveData<Integer> liveProgressLoading;
    private final MutableLiveData<String> liveShowMessage;
    /**
     * Kept to read portal settings, login details and string resources from background callbacks.
     */
    private final Context application;
    /**
     * Filled lazily by isOfflineMode. The constructor stores its settings in a local variable of
     * the same name, so this field stays null until isOfflineMode first runs.
     */
    private PortalSettings portalSettings;
    /**
     * The most recently loaded or stored task. It is written from network callbacks and the disk
     * executor, and getTask() reads it to decide what to reload.
     */
    private Task task;
    /**
     * Stays null when there are no stored portal settings or they carry no task configuration.
     */
    private TaskConfiguration taskConfiguration;

    public TaskRouteListViewModel(Application application) {
        super(application);
        this.application = application;
        PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(application);
        if (portalSettings != null && portalSettings.getTaskConfiguration() != null) {
            taskConfiguration = portalSettings.getTaskConfiguration();
        }
        taskDAO = AppDatabase.getDatabase(application).taskDAO();
        liveTaskData = new MutableLiveData<>();
        liveRoutePoints = new MutableLiveData<>();
        // May be null if no login is stored yet; getUserId retries the lookup.
        info = UserInfoManager.GetLoginDetails(application);
        liveProgressLoading = new MutableLiveData<>();
        liveShowMessage = new MutableLiveData<>();
    }

    /**
     * Caches the settings after the first non-null read. It returns false when no settings are
     * stored, which turns off every local-database branch in this class.
     */
    public boolean isOfflineMode() {
        if (portalSettings == null) {
            portalSettings = PortalSettingsManager.getPortalSettings(application);
        }
        if (portalSettings != null) {
            return portalSettings.isOfflineMode();
        }
        return false;
    }


    public MutableLiveData<Integer> getLiveProgressLoading() {
        return liveProgressLoading;
    }

    public MutableLiveData<String> getLiveShowMessage() {
        return liveShowMessage;
    }

    public MutableLiveData<List<RoutePoint>> getLiveRoutePoints() {
        return liveRoutePoints;
    }

    public MutableLiveData<Task> getLiveTaskData() {
        return liveTaskData;
    }

    /**
     * Stores the task, uploads pending offline tasks and then reloads the task
     */
    public void getTask(Task task) {
        this.task = task;
        // The sync runs first so that pending local changes reach the server before the task is
        // fetched again; the sync ends by calling getTask().
        syncDataToServer();
    }

    /**
     * Reloads the current task: from history when the tracking status is 3 or 4,
     * otherwise by task id
     */
    public void getTask() {
        // Tracking statuses 3 and 4 go to the history lookup by taskOn. For example, status 3 uses
        // history, while status 2, status 5 or a missing tracking status use the lookup by id. A
        // null task loads nothing and leaves the loading flag as it is.
        if (task != null && task.getTrackingStatus() != null && task.getTrackingStatus().getStatus() > 2 && task.getTrackingStatus().getStatus() < 5) {
            getTaskDetailByHistory(task);
        } else {
            if (task != null)
                getTaskRouteList(task);
        }

    }


    /**
     * Loads the task details by task id, or from the local database when offline
     *
     * @param inputTask
     */
    private void getTaskRouteList(Task inputTask) {
        // Three outcomes: a server fetch when connected, a local read in offline mode, and
        // otherwise only a reset of the loading flag with no task posted.
        if (ConnectivityReceiver.isConnected()) {
            liveProgressLoading.postValue(1);
            ApiCallWrapper.getTaskDetailsById(application, inputTask.getTaskID(), new ResponseListener<Task>() {
                @Override
                public void onResponse(Task response) {
                    liveTaskData.postValue(response);
                    // The response becomes the current task so the next reload uses the server's
                    // copy. In offline mode it is cached locally with isReload false, so no new
                    // sync pass starts.
                    task = response;
                    if (isOfflineMode())
                        insertTask(response, false);
                    liveProgressLoading.postValue(0);
                }

                @Override
                public void onError(String error) {
                    BaseFragment.showMessage(error);
                    // Posting null for both the task and the route points lets observers clear
                    // what they show after a failed fetch.
                    liveTaskData.postValue(null);
                    liveRoutePoints.postValue(null);
                    liveProgressLoading.postValue(0);
                }
            });
        } else {
            if (isOfflineMode()) {
                liveProgressLoading.postValue(1);
                loadTask(inputTask);
            } else {
                liveProgressLoading.postValue(0);
            }
        }
    }


    /**
     * Loads the task details from history by the task's taskOn value,
     * or from the local database when offline
     *
     * @param inputTask
     */
    private void getTaskDetailByHistory(Task inputTask) {
        if (ConnectivityReceiver.isConnected()) {
            liveProgressLoading.postValue(1);
            ApiCallWrapper.getTaskDetailsHistoryById(application, inputTask.getTaskOn(), new ResponseListener<Task>() {
                @Override
                public void onResponse(Task response) {
                    // A null response, one without taskOn, or one whose taskOn contains "0001" is
                    // ignored. The previous task stays in place, but the loading flag is still
                    // cleared.
                    if (response != null && response.getTaskOn() != null && !response.getTaskOn().contains("0001")) {
                        liveTaskData.postValue(response);
                        task = response;
                        if (isOfflineMode())
                            insertTask(response, false);
                    }
                    liveProgressLoading.postValue(0);
                }

                @Override
                public void onError(String error) {
                    BaseFragment.showMessage(error);
                    // Unlike the lookup by id, an error here posts no null task, so observers keep
                    // the last task they saw.
                    liveRoutePoints.postValue(null);
                    liveProgressLoading.postValue(0);
                }
            });
        } else {
            if (isOfflineMode()) {
                liveProgressLoading.postValue(1);
                loadTask(inputTask);
            } else {
                liveProgressLoading.postValue(0);
            }
        }
    }


    /**
     * Each call returns a new LiveData. A null response or an error yields an empty list. When the
     * device is offline nothing is ever posted and the loading flag is not touched.
     */
    public LiveData<List<String>> getPaymentModes() {
        MutableLiveData<List<String>> livePaymentModes = new MutableLiveData<>();
        if (ConnectivityReceiver.isConnected()) {

            liveProgressLoading.postValue(1);

            ApiCallWrapper.getPaymentModes(getApplication(), new ResponseListener<List<String>>() {
                @Override
                public void onResponse(List<String> response) {

                    if (response != null) {

                        livePaymentModes.postValue(response);
                    } else {
                        livePaymentModes.postValue(new ArrayList<>());
                    }
                    liveProgressLoading.postValue(0);

                }

                @Override
                public void onError(String msg) {
                    BaseFragment.showMessage(msg);
                    liveProgressLoading.postValue(0);
                    livePaymentModes.postValue(new ArrayList<>());
                }
            });
        }
        return livePaymentModes;
    }


    /**
     * Insert or update the task in the local database
     *
     * @param inputTask
     * @param isReload
     */

    public void insertTask(Task inputTask, boolean isReload) {

        // Nothing is stored unless offline mode is on. The write runs on the disk executor because
        // Room calls must stay off the main thread.
        if (isOfflineMode()) {
            AppExecutors.getInstance().diskIO().execute(() -> {
                try {
                    // The row is matched on both taskOn and task id; a match decides update over
                    // insert.
                    Task task = taskDAO.getTask(inputTask.getTaskOn(), inputTask.getTaskID());
                    // The user id is stamped on the task because getTaskListIsSync filters pending
                    // tasks by user.
                    inputTask.setUserID(getUserId());
                    if (task == null) {
                        taskDAO.insertTask(inputTask);
                        Log.d("DeliveryViewModel", "Insert Task " + inputTask.getTaskOn());
                    } else {
                        taskDAO.updateTask(inputTask);
                        Log.d("DeliveryViewModel", "Update Task " + inputTask.getTaskOn());
                    }
                    TaskRouteListViewModel.this.task = inputTask;

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The sync is triggered even when the database write above threw.
                if (isReload)
                    syncDataToServer();
            });
        }
    }


    /**
     * Loads the task from the local database
     *
     * @param tempTask task to look up, posted as is when the lookup fails
     */
    private void loadTask(Task tempTask) {
        Log.d("DeliveryViewModel", "LoadRoutePoints Started TaskId = " + tempTask.getTaskID() + " TaskOn = " + tempTask.getTaskOn());
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // The lookup returns null when no row matches, and that null is posted as is.
                    Task task = taskDAO.getTask(tempTask.getTaskOn(), tempTask.getTaskID());
                    liveTaskData.postValue(task);
                    TaskRouteListViewModel.this.task = task;

                } catch (Exception e) {
                    e.printStackTrace();
                    // On a database error the caller's task is shown instead, so the screen still
                    // has data.
                    liveTaskData.postValue(tempTask);
                }
                liveProgressLoading.postValue(0);

            }
        });
    }


    public void syncDataToServer() {
        // The flag is raised on the calling thread before the work moves to the disk executor.
        liveProgressLoading.postValue(1);
        AppExecutors.getInstance().diskIO().execute(() -> {
            if (ConnectivityReceiver.isConnected() && isOfflineMode()) {
                try {
                    // isSync 0 marks tasks not yet uploaded. Only the first one is sent in each
                    // pass; its route points are read separately and attached before the upload.
                    List<Task> taskListIsSync = taskDAO.getTaskListIsSync(0, getUserId());
                    if (taskListIsSync != null && taskListIsSync.size() != 0) {
                        Task task = taskListIsSync.get(0);
                        task.setRoutePoints(taskDAO.getRoutPoints(task.getTaskID(), task.getTaskOn()));
                        updateTaskWithRoutePoint(task);
                    } else {

                        getTask();
                    }
                } catch (Exception ex) {
                    // A database error skips the upload and falls through to a normal reload.
                    getTask();
                }
            } else {
                getTask();
            }
        });
    }


    /**
     * @param insertUpdateDelete 1-insert  2- update 3- delete 4- update sync status
     * @param tempTask
     */
    public void updateTaskStatus(Task tempTask, final int insertUpdateDelete) {

        // The codes are 1 insert, 2 update, 3 delete by task id, and 4 write only the isSync
        // value. Nothing happens unless offline mode is on.
        if (isOfflineMode()) {
            AppExecutors.getInstance().diskIO().execute(new Runnable() {
                public void run() {
                    try {
                        tempTask.setUserID(getUserId());
                        if (insertUpdateDelete == 1) {
                            taskDAO.insertTask(tempTask);
                            // Only codes 1 and 2 clear the loading flag here. Codes 3 and 4 start
                            // another sync, which clears it later.
                            liveProgressLoading.postValue(0);
                        } else if (insertUpdateDelete == 2) {
                            taskDAO.updateTask(tempTask);
                            liveProgressLoading.postValue(0);
                        } else if (insertUpdateDelete == 3) {
                            taskDAO.deleteTask(tempTask.getTaskID());
                        } else if (insertUpdateDelete == 4) {
                            taskDAO.updateTaskStatus(tempTask.getTaskID(), tempTask.getIsSync());
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();

                    } finally {
                        // Runs even when the database call failed, so the current task is replaced
                        // either way. Codes 3 and 4 restart the sync, which picks up the next
                        // pending task or reloads.
                        task = tempTask;
                        if (insertUpdateDelete == 3 || insertUpdateDelete == 4)
                            syncDataToServer();
                    }
                }
            });
        }
    }

    /**
     * Returns an empty string when no login details are stored, so unsynced tasks are then looked
     * up under that empty user id.
     */
    private String getUserId() {
        if (info == null) {
            info = UserInfoManager.GetLoginDetails(application);
        }
        if (info != null)
            return info.getUserId();
        return "";
    }

    /**
     * Uploads one task with its route points. Success feeds back into the sync loop; failure ends
     * the loop with a reload.
     */
    private void updateTaskWithRoutePoint(final Task task) {
        if (ConnectivityReceiver.isConnected()) {
            liveProgressLoading.postValue(1);
            Log.d("TaskRouteListViewModel", "Upload Task TaskId: " + task.getTaskID());
            ApiCallWrapper.updateTaskWithRoutePoints(application, task, new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    Log.d("TaskRouteListViewModel", "OnResponse Task TaskId: " + task.getTaskID() + " Response: " + new Gson().toJson(response));
                    // A valid response marks the task as synced and stores that through code 4,
                    // which then calls syncDataToServer for the next pending task.
                    if (response != null && response.isValid()) {
                        task.setIsSync(1);
                        updateTaskStatus(task, 4);
                    } else {
                        liveProgressLoading.postValue(0);
                        liveShowMessage.postValue(application.getString(R.string.something_went_wrong));
                        // The task keeps isSync 0 in the database, so a later sync tries it again;
                        // for now the current task is reloaded.
                        getTask();
                    }
                }

                @Override
                public void onError(String msg) {
                    Log.d("TaskRouteListViewModel", "onError Task TaskId: " + task.getTaskID() + " Error: " + msg);
                    liveProgressLoading.postValue(0);
                    Log.d("TaskRouteListViewModel", "Task unable to update to server ");
                    liveShowMessage.postValue(application.getString(R.string.something_went_wrong));
                    getTask();
                }
            });
        }
    }

    /**
     * Returns a new LiveData that receives the server's response body, or null on any failure. The
     * multipart part is named uploaded_file and the file name is the route point id plus ".jpg",
     * for example 42.jpg for route point 42.
     */
    public MutableLiveData<String> uploadImage(Context context, String taskId, String routePointId, String imagePath) {
        MutableLiveData<String> livedata = new MutableLiveData<>();
        // Login details are read fresh here so their client id can be sent with the upload.
        UserInfo info = UserInfoManager.GetLoginDetails(context);
        Log.d("UploadImage", "In Upload Image");
        File file = new File(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String fileName = routePointId + ".jpg";
        RequestBody fname = RequestBody.create(MultipartBody.FORM, fileName);
        MultipartBody.Part image = MultipartBody.Part.createFormData("uploaded_file", fileName, requestFile);
        TaskApi api = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context);
        api.uploadImage(image, info.getClientID(), taskId, routePointId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status posts null just as a network failure does, so observers only
                // need a null check.
                if (response.isSuccessful()) {
                    livedata.postValue(response.body());
                } else {
                    livedata.postValue(null);
                    Log.d("UploadImage", "shop Image Upload Not success");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                livedata.postValue(null);
                Log.d("UploadImage", "Image Upload onFailure" + t.getMessage());
                // The toast is created on the callback thread, which in Retrofit's default setup
                // on Android is the main thread.
                Toast.makeText(context,""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        return livedata;
    }

}
