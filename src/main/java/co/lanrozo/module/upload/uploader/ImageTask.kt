/*
 * Plain mutable holder for an image upload task: image paths, HTML body, location strings,
 * optional course and media parameters, and an optional result JSON.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.module.web.params.MediaParam

class ImageTask {

    /**
     * 图片路径
     */
    var images: MutableList<String> = mutableListOf()

    /**
     * 正文内容
     */
    var htmlContent: String = ""

    /**
     * 位置信息
     */
    var locality: String = ""
    var latitude: String = ""
    var longitude: String = ""

    /**
     * 任务结果
     */
    var taskResultJson: String? = null
    var mediaParam: MediaParam? = null
    var courseId: String? = null

    override fun toString(): String {
        // The text omits mediaParam and courseId, so neither shows when a task is printed.
        return "ImageTask(images=$images, htmlContent='$htmlContent', locality='$locality', latitude='$latitude', longitude='$longitude', taskResultJson=$taskResultJson)"
    }


}
