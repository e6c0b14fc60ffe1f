/*
 * Stores and loads delivery tasks and their route points in the app's SQLite database through
 * Room, implementing TaskDAO. The constructor builds one statement helper per write: insertion and
 * update adapters that bind every field of a Task or RoutePoint, a delete adapter for route
 * points, and shared statements for the id-based deletes and the sync-flag update. Each write runs
 * in its own transaction, which commits only if the statement returns normally. Each read binds
 * its arguments into a pooled RoomSQLiteQuery, walks a cursor and rebuilds model objects field by
 * field, with nested objects travelling as strings through static convert methods on the model
 * classes. getTaskRoutePoints pairs task rows with route points that the private fetch helper
 * loads by batched IN queries, all inside one transaction.
 */
package com.oblavia.driverapp.roomdatabase;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblavia.driverapp.model.AddressDetail;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.RoutePointInfo;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskAndRoutePoints;
import com.oblavia.driverapp.model.TaskTrackingStatus;
import com.oblavia.driverapp.model.TimeWindow;
import com.oblavia.driverapp.model.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the statement helpers built from it. Every field is final and is set
 * once in the constructor, so each helper lives as long as this object and is shared by every call
 * made on it, from any thread that uses the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDAO_Impl implements TaskDAO {
  // The database that every adapter and query runs against. It also supplies the beginTransaction,
  // setTransactionSuccessful and endTransaction calls that wrap each write, and the invalidation
  // tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Writes whole Task rows with INSERT OR REPLACE. A row that collides with a stored row on a
  // uniqueness constraint replaces the stored row instead of failing, so inserting the same task
  // twice leaves one row holding the latest values.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Writes RoutePoint rows with INSERT OR ABORT. A collision makes the statement throw rather than
  // overwrite, so a stored point can only be changed through the update adapter.
  private final EntityInsertionAdapter<RoutePoint> __insertionAdapterOfRoutePoint;

  // Deletes one route point, matched only by the RouteTaskID, TaskOn and SequenceNo of the object
  // passed in; every other field of that object is ignored.
  private final EntityDeletionOrUpdateAdapter<RoutePoint> __deletionAdapterOfRoutePoint;

  // Rewrites every Task column of the row whose TaskID and TaskOn equal the object's own values;
  // those two fields therefore act as the row's identity for updates.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Rewrites every RoutePoint column of the row whose RouteTaskID, TaskOn and SequenceNo equal the
  // object's own values, the same three fields the delete adapter matches on.
  private final EntityDeletionOrUpdateAdapter<RoutePoint> __updateAdapterOfRoutePoint;

  // Reusable statement behind deleteTaskById. It compiles the same SQL text as the statement
  // behind deleteTask, so the two methods behave the same.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById;

  // Statement behind deleteAllTask; it removes Task rows only and leaves the RoutePoint table
  // untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTask;

  // Statement behind deleteAllRoutePoint; it removes RoutePoint rows only, so tasks keep their
  // embedded routePoints column while the separate RoutePoint table becomes empty.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutePoint;

  // Statement behind updateTaskStatus. It takes two arguments in this order: the new isSync value
  // first, then the TaskID pattern.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatus;

  // Statement behind deleteTask, holding the same DELETE as the one behind deleteTaskById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  // Builds every adapter and shared statement against the given database. Each helper only
  // supplies its SQL text from createQuery; Room compiles that text when the helper is first
  // acquired, so constructing this object runs no SQL and cannot fail on a schema mismatch.
  public TaskDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The Task insertion adapter. bind must fill the 25 placeholders in exactly the order of the
    // column list in createQuery; shifting one index would store a value in the neighbouring
    // column without any error, since most columns hold strings.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insertTask an upsert. When a task with the same key already exists,
        // SQLite deletes the old row and inserts this one, and insertAndReturnId returns the rowid
        // of the newly inserted row.
        return "INSERT OR REPLACE INTO `Task` (`TaskID`,`Name`,`Description`,`notificationOn`,`vehicle`,`driver`,`TaskOn`,`routePoints`,`TaskType`,`ExpectedStartOn`,`ExpectedEndOn`,`trackingStatus`,`ScheduleFrom`,`ScheduleTo`,`Id`,`UserID`,`CreatedBy`,`CreatedOn`,`ClientID`,`ClientName`,`PartnerID`,`timeWindow`,`PartnerName`,`FcmToken`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per insert, binding the task's fields to positions 1 to 25 of the compiled
      // statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Every nullable string is checked first and bound as SQL NULL when absent, because the
        // Android bindString call rejects a null Java string with an exception instead of storing
        // NULL.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getNotificationOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationOn());
        }
        // The vehicle object is stored as a single string produced by
        // Vehicle.convertVehicleToString. If that method returns null the column stays NULL; reads
        // turn the string back into an object with Vehicle.convertStringToVehicle.
        final String _tmp = Vehicle.convertVehicleToString(value.getVehicle());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The driver object follows the same pattern as the vehicle, through
        // Driver.convertDriverToString on write and Driver.convertStringToDriver on read.
        final String _tmp_1 = Driver.convertDriverToString(value.getDriver());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // TaskOn is bound at position 7 here; together with TaskID it is what the update adapter
        // later uses to find this row again.
        if (value.getTaskOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskOn());
        }
        // The task keeps its own copy of its route point list as one string in the routePoints
        // column. That copy is separate from rows in the RoutePoint table, and this adapter writes
        // only the column, not the table.
        final String _tmp_2 = RoutePoint.convertRoutePointListToString(value.getRoutePoints());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // TaskType is a primitive int, so it is always bound as a number and can never be NULL;
        // position 9 is the ninth name in the column list, TaskType.
        stmt.bindLong(9, value.getTaskType());
        if (value.getExpectedStartOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpectedStartOn());
        }
        if (value.getExpectedEndOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpectedEndOn());
        }
        // The tracking status object is flattened to a string by
        // TaskTrackingStatus.convertTaskTrackingStatusToString and restored on read by
        // convertStringToTaskTrackingStatus.
        final String _tmp_3 = TaskTrackingStatus.convertTaskTrackingStatusToString(value.getTrackingStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // ScheduleFrom and ScheduleTo are stored as plain strings with no conversion or
        // validation; whatever format the caller uses comes back unchanged.
        if (value.getScheduleFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduleFrom());
        }
        if (value.getScheduleTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScheduleTo());
        }
        // Id at position 15 is an ordinary string column; it does not take part in the update's
        // WHERE clause, which uses TaskID and TaskOn.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        // UserID is what getTaskList, getTaskListIsSync and getTaskCountNonSynced filter on, so a
        // task stored with a NULL UserID is never returned by those queries.
        if (value.getUserID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserID());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedOn());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClientName());
        }
        if (value.getPartnerID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPartnerID());
        }
        // Position 22 is timeWindow, stored through TimeWindow.convertObjectToString; the
        // RoutePoint adapters use the same converter for their own TimeWindow column.
        final String _tmp_4 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPartnerName());
        }
        // The FcmToken string is stored as given, with NULL when absent, like the other plain
        // string fields.
        if (value.getFcmToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFcmToken());
        }
        // isSync is bound as an integer flag. updateTaskStatus overwrites it later, and
        // getTaskListIsSync and getTaskCountNonSynced compare it exactly against the number they
        // are given.
        stmt.bindLong(25, value.getIsSync());
      }
    };
    // The RoutePoint insertion adapter. Its bind fills 27 placeholders in the order of the column
    // list in createQuery, and the update adapter below repeats that same order for its SET part.
    this.__insertionAdapterOfRoutePoint = new EntityInsertionAdapter<RoutePoint>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means inserting a point whose key already exists throws. Because
        // insertRoutePoint commits only after a normal return, the exception also rolls back the
        // transaction, leaving the table as it was.
        return "INSERT OR ABORT INTO `RoutePoint` (`DeliveryMode`,`DeliveryTimestamp`,`deliveryLocation`,`RouteTaskID`,`TaskOn`,`CurrentLat`,`CurrentLon`,`Radius`,`POIZoneID`,`ServiceTime`,`ExpStartTime`,`ExpEndTime`,`ActualStartTime`,`ActualEndTime`,`TripStoppageStatus`,`RoutePointStatus`,`SequenceNo`,`routePointInfo`,`driverNote`,`signature`,`photo`,`POIName`,`isSync`,`StopType`,`id`,`TimeWindow`,`StatusChangeRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one RoutePoint. Primitive fields go in directly, while strings and nested objects
      // are checked for null first.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoutePoint value) {
        // The numeric fields (DeliveryMode, CurrentLat, CurrentLon, Radius, ServiceTime, both
        // status fields, SequenceNo, isSync and StopType) are primitives bound without a null
        // check; only strings and converted objects can end up NULL.
        stmt.bindLong(1, value.getDeliveryMode());
        if (value.getDeliveryTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryTimestamp());
        }
        // The delivery location is an AddressDetail object stored as one string through
        // AddressDetail.convertObjectToString and read back with
        // AddressDetail.convertStringToObject.
        final String _tmp = AddressDetail.convertObjectToString(value.getDeliveryLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // RouteTaskID links this point to a task's TaskID; getTaskRoutePoints and the fetch helper
        // join on this value alone.
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskOn());
        }
        // Latitude and longitude go through bindDouble, so their fractional part is kept rather
        // than truncated as an integer bind would do.
        stmt.bindDouble(6, value.getCurrentLat());
        stmt.bindDouble(7, value.getCurrentLon());
        // Radius and ServiceTime are ints and are bound as whole numbers.
        stmt.bindLong(8, value.getRadius());
        if (value.getPOIZoneID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPOIZoneID());
        }
        // ServiceTime sits at position 10, between POIZoneID and ExpStartTime, matching the column
        // list order.
        stmt.bindLong(10, value.getServiceTime());
        if (value.getExpStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpStartTime());
        }
        if (value.getExpEndTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpEndTime());
        }
        if (value.getActualStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActualStartTime());
        }
        if (value.getActualEndTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActualEndTime());
        }
        // The two status fields come before SequenceNo, at positions 15 and 16; a status change
        // reaches storage only through updateRoutePoint or a fresh insert.
        stmt.bindLong(15, value.getTripStoppageStatus());
        stmt.bindLong(16, value.getRoutePointStatus());
        // SequenceNo is part of the key used by the delete and update adapters, so the value
        // written here decides which stored point those later calls reach.
        stmt.bindLong(17, value.getSequenceNo());
        // The route point info object is serialised with RoutePointInfo.convertObjectToString into
        // column 18.
        final String _tmp_1 = RoutePointInfo.convertObjectToString(value.getRoutePointInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getDriverNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDriverNote());
        }
        // Signature and photo both go through Attachment.convertObjectToString, each into its own
        // column, 20 and 21, so the same converter must handle both kinds of attachment.
        final String _tmp_2 = Attachment.convertObjectToString(value.getSignature());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        final String _tmp_3 = Attachment.convertObjectToString(value.getPhoto());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        if (value.getPOIName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPOIName());
        }
        // isSync and StopType are primitive ints at positions 23 and 24; getRoutPointsIsSync and
        // getRouteCountNonSynced compare isSync exactly.
        stmt.bindLong(23, value.getIsSync());
        stmt.bindLong(24, value.getStopType());
        // The string id at position 25 is stored like any other field; neither the update nor the
        // delete adapter uses it to find the row.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
        // The point's own time window, stored with the same TimeWindow converter the Task adapters
        // use.
        final String _tmp_4 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        // StatusChangeRemark is the last placeholder, position 27, matching the end of the column
        // list.
        if (value.getStatusChangeRemark() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusChangeRemark());
        }
      }
    };
    // The route point delete adapter; handle binds the three key fields of the object given and
    // executes the DELETE once.
    this.__deletionAdapterOfRoutePoint = new EntityDeletionOrUpdateAdapter<RoutePoint>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause needs all three columns to match. A point whose RouteTaskID or TaskOn
        // is null binds NULL, and since a comparison with NULL is never true in SQL, such a call
        // deletes nothing.
        return "DELETE FROM `RoutePoint` WHERE `RouteTaskID` = ? AND `TaskOn` = ? AND `SequenceNo` = ?";
      }

      // Only the key fields are read from the object, so a point loaded from the database and then
      // edited still deletes the stored row, as long as its key fields were not changed.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoutePoint value) {
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskOn());
        }
        // SequenceNo is a primitive and always takes part in the match as the third placeholder.
        stmt.bindLong(3, value.getSequenceNo());
      }
    };
    // The Task update adapter; its bind writes 25 SET values followed by the two WHERE values.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement instead of replacing
        // another row. TaskID and TaskOn appear in both SET and WHERE and are bound from the same
        // getters, so this update can never move a row to a new key; changing a task's key needs a
        // delete and an insert.
        return "UPDATE OR ABORT `Task` SET `TaskID` = ?,`Name` = ?,`Description` = ?,`notificationOn` = ?,`vehicle` = ?,`driver` = ?,`TaskOn` = ?,`routePoints` = ?,`TaskType` = ?,`ExpectedStartOn` = ?,`ExpectedEndOn` = ?,`trackingStatus` = ?,`ScheduleFrom` = ?,`ScheduleTo` = ?,`Id` = ?,`UserID` = ?,`CreatedBy` = ?,`CreatedOn` = ?,`ClientID` = ?,`ClientName` = ?,`PartnerID` = ?,`timeWindow` = ?,`PartnerName` = ?,`FcmToken` = ?,`isSync` = ? WHERE `TaskID` = ? AND `TaskOn` = ?";
      }

      // Positions 1 to 25 repeat the insertion adapter's order exactly, then positions 26 and 27
      // carry the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Each nullable value is bound as NULL when absent, for the same reason as in the
        // insertion adapter: bindString does not accept a null string.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getNotificationOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationOn());
        }
        final String _tmp = Vehicle.convertVehicleToString(value.getVehicle());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = Driver.convertDriverToString(value.getDriver());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskOn());
        }
        final String _tmp_2 = RoutePoint.convertRoutePointListToString(value.getRoutePoints());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // TaskType is always written as a number, as on insert.
        stmt.bindLong(9, value.getTaskType());
        if (value.getExpectedStartOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpectedStartOn());
        }
        if (value.getExpectedEndOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpectedEndOn());
        }
        final String _tmp_3 = TaskTrackingStatus.convertTaskTrackingStatusToString(value.getTrackingStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getScheduleFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduleFrom());
        }
        if (value.getScheduleTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScheduleTo());
        }
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserID());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedOn());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClientName());
        }
        if (value.getPartnerID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPartnerID());
        }
        final String _tmp_4 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPartnerName());
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFcmToken());
        }
        stmt.bindLong(25, value.getIsSync());
        // Positions 26 and 27 feed the WHERE clause. A task whose TaskID or TaskOn is null matches
        // no row, because a comparison with NULL is never true, so the update quietly changes
        // nothing.
        if (value.getTaskID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskOn());
        }
      }
    };
    // The RoutePoint update adapter; its bind writes 27 SET values and then the three key values.
    this.__updateAdapterOfRoutePoint = new EntityDeletionOrUpdateAdapter<RoutePoint>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites the key columns with the same values used in WHERE, so the update
        // can never move a point to a different task, date or sequence number; that needs
        // deleteRoutePoint and then insertRoutePoint.
        return "UPDATE OR ABORT `RoutePoint` SET `DeliveryMode` = ?,`DeliveryTimestamp` = ?,`deliveryLocation` = ?,`RouteTaskID` = ?,`TaskOn` = ?,`CurrentLat` = ?,`CurrentLon` = ?,`Radius` = ?,`POIZoneID` = ?,`ServiceTime` = ?,`ExpStartTime` = ?,`ExpEndTime` = ?,`ActualStartTime` = ?,`ActualEndTime` = ?,`TripStoppageStatus` = ?,`RoutePointStatus` = ?,`SequenceNo` = ?,`routePointInfo` = ?,`driverNote` = ?,`signature` = ?,`photo` = ?,`POIName` = ?,`isSync` = ?,`StopType` = ?,`id` = ?,`TimeWindow` = ?,`StatusChangeRemark` = ? WHERE `RouteTaskID` = ? AND `TaskOn` = ? AND `SequenceNo` = ?";
      }

      // Positions 1 to 27 follow the insertion adapter's order, and positions 28 to 30 are the
      // key.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoutePoint value) {
        stmt.bindLong(1, value.getDeliveryMode());
        if (value.getDeliveryTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryTimestamp());
        }
        final String _tmp = AddressDetail.convertObjectToString(value.getDeliveryLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskOn());
        }
        // Coordinates are rewritten on every update, even when only a status changed, because the
        // statement always sets every column.
        stmt.bindDouble(6, value.getCurrentLat());
        stmt.bindDouble(7, value.getCurrentLon());
        stmt.bindLong(8, value.getRadius());
        if (value.getPOIZoneID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPOIZoneID());
        }
        stmt.bindLong(10, value.getServiceTime());
        if (value.getExpStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpStartTime());
        }
        if (value.getExpEndTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpEndTime());
        }
        if (value.getActualStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActualStartTime());
        }
        if (value.getActualEndTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActualEndTime());
        }
        stmt.bindLong(15, value.getTripStoppageStatus());
        stmt.bindLong(16, value.getRoutePointStatus());
        // SequenceNo is written at position 17 and again at position 30 for the WHERE clause.
        stmt.bindLong(17, value.getSequenceNo());
        final String _tmp_1 = RoutePointInfo.convertObjectToString(value.getRoutePointInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getDriverNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDriverNote());
        }
        final String _tmp_2 = Attachment.convertObjectToString(value.getSignature());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        final String _tmp_3 = Attachment.convertObjectToString(value.getPhoto());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        if (value.getPOIName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPOIName());
        }
        stmt.bindLong(23, value.getIsSync());
        stmt.bindLong(24, value.getStopType());
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
        final String _tmp_4 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        if (value.getStatusChangeRemark() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusChangeRemark());
        }
        // Positions 28 to 30 form the WHERE key and repeat values already written to columns 4, 5
        // and 17; a point whose RouteTaskID or TaskOn is null updates no row.
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTaskOn());
        }
        // The last placeholder, matching the SequenceNo condition at the end of the WHERE clause.
        stmt.bindLong(30, value.getSequenceNo());
      }
    };
    // Shared statements are compiled once and then reused: acquire hands out the cached compiled
    // statement when no other call holds it, and release marks it free again. Every user below
    // therefore releases in a finally block.
    this.__preparedStmtOfDeleteTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the argument as wildcards and, with SQLite's default setting,
        // ignores the case of ASCII letters, so the argument acts as a pattern. An id without
        // wildcards removes every task with that TaskID on any TaskOn.
        final String _query = "DELETE FROM Task WHERE TaskID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every Task row goes; the RoutePoint table is left as it is.
        final String _query = "DELETE FROM Task";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRoutePoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every RoutePoint row is removed; tasks keep their embedded routePoints strings.
        final String _query = "DELETE FROM RoutePoint";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status value is bound to the first placeholder and the id pattern to the second;
        // every row whose TaskID matches gets the same flag, whatever its TaskOn.
        final String _query = "UPDATE Task SET isSync = ? WHERE TaskID LIKE ?";
        return _query;
      }
    };
    // Same SQL as the statement behind deleteTaskById.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same LIKE rules apply as for deleteTaskById: the argument is a pattern, and a NULL
        // argument matches no row.
        final String _query = "DELETE FROM Task WHERE TaskID LIKE ?";
        return _query;
      }
    };
  }

  // Runs the upsert inside its own transaction and returns the rowid from insertAndReturnId. If
  // binding or the insert throws, setTransactionSuccessful is skipped and endTransaction in
  // finally rolls back, so a failed call leaves no partial write.
  @Override
  public long insertTask(final Task task) {
    // Room rejects this blocking call when it is made from inside a suspending transaction; every
    // public method here starts with this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter acquires its own compiled statement, binds the task through the bind
      // method above and releases the statement before returning the id.
      final long _result = __insertionAdapterOfTask.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits if setTransactionSuccessful ran and rolls back otherwise; it runs
      // on both the normal and the exception path.
      __db.endTransaction();
    }
  }

  // Inserts one point and returns its rowid. A key collision throws because of OR ABORT, and the
  // transaction is rolled back before the exception reaches the caller.
  @Override
  public long insertRoutePoint(final RoutePoint routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is SQLite's rowid for the new row, not the point's string id or
      // SequenceNo.
      final long _result = __insertionAdapterOfRoutePoint.insertAndReturnId(routePoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns one rowid per element, in list order. If
  // any element collides, the exception stops the loop, the commit is skipped and the points
  // inserted earlier in the same call are rolled back too. An empty list gives an empty array.
  @Override
  public long[] insertRoutePoint(final List<RoutePoint> routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is rebound for each element; the array is as long as the list.
      final long[] _result = __insertionAdapterOfRoutePoint.insertAndReturnIdsArray(routePoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored point that has this object's three key fields. The count of deleted rows is
  // not returned, so deleting a point that no longer exists finishes normally as a no-op.
  @Override
  public void deleteRoutePoint(final RoutePoint routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key fields and executes the DELETE once for this object.
      __deletionAdapterOfRoutePoint.handle(routePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored task keyed by the object's TaskID and TaskOn. A task that was never
  // stored is not inserted: the UPDATE changes zero rows and the call returns normally, so callers
  // wanting insert-or-update use insertTask.
  @Override
  public void updateTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column of the matched row is replaced, including ones the caller left null on the
      // object, which become NULL in the table.
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored point keyed by RouteTaskID, TaskOn and SequenceNo. If no such row
  // exists, nothing changes and no error is raised.
  @Override
  public void updateRoutePoint(final RoutePoint routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All 27 columns are rewritten, so fields left unset on the object overwrite the stored
      // values.
      __updateAdapterOfRoutePoint.handle(routePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the id pattern before opening the transaction, then executes and commits. A null id
  // binds NULL, and LIKE with NULL is never true, so nothing is deleted.
  @Override
  public void deleteTaskById(final String iD) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement belongs to this call until release in finally. Without the release
    // the cached statement would stay marked as in use, and later calls would compile a fresh copy
    // every time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById.acquire();
    int _argIndex = 1;
    // Binding happens on the statement held by this call only; a concurrent caller receives a
    // separate statement instead.
    if (iD == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iD);
    }
    // The transaction wraps the single DELETE, so its effect becomes visible to other connections
    // only when the commit succeeds.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back even when the DELETE threw, so the next call can reuse the
      // compiled form.
      __preparedStmtOfDeleteTaskById.release(_stmt);
    }
  }

  // Removes every task in one committed transaction; afterwards getTaskList returns an empty list.
  @Override
  public void deleteAllTask() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTask.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTask.release(_stmt);
    }
  }

  // Removes every route point in one committed transaction; afterwards getTaskRoutePoints returns
  // each task with an empty list.
  @Override
  public void deleteAllRoutePoint() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoutePoint.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRoutePoint.release(_stmt);
    }
  }

  // Sets isSync to status on every task whose TaskID matches id as a LIKE pattern. For example,
  // updateTaskStatus("T7", 1) sets the flag to 1 on rows with TaskID T7 or t7 on every date, while
  // a null id updates nothing.
  @Override
  public void updateTaskStatus(final String id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatus.acquire();
    // Placeholder 1 is the isSync value in the SET part of the statement.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    // Placeholder 2 is the TaskID pattern in the WHERE part.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskStatus.release(_stmt);
    }
  }

  // Behaves exactly like deleteTaskById, through its own shared statement with the same SQL.
  @Override
  public void deleteTask(final String taskid) {
    __db.assertNotSuspendingTransaction();
    // This shared statement is separate from the one behind deleteTaskById, so the two methods
    // never wait on each other's cached statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    int _argIndex = 1;
    if (taskid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  // Returns LiveData that reruns the query whenever Room sees the Task table change while the
  // LiveData is active. The Callable runs on Room's query executor, not on the caller's thread, so
  // the method returns at once without touching the database.
  @Override
  public LiveData<List<Task>> getTaskListLive(final String taskOn) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ?";
    // The pooled statement is acquired once and reused by every rerun of the Callable, so it
    // cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    // Only the Task table is watched, so a change to the RoutePoint table alone does not reload
    // this list. The false argument means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // No cancellation signal and no copy of the cursor are requested; the cursor is read once
        // and closed in finally before the Callable returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run instead of once per row;
          // getColumnIndexOrThrow throws if the result lacks a column, and that exception reaches
          // LiveData's background run rather than the caller.
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
          final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
          final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
          final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
          final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
          final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
          final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
          final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
          final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
          final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the row count so the list does not grow while filling; an empty result yields
          // an empty list, never null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          // One Task is built per row, in the order SQLite returns them; the query has no ORDER
          // BY.
          while (_cursor.moveToNext()) {
            final Task _item;
            _item = new Task();
            final String _tmpTaskID;
            // Every string field follows one pattern: SQL NULL becomes a Java null, anything else
            // is read with getString and passed to the setter.
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            _item.setTaskID(_tmpTaskID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpNotificationOn;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
            }
            _item.setNotificationOn(_tmpNotificationOn);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVehicle);
            }
            // The stored string goes back through Vehicle.convertStringToVehicle; a NULL column
            // passes null into that converter, and its result is stored on the task as returned.
            _item.setVehicle(Vehicle.convertStringToVehicle(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
            }
            _item.setDriver(Driver.convertStringToDriver(_tmp_1));
            final String _tmpTaskOn;
            if (_cursor.isNull(_cursorIndexOfTaskOn)) {
              _tmpTaskOn = null;
            } else {
              _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
            }
            _item.setTaskOn(_tmpTaskOn);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
            }
            // Fills the task's embedded list from its own routePoints column, not from the
            // RoutePoint table.
            _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
            final int _tmpTaskType;
            // Ints are read without a NULL check because the bind side always writes a number for
            // TaskType.
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            _item.setTaskType(_tmpTaskType);
            final String _tmpExpectedStartOn;
            if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
              _tmpExpectedStartOn = null;
            } else {
              _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
            }
            _item.setExpectedStartOn(_tmpExpectedStartOn);
            final String _tmpExpectedEndOn;
            if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
              _tmpExpectedEndOn = null;
            } else {
              _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
            }
            _item.setExpectedEndOn(_tmpExpectedEndOn);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
            }
            // The tracking status is rebuilt from its string form with the converter that is the
            // mirror of the one used on write.
            _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
            final String _tmpScheduleFrom;
            if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
              _tmpScheduleFrom = null;
            } else {
              _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
            }
            _item.setScheduleFrom(_tmpScheduleFrom);
            final String _tmpScheduleTo;
            if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
              _tmpScheduleTo = null;
            } else {
              _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
            }
            _item.setScheduleTo(_tmpScheduleTo);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _item.setUserID(_tmpUserID);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(_tmpCreatedOn);
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            _item.setClientID(_tmpClientID);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            _item.setClientName(_tmpClientName);
            final String _tmpPartnerID;
            if (_cursor.isNull(_cursorIndexOfPartnerID)) {
              _tmpPartnerID = null;
            } else {
              _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
            }
            _item.setPartnerID(_tmpPartnerID);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
            }
            // The time window is restored with TimeWindow.convertStringToObject, the reverse of
            // the bind side's convertObjectToString.
            _item.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            _item.setPartnerName(_tmpPartnerName);
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _item.setFcmToken(_tmpFcmToken);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            // isSync comes back exactly as the number written on insert or by updateTaskStatus.
            _item.setIsSync(_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is collected, since any future
      // change to Task can rerun it; finalize ties the pooled query's lifetime to the Callable's.
      @Override
      protected void finalize() {
        // After this release the pooled query may be handed to another caller, so nothing may
        // rerun this Callable afterwards.
        _statement.release();
      }
    });
  }

  // Returns each task whose TaskOn matches the pattern, together with its rows from the RoutePoint
  // table. The method reads the task rows, collects their TaskIDs, loads every matching route
  // point with one or more IN queries, and then pairs them, all inside one transaction so the two
  // reads see the same data.
  @Override
  public List<TaskAndRoutePoints> getTaskRoutePoints(final String taskOn) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskOn binds NULL; no row matches, the fetch helper returns at once on its empty map,
    // and the result is an empty list.
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    // The transaction here guards reads only; it makes the task query and the route point query
    // see one consistent state of the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil copy the result into memory when needed, which matters here
      // because the cursor is walked twice: once to collect keys and once to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
        final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
        final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
        final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
        final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
        final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
        final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
        final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
        final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
        final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
        final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
        final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
        final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
        final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
        final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
        final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
        final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
        final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
        // Maps each distinct non-null TaskID to an initially empty list; the fetch helper later
        // appends to these same list objects in place.
        final androidx.collection.ArrayMap<String, ArrayList<RoutePoint>> _collectionRoutePoints = new androidx.collection.ArrayMap<String, ArrayList<RoutePoint>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfTaskID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfTaskID);
          }
          // Rows with a NULL TaskID get no entry. Rows that share a TaskID, such as one task on
          // several dates matched by a wildcard pattern, share a single entry and therefore a
          // single list.
          if (_tmpKey != null) {
            if (_collectionRoutePoints.get(_tmpKey) == null) {
              _collectionRoutePoints.put(_tmpKey, new ArrayList<RoutePoint>());
            }
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0; without
        // this rewind the second loop would see no rows at all.
        _cursor.moveToPosition(-1);
        // After this call each list in the map holds every RoutePoint whose RouteTaskID equals
        // that key, on any TaskOn, because the relation query filters by RouteTaskID only.
        __fetchRelationshipRoutePointAscomOblaviaDriverappModelRoutePoint(_collectionRoutePoints);
        // One result per task row, so the list has as many entries as the cursor has rows,
        // including rows without route points.
        final List<TaskAndRoutePoints> _result = new ArrayList<TaskAndRoutePoints>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskAndRoutePoints _item;
          final Task _tmpTask;
          // The task is left null only when every column of the row is NULL; any non-NULL column
          // produces a Task built with the same mapping as getTaskList.
          if (_cursor.isNull(_cursorIndexOfTaskID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfVehicle) && _cursor.isNull(_cursorIndexOfDriver) && _cursor.isNull(_cursorIndexOfTaskOn) && _cursor.isNull(_cursorIndexOfRoutePoints) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfExpectedStartOn) && _cursor.isNull(_cursorIndexOfExpectedEndOn) && _cursor.isNull(_cursorIndexOfTrackingStatus) && _cursor.isNull(_cursorIndexOfScheduleFrom) && _cursor.isNull(_cursorIndexOfScheduleTo) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfClientID) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfPartnerID) && _cursor.isNull(_cursorIndexOfTimeWindow) && _cursor.isNull(_cursorIndexOfPartnerName) && _cursor.isNull(_cursorIndexOfFcmToken) && _cursor.isNull(_cursorIndexOfIsSync)) {
            _tmpTask = null;
          } else {
            // From here the Task is filled field by field, exactly as in the plain Task queries,
            // including the embedded routePoints column.
            _tmpTask = new Task();
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            _tmpTask.setTaskID(_tmpTaskID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpTask.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpTask.setDescription(_tmpDescription);
            final String _tmpNotificationOn;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
            }
            _tmpTask.setNotificationOn(_tmpNotificationOn);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVehicle);
            }
            _tmpTask.setVehicle(Vehicle.convertStringToVehicle(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
            }
            _tmpTask.setDriver(Driver.convertStringToDriver(_tmp_1));
            final String _tmpTaskOn;
            if (_cursor.isNull(_cursorIndexOfTaskOn)) {
              _tmpTaskOn = null;
            } else {
              _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
            }
            _tmpTask.setTaskOn(_tmpTaskOn);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
            }
            _tmpTask.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            _tmpTask.setTaskType(_tmpTaskType);
            final String _tmpExpectedStartOn;
            if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
              _tmpExpectedStartOn = null;
            } else {
              _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
            }
            _tmpTask.setExpectedStartOn(_tmpExpectedStartOn);
            final String _tmpExpectedEndOn;
            if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
              _tmpExpectedEndOn = null;
            } else {
              _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
            }
            _tmpTask.setExpectedEndOn(_tmpExpectedEndOn);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
            }
            _tmpTask.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
            final String _tmpScheduleFrom;
            if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
              _tmpScheduleFrom = null;
            } else {
              _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
            }
            _tmpTask.setScheduleFrom(_tmpScheduleFrom);
            final String _tmpScheduleTo;
            if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
              _tmpScheduleTo = null;
            } else {
              _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
            }
            _tmpTask.setScheduleTo(_tmpScheduleTo);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpTask.setId(_tmpId);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _tmpTask.setUserID(_tmpUserID);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _tmpTask.setCreatedBy(_tmpCreatedBy);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            _tmpTask.setCreatedOn(_tmpCreatedOn);
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            _tmpTask.setClientID(_tmpClientID);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            _tmpTask.setClientName(_tmpClientName);
            final String _tmpPartnerID;
            if (_cursor.isNull(_cursorIndexOfPartnerID)) {
              _tmpPartnerID = null;
            } else {
              _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
            }
            _tmpTask.setPartnerID(_tmpPartnerID);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
            }
            _tmpTask.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            _tmpTask.setPartnerName(_tmpPartnerName);
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _tmpTask.setFcmToken(_tmpFcmToken);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpTask.setIsSync(_tmpIsSync);
          }
          // The route list is looked up again by this row's TaskID; a NULL TaskID yields no list.
          final ArrayList<RoutePoint> _tmpRoutePointsCollection;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfTaskID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfTaskID);
          }
          // Only non-null keys were put in the map, so only those can find a list.
          if (_tmpKey_1 != null) {
            _tmpRoutePointsCollection = _collectionRoutePoints.get(_cursor.getString(_cursorIndexOfTaskID));
          } else {
            _tmpRoutePointsCollection = null;
          }
          // A missing list is replaced by a fresh empty ArrayList, so routePoints is never null.
          // Tasks that share a TaskID receive the same ArrayList instance, so adding to one task's
          // list shows up in the other's.
          if (_tmpRoutePointsCollection == null) {
            _item = new TaskAndRoutePoints();
            _item.task = _tmpTask;
            _item.routePoints = new ArrayList<RoutePoint>();
          } else {
            _item = new TaskAndRoutePoints();
            _item.task = _tmpTask;
            // The list comes straight from the map, holding points in the order the relation query
            // returned them, with no sorting by SequenceNo.
            _item.routePoints = _tmpRoutePointsCollection;
          }
          _result.add(_item);
        }
        // The read-only transaction is marked successful only after every row is built; an
        // exception from the fetch or a converter skips this, and endTransaction ends it without
        // commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are freed in this inner finally, before
        // endTransaction runs in the outer one, so both are freed even when building the result
        // fails.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction always runs, even if closing the cursor throws.
      __db.endTransaction();
    }
  }

  // Loads every Task row with no filter and no ORDER BY, so the order is whatever SQLite returns;
  // each row becomes a Task through the same field-by-field mapping as the other Task queries.
  @Override
  public List<Task> getTaskList() {
    final String _sql = "SELECT * from Task";
    // Zero arguments: the pooled query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike getTaskRoutePoints this is a single query, so it runs without opening a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // An empty table gives an empty list rather than null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _item.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _item.setNotificationOn(_tmpNotificationOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVehicle);
        }
        // Vehicle and driver are rebuilt from their strings exactly as in getTaskListLive.
        _item.setVehicle(Vehicle.convertStringToVehicle(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(Driver.convertStringToDriver(_tmp_1));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        // The embedded route list comes from the routePoints column; RoutePoint table rows are not
        // consulted.
        _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _item.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _item.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _item.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _item.setPartnerID(_tmpPartnerID);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _item.setFcmToken(_tmpFcmToken);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns the query to Room's
      // pool even when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Both arguments are LIKE patterns joined with AND. If either is null, that comparison yields
  // NULL and the list comes back empty; a taskOn ending in % matches every TaskOn starting with
  // the text before it.
  @Override
  public List<Task> getTaskList(final String taskOn, final String userID) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ? AND UserID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    // _argIndex is reassigned rather than incremented; the second placeholder receives userID.
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // The check comes after binding but before the query runs, as in the other read methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Rows are mapped in the order SQLite returns them; no sorting happens here.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _item.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _item.setNotificationOn(_tmpNotificationOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVehicle);
        }
        _item.setVehicle(Vehicle.convertStringToVehicle(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(Driver.convertStringToDriver(_tmp_1));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _item.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _item.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _item.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _item.setPartnerID(_tmpPartnerID);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _item.setFcmToken(_tmpFcmToken);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Task matching both patterns, or null when none does. With no ORDER BY, if
  // several rows match, which one comes first is up to SQLite.
  @Override
  public Task getTask(final String taskOn, final String taskId) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ? AND TaskID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // A null taskOn or taskId binds NULL, matches nothing, and makes the method return null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Declared final and assigned in exactly one branch below, so every path returns either a
      // filled Task or null.
      final Task _result;
      // moveToFirst is false on an empty result, which is the only way this method returns null;
      // any further matching rows are never read.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _result.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _result.setNotificationOn(_tmpNotificationOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVehicle);
        }
        _result.setVehicle(Vehicle.convertStringToVehicle(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
        }
        _result.setDriver(Driver.convertStringToDriver(_tmp_1));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _result.setTaskOn(_tmpTaskOn);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        _result.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _result.setTaskType(_tmpTaskType);
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _result.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _result.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _result.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _result.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _result.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _result.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _result.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _result.setPartnerID(_tmpPartnerID);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _result.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _result.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _result.setFcmToken(_tmpFcmToken);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
      } else {
        // No matching row: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Task row whose TaskOn matches the pattern, or null. It reads the Task table,
  // not RoutePoint, and uses the same mapping as getTask; route points come only from the task's
  // embedded routePoints column.
  @Override
  public Task getRoutePoint(final String taskOn) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final Task _result;
      // Only the first row is read even when the pattern matches many tasks, and without ORDER BY
      // which task that is depends on SQLite.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _result.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _result.setNotificationOn(_tmpNotificationOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVehicle);
        }
        _result.setVehicle(Vehicle.convertStringToVehicle(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
        }
        _result.setDriver(Driver.convertStringToDriver(_tmp_1));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _result.setTaskOn(_tmpTaskOn);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        // This is the only route data on the returned object: the list decoded from the task's
        // routePoints string.
        _result.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _result.setTaskType(_tmpTaskType);
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _result.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _result.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _result.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _result.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _result.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _result.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _result.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _result.setPartnerID(_tmpPartnerID);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _result.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _result.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _result.setFcmToken(_tmpFcmToken);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads RoutePoint rows whose RouteTaskID and TaskOn match the two patterns, in no fixed order.
  // Unlike getTaskRoutePoints, this filters by TaskOn as well, so a task's points from other dates
  // are excluded.
  @Override
  public List<RoutePoint> getRoutPoints(final String taskId, final String taskOn) {
    final String _sql = "SELECT * from RoutePoint WHERE RouteTaskID LIKE ? AND TaskOn LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // The second placeholder is the TaskOn pattern; a null here returns an empty list even when
    // taskId matches.
    _argIndex = 2;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    // A single read with no transaction; each call gets its own pooled query object.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      // Sized to the row count; no match gives an empty list.
      final List<RoutePoint> _result = new ArrayList<RoutePoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutePoint _item;
        _item = new RoutePoint();
        final int _tmpDeliveryMode;
        // DeliveryMode is read as an int with no NULL check, mirroring the bind side, which always
        // writes a number.
        _tmpDeliveryMode = _cursor.getInt(_cursorIndexOfDeliveryMode);
        _item.setDeliveryMode(_tmpDeliveryMode);
        final String _tmpDeliveryTimestamp;
        if (_cursor.isNull(_cursorIndexOfDeliveryTimestamp)) {
          _tmpDeliveryTimestamp = null;
        } else {
          _tmpDeliveryTimestamp = _cursor.getString(_cursorIndexOfDeliveryTimestamp);
        }
        _item.setDeliveryTimestamp(_tmpDeliveryTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        // The delivery location is decoded from its string column with
        // AddressDetail.convertStringToObject.
        _item.setDeliveryLocation(AddressDetail.convertStringToObject(_tmp));
        final String _tmpRouteTaskID;
        if (_cursor.isNull(_cursorIndexOfRouteTaskID)) {
          _tmpRouteTaskID = null;
        } else {
          _tmpRouteTaskID = _cursor.getString(_cursorIndexOfRouteTaskID);
        }
        _item.setRouteTaskID(_tmpRouteTaskID);
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final double _tmpCurrentLat;
        // Coordinates come back as doubles, the same type they were bound with.
        _tmpCurrentLat = _cursor.getDouble(_cursorIndexOfCurrentLat);
        _item.setCurrentLat(_tmpCurrentLat);
        final double _tmpCurrentLon;
        _tmpCurrentLon = _cursor.getDouble(_cursorIndexOfCurrentLon);
        _item.setCurrentLon(_tmpCurrentLon);
        final int _tmpRadius;
        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final String _tmpPOIZoneID;
        if (_cursor.isNull(_cursorIndexOfPOIZoneID)) {
          _tmpPOIZoneID = null;
        } else {
          _tmpPOIZoneID = _cursor.getString(_cursorIndexOfPOIZoneID);
        }
        // POIZoneID is a nullable string, unlike Radius just above, which is always a number.
        _item.setPOIZoneID(_tmpPOIZoneID);
        final int _tmpServiceTime;
        _tmpServiceTime = _cursor.getInt(_cursorIndexOfServiceTime);
        // ServiceTime is restored as the int that was bound.
        _item.setServiceTime(_tmpServiceTime);
        final String _tmpExpStartTime;
        if (_cursor.isNull(_cursorIndexOfExpStartTime)) {
          _tmpExpStartTime = null;
        } else {
          _tmpExpStartTime = _cursor.getString(_cursorIndexOfExpStartTime);
        }
        _item.setExpStartTime(_tmpExpStartTime);
        final String _tmpExpEndTime;
        if (_cursor.isNull(_cursorIndexOfExpEndTime)) {
          _tmpExpEndTime = null;
        } else {
          _tmpExpEndTime = _cursor.getString(_cursorIndexOfExpEndTime);
        }
        _item.setExpEndTime(_tmpExpEndTime);
        final String _tmpActualStartTime;
        if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
          _tmpActualStartTime = null;
        } else {
          _tmpActualStartTime = _cursor.getString(_cursorIndexOfActualStartTime);
        }
        _item.setActualStartTime(_tmpActualStartTime);
        final String _tmpActualEndTime;
        if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
          _tmpActualEndTime = null;
        } else {
          _tmpActualEndTime = _cursor.getString(_cursorIndexOfActualEndTime);
        }
        _item.setActualEndTime(_tmpActualEndTime);
        final int _tmpTripStoppageStatus;
        _tmpTripStoppageStatus = _cursor.getInt(_cursorIndexOfTripStoppageStatus);
        _item.setTripStoppageStatus(_tmpTripStoppageStatus);
        final int _tmpRoutePointStatus;
        _tmpRoutePointStatus = _cursor.getInt(_cursorIndexOfRoutePointStatus);
        _item.setRoutePointStatus(_tmpRoutePointStatus);
        final int _tmpSequenceNo;
        // SequenceNo is restored so the object can later be passed to updateRoutePoint or
        // deleteRoutePoint, whose WHERE clauses need it.
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _item.setSequenceNo(_tmpSequenceNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutePointInfo);
        }
        // The route point info is decoded by RoutePointInfo.convertStringToObject, the reverse of
        // the converter on write.
        _item.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmp_1));
        final String _tmpDriverNote;
        if (_cursor.isNull(_cursorIndexOfDriverNote)) {
          _tmpDriverNote = null;
        } else {
          _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
        }
        _item.setDriverNote(_tmpDriverNote);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSignature);
        }
        // Signature and photo columns are decoded by the same Attachment converter.
        _item.setSignature(Attachment.convertStringToObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(Attachment.convertStringToObject(_tmp_3));
        final String _tmpPOIName;
        if (_cursor.isNull(_cursorIndexOfPOIName)) {
          _tmpPOIName = null;
        } else {
          _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
        }
        _item.setPOIName(_tmpPOIName);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final int _tmpStopType;
        _tmpStopType = _cursor.getInt(_cursorIndexOfStopType);
        _item.setStopType(_tmpStopType);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // id is separate from the three key columns; neither the update nor the delete adapter
        // uses it to find the row.
        _item.setId(_tmpId);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        // The point's time window is decoded with the same converter the Task queries use.
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpStatusChangeRemark;
        if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
          _tmpStatusChangeRemark = null;
        } else {
          _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
        }
        _item.setStatusChangeRemark(_tmpStatusChangeRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every route point whose isSync equals the given value, across all tasks and dates. The
  // argument is bound as a number, so this is an exact integer comparison, not a pattern.
  @Override
  public List<RoutePoint> getRoutPointsIsSync(final int isSync) {
    final String _sql = "SELECT * from RoutePoint WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // No null handling is needed, since an int cannot be null.
    _statement.bindLong(_argIndex, isSync);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      // Rows are mapped with the same field-by-field pattern as getRoutPoints.
      final List<RoutePoint> _result = new ArrayList<RoutePoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutePoint _item;
        _item = new RoutePoint();
        final int _tmpDeliveryMode;
        _tmpDeliveryMode = _cursor.getInt(_cursorIndexOfDeliveryMode);
        _item.setDeliveryMode(_tmpDeliveryMode);
        final String _tmpDeliveryTimestamp;
        if (_cursor.isNull(_cursorIndexOfDeliveryTimestamp)) {
          _tmpDeliveryTimestamp = null;
        } else {
          _tmpDeliveryTimestamp = _cursor.getString(_cursorIndexOfDeliveryTimestamp);
        }
        _item.setDeliveryTimestamp(_tmpDeliveryTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        _item.setDeliveryLocation(AddressDetail.convertStringToObject(_tmp));
        final String _tmpRouteTaskID;
        if (_cursor.isNull(_cursorIndexOfRouteTaskID)) {
          _tmpRouteTaskID = null;
        } else {
          _tmpRouteTaskID = _cursor.getString(_cursorIndexOfRouteTaskID);
        }
        _item.setRouteTaskID(_tmpRouteTaskID);
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final double _tmpCurrentLat;
        _tmpCurrentLat = _cursor.getDouble(_cursorIndexOfCurrentLat);
        _item.setCurrentLat(_tmpCurrentLat);
        final double _tmpCurrentLon;
        _tmpCurrentLon = _cursor.getDouble(_cursorIndexOfCurrentLon);
        _item.setCurrentLon(_tmpCurrentLon);
        final int _tmpRadius;
        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final String _tmpPOIZoneID;
        if (_cursor.isNull(_cursorIndexOfPOIZoneID)) {
          _tmpPOIZoneID = null;
        } else {
          _tmpPOIZoneID = _cursor.getString(_cursorIndexOfPOIZoneID);
        }
        _item.setPOIZoneID(_tmpPOIZoneID);
        final int _tmpServiceTime;
        _tmpServiceTime = _cursor.getInt(_cursorIndexOfServiceTime);
        _item.setServiceTime(_tmpServiceTime);
        final String _tmpExpStartTime;
        if (_cursor.isNull(_cursorIndexOfExpStartTime)) {
          _tmpExpStartTime = null;
        } else {
          _tmpExpStartTime = _cursor.getString(_cursorIndexOfExpStartTime);
        }
        _item.setExpStartTime(_tmpExpStartTime);
        final String _tmpExpEndTime;
        if (_cursor.isNull(_cursorIndexOfExpEndTime)) {
          _tmpExpEndTime = null;
        } else {
          _tmpExpEndTime = _cursor.getString(_cursorIndexOfExpEndTime);
        }
        _item.setExpEndTime(_tmpExpEndTime);
        final String _tmpActualStartTime;
        if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
          _tmpActualStartTime = null;
        } else {
          _tmpActualStartTime = _cursor.getString(_cursorIndexOfActualStartTime);
        }
        _item.setActualStartTime(_tmpActualStartTime);
        final String _tmpActualEndTime;
        if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
          _tmpActualEndTime = null;
        } else {
          _tmpActualEndTime = _cursor.getString(_cursorIndexOfActualEndTime);
        }
        _item.setActualEndTime(_tmpActualEndTime);
        final int _tmpTripStoppageStatus;
        _tmpTripStoppageStatus = _cursor.getInt(_cursorIndexOfTripStoppageStatus);
        _item.setTripStoppageStatus(_tmpTripStoppageStatus);
        final int _tmpRoutePointStatus;
        _tmpRoutePointStatus = _cursor.getInt(_cursorIndexOfRoutePointStatus);
        _item.setRoutePointStatus(_tmpRoutePointStatus);
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _item.setSequenceNo(_tmpSequenceNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutePointInfo);
        }
        _item.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmp_1));
        final String _tmpDriverNote;
        if (_cursor.isNull(_cursorIndexOfDriverNote)) {
          _tmpDriverNote = null;
        } else {
          _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
        }
        _item.setDriverNote(_tmpDriverNote);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSignature);
        }
        _item.setSignature(Attachment.convertStringToObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(Attachment.convertStringToObject(_tmp_3));
        final String _tmpPOIName;
        if (_cursor.isNull(_cursorIndexOfPOIName)) {
          _tmpPOIName = null;
        } else {
          _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
        }
        _item.setPOIName(_tmpPOIName);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        // isSync on each returned point equals the requested value, since the WHERE clause
        // compared it exactly.
        _item.setIsSync(_tmpIsSync);
        final int _tmpStopType;
        _tmpStopType = _cursor.getInt(_cursorIndexOfStopType);
        _item.setStopType(_tmpStopType);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpStatusChangeRemark;
        if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
          _tmpStatusChangeRemark = null;
        } else {
          _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
        }
        _item.setStatusChangeRemark(_tmpStatusChangeRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines an exact isSync comparison with a LIKE pattern on UserID; a null userID returns an
  // empty list.
  @Override
  public List<Task> getTaskListIsSync(final int isSync, final String userID) {
    final String _sql = "SELECT * from Task WHERE isSync = ? AND UserID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The flag goes to the first placeholder as a number; the user pattern goes to the second.
    _statement.bindLong(_argIndex, isSync);
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // One Task per matching row, mapped as in getTaskList.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _item.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _item.setNotificationOn(_tmpNotificationOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVehicle);
        }
        _item.setVehicle(Vehicle.convertStringToVehicle(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(Driver.convertStringToDriver(_tmp_1));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmp_2));
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _item.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _item.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmp_3));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _item.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _item.setPartnerID(_tmpPartnerID);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _item.setFcmToken(_tmpFcmToken);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first route point with a RouteTaskID matching the pattern and an exact SequenceNo,
  // or null. TaskOn is not part of the filter, so when the same task id and sequence exist on
  // several dates, one of them is returned with no fixed choice.
  @Override
  public RoutePoint getRoutePoint(final String routetaskId, final int sequenceNo) {
    final String _sql = "SELECT * from RoutePoint WHERE RouteTaskID LIKE ? AND SequenceNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routetaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routetaskId);
    }
    _argIndex = 2;
    // SequenceNo is compared with = against the bound number, unlike the LIKE on RouteTaskID.
    _statement.bindLong(_argIndex, sequenceNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      // Final and assigned once in each branch, so the method returns a RoutePoint or null.
      final RoutePoint _result;
      // Only the first row is mapped; further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RoutePoint();
        final int _tmpDeliveryMode;
        _tmpDeliveryMode = _cursor.getInt(_cursorIndexOfDeliveryMode);
        _result.setDeliveryMode(_tmpDeliveryMode);
        final String _tmpDeliveryTimestamp;
        if (_cursor.isNull(_cursorIndexOfDeliveryTimestamp)) {
          _tmpDeliveryTimestamp = null;
        } else {
          _tmpDeliveryTimestamp = _cursor.getString(_cursorIndexOfDeliveryTimestamp);
        }
        _result.setDeliveryTimestamp(_tmpDeliveryTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        _result.setDeliveryLocation(AddressDetail.convertStringToObject(_tmp));
        final String _tmpRouteTaskID;
        if (_cursor.isNull(_cursorIndexOfRouteTaskID)) {
          _tmpRouteTaskID = null;
        } else {
          _tmpRouteTaskID = _cursor.getString(_cursorIndexOfRouteTaskID);
        }
        _result.setRouteTaskID(_tmpRouteTaskID);
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _result.setTaskOn(_tmpTaskOn);
        final double _tmpCurrentLat;
        _tmpCurrentLat = _cursor.getDouble(_cursorIndexOfCurrentLat);
        _result.setCurrentLat(_tmpCurrentLat);
        final double _tmpCurrentLon;
        _tmpCurrentLon = _cursor.getDouble(_cursorIndexOfCurrentLon);
        _result.setCurrentLon(_tmpCurrentLon);
        final int _tmpRadius;
        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
        _result.setRadius(_tmpRadius);
        final String _tmpPOIZoneID;
        if (_cursor.isNull(_cursorIndexOfPOIZoneID)) {
          _tmpPOIZoneID = null;
        } else {
          _tmpPOIZoneID = _cursor.getString(_cursorIndexOfPOIZoneID);
        }
        _result.setPOIZoneID(_tmpPOIZoneID);
        final int _tmpServiceTime;
        _tmpServiceTime = _cursor.getInt(_cursorIndexOfServiceTime);
        _result.setServiceTime(_tmpServiceTime);
        final String _tmpExpStartTime;
        if (_cursor.isNull(_cursorIndexOfExpStartTime)) {
          _tmpExpStartTime = null;
        } else {
          _tmpExpStartTime = _cursor.getString(_cursorIndexOfExpStartTime);
        }
        _result.setExpStartTime(_tmpExpStartTime);
        final String _tmpExpEndTime;
        if (_cursor.isNull(_cursorIndexOfExpEndTime)) {
          _tmpExpEndTime = null;
        } else {
          _tmpExpEndTime = _cursor.getString(_cursorIndexOfExpEndTime);
        }
        _result.setExpEndTime(_tmpExpEndTime);
        final String _tmpActualStartTime;
        if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
          _tmpActualStartTime = null;
        } else {
          _tmpActualStartTime = _cursor.getString(_cursorIndexOfActualStartTime);
        }
        _result.setActualStartTime(_tmpActualStartTime);
        final String _tmpActualEndTime;
        if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
          _tmpActualEndTime = null;
        } else {
          _tmpActualEndTime = _cursor.getString(_cursorIndexOfActualEndTime);
        }
        _result.setActualEndTime(_tmpActualEndTime);
        final int _tmpTripStoppageStatus;
        _tmpTripStoppageStatus = _cursor.getInt(_cursorIndexOfTripStoppageStatus);
        _result.setTripStoppageStatus(_tmpTripStoppageStatus);
        final int _tmpRoutePointStatus;
        _tmpRoutePointStatus = _cursor.getInt(_cursorIndexOfRoutePointStatus);
        _result.setRoutePointStatus(_tmpRoutePointStatus);
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutePointInfo);
        }
        _result.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmp_1));
        final String _tmpDriverNote;
        if (_cursor.isNull(_cursorIndexOfDriverNote)) {
          _tmpDriverNote = null;
        } else {
          _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
        }
        _result.setDriverNote(_tmpDriverNote);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(Attachment.convertStringToObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result.setPhoto(Attachment.convertStringToObject(_tmp_3));
        final String _tmpPOIName;
        if (_cursor.isNull(_cursorIndexOfPOIName)) {
          _tmpPOIName = null;
        } else {
          _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
        }
        _result.setPOIName(_tmpPOIName);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
        final int _tmpStopType;
        _tmpStopType = _cursor.getInt(_cursorIndexOfStopType);
        _result.setStopType(_tmpStopType);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _result.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
        final String _tmpStatusChangeRemark;
        if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
          _tmpStatusChangeRemark = null;
        } else {
          _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
        }
        _result.setStatusChangeRemark(_tmpStatusChangeRemark);
      } else {
        // No match gives null; callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts route points with the given isSync value. COUNT(RouteTaskID) skips rows whose
  // RouteTaskID is NULL, so such points are never counted.
  @Override
  public int getRouteCountNonSynced(final int isSync) {
    final String _sql = "SELECT COUNT(RouteTaskID) FROM RoutePoint WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is the only argument, bound as a number.
    _statement.bindLong(_argIndex, isSync);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields one row, so the 0 branch covers only an empty
      // cursor; getInt(0) reads the single count column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback when no row comes back, so the method always returns a number.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts tasks with the given isSync and a UserID matching the pattern; COUNT(TaskID) ignores
  // rows with a NULL TaskID. A null userId makes the count 0.
  @Override
  public int getTaskCountNonSynced(final int isSync, final String userId) {
    final String _sql = "SELECT COUNT(TaskID) FROM Task WHERE isSync = ? AND UserID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // isSync goes to the first placeholder as a number and userId to the second as a pattern.
    _statement.bindLong(_argIndex, isSync);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single count row is read from column 0; no column lookup by name is needed.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO needs no Room type converter classes, because it calls the
  // model classes' static convert methods itself when binding and reading.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the RoutePoint rows whose RouteTaskID equals that key. It relies
  // on the caller having created one empty list per key, and it appends to those lists rather than
  // replacing them, so the results land in the caller's map directly.
  private void __fetchRelationshipRoutePointAscomOblaviaDriverappModelRoutePoint(
      final ArrayMap<String, ArrayList<RoutePoint>> _map) {
    // The key set is a live view of the map; it is only read here, never changed.
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no tasks to relate; returning early avoids building an IN clause with no
    // placeholders, which is not valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement, and Room caps it at
    // MAX_BIND_PARAMETER_CNT, 999. Larger maps are split into chunks of at most that size, each
    // passed to a recursive call that takes the query path below. Example: 2500 keys give chunks
    // of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is presized to the limit, so filling it never resizes.
      ArrayMap<String, ArrayList<RoutePoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoutePoint>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once; the loop walks _map by index through keyAt and valueAt.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks copy references to the caller's list objects, so rows added during a chunk's
        // query appear in _map without any merging step.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit it is fetched and replaced by a fresh map, and the
        // counter resets to 0.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoutePointAscomOblaviaDriverappModelRoutePoint(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RoutePoint>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Leftover keys after the loop form a final, smaller chunk; if the key count is an exact
      // multiple of the limit, _tmpIndex is 0 and nothing remains to fetch.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoutePointAscomOblaviaDriverappModelRoutePoint(_tmpInnerMap);
      }
      // Returning here stops the full map from also being queried on top of the chunks.
      return;
    }
    // The query lists all 27 RoutePoint columns explicitly and filters by an IN list of task ids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DeliveryMode`,`DeliveryTimestamp`,`deliveryLocation`,`RouteTaskID`,`TaskOn`,`CurrentLat`,`CurrentLon`,`Radius`,`POIZoneID`,`ServiceTime`,`ExpStartTime`,`ExpEndTime`,`ActualStartTime`,`ActualEndTime`,`TripStoppageStatus`,`RoutePointStatus`,`SequenceNo`,`routePointInfo`,`driverNote`,`signature`,`photo`,`POIName`,`isSync`,`StopType`,`id`,`TimeWindow`,`StatusChangeRemark` FROM `RoutePoint` WHERE `RouteTaskID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, separated by commas; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since no other placeholders appear in the query.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the number of keys in this chunk, at most 999.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder; the order does not affect
    // the result, because rows are matched back to their lists by key.
    for (String _item : __mapKeySet) {
      // A null key would bind NULL, which IN never matches, so it would simply receive no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query opens no transaction of its own; from getTaskRoutePoints it already runs inside
    // the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to its task.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "RouteTaskID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The full column lookups come only after the key column was found, so their throwing
      // variant applies to the remaining columns.
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      // Each row is either added to exactly one list or skipped.
      while (_cursor.moveToNext()) {
        // Rows with a NULL RouteTaskID cannot belong to any task and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows whose key has a list in _map are kept; any other row is skipped without
          // building an object.
          final ArrayList<RoutePoint> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoutePoint _item_1;
            // The point is built with the same field mapping as getRoutPoints before being
            // attached to its task.
            _item_1 = new RoutePoint();
            final int _tmpDeliveryMode;
            _tmpDeliveryMode = _cursor.getInt(_cursorIndexOfDeliveryMode);
            _item_1.setDeliveryMode(_tmpDeliveryMode);
            final String _tmpDeliveryTimestamp;
            if (_cursor.isNull(_cursorIndexOfDeliveryTimestamp)) {
              _tmpDeliveryTimestamp = null;
            } else {
              _tmpDeliveryTimestamp = _cursor.getString(_cursorIndexOfDeliveryTimestamp);
            }
            _item_1.setDeliveryTimestamp(_tmpDeliveryTimestamp);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeliveryLocation);
            }
            _item_1.setDeliveryLocation(AddressDetail.convertStringToObject(_tmp));
            final String _tmpRouteTaskID;
            if (_cursor.isNull(_cursorIndexOfRouteTaskID)) {
              _tmpRouteTaskID = null;
            } else {
              _tmpRouteTaskID = _cursor.getString(_cursorIndexOfRouteTaskID);
            }
            _item_1.setRouteTaskID(_tmpRouteTaskID);
            final String _tmpTaskOn;
            if (_cursor.isNull(_cursorIndexOfTaskOn)) {
              _tmpTaskOn = null;
            } else {
              _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
            }
            _item_1.setTaskOn(_tmpTaskOn);
            final double _tmpCurrentLat;
            _tmpCurrentLat = _cursor.getDouble(_cursorIndexOfCurrentLat);
            _item_1.setCurrentLat(_tmpCurrentLat);
            final double _tmpCurrentLon;
            _tmpCurrentLon = _cursor.getDouble(_cursorIndexOfCurrentLon);
            _item_1.setCurrentLon(_tmpCurrentLon);
            final int _tmpRadius;
            _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
            _item_1.setRadius(_tmpRadius);
            final String _tmpPOIZoneID;
            if (_cursor.isNull(_cursorIndexOfPOIZoneID)) {
              _tmpPOIZoneID = null;
            } else {
              _tmpPOIZoneID = _cursor.getString(_cursorIndexOfPOIZoneID);
            }
            _item_1.setPOIZoneID(_tmpPOIZoneID);
            final int _tmpServiceTime;
            _tmpServiceTime = _cursor.getInt(_cursorIndexOfServiceTime);
            _item_1.setServiceTime(_tmpServiceTime);
            final String _tmpExpStartTime;
            if (_cursor.isNull(_cursorIndexOfExpStartTime)) {
              _tmpExpStartTime = null;
            } else {
              _tmpExpStartTime = _cursor.getString(_cursorIndexOfExpStartTime);
            }
            _item_1.setExpStartTime(_tmpExpStartTime);
            final String _tmpExpEndTime;
            if (_cursor.isNull(_cursorIndexOfExpEndTime)) {
              _tmpExpEndTime = null;
            } else {
              _tmpExpEndTime = _cursor.getString(_cursorIndexOfExpEndTime);
            }
            _item_1.setExpEndTime(_tmpExpEndTime);
            final String _tmpActualStartTime;
            if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
              _tmpActualStartTime = null;
            } else {
              _tmpActualStartTime = _cursor.getString(_cursorIndexOfActualStartTime);
            }
            _item_1.setActualStartTime(_tmpActualStartTime);
            final String _tmpActualEndTime;
            if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
              _tmpActualEndTime = null;
            } else {
              _tmpActualEndTime = _cursor.getString(_cursorIndexOfActualEndTime);
            }
            _item_1.setActualEndTime(_tmpActualEndTime);
            final int _tmpTripStoppageStatus;
            _tmpTripStoppageStatus = _cursor.getInt(_cursorIndexOfTripStoppageStatus);
            _item_1.setTripStoppageStatus(_tmpTripStoppageStatus);
            final int _tmpRoutePointStatus;
            _tmpRoutePointStatus = _cursor.getInt(_cursorIndexOfRoutePointStatus);
            _item_1.setRoutePointStatus(_tmpRoutePointStatus);
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            _item_1.setSequenceNo(_tmpSequenceNo);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRoutePointInfo);
            }
            _item_1.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmp_1));
            final String _tmpDriverNote;
            if (_cursor.isNull(_cursorIndexOfDriverNote)) {
              _tmpDriverNote = null;
            } else {
              _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
            }
            _item_1.setDriverNote(_tmpDriverNote);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSignature);
            }
            _item_1.setSignature(Attachment.convertStringToObject(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item_1.setPhoto(Attachment.convertStringToObject(_tmp_3));
            final String _tmpPOIName;
            if (_cursor.isNull(_cursorIndexOfPOIName)) {
              _tmpPOIName = null;
            } else {
              _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
            }
            _item_1.setPOIName(_tmpPOIName);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item_1.setIsSync(_tmpIsSync);
            final int _tmpStopType;
            _tmpStopType = _cursor.getInt(_cursorIndexOfStopType);
            _item_1.setStopType(_tmpStopType);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeWindow);
            }
            _item_1.setTimeWindow(TimeWindow.convertStringToObject(_tmp_4));
            final String _tmpStatusChangeRemark;
            if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
              _tmpStatusChangeRemark = null;
            } else {
              _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
            }
            _item_1.setStatusChangeRemark(_tmpStatusChangeRemark);
            // Each point is appended to the shared list for its task, in the order SQLite returns
            // rows, with no sorting by SequenceNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is freed even when a converter throws partway
      // through the rows.
      _cursor.close();
    }
  }
}
