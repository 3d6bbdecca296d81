/*
 * Wraps Android runtime-permission checks and requests for storage, camera, audio and location,
 * plus overlay settings, in one stateless object. Request methods build a list with
 * getPermissionList, hand it to RxPermissions built from a FragmentActivity, and return the
 * resulting Observable. On failure they log through PermissionLogger and ThirdPartyAnalytics. When
 * the result is forever denied and showOpenSettingsDialog is set, they show a dialog whose
 * positive button opens the app's system settings via startAppSettings. The has* methods check
 * grants synchronously with ContextCompat, picking permission names by SDK level the same way
 * getPermissionList does.
 */
package co.rendavo.android.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.lanrozo.module.exprayer.ui.LocationPermissionDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.github.florent37.runtimepermission.rx.RxPermissions
import com.sylalor.android.R
import com.afollestad.materialdialogs.callbacks.onCancel

object PermissionHelper {
    @JvmStatic
    private fun startAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI selects this app's own details screen, which is where a permission that
        // can no longer be asked for at runtime can still be granted.
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    @JvmStatic
    fun hasOverlayPermission(context: Context): Boolean {
        // Overlay permission is a user-toggled setting only from API 23 (M); below that nothing
        // can be checked, so true is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    @JvmStatic
    fun openOverlayPermissionSettings(context: Context) {
        // Below M there is no overlay settings screen to open, so the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
        }
    }

    /**
     * Both callbacks default to no-ops, which the doOnError paths rely on, since they only show
     * the dialog and do not wait for an answer.
     */
    private fun showOpenStorageDialog(
            context: Context,
            onGranted: () -> Unit = {},
            onCancel: () -> Unit = {}
    ) {
        val message = context.getString(R.string.enable_storage_text)
        createDialog(context, message, onGranted, onCancel).show()
    }

    /**
     * Evaluated once when the object is first loaded. It holds the same permissions that
     * getPermissionList uses as its base list.
     */
    val storagePermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestStorage(activity: FragmentActivity, showOpenSettingsDialog: Boolean = true): io.reactivex.Observable<com.github.florent37.runtimepermission.PermissionResult> {
        // The null argument is skipped inside getPermissionList, so this asks only for the storage
        // set of the device's SDK level.
        val storagePermissions = getPermissionList(null)
        // Unlike the doOnError used by the other request methods, onErrorResumeNext lets the
        // forever-denied case hold back the error until the user answers the settings dialog.
        // Every other error is logged and rethrown unchanged.
        return RxPermissions(activity)
                .request(storagePermissions) // ask a single or multiple permission once
                .doOnNext {
                }
                .onErrorResumeNext { error: Throwable ->
                    if (showOpenSettingsDialog && error is RxPermissions.Error && error.result.hasForeverDenied()) {
                        // This Observable never emits a value, because both dialog buttons and a
                        // cancel end it with the original error. Subscribers therefore fail only
                        // after the dialog closes, and even after "go to app info" the grant must
                        // be checked again later. Deny analytics and PermissionLogger are skipped
                        // on this path.
                        io.reactivex.Observable.create<com.github.florent37.runtimepermission.PermissionResult> { emitter ->
                            showOpenStorageDialog(activity, {
                                emitter.onError(error)
                            }, {
                                emitter.onError(error)
                            })
                        }
                    } else {
                        // Reached when no dialog is wanted or the denial is not permanent. The
                        // Deny event needs an RxPermissions.Error with denied entries, while any
                        // other error is only logged.
                        if (error is RxPermissions.Error && error.result.hasDenied()) {
                            ThirdPartyAnalytics.logEvent(
                                    GA.Category.Permission,
                                    GA.Action.ClickStorageSystemPopup,
                                    GA.Label.Deny.value,
                                    null
                            )
                        }
                        PermissionLogger.logAny(error)
                        // Rethrowing keeps the failure on the caller's error path, so the map in
                        // requestStoragePermission only ever sees granted results.
                        io.reactivex.Observable.error<com.github.florent37.runtimepermission.PermissionResult>(error)
                    }
                }
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestStorageAndAudio(
            activity: FragmentActivity,
            showOpenSettingsDialog: Boolean
    ): io.reactivex.Observable<com.github.florent37.runtimepermission.PermissionResult> {
        // On API 33+ this gives [READ_MEDIA_IMAGES, READ_MEDIA_AUDIO, READ_MEDIA_VIDEO,
        // RECORD_AUDIO]; below it, [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO].
        val storagePermissions = getPermissionList( Manifest.permission.RECORD_AUDIO)
        return RxPermissions(activity)
                .request(storagePermissions)
                .doOnNext {
                }
                .doOnError {
                    // doOnError only adds side effects: the dialog appears while the error still
                    // reaches the subscriber at once, so nothing waits for the user's answer,
                    // unlike requestStorage.
                    if (showOpenSettingsDialog && it is RxPermissions.Error && it.result.hasForeverDenied()) {
                        showOpenStorageDialog(activity)
                    }
                    // This check is independent of the dialog branch, so one error can both show
                    // the dialog and log Deny when its result has both forever-denied and denied
                    // entries.
                    if (it is RxPermissions.Error && it.result.hasDenied()) {
                        ThirdPartyAnalytics.logEvent(
                                GA.Category.Permission,
                                GA.Action.ClickStorageSystemPopup,
                                GA.Label.Deny.value,
                                null
                        )
                    }
                    // Every error reaches PermissionLogger here, including errors that are not
                    // RxPermissions.Error.
                    PermissionLogger.logAny(it)
                }
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestStorageAndCamera(activity: FragmentActivity, showOpenSettingsDialog: Boolean): io.reactivex.Observable<com.github.florent37.runtimepermission.PermissionResult> {
        // This is the storage set of the SDK level plus CAMERA, for example four entries on API 33
        // and three below it.
        val storagePermissions = getPermissionList(Manifest.permission.CAMERA)
        return RxPermissions(activity)
            .request(storagePermissions)
            .doOnNext {
            }
            .doOnError {
                // The error handling matches requestStorageAndAudio: the dialog and the Deny event
                // are side effects, and the error is passed on unchanged.
                if (showOpenSettingsDialog && it is RxPermissions.Error && it.result.hasForeverDenied()) {
                    showOpenStorageDialog(activity)
                }
                if (it is RxPermissions.Error && it.result.hasDenied()) {
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Permission,
                        GA.Action.ClickStorageSystemPopup,
                        GA.Label.Deny.value,
                        null
                    )
                }
                PermissionLogger.logAny(it)
            }
    }

    /**
     * Asks for the camera as [requestStorageAndCamera] does; emits whether it was granted (a
     * denial ends the stream with its error, as there).
     */
    @JvmStatic
    fun requestCameraPermission(activity: FragmentActivity?, showOpenSettingsDialog: Boolean): io.reactivex.Observable<Boolean> =
        requestStorageAndCamera(activity!!, showOpenSettingsDialog).map { it.isAccepted }

    /** The storage request of [requestStorage], answered as whether it was accepted (a denial ends the stream with its error). */
    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity?, showOpenSettingsDialog: Boolean): io.reactivex.Observable<Boolean> =
        requestStorage(activity!!, showOpenSettingsDialog).map { it.isAccepted }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestStorageCameraAndAudio(activity: FragmentActivity, showOpenSettingsDialog: Boolean): io.reactivex.Observable<com.github.florent37.runtimepermission.PermissionResult> {
        // CAMERA and then RECORD_AUDIO are appended after the storage set, which gives five
        // permissions in that order on API 33.
        val storagePermissions = getPermissionList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        return RxPermissions(activity)
            .request(storagePermissions)
            .doOnNext {
            }
            .doOnError {
                if (showOpenSettingsDialog && it is RxPermissions.Error && it.result.hasForeverDenied()) {
                    showOpenStorageDialog(activity)
                }
                if (it is RxPermissions.Error && it.result.hasDenied()) {
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Permission,
                        GA.Action.ClickStorageSystemPopup,
                        GA.Label.Deny.value,
                        null
                    )
                }
                PermissionLogger.logAny(it)
            }
    }

    /**
     * Builds the dialog but does not show it; callers must call show(). The positive callback runs
     * before the settings screen is started, so in requestStorage the stream has already failed by
     * the time settings open.
     */
    private fun createDialog(
        context: Context,
        subTitle: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ): MaterialDialog {
        return MaterialDialog(context)
            .message(null, subTitle)
            .positiveButton(R.string.go_to_app_info, click = {
                onPositive()
                startAppSettings(context)
            })
            .negativeButton(R.string.cancel, click = {
                onNegative()
            })
            // cancelling the dialog counts as a negative answer
            .onCancel {
                onNegative()
            }
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        // On API 33+ this needs both READ_MEDIA_IMAGES and READ_MEDIA_AUDIO; below 33 it needs
        // both external-storage permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    @JvmStatic
    fun hasAudioAndStoragePermission(context: Context): Boolean {
        // RECORD_AUDIO is required at every level. On 33+ only READ_MEDIA_AUDIO joins it, and
        // below 33 both external-storage permissions do. && stops at the first permission not
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        // Either grant is enough, so a user who allowed only coarse location still counts as
        // having location.
        return ((ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED))
    }

    @JvmStatic
    fun requestLocationOpenSettings(activity: FragmentActivity, showOpenSettingsDialog: Boolean = true): io.reactivex.Observable<com.github.florent37.runtimepermission.PermissionResult> {
        // Fine and coarse location are asked for together. A failure is logged but sends no
        // analytics, and the forever-denied dialog appears alongside the error, not in place of
        // it.
        return RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .doOnError {
                    if (showOpenSettingsDialog && it is RxPermissions.Error && it.result.hasForeverDenied()) {
                        showOpenLocationDialog(activity)
                    }
                    PermissionLogger.logAny(it)
                }
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestLocationTracked(activity: FragmentActivity, category: GA.Category): io.reactivex.Observable<com.github.florent37.runtimepermission.PermissionResult> {
        return RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .doOnNext {
                    // A result with no denied entries logs Allow. A result with denied entries
                    // logs nothing here, because Deny is logged only from doOnError.
                    when {
                        it.hasDenied() -> {}
                        else -> ThirdPartyAnalytics.logEvent(
                                category,
                                GA.Action.ClickLocationSystemPopup,
                                GA.Label.Allow.value,
                                null
                        )
                    }
                }
                .doOnError {
                    // A Deny event is logged only for an RxPermissions.Error whose result has
                    // denied ones. Every error still goes to PermissionLogger.
                    if (it is RxPermissions.Error && it.result.hasDenied()) {
                        ThirdPartyAnalytics.logEvent(
                                category,
                                GA.Action.ClickLocationSystemPopup,
                                GA.Label.Deny.value,
                                null
                        )
                    }
                    PermissionLogger.logAny(it)
                }
    }

    /**
     * This is the untracked location prompt. Only the positive button acts, opening app settings;
     * the negative and close actions are empty.
     */
    fun showOpenLocationDialog(context: Context) {
        val title = context.getString(R.string.location_permission_heading)
        val subText = context.getString(R.string.enable_location_text)
        val positive = context.getString(R.string.go_to_app_info)
        val negative = context.getString(R.string.cancel)
        val dialog = LocationPermissionDialog(context, title, subText, R.drawable.location_compass, positive, negative,
                        positiveAction = {
                            startAppSettings(context)
                        },
                        negativeAction = {
                        },
                        closeAction = {
                        })
        // A back press or outside tap just dismisses the dialog, and this listener runs none of
        // the three actions.
        dialog.setOnCancelListener { it.dismiss() }
        dialog.show()
    }

    /**
     * Shows the same dialog as showOpenLocationDialog, plus analytics under the caller's category:
     * Allow is logged before settings open, and Deny is logged for both the negative and close
     * actions.
     */
    fun showOpenLocationDialogTracked(context: Context, category: GA.Category) {
        val title = context.getString(R.string.location_permission_heading)
        val subText = context.getString(R.string.enable_location_text)
        val positive = context.getString(R.string.go_to_app_info)
        val negative = context.getString(R.string.cancel)
        val dialog = LocationPermissionDialog(context, title, subText, R.drawable.location_compass, positive, negative,
                positiveAction = {
                    ThirdPartyAnalytics.logEvent(
                            category,
                            GA.Action.ClickLocationSystemPopup,
                            GA.Label.Allow.value,
                            null
                    )
                    startAppSettings(context)
                },
                negativeAction = {
                    ThirdPartyAnalytics.logEvent(
                            category,
                            GA.Action.ClickLocationSystemPopup,
                            GA.Label.Deny.value,
                            null
                    )
                },
                closeAction =  {
                    ThirdPartyAnalytics.logEvent(
                            category,
                            GA.Action.ClickLocationSystemPopup,
                            GA.Label.Deny.value,
                            null
                    )
                })
        // A cancel dismisses the dialog without logging from this listener, so it is not counted
        // as Deny the way the close action is.
        dialog.setOnCancelListener { it.dismiss() }
        dialog.show()
    }

    /**
     * Reuses the settings dialog with notification text and no-op callbacks, so the positive
     * button only opens the app details screen and a cancel does nothing more.
     */
    fun showOpenNotificationDialog(context: Context) {
        val storageText = context.getString(R.string.notifications_permission)
        createDialog(context, storageText, {
        }, {
        }).show()
    }

    /**
     * Returns a fresh mutable list on each call: the storage set for the SDK level, followed by
     * the extra permissions in argument order, skipping nulls and any entry already present.
     */
    fun getPermissionList(vararg numbers: String?): MutableList<String> {
        val storagePermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO).toMutableList()
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).toMutableList()
            }

        // With no arguments the loop is skipped. getPermissionList(null) passes this check, but
        // its null entry is dropped below, so both calls yield only the base set.
        if (numbers.isNullOrEmpty().not()){
            numbers.forEach {
                // contains keeps entries unique: on API 33, passing READ_MEDIA_AUDIO adds nothing,
                // while CAMERA is appended as the fourth entry.
                if (it !=null && storagePermissions.contains(it).not()){
                    storagePermissions.add(it)
                }
            }
        }
        return storagePermissions
    }
}
