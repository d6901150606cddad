/*
 * Opens the database file through Room at schema version 1, creating aidm_art_table on first open.
 * It lazily builds one AidmArtDao2 per database instance. On each open, the delegate stores the
 * handle and starts the invalidation tracker, which reports changes to aidm_art_table.
 * clearAllTables empties the table off the main thread and then compacts the file.
 */
package com.elvivan.module.common.room.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvivan.module.common.room.dao.AidmArtDao;
import com.elvivan.module.common.room.dao.AidmArtDao2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation Room.databaseBuilder loads by name (AIDMRoomDatabase + "_Impl"), written by
 * hand in the shape Room's processor gives it: it creates aidm_art_table from AIDMDBBean's columns
 * and hands out the DAO implementation AidmArtDao2.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AIDMRoomDatabase_Impl extends AIDMRoomDatabase {
    // status and is_show are NOT NULL, so rows need values for them; the four text columns accept
    // null. An AUTOINCREMENT id is assigned by SQLite when none is given.
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `aidm_art_table` "
            + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `image_urls` TEXT, "
            + "`audio_path` TEXT, `video_path` TEXT, `status` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)";

    private volatile AidmArtDao artDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 here must match the version in @Database, or Room treats the file as needing
        // migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Used when Room rebuilds the database destructively, before createAllTables runs
                // again.
                db.execSQL("DROP TABLE IF EXISTS `aidm_art_table`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Without starting the tracker here, observers of aidm_art_table would get no
                // change notifications.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // The schema is reported valid without reading the table, so any table by this
                // name is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "aidm_art_table_v1", "aidm_art_table_v1");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables or views, only aidm_art_table is
        // tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "aidm_art_table");
    }

    @Override
    public void clearAllTables() {
        // The clear runs synchronously, so it throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `aidm_art_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the WAL back into the main file so VACUUM can shrink it.
            // VACUUM is skipped while an outer transaction is open, because SQLite refuses it
            // inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        // AidmArtDao needs no type converters.
        result.put(AidmArtDao.class, Collections.emptyList());
        return result;
    }

    @Override
    public AidmArtDao artDao() {
        // Double-checked locking on the volatile field: concurrent callers build at most one DAO
        // and all get that one.
        if (artDao == null) {
            synchronized (this) {
                if (artDao == null) {
                    artDao = new AidmArtDao2(this);
                }
            }
        }
        return artDao;
    }
}
