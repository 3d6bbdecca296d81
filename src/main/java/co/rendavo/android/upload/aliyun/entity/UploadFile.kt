/*
 * Holds one upload's local path, metadata, video ID, status, and upload address and auth strings;
 * only imageUrl can be reassigned.
 */
package co.rendavo.android.upload.aliyun.entity

data class UploadFile(
        val localFilePath: String,
        val fileTitle: String,
        val fileDesc: String,
        val cateId: Int,
        val tags: List<String>,
        val videoId: String,
        var imageUrl: String,
        val status: String,
        val fileType: Int,
        val vodInfo: Any,
        val uploadAddress: String,
        val uploadAuth: String
) {

}
