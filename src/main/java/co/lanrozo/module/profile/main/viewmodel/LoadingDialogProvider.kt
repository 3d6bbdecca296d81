package co.lanrozo.module.profile.main.viewmodel

import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils

/**
 * 加载框
 */
internal val LoadingDialogProvider: () -> MaterialDialog = { DialogUtil.createLoadingDialog(ActivityUtils.getTopActivity()) }
