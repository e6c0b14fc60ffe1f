/*
 * Backs a screen that shows the task named by a notification and lets the driver open, accept or
 * reject it. setTaskId stores the task id and date, then starts a chain on the disk executor:
 * syncDataToServer uploads locally stored unsynced tasks one per pass, and once none remain
 * deleteRecords may clear the local task tables before getTaskById fetches the task, saves it
 * locally and appends it to taskList. taskList is the same list object the adapter renders, so
 * every fetch mutates it, sorts it, notifies the adapter and reposts the adapter through LiveData.
 * Local database writes happen only when portal settings report offline mode, and
 * liveLoadingProgress is raised and lowered around each fetch, accept and reject call.
 */
package com.oblavia.driverapp.task.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.TaskApi;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.roomdatabase.AppDatabase;
import com.oblavia.driverapp.roomdatabase.AppExecutors;
import com.oblavia.driverapp.roomdatabase.TaskDAO;
import com.oblavia.driverapp.task.activity.TaskDetailsActivity;
import com.oblavia.driverapp.task.adapter.TaskNotificationAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskNotificationViewModel extends AndroidViewModel implements OnItemClickListener {

    /**
     * Application context, not an Activity, so every startActivity call below must add
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    /**
     * Shared by reference with notificationAdapter; this class only appends and sorts it and never
     * clears it, so repeated fetches add further entries, including the same task again.
     */
    private final List<Task> taskList;
    private final TaskDAO taskDAO;
    private final TaskApi apiService;
    private final CompositeDisposable disposable;
    private final MutableLiveData<Boolean> liveLoadingProgress;
    private final MutableLiveData<TaskNotificationAdapter> liveTaskNotificationAdapter;
    private final TaskNotificationAdapter notificationAdapter;
    /**
     * Both are set only by setTaskId, and the fetch methods read them, so setTaskId has to run
     * before getTaskList or getTaskById give useful results.
     */
    private String taskId, startDate;
    private UserInfo userInfo;
    /**
     * Lazily loaded cache used by isOfflineMode.
     */
    private PortalSettings portalSettings;
    /**
     * Holds the first unsynced task picked by the latest sync pass; methods that take a Task
     * parameter shadow it.
     */
    private Task task;

    public TaskNotificationViewModel(Application application) {
        super(application);
        this.context = application;
        taskDAO = AppDatabase.getDatabase(application).taskDAO();
        userInfo = UserInfoManager.GetLoginDetails(application);
        disposable = new CompositeDisposable();
        this.apiService = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, application);
        liveLoadingProgress = new MutableLiveData<>();
        liveTaskNotificationAdapter = new MutableLiveData<>();
        taskList = new ArrayList<>();
        // The adapter receives the same list instance, so changes to taskList show up after
        // notifyDataSetChanged without handing it a new list.
        notificationAdapter = new TaskNotificationAdapter(application, taskList);
        notificationAdapter.setOnItemClickListener(this);
        // Posting right away gives observers an adapter to bind before any data arrives; postValue
        // also works off the main thread.
        liveTaskNotificationAdapter.postValue(notificationAdapter);
    }

    private String getUserId() {
        if (userInfo == null)
            userInfo = UserInfoManager.GetLoginDetails(context);
        return userInfo.getUserId();
    }

    public void setTaskId(String taskId, String startDate) {
        this.taskId = taskId;
        this.startDate = startDate;
        // Setting the id starts the whole sync chain, which normally ends in getTaskById for this
        // id.
        syncDataToServer();
    }

    public MutableLiveData<Boolean> getLiveLoadingProgress() {
        return liveLoadingProgress;
    }

    public MutableLiveData<TaskNotificationAdapter> getLiveTaskNotificationAdapter() {
        return liveTaskNotificationAdapter;
    }

    public void getTaskList() {
        liveLoadingProgress.postValue(true);
        // startDate is passed as both the start and end bounds of the requested range.
        ApiCallWrapper.getTaskList(context, startDate, startDate, "GetTaskDetailList", new ResponseListener<List<Task>>() {
            @Override
            public void onResponse(List<Task> response) {
                liveLoadingProgress.postValue(false);
                // With a null response or no taskId nothing is added, but the list is still sorted
                // and the adapter refreshed below.
                if (response != null && taskId != null) {
                    for (Task task : response) {
                        // contains is a substring match, so a taskId of "12" keeps tasks with ids
                        // "12" and "312" alike.
                        if (task.getTaskID().contains(taskId)) {
                            task.setNotificationOn(startDate);
                            taskList.add(task);
                        }
                    }
                }
                // Orders by Task's natural ordering before the adapter is told about the change.
                Collections.sort(taskList);
                notificationAdapter.notifyDataSetChanged();
                liveTaskNotificationAdapter.postValue(notificationAdapter);
            }

            @Override
            public void onError(String error) {
                liveLoadingProgress.postValue(false);
                // The list is unchanged on error, but reposting lets observers rebind and stop
                // waiting.
                notificationAdapter.notifyDataSetChanged();
                liveTaskNotificationAdapter.postValue(notificationAdapter);
            }
        });
    }

    private void deleteRecords() {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Tables are wiped only in offline mode and only when this user has zero rows with
                // sync flag 0, so unsent local changes are never dropped; the DAO calls block,
                // hence the disk executor.
                if (isOfflineMode() && taskDAO.getTaskCountNonSynced(0, getUserId()) == 0) {
                    taskDAO.deleteAllTask();
                    taskDAO.deleteAllRoutePoint();
                }
                // The fetch runs whether or not the tables were cleared.
                getTaskById();
            }
        });
    }


    public void getTaskById() {
        liveLoadingProgress.postValue(true);
        ApiCallWrapper.getTaskDetailsById(context, taskId, new ResponseListener<Task>() {
            @Override
            public void onResponse(Task response) {
                liveLoadingProgress.postValue(false);
                if (response != null) {
                    // The fetched task is stamped with the notification date and flagged 1 because
                    // it came from the server; insertTask writes it only in offline mode.
                    response.setNotificationOn(startDate);
                    response.setIsSync(1);
                    insertTask(response);
                    taskList.add(response);
                }
                // Sorting and refreshing also run when the response is null, leaving the list as
                // it was.
                Collections.sort(taskList);
                notificationAdapter.notifyDataSetChanged();
                liveTaskNotificationAdapter.postValue(notificationAdapter);
            }

            @Override
            public void onError(String error) {
                Collections.sort(taskList);
                liveLoadingProgress.postValue(false);
                notificationAdapter.notifyDataSetChanged();
                liveTaskNotificationAdapter.postValue(notificationAdapter);
            }
        });
    }

    public boolean isOfflineMode() {
        // Loaded once and cached; if the manager returns null the method answers false and tries
        // to load again on the next call.
        if (portalSettings == null) {
            portalSettings = PortalSettingsManager.getPortalSettings(context);
        }
        if (portalSettings != null)
            return portalSettings.isOfflineMode();
        return false;
    }

    public void insertTask(Task task) {
        if (isOfflineMode()) {
            AppExecutors.getInstance().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    // An existing row is matched on both taskOn and taskID, which decides between
                    // insert and update.
                    Task task1 = taskDAO.getTask(task.getTaskOn(), task.getTaskID());
                    // The user id is stamped before writing so the per-user unsynced counts in
                    // syncDataToServer include this row.
                    task.setUserID(getUserId());
                    if (task1 == null) {
                        taskDAO.insertTask(task);
                        Log.d("DeliveryViewModel", "Insert Task " + task.getTaskOn());
                    } else {
                        taskDAO.updateTask(task);
                        // An update starts another sync pass, which can lead back to getTaskById.
                        syncDataToServer();
                        Log.d("DeliveryViewModel", "Update Task " + task.getTaskOn());
                    }
                }
            });
        }
    }

    /**
     * insertUpdateDelete selects the write: 1 inserts, 2 updates, 3 deletes by id, 4 writes only
     * the sync flag; any other value does nothing, and nothing runs outside offline mode.
     */
    public void updateTaskStatus(final Task task, final int insertUpdateDelete) {
        if (isOfflineMode()) {
            AppExecutors.getInstance().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    if (insertUpdateDelete == 1)
                        taskDAO.insertTask(task);
                    else if (insertUpdateDelete == 2)
                        taskDAO.updateTask(task);
                    else if (insertUpdateDelete == 3) {
                        taskDAO.deleteTask(task.getTaskID());
                        // Deleting or re-flagging a task starts a new sync pass so any remaining
                        // unsynced tasks are uploaded next.
                        syncDataToServer();
                    } else if (insertUpdateDelete == 4) {
                        taskDAO.updateTaskStatus(task.getTaskID(), task.getIsSync());
                        syncDataToServer();
                    }
                }
            });
        }
    }


    @Override
    public void setOnItemClick(View view, int position) {
        try {
            // A null view is treated as a request to go back to MainActivity.
            if (view == null) {
                Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TASK replaces the existing back stack instead of stacking MainActivity on
                // top of it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return;
            }
            if (view.getId() == R.id.cardView || view.getId() == R.id.btnGo) {
                Intent intent = new Intent(context, TaskDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Task task = notificationAdapter.getTaskList().get(position);
                // isRunning is true only when the tracking status equals 1.
                intent.putExtra("isRunning", (task.getTrackingStatus().getStatus() == 1));
                // The count is read before TaskHelper.removeRoutPoints is called on the same
                // object, so the extra records the route point count from before that call.
                intent.putExtra("RoutePointCount", task.getRoutePoints().size());
                TaskHelper.removeRoutPoints(task);
                intent.putExtra("Task", task);
                context.startActivity(intent);

            } else if (view.getId() == R.id.btnAccept) {
                acceptTask(notificationAdapter.getTaskList().get(position));

            } else if (view.getId() == R.id.btnCancel) {
                rejectTask(notificationAdapter.getTaskList().get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void acceptTask(Task task) {
        liveLoadingProgress.postValue(true);
        ApiCallWrapper.acceptTask(getApplication(), task, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                liveLoadingProgress.postValue(false);
                // A null response and an invalid one get the same generic message.
                if (response == null || !response.isValid()) {
                    Toast.makeText(getApplication(), context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    // On success MainActivity is restarted on a fresh stack before the
                    // confirmation toast is shown.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    Toast.makeText(getApplication(), context.getString(R.string.task_successfully_accepte), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                liveLoadingProgress.postValue(false);
                // The raw error text from the wrapper is shown to the user.
                Toast.makeText(getApplication(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as acceptTask, differing only in the API call and the success message.
     */
    private void rejectTask(Task task) {
        liveLoadingProgress.postValue(true);
        ApiCallWrapper.rejectTask(getApplication(), task, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                liveLoadingProgress.postValue(false);
                if (response == null || !response.isValid()) {
                    Toast.makeText(getApplication(), context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    Toast.makeText(getApplication(), context.getString(R.string.task_successfully_rejected), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                liveLoadingProgress.postValue(false);
                Toast.makeText(getApplication(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void syncDataToServer() {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Sync flag 0 marks unsent tasks. Example: with three unsent tasks the first is
                // uploaded, on success it is re-flagged 1 through updateTaskStatus code 4, which
                // starts another pass with two left, and so on until the count is 0 and
                // deleteRecords runs.
                if (ConnectivityReceiver.isConnected() && isOfflineMode() && taskDAO.getTaskCountNonSynced(0, getUserId()) > 0) {
                    List<Task> taskListIsSync = taskDAO.getTaskListIsSync(0, getUserId());
                    if (taskListIsSync != null && taskListIsSync.size() != 0) {
                        // Only one task is uploaded per pass; the next pass is started by the
                        // success path.
                        task = taskListIsSync.get(0);
                        updateTaskWithRoutePoint(task);
                    } else
                        deleteRecords();
                } else
                    deleteRecords();
            }
        });
    }

    private void updateTaskWithRoutePoint(final Task task) {
        // Connectivity is checked again; if it has dropped, nothing is sent and the chain stops
        // here without fetching the task.
        if (ConnectivityReceiver.isConnected()) {
            Log.d("TaskRouteListViewModel", "Upload Task TaskId: " + task.getTaskID());
            ApiCallWrapper.updateTaskWithRoutePoints(context, task, new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    Log.d("TaskRouteListViewModel", "OnResponse Task TaskId: " + task.getTaskID() + " Response: " + new Gson().toJson(response));
                    if (response != null && response.isValid()) {
                        // The flag is set on the object before code 4 copies it into the database.
                        task.setIsSync(1);
                        updateTaskStatus(task, 4);
                    }
                }

                @Override
                public void onError(String error) {
                    Log.d("TaskRouteListViewModel", "onError Task TaskId: " + task.getTaskID() + " Error: " + error);
                    Log.d("TaskRouteListViewModel", "Task unable to update to server ");
                    // On upload failure the remaining uploads and the table clearing are skipped
                    // and the task is fetched directly, leaving the failed task flagged 0 locally.
                    getTaskById();
                }
            });
        }
    }

}
