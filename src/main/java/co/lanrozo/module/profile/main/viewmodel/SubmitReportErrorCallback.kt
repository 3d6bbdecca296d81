package co.lanrozo.module.profile.main.viewmodel

/**
 * 提交举报错误
 */
internal val SubmitReportErrorCallback: (Throwable) -> Unit = { }
