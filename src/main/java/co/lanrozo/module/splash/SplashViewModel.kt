/*
 * Splash view model that adds nothing to BaseViewModel.
 */
package co.lanrozo.module.splash

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class SplashViewModel : BaseViewModel()
