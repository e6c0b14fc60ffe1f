/*
 * Creates and checks the SQLite schema behind AppDatabase and hands out its single TaskDAO.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks Room invokes as the file is
 * created, opened, migrated or dropped: createAllTables writes both tables and the stored identity
 * hash, onOpen starts change tracking, and onValidateSchema compares the tables found in the file,
 * column by column, with the expected ones. createInvalidationTracker names the two tables whose
 * writes notify observers, and clearAllTables empties both in one transaction. The CREATE TABLE
 * statements, the column maps and the stored hash must all agree, or opening the database fails.
 */
package com.oblavia.driverapp.roomdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In the form Room 2.4.2 generates for AppDatabase (the annotation processor is off in this
 * build). The tables match the columns TaskDAO_Impl binds and reads. The identity hash is the MD5
 * of the two CREATE TABLE statements, sorted by table name and joined by a newline; the legacy
 * hash joins them with Room's legacy separator.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile for the double-checked locking in taskDAO(), so every caller shares one DAO once it
  // exists.
  private volatile TaskDAO _taskDAO;

  // Room calls this once while building the database; the helper it returns is what
  // getOpenHelper() later uses for every read and write.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The two hash strings passed with the delegate are
    // compared with the identity_hash stored in room_master_table when an existing file is opened,
    // and a mismatch stops the open, so the first must equal the value inserted by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is TaskID plus TaskOn, so one task can be stored once for each TaskOn value.
        // Object-valued fields such as vehicle, driver, routePoints, trackingStatus and timeWindow
        // are TEXT columns holding what the type converters produce.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`TaskID` TEXT NOT NULL, `Name` TEXT, `Description` TEXT, `notificationOn` TEXT, `vehicle` TEXT, `driver` TEXT, `TaskOn` TEXT NOT NULL, `routePoints` TEXT, `TaskType` INTEGER NOT NULL, `ExpectedStartOn` TEXT, `ExpectedEndOn` TEXT, `trackingStatus` TEXT, `ScheduleFrom` TEXT, `ScheduleTo` TEXT, `Id` TEXT, `UserID` TEXT, `CreatedBy` TEXT, `CreatedOn` TEXT, `ClientID` TEXT, `ClientName` TEXT, `PartnerID` TEXT, `timeWindow` TEXT, `PartnerName` TEXT, `FcmToken` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`TaskID`, `TaskOn`))");
        // The key is RouteTaskID, TaskOn and SequenceNo: one row per stop number of a task on a
        // given TaskOn. Nothing links these rows to Task, so deleting a task leaves its route
        // points in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutePoint` (`DeliveryMode` INTEGER NOT NULL, `DeliveryTimestamp` TEXT, `deliveryLocation` TEXT, `RouteTaskID` TEXT NOT NULL, `TaskOn` TEXT NOT NULL, `CurrentLat` REAL NOT NULL, `CurrentLon` REAL NOT NULL, `Radius` INTEGER NOT NULL, `POIZoneID` TEXT, `ServiceTime` INTEGER NOT NULL, `ExpStartTime` TEXT, `ExpEndTime` TEXT, `ActualStartTime` TEXT, `ActualEndTime` TEXT, `TripStoppageStatus` INTEGER NOT NULL, `RoutePointStatus` INTEGER NOT NULL, `SequenceNo` INTEGER NOT NULL, `routePointInfo` TEXT, `driverNote` TEXT, `signature` TEXT, `photo` TEXT, `POIName` TEXT, `isSync` INTEGER NOT NULL, `StopType` INTEGER NOT NULL, `id` TEXT, `TimeWindow` TEXT, `StatusChangeRemark` TEXT, PRIMARY KEY(`RouteTaskID`, `TaskOn`, `SequenceNo`))");
        // Room keeps its bookkeeping table here and reads the identity hash from it on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even if this runs against a file that already has
        // one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fcf596aa521dd63b91be91f7e28ebd2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the schema instead of migrating it; both tables and all their
        // rows are lost.
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutePoint`");
        // mCallbacks holds the callbacks added on the database builder; the null check covers a
        // builder that added none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, passing the event on to builder callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after Room has checked the identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is set up, because the
        // tracker works through it.
        mDatabase = _db;
        // Prepares the change tracking that lets observable queries such as getTaskListLive re-run
        // after writes to Task.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room's standard step before migrations; with no FTS tables declared there are no sync
      // triggers for it to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after a migration, since no FTS tables or views exist.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after migrating and rejects the database when it returns a false result.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 25 is the number of Task columns; the map must list exactly the columns of the
        // Task CREATE TABLE statement, since TableInfo.equals compares them with what is read from
        // the file.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(25);
        // Arguments: name, type affinity, NOT NULL, position in the primary key (0 when outside
        // it), default value, and where the column came from. TaskID is 1 and TaskOn 2, as in
        // PRIMARY KEY(TaskID, TaskOn).
        _columnsTask.put("TaskID", new TableInfo.Column("TaskID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("notificationOn", new TableInfo.Column("notificationOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("TaskOn", new TableInfo.Column("TaskOn", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("routePoints", new TableInfo.Column("routePoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL here must match the CREATE statement exactly; a nullable TaskType in the file
        // would fail validation.
        _columnsTask.put("TaskType", new TableInfo.Column("TaskType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ExpectedStartOn", new TableInfo.Column("ExpectedStartOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ExpectedEndOn", new TableInfo.Column("ExpectedEndOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("trackingStatus", new TableInfo.Column("trackingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ScheduleFrom", new TableInfo.Column("ScheduleFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ScheduleTo", new TableInfo.Column("ScheduleTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("UserID", new TableInfo.Column("UserID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ClientID", new TableInfo.Column("ClientID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("PartnerID", new TableInfo.Column("PartnerID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("timeWindow", new TableInfo.Column("timeWindow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("PartnerName", new TableInfo.Column("PartnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("FcmToken", new TableInfo.Column("FcmToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSync is the flag TaskDAO's sync queries filter on, stored as INTEGER NOT NULL.
        _columnsTask.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected table has no foreign keys and no indices beyond its
        // primary key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        // Reads the columns, foreign keys and indices of the Task table as it actually exists in
        // the open file.
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        // On a mismatch the message carries the expected and found descriptions, and Room refuses
        // to open the database with that text.
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(com.oblavia.driverapp.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Capacity 27 is the RoutePoint column count; the entries must match that CREATE statement
        // one for one.
        final HashMap<String, TableInfo.Column> _columnsRoutePoint = new HashMap<String, TableInfo.Column>(27);
        _columnsRoutePoint.put("DeliveryMode", new TableInfo.Column("DeliveryMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("DeliveryTimestamp", new TableInfo.Column("DeliveryTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("deliveryLocation", new TableInfo.Column("deliveryLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // RouteTaskID, TaskOn and SequenceNo take key positions 1, 2 and 3 in that order, as in
        // the CREATE statement.
        _columnsRoutePoint.put("RouteTaskID", new TableInfo.Column("RouteTaskID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("TaskOn", new TableInfo.Column("TaskOn", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("CurrentLat", new TableInfo.Column("CurrentLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("CurrentLon", new TableInfo.Column("CurrentLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("Radius", new TableInfo.Column("Radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("POIZoneID", new TableInfo.Column("POIZoneID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ServiceTime", new TableInfo.Column("ServiceTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ExpStartTime", new TableInfo.Column("ExpStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ExpEndTime", new TableInfo.Column("ExpEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ActualStartTime", new TableInfo.Column("ActualStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ActualEndTime", new TableInfo.Column("ActualEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("TripStoppageStatus", new TableInfo.Column("TripStoppageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("RoutePointStatus", new TableInfo.Column("RoutePointStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Third key column; two points of one task on the same TaskOn cannot share a SequenceNo.
        _columnsRoutePoint.put("SequenceNo", new TableInfo.Column("SequenceNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("routePointInfo", new TableInfo.Column("routePointInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("driverNote", new TableInfo.Column("driverNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("POIName", new TableInfo.Column("POIName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("StopType", new TableInfo.Column("StopType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("TimeWindow", new TableInfo.Column("TimeWindow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("StatusChangeRemark", new TableInfo.Column("StatusChangeRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutePoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutePoint = new TableInfo("RoutePoint", _columnsRoutePoint, _foreignKeysRoutePoint, _indicesRoutePoint);
        final TableInfo _existingRoutePoint = TableInfo.read(_db, "RoutePoint");
        // Task is checked first, so when both tables differ only the Task mismatch is reported.
        if (! _infoRoutePoint.equals(_existingRoutePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutePoint(com.oblavia.driverapp.model.RoutePoint).\n"
                  + " Expected:\n" + _infoRoutePoint + "\n"
                  + " Found:\n" + _existingRoutePoint);
        }
        // Reached only when both tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fcf596aa521dd63b91be91f7e28ebd2f", "eac4f56301092c7fcab2a99914f8b777");
    // configuration.name is the file name given to Room.databaseBuilder in
    // AppDatabase.getDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; getDatabase sets none, so Room's framework
    // SQLite factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are watched; there are no shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to either table notifies observers of the queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task","RoutePoint");
  }

  // Empties both tables but keeps the schema and the stored identity hash.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      // Task and RoutePoint are deleted separately because no foreign key removes route points
      // along with their task.
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `RoutePoint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks this map against the converter instances added on the builder when the database is
  // initialized.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TaskDAO_Impl supplies the list of converter classes its queries depend on.
    _typeConvertersMap.put(TaskDAO.class, TaskDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs: the schema has only version 1.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so an empty list is returned.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Builds the DAO on first use and returns that same object afterwards.
  @Override
  public TaskDAO taskDAO() {
    // Fast path without taking the lock once the DAO exists.
    if (_taskDAO != null) {
      return _taskDAO;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a DAO.
      synchronized(this) {
        if(_taskDAO == null) {
          _taskDAO = new TaskDAO_Impl(this);
        }
        return _taskDAO;
      }
    }
  }
}
