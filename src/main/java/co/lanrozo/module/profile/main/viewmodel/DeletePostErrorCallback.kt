package co.lanrozo.module.profile.main.viewmodel

/**
 * 删除帖子错误
 */
internal val DeletePostErrorCallback: (Throwable) -> Unit = { }
