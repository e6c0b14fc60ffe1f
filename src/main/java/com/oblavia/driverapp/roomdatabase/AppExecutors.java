package com.oblavia.driverapp.roomdatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs database work off the main thread. diskIO has one thread, so writes and the reloads that
 * follow them run in the order they were queued.
 */
public class AppExecutors {

    private static AppExecutors instance;
    /**
     * One thread serves all database work, and it is never shut down.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    /**
     * synchronized, so concurrent first calls still create one instance and one thread.
     */
    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
