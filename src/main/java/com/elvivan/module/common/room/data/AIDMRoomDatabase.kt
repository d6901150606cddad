package com.elvivan.module.common.room.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.dao.AidmArtDao

/**
 * The local store of AIDM (animated picture) works: one table, aidm_art_table.
 */
@Database(entities = [AIDMDBBean::class], version = 1, exportSchema = false)
abstract class AIDMRoomDatabase : RoomDatabase() {
    abstract fun artDao(): AidmArtDao
}
