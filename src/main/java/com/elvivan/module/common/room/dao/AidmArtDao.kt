/*
 * Room DAO for rows of aidm_art_table mapped to AIDMDBBean, where every operation returns an
 * RxJava Single that runs when subscribed. Inserts overwrite a row with a conflicting key, and
 * pages are read newest id first.
 */
package com.elvivan.module.common.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.elvivan.module.common.bean.AIDMDBBean

import io.reactivex.rxjava3.core.Single

/**
 * Pages are 1-based: page 3 with pageLimit 20 skips 40 rows and returns up to 20. For
 * queryByTaskId, Room makes the Single fail when no row matches.
 */
@Dao
interface AidmArtDao {

    /**
     * 插入接口数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArt(bean: AIDMDBBean): Single<Long>

    /**
     * 删除接口数据
     */
    @Delete
    fun deleteArt(bean: AIDMDBBean): Single<Int>

    /**
     * 更新接口数据
     */
    @Update
    fun updateArt(bean: AIDMDBBean): Single<Int>


    /**
     * 分页查询
     */
    @Query("SELECT * FROM aidm_art_table ORDER BY id DESC limit (:page-1)*:pageLimit,:pageLimit ")
    fun queryPage(page:Int, pageLimit:Int): Single<List<AIDMDBBean>>


    /**
     * 根据任务id查找
     */
    @Query("SELECT * FROM aidm_art_table WHERE task_id = :taskID")
    fun queryByTaskId(taskID : String): Single<AIDMDBBean>
}
