/*
 * Declares the Room database holding the Task and RoutePoint tables at schema version 1 and
 * exposes one TaskDAO. getDatabase lazily builds a single process-wide instance backed by the file
 * named AppDatabase, and callers then reach the tables through taskDAO().
 */
package com.oblavia.driverapp.roomdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.oblavia.driverapp.model.AddressDetail;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.RoutePointInfo;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskTrackingStatus;
import com.oblavia.driverapp.model.TimeWindow;
import com.oblavia.driverapp.model.Vehicle;

/**
 * The offline store of tasks and their route points (delivery subscriptions). Object-valued
 * columns are kept as JSON text through the static converters of their model classes.
 */
@Database(entities = {Task.class, RoutePoint.class}, version = 1, exportSchema = false)
@TypeConverters({Vehicle.class, Driver.class, RoutePoint.class, TaskTrackingStatus.class, TimeWindow.class,
        AddressDetail.class, RoutePointInfo.class, Attachment.class})
public abstract class AppDatabase extends RoomDatabase {

    // volatile so that a thread seeing a non-null value also sees the fully built database under
    // the double-checked locking below.
    private static volatile AppDatabase INSTANCE;

    public abstract TaskDAO taskDAO();

    public static AppDatabase getDatabase(Context context) {
        // The outer check skips the lock once built; the inner one stops two threads that both saw
        // null from building two instances.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "AppDatabase")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
