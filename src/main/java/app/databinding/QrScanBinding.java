/*
 * Binds the views of a QR scan screen: an animation overlay, camera and fragment containers, an
 * album icon, a not-found panel, a preview surface, a toolbar, and title and description text.
 * Both inflate overloads produce a detached root, optionally add it to the parent and pass it to
 * bind. bind finds the nine views by id in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.qrcode.ui.widget.QrCodeAnimationView;

import com.sylalor.android.R;

public final class QrScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QrCodeAnimationView animationView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final LinearLayout noFoundLayout;

  @NonNull
  public final SurfaceView previewSurface;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private QrScanBinding(@NonNull FrameLayout rootView, @NonNull QrCodeAnimationView animationView,
      @NonNull FrameLayout cameraContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView albumIcon, @NonNull LinearLayout noFoundLayout,
      @NonNull SurfaceView previewSurface, @NonNull Toolbar toolbar, @NonNull TextView descText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cameraContainer = cameraContainer;
    this.fragmentContainer = fragmentContainer;
    this.albumIcon = albumIcon;
    this.noFoundLayout = noFoundLayout;
    this.previewSurface = previewSurface;
    this.toolbar = toolbar;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate always attaches false here; attachToParent true then calls addView on parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks out of this block with id still set to that view's id; for example, if
    // R.id.preview is absent, the first five lookups succeed, the sixth breaks and the message
    // names the preview id.
    missingId: {
      id = R.id.animationView;
      QrCodeAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      ImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.llNoFound;
      LinearLayout noFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFoundLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      SurfaceView previewSurface = ViewBindings.findChildViewById(rootView, id);
      if (previewSurface == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the nine found views are passed in lookup order; the
      // fields are final, so binding another hierarchy needs a new bind call.
      return new QrScanBinding((FrameLayout) rootView, animationView, cameraContainer,
          fragmentContainer, albumIcon, noFoundLayout, previewSurface, toolbar, descText,
          titleText);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
