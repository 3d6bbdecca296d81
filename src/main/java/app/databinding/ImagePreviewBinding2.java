/*
 * Holds typed references to the views of the fragment_home_image_preview layout, so callers can
 * reach them without repeated lookups. inflate inflates the layout and hands its root to bind;
 * callers with an already inflated root can call bind directly. bind looks up each view by id in a
 * fixed order and stops at the first id it cannot find, throwing a NullPointerException that names
 * it. Otherwise bind passes every view to the private constructor. The fields never change
 * afterwards, and getRoot returns the same ConstraintLayout that rootLayout exposes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FollowingButton;
import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.widget.CommentContainer;
import co.lanrozo.widget.IconWithBadge;
import co.lanrozo.widget.InputArea;

import com.sylalor.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every public field is final and set once by the constructor, so a binding reflects the view tree
 * as it was when bind ran; views added or replaced later are not picked up.
 */
public final class ImagePreviewBinding2 implements ViewBinding {
    @NonNull
    public final AvatarView avatarMe;

    @NonNull
    public final AvatarView avatarMeHolder;

    /**
     * Filled from the view with id R.id.btnComment, so the field name and the layout id differ;
     * search the layout for btnComment when tracing this view.
     */
    @NonNull
    public final InputArea commentInput;

    @NonNull
    public final FollowingButton btnFollow;

    @NonNull
    public final FollowingButton btnFollowHolder;

    /**
     * Filled from the view with id R.id.clFooter rather than an id matching the field name.
     */
    @NonNull
    public final CommentContainer footerContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final View foreground;

    @NonNull
    public final IconWithBadge iconComment;

    @NonNull
    public final IconWithBadge iconFav;

    @NonNull
    public final IconWithBadge iconLike;

    @NonNull
    public final IconWithBadge iconShare;

    @NonNull
    public final ImageView ivBackBlack;

    @NonNull
    public final ImageView ivBackWhite;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final LinearLayout llAvatarHolder;

    @NonNull
    public final RelativeLayout llCommentsContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * Looked up by R.id.llIndicator but typed as ScrollingPagerIndicator, so the layout must
     * declare that widget class under this id, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ScrollingPagerIndicator llIndicator;

    @NonNull
    public final LinearLayout llNoComment;

    @NonNull
    public final NestedScrollView nsvContainer;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object as
     * rootView and as the result of getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final StateView svContent;

    @NonNull
    public final StateView svPart;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFollowHolder;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMoreComments;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvUsernameHolder;

    @NonNull
    public final ViewPager2 vpPreview;

    /**
     * Kept private and exposed through getRoot, as ViewBinding requires; it is the view passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null; the constructor just stores them and does no checking of its own.
     */
    private ImagePreviewBinding2(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarMe,
            @NonNull AvatarView avatarMeHolder, @NonNull InputArea commentInput,
            @NonNull FollowingButton btnFollow, @NonNull FollowingButton btnFollowHolder,
            @NonNull CommentContainer footerContainer, @NonNull View divider,
            @NonNull View foreground, @NonNull IconWithBadge iconComment,
            @NonNull IconWithBadge iconFav, @NonNull IconWithBadge iconLike,
            @NonNull IconWithBadge iconShare, @NonNull ImageView ivBackBlack,
            @NonNull ImageView ivBackWhite, @NonNull LinearLayout llAvatar,
            @NonNull LinearLayout llAvatarHolder, @NonNull RelativeLayout llCommentsContainer,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llHeader,
            @NonNull ScrollingPagerIndicator llIndicator, @NonNull LinearLayout llNoComment,
            @NonNull NestedScrollView nsvContainer, @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rvComments, @NonNull StateView svContent,
            @NonNull StateView svPart, @NonNull TextView tvDesc,
            @NonNull TextView tvFollowHolder, @NonNull TextView tvIndex,
            @NonNull TextView tvLocation, @NonNull TextView tvMoreComments,
            @NonNull TextView tvUsername, @NonNull TextView tvUsernameHolder,
            @NonNull ViewPager2 vpPreview) {
        this.rootView = rootView;
        this.avatarMe = avatarMe;
        this.avatarMeHolder = avatarMeHolder;
        this.commentInput = commentInput;
        this.btnFollow = btnFollow;
        this.btnFollowHolder = btnFollowHolder;
        this.footerContainer = footerContainer;
        this.divider = divider;
        this.foreground = foreground;
        this.iconComment = iconComment;
        this.iconFav = iconFav;
        this.iconLike = iconLike;
        this.iconShare = iconShare;
        this.ivBackBlack = ivBackBlack;
        this.ivBackWhite = ivBackWhite;
        this.llAvatar = llAvatar;
        this.llAvatarHolder = llAvatarHolder;
        this.llCommentsContainer = llCommentsContainer;
        this.llContent = llContent;
        this.llHeader = llHeader;
        this.llIndicator = llIndicator;
        this.llNoComment = llNoComment;
        this.nsvContainer = nsvContainer;
        this.rootLayout = rootLayout;
        this.rvComments = rvComments;
        this.svContent = svContent;
        this.svPart = svPart;
        this.tvDesc = tvDesc;
        this.tvFollowHolder = tvFollowHolder;
        this.tvIndex = tvIndex;
        this.tvLocation = tvLocation;
        this.tvMoreComments = tvMoreComments;
        this.tvUsername = tvUsername;
        this.tvUsernameHolder = tvUsernameHolder;
        this.vpPreview = vpPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, the same object as rootLayout.
        return rootView;
    }

    @NonNull
    public static ImagePreviewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment forced off, so parent only supplies layout parameters for the
        // root; attaching is done separately below, which keeps the returned view the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home_image_preview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; when it is false, a null parent is allowed and the root is returned detached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then resolves all child views of the fresh root, so inflate fails the same way bind
        // does if the layout lacks any required id.
        return bind(root);
    }

    /**
     * Accepts a root that was already inflated; the root must be a ConstraintLayout, because it is
     * cast to one both for rootLayout and for the constructor.
     */
    @NonNull
    public static ImagePreviewBinding2 bind(@NonNull View rootView) {
        // Holds the id currently being looked up; because it is assigned before each lookup, after
        // a break it still names the view that was not found.
        int id;
        // Labeled block: every successful path ends in the return inside it, so leaving the block
        // by break means exactly one lookup returned null, and control falls through to the error
        // below.
        missingId: {
            id = R.id.avatarMe;
            // ViewBindings.findChildViewById searches the children of rootView, so an id placed on
            // the root itself would not be found here.
            AvatarView avatarMe = ViewBindings.findChildViewById(rootView, id);
            if (avatarMe == null) {
                break missingId;
            }

            id = R.id.avatarMeHolder;
            AvatarView avatarMeHolder = ViewBindings.findChildViewById(rootView, id);
            if (avatarMeHolder == null) {
                break missingId;
            }

            // The lookup order is fixed, so if several ids are missing, only the first one in this
            // sequence appears in the exception message. For example, if btnComment and clFooter
            // are both absent, the message names btnComment, since the break at this step skips
            // the clFooter lookup.
            id = R.id.btnComment;
            InputArea commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.btnFollow;
            FollowingButton btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btnFollowHolder;
            FollowingButton btnFollowHolder = ViewBindings.findChildViewById(rootView, id);
            if (btnFollowHolder == null) {
                break missingId;
            }

            id = R.id.clFooter;
            CommentContainer footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.foreground;
            View foreground = ViewBindings.findChildViewById(rootView, id);
            if (foreground == null) {
                break missingId;
            }

            id = R.id.iconComment;
            IconWithBadge iconComment = ViewBindings.findChildViewById(rootView, id);
            if (iconComment == null) {
                break missingId;
            }

            id = R.id.iconFav;
            IconWithBadge iconFav = ViewBindings.findChildViewById(rootView, id);
            if (iconFav == null) {
                break missingId;
            }

            id = R.id.iconLike;
            IconWithBadge iconLike = ViewBindings.findChildViewById(rootView, id);
            if (iconLike == null) {
                break missingId;
            }

            id = R.id.iconShare;
            IconWithBadge iconShare = ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            id = R.id.ivBackBlack;
            ImageView ivBackBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBlack == null) {
                break missingId;
            }

            id = R.id.ivBackWhite;
            ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
            if (ivBackWhite == null) {
                break missingId;
            }

            id = R.id.llAvatar;
            LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llAvatar == null) {
                break missingId;
            }

            id = R.id.llAvatarHolder;
            LinearLayout llAvatarHolder = ViewBindings.findChildViewById(rootView, id);
            if (llAvatarHolder == null) {
                break missingId;
            }

            id = R.id.llCommentsContainer;
            RelativeLayout llCommentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCommentsContainer == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llIndicator;
            ScrollingPagerIndicator llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.llNoComment;
            LinearLayout llNoComment = ViewBindings.findChildViewById(rootView, id);
            if (llNoComment == null) {
                break missingId;
            }

            id = R.id.nsvContainer;
            NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainer == null) {
                break missingId;
            }

            // Cast rather than looked up; if rootView is not a ConstraintLayout, this line throws
            // a ClassCastException before the remaining lookups run, instead of the
            // NullPointerException used for missing ids.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rvComments;
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) {
                break missingId;
            }

            id = R.id.svContent;
            StateView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.svPart;
            StateView svPart = ViewBindings.findChildViewById(rootView, id);
            if (svPart == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFollowHolder;
            TextView tvFollowHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowHolder == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMoreComments;
            TextView tvMoreComments = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreComments == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tvUsernameHolder;
            TextView tvUsernameHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvUsernameHolder == null) {
                break missingId;
            }

            id = R.id.vpPreview;
            ViewPager2 vpPreview = ViewBindings.findChildViewById(rootView, id);
            if (vpPreview == null) {
                break missingId;
            }

            // Reached only when every lookup above produced a view. The argument order must match
            // the constructor's parameter list exactly, since many parameters share a type and a
            // swap would compile but bind the wrong view.
            return new ImagePreviewBinding2((ConstraintLayout) rootView, avatarMe, avatarMeHolder,
                    commentInput, btnFollow, btnFollowHolder, footerContainer, divider, foreground,
                    iconComment, iconFav, iconLike, iconShare, ivBackBlack, ivBackWhite, llAvatar,
                    llAvatarHolder, llCommentsContainer, llContent, llHeader, llIndicator,
                    llNoComment, nsvContainer, rootLayout, rvComments, svContent, svPart, tvDesc,
                    tvFollowHolder, tvIndex, tvLocation, tvMoreComments, tvUsername, tvUsernameHolder, vpPreview);
        }
        // getResourceName turns the numeric id kept from the failed lookup into its
        // package-qualified resource name, so the message identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind or inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
