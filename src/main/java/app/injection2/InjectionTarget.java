package app.injection2;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

/**
 * The application as InjectionMembersFactory sees it: it holds one dispatching injector per kind
 * of Android component (the older HasActivityInjector shape of dagger-android). The component
 * fills these fields when it injects the application.
 */
public abstract class InjectionTarget extends Application {
  public DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
  public DispatchingAndroidInjector<Activity> mActivityInjector;
  public DispatchingAndroidInjector<BroadcastReceiver> mBroadcastInjector;
  public DispatchingAndroidInjector<androidx.fragment.app.Fragment> mFragmentInjector;
  public DispatchingAndroidInjector<Service> mServiceInjector;
}
