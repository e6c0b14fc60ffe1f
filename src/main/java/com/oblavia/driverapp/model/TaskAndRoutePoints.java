package com.oblavia.driverapp.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * Room result of TaskDAO.getTaskRoutePoints: a stored task with the route points stored for it,
 * matched by RoutePoint.RouteTaskID = Task.TaskID.
 */
public class TaskAndRoutePoints {
    @Embedded
    public Task task;

    /**
     * Matched on the task ID alone; TaskOn is not part of the relation.
     */
    @Relation(parentColumn = "TaskID", entityColumn = "RouteTaskID")
    public List<RoutePoint> routePoints;
}
