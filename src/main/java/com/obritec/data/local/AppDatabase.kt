/*
 * Room database over the history and watch list tables at schema version 1, with one DAO for each.
 */
package com.obritec.data.local

import androidx.room.Database
import app.local.HistoryDao
import app.local.WatchListDao
import entity.HistoryEntity
import entity.WatchListEntity
import l1.RoomDatabase

@Database(entities = [HistoryEntity::class, WatchListEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    abstract fun watchListDao(): WatchListDao
}
