/*
 * Callbacks the presenter uses to read the description and context from the screen and to show
 * images, loading state, errors and cleared input.
 */
package app.forum.post;

import android.app.Activity;

import java.util.List;

public interface CreatePostView {
    boolean canAddMore();

    void clearInput();

    Activity getContext();

    String getDescription();

    void notifyChanged();

    void setLoading(boolean loading);

    void showError();

    void showImages(List<String> list);

    void updateImages(List<String> list);
}
