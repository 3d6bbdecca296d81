package co.lanrozo.module.profile.main.viewmodel

import co.rendavo.android.module.forum.data.ReportResponse

/**
 * 提交举报成功
 */
internal val SubmitReportSuccessCallback: (ReportResponse) -> Unit = { }
