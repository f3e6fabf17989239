/*
 * Implements AppDatabase for Room: it creates the two tables, builds the platform open helper and
 * hands out one DAO instance of each kind. Room's base class calls createOpenHelper and
 * createInvalidationTracker. onOpen hands the opened database to that tracker so changes to
 * tbl_history and tbl_watch_list can be followed. The table names must agree across
 * createAllTables, dropAllTables, the tracker and clearAllTables.
 */
package com.obritec.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.local.HistoryDao;
import app.local.HistoryDaoImpl;
import app.local.WatchListDao;
import app.local.WatchListDaoImpl;

/**
 * Written by hand in the shape Room's compiler gives it (no annotation processor runs); Room loads it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile HistoryDao historyDao;
    private volatile WatchListDao watchListDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must match @Database(version = 1) on AppDatabase; the two strings are the
        // schema identity RoomOpenHelper compares with the one stored in the database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_history` (`movie_id` INTEGER NOT NULL, `title` TEXT, `type` TEXT, `poster_url` TEXT, `backdrop_url` TEXT, `release_date` TEXT, `countries` TEXT, `genres` TEXT, `view_date` TEXT, `overview` TEXT, PRIMARY KEY(`movie_id`))");
                // Unlike tbl_history, which is keyed by movie_id, this table is keyed by its own
                // autoincrement id, so the schema lets one movie_id appear in several rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_watch_list` (`movie_id` INTEGER NOT NULL, `title` TEXT, `type` TEXT, `poster_url` TEXT, `backdrop_url` TEXT, `release_date` TEXT, `countries` TEXT, `genres` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Must name every table created above, or a rebuild of the schema would leave old
                // tables behind.
                db.execSQL("DROP TABLE IF EXISTS `tbl_history`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_watch_list`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "6b1c2f0e4d3a9c8b7e5f4a3b2c1d0e9f", "6b1c2f0e4d3a9c8b7e5f4a3b2c1d0e9f");
        // A null configuration.name gives an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "tbl_history", "tbl_watch_list");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless Room was built to allow it.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction; if either fails, endTransaction in the finally
            // block rolls both back.
            beginTransaction();
            db.execSQL("DELETE FROM `tbl_history`");
            db.execSQL("DELETE FROM `tbl_watch_list`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public HistoryDao historyDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO is set, and the
        // second check under the lock keeps two threads from each building an instance.
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
            }
        }
        return historyDao;
    }

    @Override
    public WatchListDao watchListDao() {
        if (watchListDao == null) {
            synchronized (this) {
                if (watchListDao == null) {
                    watchListDao = new WatchListDaoImpl(this);
                }
            }
        }
        return watchListDao;
    }
}
