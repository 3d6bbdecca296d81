/*
 * Runs a login screen through three routes: a phone number checked by SMS, a provider login under
 * request code 0 whose token goes to loginWithFacebook, and a provider login under request code 1
 * whose token goes to loginWithGoogle. For the phone route, requestVerificationCode asks the
 * account API about the number, and the error that call returns picks either the login or the
 * registration SMS flow; each flow then reacts to callbacks from the helper that serviceFactory
 * supplies. All routes share one loading dialog, which is shown when a request starts and closed
 * through dismissDialog as the flow ends or moves on. The current provider is kept in a field so
 * that onActivityResult can pass activity results back to it, and serviceFactory is reset when the
 * lifecycle reports destroy.
 */
package co.rendavo.android.module.account.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.sms.SmsParam;
import app.sms.SmsVerifier;

import auth.LoginProvider;
import auth.AuthData;
import auth.LoginServiceFactory;

import login.LoginView;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.GA.Action;
import co.rendavo.android.analytics.GA.Category;
import co.rendavo.android.analytics.GA.Label;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.base.lifecycle.LifecycleAdapter;
import co.rendavo.android.network.OracleHttpException;
import co.rendavo.android.network.model.body.FacebookLoginParams;
import co.rendavo.android.network.model.body.GoogleLoginParams;
import co.rendavo.android.network.model.body.PhoneLoginParams;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.network.model.response.CheckPhoneNumberResult;
import co.rendavo.android.network.model.response.SignAccountBean;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.NetworkUtils2;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;

import mainthread.MainThreadScheduler;
import schedulers.SchedulerProvider;
import logging.CrashReporter;
import logging.Logger;
import com.trello.rxlifecycle2.LifecycleProvider;

public class LoginPresenter extends BaseLoginPresenter {
  private static final String TAG = "LoginPresenterImpl";

  private Fragment fragment;
  /**
   * All flows reuse this one dialog and switch its text between the loading and verifying strings,
   * so it shows whatever text the last flow set.
   */
  private MaterialDialog loadingDialog;
  private AccountManager accountApi;
  /**
   * Holds the provider from the last provider login, or null before any has started. onPageStart
   * and onPageStop replace it only when its request code differs from the one they need (0 or 1),
   * so repeated taps on the same button reuse one instance.
   */
  private LoginProvider loginProvider;
  private LoginServiceFactory serviceFactory;
  private CrashReporter tracker;

  /**
   * The dialog is built from fragment.getActivity(), so the fragment must already be attached when
   * the presenter is created. The lifecycle subscription calls serviceFactory.reset() when
   * onDestroy fires. Its return value is not used, which is why CheckResult is suppressed.
   */
  @SuppressLint("CheckResult")
  public LoginPresenter(Fragment fragment, LoginView view, LifecycleProvider<ScreenEvent> lifecycleProvider, AccountManager accountApi, LoginServiceFactory serviceFactory, CrashReporter tracker) {
    super(view, lifecycleProvider);
    this.fragment = fragment;
    this.accountApi = accountApi;
    this.loadingDialog = DialogUtil.createLoadingDialog(fragment.getActivity());
    this.serviceFactory = serviceFactory;
    this.tracker = tracker;
    lifecycleProvider.lifecycle().subscribe(new LifecycleAdapter() {
      @Override protected void onDestroy() {
        super.onDestroy();
        LoginPresenter.this.serviceFactory.reset();
      }
    });
  }

  /**
   * Dismisses only when the dialog exists and is showing, so several callbacks can call this in a
   * row without harm. An IllegalArgumentException from dismiss is reported to the crash reporter
   * and does not propagate.
   */
  private void dismissDialog() {
    try {
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    } catch (IllegalArgumentException e) {
      tracker.logError(e);
    }
  }

  /**
   * Serves as the success consumer in requestVerificationCode. The throws clause matches RxJava's
   * Consumer.accept.
   */
  private static void onPhoneChecked(CheckPhoneNumberResult result) throws Exception {
    // Nothing to do here; the error path decides between login and registration.
  }

  /**
   * Serves as the error consumer of the phone check and turns the server's answer into a route. A
   * notFound meta starts the registration SMS flow and an exist meta starts the login SMS flow;
   * both leave the dialog open for the SMS callbacks to close. Any other error, including any
   * throwable that is not an OracleHttpException, falls through to the failure handling below.
   */
  private void handleSendCodeError(String countryCode, String phoneNumber, Throwable throwable) throws Exception {
    if (throwable instanceof OracleHttpException) {
      OracleHttpException oracleException = (OracleHttpException) throwable;
      if (oracleException.getMeta().notFound()) {
        startPhoneRegister(countryCode, phoneNumber);
        return;
      } else if (oracleException.getMeta().exist()) {
        startPhoneLogin(countryCode, phoneNumber);
        return;
      }
    }
    loadingDialog.dismiss();
    // The message is wrapped in brackets, so a throwable with message "timeout" is logged with the
    // label "[timeout]".
    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.ClickLoginRequestFailed, "[" + throwable.getMessage() + "]");
    ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
  }

  /**
   * Forwards to whichever provider onPageStart or onPageStop created last. Before either has run,
   * the result is dropped.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (loginProvider != null) {
      loginProvider.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void init() {
    // Prefills the form with the stored account's country code and phone when an account exists;
    // otherwise the phone stays empty. An empty or null country code falls back to the
    // default_country_code resource.
    AccountBean account = accountApi.getAccount();
    String countryCode = "";
    String phone = "";
    if (account != null) {
      countryCode = account.getCountryCode();
      phone = account.getPhone();
    }
    if (TextUtils.isEmpty(countryCode)) {
      countryCode = ResourceUtils.getString(R.string.default_country_code);
    }
    view.showCredentialError(countryCode, phone);
  }

  /**
   * Runs the login SMS flow. It sends a code for the given number, and once a token arrives it
   * signs in with that number. countryCode and phone are captured by the callback, so the login
   * uses the number that was checked, not any later edit in the form.
   */
  private void startPhoneLogin(String countryCode, String phone) {
    SmsParam param = new SmsParam(countryCode, phone);
    Logger.tag(TAG).debug("startLogin sms:%s", param.toString());
    serviceFactory.getHelper().sendCode(fragment.getActivity(), param, new SmsVerifier.Callback() {
      @Override
      public void onSending() {
      }

      // Closes the dialog once the code is out and calls view.setLoading(true); the registration
      // flow passes false here instead.
      @Override
      public void onCodeSent() {
        Logger.tag(TAG).debug("onCodeSent");
        dismissDialog();
        view.setLoading(true);
      }

      // The error code is mapped twice. The first switch picks the user message: 100 is shown
      // inline on the form, 101 and 105 share the SMS-failure toast, 102 shows the incorrect-code
      // toast, and any other code shows the generic toast. The second switch records a
      // LoginOutcome label only for 100 to 105. So 103 and 104 get the generic toast but their own
      // labels, and an unknown code gets a toast with no analytics event.
      @Override
      public void onError(int errCode) {
        Logger.tag(TAG).debug("onVerificationFailed %d", errCode);
        dismissDialog();
        switch (errCode) {
          case 100:
            view.showErrorMessage(ResourceUtils.getString(R.string.phone_is_incorrect));
            break;
          case 101:
          case 105:
            ToastUtils2.show(ResourceUtils.getString(R.string.sent_sms_failed));
            break;
          case 102:
            ToastUtils2.show(ResourceUtils.getString(R.string.incorrect_code));
            break;
          default:
            ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
        }

        switch (errCode) {
          case 100:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailureInvalidPhoneNumber);
            break;
          case 101:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailureQuotaExceeded);
            break;
          case 102:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailureIncorrectCode);
            break;
          case 103:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailureFirebaseLoginFailed);
            break;
          case 104:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailureTokenRequestFailed);
            break;
          case 105:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailureSentSmsFailed);
            break;
        }
      }

      // Brings the shared dialog back for the verifying step, showing it again if onCodeSent had
      // closed it.
      @Override
      public void onSigningIn() {
        Logger.tag(TAG).debug("onStartSignIn");
        if (loadingDialog != null) {
          DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.verifying));
          if (!loadingDialog.isShowing()) {
            loadingDialog.show();
          }
        }
      }

      // Exchanges the verification token for a session. The params carry the captured number, the
      // token and the device id. The request is cut off on DESTROY, results arrive on the main
      // thread, and doFinally closes the dialog after success, error or disposal alike.
      @Override
      public void onTokenReceived(String token) {
        accountApi.loginWithPhone(PhoneLoginParams.newBuilder()
          .countryCode(countryCode)
          .phone(phone)
          .firebaseToken(token)
          .deviceId(JsonUtils.getDeviceId(fragment.getActivity()))
          .build())
          .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
          .observeOn(MainThreadScheduler.get())
          .doFinally(() -> onLoginRequestFinished())
          .subscribe(new ApiSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
              super.onError(e);
              // A notFound meta is shown inline as phone_not_registered. Every other error puts
              // its message into the FailureLoginFailedFormat label and shows the generic toast.
              if (e instanceof OracleHttpException && ((OracleHttpException) e).getMeta().notFound()) {
                view.showErrorMessage(ResourceUtils.getString(R.string.phone_not_registered));
                ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.FailurePhoneNotFound);
              } else {
                ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, String.format(Label.FailureLoginFailedFormat.getValue(), e.getMessage()));
                ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
              }
            }

            @Override
            public void onNext(Object o) {
              // Only the Success outcome is recorded here; closing the dialog is left to
              // doFinally.
              super.onNext(o);
              ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.LoginOutcome, Label.Success);
            }
          });
      }

      // Exists as a named method so that the doFinally lambda can call it; the throws clause
      // matches RxJava's Action.run.
      private void onLoginRequestFinished() throws Exception {
        LoginPresenter.this.dismissDialog();
      }
    });
  }

  /**
   * Runs the registration SMS flow. Sending and error handling match startPhoneLogin, but a
   * received token is not sent to the server; the number and token go to the view instead.
   */
  private void startPhoneRegister(String countryCode, String phone) {
    SmsParam param = new SmsParam(countryCode, phone);
    Logger.debug("start register sms:%s", param.toString());
    serviceFactory.getHelper().sendCode(fragment.getActivity(), param, new SmsVerifier.Callback() {
      @Override
      public void onSending() {
      }

      @Override
      public void onCodeSent() {
        Logger.tag(TAG).debug("onCodeSent");
        dismissDialog();
        view.setLoading(false);
      }

      @Override
      public void onError(int errCode) {
        // Mirrors startPhoneLogin's mapping case for case, with RegisterOutcome as the action, so
        // both pairs of switches must change together when a code is added.
        Logger.tag(TAG).debug("onVerificationFailed with reason: %s", errCode);
        dismissDialog();
        switch (errCode) {
          case 100:
            view.showErrorMessage(ResourceUtils.getString(R.string.phone_is_incorrect));
            break;
          case 101:
          case 105:
            ToastUtils2.show(ResourceUtils.getString(R.string.sent_sms_failed));
            break;
          case 102:
            ToastUtils2.show(ResourceUtils.getString(R.string.incorrect_code));
            break;
          default:
            ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
        }

        switch (errCode) {
          case 100:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.RegisterOutcome, Label.FailureInvalidPhoneNumber);
            break;
          case 101:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.RegisterOutcome, Label.FailureQuotaExceeded);
            break;
          case 102:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.RegisterOutcome, Label.FailureIncorrectCode);
            break;
          case 103:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.RegisterOutcome, Label.FailureFirebaseLoginFailed);
            break;
          case 104:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.RegisterOutcome, Label.FailureTokenRequestFailed);
            break;
          case 105:
            ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.RegisterOutcome, Label.FailureSentSmsFailed);
            break;
        }
      }

      @Override
      public void onSigningIn() {
        if (loadingDialog != null) {
          DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.verifying));
          if (!loadingDialog.isShowing()) {
            loadingDialog.show();
          }
        }
      }

      // Makes no request: it closes the dialog and passes the captured number and token to
      // showAccountDetails.
      @Override
      public void onTokenReceived(String token) {
        dismissDialog();
        view.showAccountDetails(countryCode, phone, token);
      }
    });
  }

  /**
   * Starts the phone route. It shows the dialog with the loading text, then runs checkPhoneNumber
   * on a background scheduler and handles the answer on the main thread. The dialog stays up until
   * handleSendCodeError or an SMS callback closes it, and the subscription ends on DESTROY.
   */
  @SuppressLint("CheckResult")
  @Override
  void requestVerificationCode(String countryCode, String phone) {
    DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.loading));
    loadingDialog.show();

    accountApi.checkPhoneNumber(countryCode, phone)
        .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
        .subscribeOn(SchedulerProvider.background())
        .observeOn(MainThreadScheduler.get())
        .subscribe(result -> onPhoneChecked(result), e -> this.handleSendCodeError(countryCode, phone, e));
  }

  @Override
  void onPageStart() {
    // Without a connection it shows the failure toast, logs FailureNoInternet and returns before
    // any provider is created or reused.
    if (!NetworkUtils2.isNetworkConnected(fragment.getActivity())) {
      ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
      ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithFB, Label.FailureNoInternet);
      return;
    }
    if (loginProvider == null || loginProvider.getRequestCode() != 0) {
      loginProvider = serviceFactory.getHandler(0);
    }
    // Inside this callback, success shows the dialog before calling the server, and both onNext
    // and onError close it.
    loginProvider.startWithFragment(fragment, new LoginProvider.LoginCallback() {
      @Override
      public void onSuccess(AuthData result) {
        loadingDialog.show();
        accountApi.loginWithFacebook(FacebookLoginParams.newBuilder()
          .facebookToken(result.getTpToken())
          .deviceId(JsonUtils.getDeviceId(fragment.getActivity()))
          .build())
          .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
          .observeOn(MainThreadScheduler.get())
          .subscribe(new ApiSubscriber<SignAccountBean>() {
            @Override
            public void onNext(SignAccountBean signAccountBean) {
              super.onNext(signAccountBean);
              dismissDialog();
              ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithFB, Label.Success);
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
              ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
              ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithFB, Label.Failure.getValue() + "[" + e.getMessage() + "]");
              dismissDialog();
            }
          });
      }

      @Override
      public void onFailure(String msg) {
        dismissDialog();
        // Shows the provider's own message when one is given and the generic text otherwise. The
        // label concatenates msg as is, so a null message becomes "[null]".
        ToastUtils2.show(msg != null ? msg : ResourceUtils.getString(R.string.request_failed));
        ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithFB, Label.Failure.getValue() + "[" + msg + "]");
      }

      @Override
      public void onCancel() {
        dismissDialog();
        ToastUtils2.show(ResourceUtils.getString(R.string.login_canceled));
        ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithFB, Label.Failure.getValue() + "[Cancel]");
      }
    });
  }

  /**
   * Follows the same steps as onPageStart, with request code 1 and loginWithGoogle, whose params
   * take the device id first and the token second.
   */
  @Override
  void onPageStop() {
    if (!NetworkUtils2.isNetworkConnected(fragment.getActivity())) {
      ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
      ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithGoogle, Label.FailureNoInternet);
      return;
    }
    if (loginProvider == null || loginProvider.getRequestCode() != 1) {
      loginProvider = serviceFactory.getHandler(1);
    }
    loginProvider.startWithFragment(fragment, new LoginProvider.LoginCallback() {
      @Override
      public void onSuccess(AuthData result) {
        loadingDialog.show();
        accountApi.loginWithGoogle(new GoogleLoginParams(JsonUtils.getDeviceId(fragment.getActivity()), result.getTpToken()))
          .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
          .observeOn(MainThreadScheduler.get())
          .subscribe(new ApiSubscriber<SignAccountBean>() {
            @Override
            public void onNext(SignAccountBean signAccountBean) {
              super.onNext(signAccountBean);
              dismissDialog();
              ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithGoogle, Label.Success);
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
              ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
              ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithGoogle, Label.Failure.getValue() + "[" + e.getMessage() + "]");
              dismissDialog();
            }
          });
      }

      @Override
      public void onFailure(String msg) {
        dismissDialog();
        // Unlike the request-code-0 route, this shows the generic toast even when the provider
        // supplies a message.
        ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
        ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithGoogle, Label.Failure.getValue() + "[" + msg + "]");
      }

      @Override
      public void onCancel() {
        dismissDialog();
        ThirdPartyAnalytics.INSTANCE.logEvent(Category.Login, Action.ClickConnectWithGoogle, Label.Failure.getValue() + "[Cancel]");
        ToastUtils2.show(ResourceUtils.getString(R.string.login_canceled));
      }
    });
  }

  /**
   * Closes the shared dialog if any flow left it showing.
   */
  @Override
  public void onStart2() {
    dismissDialog();
  }

  /**
   * Passes requestCode through unchanged. onActivityResult hands every result only to the current
   * provider, so this presenter does no handling of the picker's result.
   */
  @Override
  public void openCountryPicker(int requestCode) {
    ActivityNavigator.instance.openCountryCode(fragment, requestCode);
  }
}
