/*
 * Keeps direct references to the views of the login welcome layout, so callers skip repeated view
 * lookups. inflate builds the layout and hands its root to bind. bind finds each required child by
 * id and either builds the holder with all of them or throws, naming the first one that is
 * missing. The root must be a ConstraintLayout, since bind casts it without checking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class FragmentLoginWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final LinearLayout llLoginPress;

  @NonNull
  public final ImageView localeArrow;

  @NonNull
  public final RelativeLayout localeLayout;

  @NonNull
  public final ImageView loginWithFacebook;

  @NonNull
  public final ImageView loginWithGoogle;

  @NonNull
  public final ImageView loginWithMore;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Its resource id name differs from this field name; match them through the lookup in bind, not
   * by name.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView welcomeIcon;

  @NonNull
  public final TextView welcomeTitle;

  private FragmentLoginWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView languageName, @NonNull LinearLayout llLoginPress,
      @NonNull ImageView localeArrow, @NonNull RelativeLayout localeLayout,
      @NonNull ImageView loginWithFacebook, @NonNull ImageView loginWithGoogle,
      @NonNull ImageView loginWithMore, @NonNull TextView terms, @NonNull Toolbar toolbar,
      @NonNull ImageView appLogo, @NonNull ImageView welcomeIcon, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.languageName = languageName;
    this.llLoginPress = llLoginPress;
    this.localeArrow = localeArrow;
    this.localeLayout = localeLayout;
    this.loginWithFacebook = loginWithFacebook;
    this.loginWithGoogle = loginWithGoogle;
    this.loginWithMore = loginWithMore;
    this.terms = terms;
    this.toolbar = toolbar;
    this.appLogo = appLogo;
    this.welcomeIcon = welcomeIcon;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so a layout edit that drops one of these ids fails here at
    // runtime rather than at build time.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out of this labelled block to one shared error path, while id still
    // holds the lookup that failed.
    missingId: {
      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.ll_login_press;
      LinearLayout llLoginPress = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPress == null) {
        break missingId;
      }

      id = R.id.locale_arrow;
      ImageView localeArrow = ViewBindings.findChildViewById(rootView, id);
      if (localeArrow == null) {
        break missingId;
      }

      id = R.id.localeLayout;
      RelativeLayout localeLayout = ViewBindings.findChildViewById(rootView, id);
      if (localeLayout == null) {
        break missingId;
      }

      id = R.id.login_with_facebook;
      ImageView loginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFacebook == null) {
        break missingId;
      }

      id = R.id.login_with_google;
      ImageView loginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogle == null) {
        break missingId;
      }

      id = R.id.login_with_more;
      ImageView loginWithMore = ViewBindings.findChildViewById(rootView, id);
      if (loginWithMore == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.umma_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.welcome_icon;
      ImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIcon == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails here with ClassCastException
      // instead of the missing-view error.
      return new FragmentLoginWelcomeBinding((ConstraintLayout) rootView, languageName,
          llLoginPress, localeArrow, localeLayout, loginWithFacebook, loginWithGoogle,
          loginWithMore, terms, toolbar, appLogo, welcomeIcon, welcomeTitle);
    }
    // getResourceName gives the qualified package:type/name form, so the message names the id
    // rather than printing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
