/*
 * Holds no state; gives the location permission screen a view model to bind.
 */
package co.lanrozo.module.notification.permission.viewmodel

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class PermissionLocationViewModel : BaseViewModel()
