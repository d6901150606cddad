/*
 * Keeps one Room database file behind a process-wide singleton and exposes its DAO operations as
 * RxJava Singles that subscribe on the IO scheduler and deliver on the Android main thread. The
 * database is built lazily on first use of dao or closeDatabase.
 */
package com.elvivan.module.common.room

import android.content.Context
import androidx.room.Room
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.dao.AidmArtDao
import com.elvivan.module.common.room.data.AIDMRoomDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AidmDatabaseManager private constructor(context: Context) {

    private val database by lazy { buildDatabase(context) }

    /**
     * Uses the application context, so the built database holds no Activity; main-thread queries
     * are allowed, which only matters for DAO calls made outside the Single wrappers.
     */
    fun buildDatabase(context: Context): AIDMRoomDatabase {
        return Room.databaseBuilder(context.applicationContext, AIDMRoomDatabase::class.java, "AIDMROOM.db")
            .allowMainThreadQueries()
            .build()
    }

    companion object {
        @Volatile
        private var instance: AidmDatabaseManager? = null

        @JvmStatic
        fun getInstance(context: Context): AidmDatabaseManager {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads from building two
            // managers. Only the first caller's context is used.
            return instance?: synchronized(this) {
                instance?: AidmDatabaseManager(context).also { instance = it }
            }
        }
    }

    /**
     * If the database was never opened, reading it here builds it first and then closes it.
     */
    fun closeDatabase() {
        database.close()
    }

    /**
     * Asks the database for its DAO on every read instead of caching it.
     */
    val dao: AidmArtDao
        get() = database.artDao()

    /**
     * A null Single passed in gives null back, and each public method returns whatever this
     * yields.
     */
    private fun <T : Any> applyScheduler(single: Single<T>?): Single<T>? {
        return single?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    fun insert(bean: AIDMDBBean): Single<Long>? {
        return applyScheduler(dao.insertArt(bean))
    }

    fun findByTaskId(taskId: String): Single<AIDMDBBean>? {
        return applyScheduler(dao.queryByTaskId(taskId))
    }

    fun update(bean: AIDMDBBean): Single<Int>? {
        return applyScheduler(dao.updateArt(bean))
    }

    fun delete(bean: AIDMDBBean): Single<Int>? {
        return applyScheduler(dao.deleteArt(bean))
    }

    fun queryPage(page: Int, limit: Int): Single<List<AIDMDBBean>>? {
        return applyScheduler(dao.queryPage(page, limit))
    }

}
