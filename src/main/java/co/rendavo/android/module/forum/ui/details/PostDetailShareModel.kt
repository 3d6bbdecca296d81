package co.rendavo.android.module.forum.ui.details

/** The share helper of the post screens, under the name the Q&A screens use. */
typealias PostDetailShareModel = ForumPostShareHelper
