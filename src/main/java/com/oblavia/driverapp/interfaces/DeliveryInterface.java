/*
 * Callbacks that hand over route points, a single task, and a list of tasks to upload to the
 * server.
 */
package com.oblavia.driverapp.interfaces;

import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;

import java.util.List;

public interface DeliveryInterface {

    void setRoutePoints(List<RoutePoint> routePoints);

    void uploadTaskToServer(List<Task> previousRoutePointTasks);

    void setTask(Task task);
}
