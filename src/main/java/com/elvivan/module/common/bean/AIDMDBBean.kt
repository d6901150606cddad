package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One AIDM video task as stored in Room (table aidm_art_table): the task id, its frame image
 * URLs (comma-separated), the audio and the made video paths, the state and whether it is shown.
 */
@Entity(tableName = "aidm_art_table")
data class AIDMDBBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var task_id: String? = null,
    var image_urls: String? = null,
    var audio_path: String? = null,
    var video_path: String? = null,
    var status: Int = 0,
    @ColumnInfo(name = "is_show")
    var isShow: Int = 0
) : Serializable
