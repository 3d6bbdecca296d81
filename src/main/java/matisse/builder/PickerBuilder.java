/*
 * Collects settings for a media picker and launches MatisseActivity for a result. Each setter
 * writes straight into the SelectionSpec obtained when the builder is made and returns the
 * builder, so calls chain. start() sends a bare Intent with no extras, so every setting must be
 * applied before start() is called. The result goes to the fragment while the factory still holds
 * one, otherwise to the activity.
 */
package matisse.builder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.listener.PermissionCallback;

public final class PickerBuilder {
    /**
     * Settings object returned by SelectionSpec.getCleanInstance(); the builder keeps this one
     * object for its whole life and never replaces it.
     */
    private final SelectionSpec selectionSpec;
    private final PickerFactory factory;

    /**
     * Package-private, so builders come from PickerFactory.choose(). Orientation starts at -1, the
     * value of ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, until setOrientation() changes it.
     */
    PickerBuilder(PickerFactory factory, @NonNull Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.factory = factory;
        selectionSpec = SelectionSpec.getCleanInstance();
        selectionSpec.mimeTypeSet = mimeTypes;
        selectionSpec.mediaTypeExclusive = mediaTypeExclusive;
        selectionSpec.orientation = -1;
    }

    public void start(int requestCode) {
        Activity activity = factory.getActivity();
        // The factory keeps only weak references, so the activity may be gone or the fragment may
        // never have been attached; in that case start() does nothing and reports nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = this.factory.getFragment();
        // Launching through the fragment routes the result to the fragment's onActivityResult; the
        // activity launches only when no fragment is held.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public PickerBuilder setMaxSelectable(int maxSelectable) {
        if (maxSelectable < 1)
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        // The overall limit and the per-type limits exclude each other: with maxImageSelectable at
        // 3, for example, this call throws IllegalStateException whatever its argument.
        if (selectionSpec.maxImageSelectable > 0 || selectionSpec.maxVideoSelectable > 0)
            throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
        selectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public PickerBuilder setThumbnailScale(float scale) {
        // Accepts the half-open range (0, 1]: 0.5 and 1 pass, while 0 and 1.5 throw.
        if (scale <= 0f || scale > 1f)
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        selectionSpec.thumbnailScale = scale;
        return this;
    }

    public PickerBuilder setCapture(boolean enable) {
        selectionSpec.capture = enable;
        return this;
    }

    public PickerBuilder setCaptureStrategy(CaptureStrategy captureStrategy) {
        selectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    public PickerBuilder setClickCallback(PermissionCallback clickCallback) {
        selectionSpec.clickCallback = clickCallback;
        return this;
    }

    public PickerBuilder setCountable(boolean countable) {
        selectionSpec.countable = countable;
        return this;
    }

    public PickerBuilder setCrop(boolean crop) {
        selectionSpec.crop = crop;
        return this;
    }

    public PickerBuilder setImageEngine(ImageEngine engine) {
        selectionSpec.imageEngine = engine;
        return this;
    }

    public PickerBuilder setSelectedPath(ArrayList<Uri> selectedUris) {
        // Stores the caller's list itself, so later changes to that list show up in the spec.
        selectionSpec.selectedPath = selectedUris;
        return this;
    }

    public PickerBuilder setOrientation(int orientation) {
        selectionSpec.orientation = orientation;
        return this;
    }

    public PickerBuilder setShowSingleMediaType(boolean showSingleMediaType) {
        selectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public PickerBuilder setSingleChoice(boolean singleChoice) {
        selectionSpec.singleChoice = singleChoice;
        return this;
    }

    public PickerBuilder setThemeId(@StyleRes int themeId) {
        selectionSpec.themeId = themeId;
        return this;
    }
}
