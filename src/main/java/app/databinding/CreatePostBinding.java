/*
 * Gives typed access to the views of the activity_create_post layout, whose root is a
 * CoordinatorLayout. Either inflate overload produces the root and passes it to bind. bind
 * resolves eight child views by id in a fixed order and throws on the first one missing, so only a
 * complete set reaches the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;
import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.sylalor.android.R;

public final class CreatePostBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView actionPost;
    @NonNull
    public final View divider;
    @NonNull
    public final ScrollView editArea;
    @NonNull
    public final EditText editTextView;
    @NonNull
    public final TouchAwareRecyclerView recyclerView;
    @NonNull
    public final TextView remainTextCount;
    /**
     * Holds the same object as the private rootLayout. bind fills it from rootView itself, not
     * from an id lookup.
     */
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final TouchableToolbar toolbar;
    @NonNull
    public final UserInfoView userInfo;


    /**
     * The editText parameter is stored in the field editTextView.
     */
    private CreatePostBinding(@NonNull CoordinatorLayout rootLayout, @NonNull TextView actionPost, @NonNull View divider, @NonNull ScrollView editArea, @NonNull EditText editText, @NonNull TouchAwareRecyclerView recyclerView, @NonNull TextView remainTextCount, @NonNull CoordinatorLayout container, @NonNull TouchableToolbar toolbar, @NonNull UserInfoView userInfo) {
        this.rootLayout = rootLayout;
        this.actionPost = actionPost;
        this.divider = divider;
        this.editArea = editArea;
        this.editTextView = editText;
        this.recyclerView = recyclerView;
        this.remainTextCount = remainTextCount;
        this.container = container;
        this.toolbar = toolbar;
        this.userInfo = userInfo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CreatePostBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed and
        // the error message below can name it.
        missingId: {
            id = R.id.action_post;
            TextView actionPost = ViewBindings.findChildViewById(rootView, id);
            if (actionPost == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edit_area;
            ScrollView editArea = ViewBindings.findChildViewById(rootView, id);
            if (editArea == null) {
                break missingId;
            }

            id = R.id.edit_text_view;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            TouchAwareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remain_text_count;
            TextView remainTextCount = ViewBindings.findChildViewById(rootView, id);
            if (remainTextCount == null) {
                break missingId;
            }

            // No lookup here: the root is reused as container, so this step can never break out. A
            // root that is not a CoordinatorLayout fails with ClassCastException at this cast.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_info;
            UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as container, so getRoot() and
            // container return the same view.
            return new CreatePostBinding((CoordinatorLayout) rootView, actionPost, divider,
                    editArea, editText, recyclerView, remainTextCount, container, toolbar, userInfo);
        }
        // Reached only from a break. The numeric id is turned into its resource name so the
        // message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CreatePostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and its
        // layout params are not taken from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent, which bind
        // needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_create_post, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
