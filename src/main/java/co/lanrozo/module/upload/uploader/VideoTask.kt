/*
 * Mutable holder for a video post upload: title and description with optional tag lists, local
 * cover and video paths, an optional ImageItem, location, course id, duration and an optional
 * result JSON.
 */
package co.lanrozo.module.upload.uploader

import com.inslike.bean.ImageItem

class VideoTask {
    //发的内容
    var title: String = ""
    var description: String = ""
    //    本地视频番
    var coverPath: String = ""
    var videoPath: String =  ""
    var videoItem: ImageItem? = null

    //位置信息
    var locality: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var titleTag: MutableList<String>? = null
    var descriptionTag: MutableList<String>? = null

    var courseId: String? = null
    var duration: Long = 0

    //任务结果
    var taskResultJson: String? = null

    /**
     * Copies each argument into its field; descriptioTag must be non-null here even though
     * descriptionTag is nullable, and courseId defaults to null.
     */
    constructor(
        title: String,
        description: String,
        coverPath: String,
        videoPath: String,
        locality: String,
        latitude: String,
        longitude: String,
        duration: Long,
        taskResultJson: String?,
        videoItem: ImageItem?,
        titleTag: MutableList<String>?,
        descriptioTag: MutableList<String>,
        courseId: String? = null,
    ) {
        this.title = title
        this.description = description
        this.coverPath = coverPath
        this.videoPath = videoPath
        this.locality = locality
        this.latitude = latitude
        this.longitude = longitude
        this.duration = duration
        this.taskResultJson = taskResultJson
        this.videoItem = videoItem
        this.titleTag = titleTag
        this.descriptionTag = descriptioTag
        this.courseId = courseId
    }

    /**
     * Leaves every field at its default: empty strings, zero duration, and null item, tags, course
     * id and result.
     */
    constructor()
}
