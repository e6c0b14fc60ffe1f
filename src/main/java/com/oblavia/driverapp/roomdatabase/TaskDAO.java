/*
 * Declares the queries Room runs against the Task and RoutePoint tables: entity inserts, updates
 * and deletes, bulk and by-id deletes, lookups by TaskOn, TaskID, UserID or sequence number, and
 * counts of rows with a given isSync value. Each table is read and written on its own, since route
 * points are stored in separate rows and not through the task.
 */
package com.oblavia.driverapp.roomdatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskAndRoutePoints;

import java.util.List;

/**
 * Task and route point storage; TaskDAO_Impl is its generated implementation. Every method but
 * getTaskListLive blocks, so callers run them on AppExecutors.diskIO(). isSync is 1 for a row in
 * step with the server and 0 for a change made offline.
 */
@Dao
public interface TaskDAO {

    /**
     * REPLACE: a task whose TaskID and TaskOn already exist has its old row deleted and the new
     * one written. Returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTask(Task task);

    /**
     * No conflict strategy, so Room's default ABORT applies: a point whose RouteTaskID, TaskOn and
     * SequenceNo already exist throws instead of replacing.
     */
    @Insert
    long insertRoutePoint(RoutePoint routePoint);

    /**
     * Inserts the whole list in one transaction and returns one row id per item, in list order;
     * one duplicate key aborts all of them.
     */
    @Insert
    long[] insertRoutePoint(List<RoutePoint> routePoint);

    /**
     * Delete and update match rows by primary key only, so changing a key field on the object
     * first makes them touch no row.
     */
    @Delete
    void deleteRoutePoint(RoutePoint routePoint);

    @Update
    void updateTask(Task task);

    @Update
    void updateRoutePoint(RoutePoint routePoint);

    /**
     * Matches with LIKE, which ignores ASCII case and treats % and _ in the argument as wildcards;
     * the same applies to the other LIKE queries here.
     */
    @Query("DELETE FROM Task WHERE TaskID LIKE :iD")
    void deleteTaskById(String iD);

    @Query("DELETE FROM Task")
    void deleteAllTask();

    @Query("DELETE FROM RoutePoint")
    void deleteAllRoutePoint();

    /**
     * Sets isSync on every stored row of this TaskID, whatever its TaskOn.
     */
    @Query("UPDATE Task SET isSync = :status WHERE TaskID LIKE :id")
    void updateTaskStatus(String id, int status);

    @Query("DELETE FROM Task WHERE TaskID LIKE :taskid")
    void deleteTask(String taskid);

    /**
     * Returns at once; Room runs the query off the main thread and re-runs it whenever the Task
     * table changes.
     */
    @Query("SELECT * from Task WHERE TaskOn LIKE :taskOn")
    LiveData<List<Task>> getTaskListLive(String taskOn);

    /**
     * The transaction keeps the task read and the route point reads consistent. Route points are
     * matched by RouteTaskID alone, so a task stored under two TaskOn values receives the points
     * of both.
     */
    @Transaction
    @Query("SELECT * from Task WHERE TaskOn LIKE :taskOn")
    List<TaskAndRoutePoints> getTaskRoutePoints(String taskOn);

    @Query("SELECT * from Task")
    List<Task> getTaskList();

    @Query("SELECT * from Task WHERE TaskOn LIKE :taskOn AND UserID LIKE :userID")
    List<Task> getTaskList(String taskOn, String userID);

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * from Task WHERE TaskOn LIKE :taskOn AND TaskID LIKE :taskId")
    Task getTask(String taskOn, String taskId);

    /**
     * Returns the first Task row with this TaskOn, or null when none exists.
     */
    @Query("SELECT * from Task WHERE TaskOn LIKE :taskOn")
    Task getRoutePoint(String taskOn);

    @Query("SELECT * from RoutePoint WHERE RouteTaskID LIKE :taskId AND TaskOn LIKE :taskOn")
    List<RoutePoint> getRoutPoints(String taskId, String taskOn);

    @Query("SELECT * from RoutePoint WHERE isSync = :isSync")
    List<RoutePoint> getRoutPointsIsSync(int isSync);

    @Query("SELECT * from Task WHERE isSync = :isSync AND UserID LIKE :userID")
    List<Task> getTaskListIsSync(int isSync, String userID);

    /**
     * Filters on RouteTaskID and SequenceNo only, not TaskOn, and returns the first match or null.
     */
    @Query("SELECT * from RoutePoint WHERE RouteTaskID LIKE :routetaskId AND SequenceNo = :sequenceNo")
    RoutePoint getRoutePoint(String routetaskId, int sequenceNo);

    /**
     * RouteTaskID is NOT NULL, so this counts every RoutePoint row with the given isSync value.
     */
    @Query("SELECT COUNT(RouteTaskID) FROM RoutePoint WHERE isSync = :isSync")
    int getRouteCountNonSynced(int isSync);

    @Query("SELECT COUNT(TaskID) FROM Task WHERE isSync = :isSync AND UserID LIKE :userId")
    int getTaskCountNonSynced(int isSync, String userId);
}
