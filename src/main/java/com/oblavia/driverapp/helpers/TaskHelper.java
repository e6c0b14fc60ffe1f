/*
 * Static helpers for task screens. They park a task's route points in a shared static list and
 * hand them back later, and map numeric tracking statuses and task types to labels and colour
 * resources. They also set reassign/on-hold menu visibility from the status and keep a
 * running-task flag in the "Driver" preferences. Finally, they decide whether live tracking starts
 * by writing a trip status through TripRunningPreference. All state is static and shared by every
 * caller, so each remove call should be matched by its put call before another task's points are
 * parked, or the first list is overwritten.
 */
package com.oblavia.driverapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.TripRunningPreference;
import com.oblavia.driverapp.model.BusinessHoursDetail;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskConfiguration;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class TaskHelper {
    public static RoutePoint routePoint;
    /**
     * Holding slot for one task's route points between a remove call and the matching put. Put
     * always clears it, so a parked list is handed back at most once.
     */
    public static List<RoutePoint> routePoints;
    private static TreeMap<Integer, String> taskTypeMap;
    /**
     * Status labels shared by both getTaskTrackingStatus overloads. The View overload replaces
     * this map with localized strings on every call, and the int overload then returns those too,
     * because it only builds English labels while the map is null.
     */
    private static TreeMap<Integer, String> taskTrackingStatus;
    private static TreeMap<Integer, Integer> taskTrackingStatusColor;
    /**
     * Business-hours schedule read by setEnableLiveTracking; while it is null, business-hours duty
     * mode saves nothing.
     */
    public static List<BusinessHoursDetail> businessHoursDetails;

    /**
     * Moves the task's route points
     * into the routePoints static field
     */
    public static void removeRoutPoints(Task task) {
        // Tasks with no points are skipped, so a list parked earlier is not overwritten with null.
        if (task != null && task.getRoutePoints() != null) {
            routePoints = task.getRoutePoints();
            // Once the task's list is cleared, the static field is its only holder until a put
            // call runs.
            task.setRoutePoints(null);
        }
    }

    public static void putRoutPoints(Task task) {
        if (routePoints != null && task != null) {
            task.setRoutePoints(routePoints);
        }
        // Cleared even when nothing was restored, e.g. for a null task, so parked points cannot
        // end up on a later task.
        routePoints = null;
    }

    /**
     * Unlike removeRoutPoints, this parks the task's list even when it is null, replacing anything
     * already held.
     */
    public static void removeRoutePoint(Task task) {
        if (task != null) {
            routePoints = task.getRoutePoints();
            task.setRoutePoints(null);
        }
    }

    public static void putRoutePoint(Task task) {
        if (routePoints != null && task != null) {
            task.setRoutePoints(routePoints);
        }
        routePoints = null;
    }

    public static String getTaskTrackingStatus(int status) {
        // English labels are built once and kept; codes outside 1..7, such as 0, return null.
        if (taskTrackingStatus == null) {
            taskTrackingStatus = new TreeMap<>();
            taskTrackingStatus.put(1, "Assigned");
            taskTrackingStatus.put(2, "In Progress");
            taskTrackingStatus.put(3, "Completed");
            taskTrackingStatus.put(4, "Cancelled");
            taskTrackingStatus.put(5, "OnHold");
            taskTrackingStatus.put(6, "Requested Reassign");
            taskTrackingStatus.put(7, "Deleted");
        }
        return taskTrackingStatus.get(status);
    }

    public static String getTaskTrackingStatus(int status, View v) {
        // Stays "-" only if building the map throws, e.g. for a null View; an unknown status code
        // yields null instead.
        String statusName = "-";
        try {
            taskTrackingStatus = new TreeMap<>();
            taskTrackingStatus.put(1, v.getContext().getString(R.string.assigned));
            taskTrackingStatus.put(2, v.getContext().getString(R.string.inprogress));
            taskTrackingStatus.put(3, v.getContext().getString(R.string.completed));
            taskTrackingStatus.put(4, v.getContext().getString(R.string.cancelled));
            taskTrackingStatus.put(5, v.getContext().getString(R.string.on_hold));
            taskTrackingStatus.put(6, v.getContext().getString(R.string.reassigned));
            taskTrackingStatus.put(7, v.getContext().getString(R.string.deleted));
            statusName = taskTrackingStatus.get(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusName;
    }

    //Unassigned = 0, Assigned = 1, In Progress = 2, Completed = 3, Canceled = 4, handleOnHold = 5, ReAssignedRequest = 6, Deleted = 7
    public static Integer getStatusColor(int status) {
        // The map is rebuilt on every call. -1 gives the all-statuses colour, and codes outside
        // -1..7 return null, so unboxing the result to int would throw.
        taskTrackingStatusColor = new TreeMap<>();
        taskTrackingStatusColor.put(-1, R.color.all);
        taskTrackingStatusColor.put(0, R.color.task_unassigned);
        taskTrackingStatusColor.put(1, R.color.task_assigned);
        taskTrackingStatusColor.put(2, R.color.task_in_progress);
        taskTrackingStatusColor.put(3, R.color.task_completed);
        taskTrackingStatusColor.put(4, R.color.task_cancelled);
        taskTrackingStatusColor.put(5, R.color.task_on_hold);
        taskTrackingStatusColor.put(6, R.color.task_on_reassign);
        taskTrackingStatusColor.put(7, R.color.task_on_reassign);   //Deleted Exactly Like ReAssignedRequest
        return taskTrackingStatusColor.get(status);
    }

    /**
     * Labels are built on first use; codes other than 1, 2 and 3 return null.
     */
    public static String getTaskType(int TaskType) {
        if (taskTypeMap == null) {
            taskTypeMap = new TreeMap<>();
            taskTypeMap.put(1, "Delivery");
            taskTypeMap.put(2, "Appointment");
            taskTypeMap.put(3, "Field Workforce");
        }
        return taskTypeMap.get(TaskType);
    }


    /**
     * Stored as IsRunning in the private Driver preferences. apply writes to disk in the
     * background, but the in-memory value changes at once, so isRunningTask sees it immediately.
     */
    public static void setRunningTask(Context context, boolean running) {
        SharedPreferences prefs = context.getSharedPreferences("Driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IsRunning", running);
        editor.apply();
    }

    /**
     * Returns false until setRunningTask has stored a value.
     */
    public static boolean isRunningTask(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Driver", Context.MODE_PRIVATE);
        return prefs.getBoolean("IsRunning", false);
    }

    /**
     * Statuses 3, 4, 6 and 7 hide both items, but only when both items are non-null. Every other
     * status shows reassign, and on-hold is shown only for In Progress (2); e.g. On Hold (5) shows
     * reassign and hides on-hold. Nothing changes when itemReassign is null, and a null task or
     * status is caught and logged.
     */
    public static void setMenuVisibility(Task task, MenuItem itemReassign, MenuItem item_on_hold) {
        try {
            //Unassigned = 0, Assigned = 1, In Progress = 2, Completed = 3, Canceled = 4, handleOnHold = 5, ReAssignedRequest = 6, Deleted = 7
            if (task.getTrackingStatus().getStatus() >= 3 && task.getTrackingStatus().getStatus() != 5) {
                if (itemReassign != null && item_on_hold != null) {
                    itemReassign.setVisible(false);
                    item_on_hold.setVisible(false);
                }
            } else {
                if (itemReassign != null) {
                    itemReassign.setVisible(true);
                    if (task.getTrackingStatus().getStatus() == 2) {
                        if (item_on_hold != null)
                            item_on_hold.setVisible(true);
                    } else {
                        if (item_on_hold != null)
                            item_on_hold.setVisible(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when portal settings carry a task configuration and telematics mode is 1; the
     * driver duty mode then picks whether Running or -1 is saved. In trip mode the id is compared
     * with the start-task button, so any other id saves -1.
     */
    public static void setEnableLiveTracking(Context context, int id) {
        try {
            PortalSettings settings = PortalSettingsManager.getPortalSettings(context);
            TaskConfiguration taskConfiguration = null;
            if (settings != null && settings.getTaskConfiguration() != null) {
                taskConfiguration = settings.getTaskConfiguration();
            }
            if (taskConfiguration != null && settings.getTelematicsMode() == 1) {
                if (taskConfiguration.getDriverDutyMode() == 1) {           //1--> Trip
                    //Start Trip
                    TripRunningPreference.saveRunningTrip(context, id == R.id.btnStartTask ? TripStatusEnum.Running : -1, null);
                } else if (taskConfiguration.getDriverDutyMode() == 2) {     //2-->On/Off Duty
                    //Start Duty
                    TripRunningPreference.saveRunningTrip(context, SettingManager.isOnOffDutyEnable(context) ? TripStatusEnum.Running : -1, null);
                } else if (taskConfiguration.getDriverDutyMode() == 3) {     //3-->Business Hours
                    // Today's schedule, if it has working hours, is scanned window by window. The
                    // first valid window containing the current time saves Running and ends the
                    // loop. Each valid window checked before that saves -1 unless the running-task
                    // flag is set. With no entry for today or no working hours, the start-button
                    // rule from trip mode applies.
                    if (businessHoursDetails != null) {
                        BusinessHoursDetail details = getCurrentDayBusinessHours();
                        if (details != null && details.isWorkingHoursAvailable()) {
                            List<String> startTimes = details.getStartTime();
                            List<String> endTimes = details.getEndTime();
                            // endTimes is read at the same index, so it must be at least as long
                            // as startTimes; otherwise the exception is caught and logged.
                            for (int i = 0; i < startTimes.size(); i++) {
                                if (checkBothTimesAreValid(startTimes.get(i), endTimes.get(i))) {
                                    if (DateUtils.imInBusinessHours(startTimes.get(i), endTimes.get(i), "HH:mm")) {
                                        TripRunningPreference.saveRunningTrip(context, TripStatusEnum.Running, null);
                                        break;
                                    } else {
                                        if (!isRunningTask(context))
                                            TripRunningPreference.saveRunningTrip(context, -1, null);
                                    }
                                }
                            }
                        } else {
                            TripRunningPreference.saveRunningTrip(context, id == R.id.btnStartTask ? TripStatusEnum.Running : -1, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Route point states in declaration order, from None first to onHold last.
     */
    public enum RoutePointStatus {
        None, Assigned, Completed, InProgress, onHold
    }


    /**
     * Both times must be non-empty and must not contain "00:00". For example, "08:00" to "17:30"
     * passes, while a window starting at "00:00" is skipped.
     */
    private static boolean checkBothTimesAreValid(String startTime, String endTime) {
        return startTime != null && startTime.length() > 0 && !startTime.contains("00:00") && endTime != null && endTime.length() > 0 && !endTime.contains("00:00");
    }

    /**
     * Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 matches days
     * numbered Sunday=0 to Saturday=6; e.g. Wednesday (4) looks for day 3. Returns the first match
     * or null, and businessHoursDetails must be non-null.
     */
    private static BusinessHoursDetail getCurrentDayBusinessHours() {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        for (BusinessHoursDetail details : businessHoursDetails) {
            if (details.getDay() == currentDay) {
                return details;
            }
        }
        return null;
    }
}
