package co.lanrozo.module.exprayer.ui

import android.app.Dialog
import android.content.Context

/**
 * The prompt that asks for the location permission (or for the app's settings page): the
 * confirm bottom sheet (view_dialog_location) with the heading, text, icon and buttons the caller
 * gives. No button dismisses it by itself; each action receives the dialog.
 */
class LocationPermissionDialog(
    context: Context,
    heading: String,
    desc: String,
    imageRes: Int,
    positiveText: String,
    negativeText: String?,
    positiveAction: (dialog: Dialog) -> Unit,
    negativeAction: (dialog: Dialog) -> Unit,
    closeAction: (dialog: Dialog) -> Unit
) : ConfirmDialog(context, heading, desc, imageRes, positiveText, negativeText, positiveAction, negativeAction, closeAction)
