package co.rendavo.android.module.forum.ui.details.web

/**
 * Asks the post screen to point the reader at the share button.
 */
class ShareGuidePostRequestCallback : PostRequestCallback()
