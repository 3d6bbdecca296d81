/*
 * Action whose nullable video status is always initialised to null.
 */
package app.menu

import co.rendavo.android.module.forum.data.VideoStatus

class VideoAction protected constructor() : DetailAction() {

    val videoStatus: VideoStatus? = null
}
