package app.injection2;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters that each store one dispatching injector into a field of an InjectionTarget; they
 * only assign, so calling one twice keeps the last injector and passing null stores null.
 */
public final class InjectionMembersFactory implements dagger.MembersInjector<InjectionTarget> {

  /**
   * Injector for framework android.app.Fragment, kept apart from the androidx fragment injector
   * set below.
   */
  public static void setFrameworkFragmentInjector(
      InjectionTarget instance, DispatchingAndroidInjector<Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static void setActivityInjector(
      InjectionTarget instance,
      DispatchingAndroidInjector<Activity> mActivityInjector) {
    instance.mActivityInjector = mActivityInjector;
  }

  public static void setBroadcastInjector(
      InjectionTarget instance,
      DispatchingAndroidInjector<BroadcastReceiver> mBroadcastInjector) {
    instance.mBroadcastInjector = mBroadcastInjector;
  }

  /**
   * Injector for androidx fragments; the framework fragment type has its own setter above.
   */
  public static void setFragmentInjector(
      InjectionTarget instance,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> mFragmentInjector) {
    instance.mFragmentInjector = mFragmentInjector;
  }

  public static void setServiceInjector(
      InjectionTarget instance,
      DispatchingAndroidInjector<Service> mServiceInjector) {
    instance.mServiceInjector = mServiceInjector;
  }
}
