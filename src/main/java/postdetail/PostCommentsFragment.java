/*
 * Shows a post's header row followed by its comments in a RecyclerView, and loads further pages by
 * cursor. The package-private constructor supplies the starting rows and takes the card model from
 * the first row. onViewCreated then calls initComments, which builds a CommentsAdapter, derives a
 * card key and requests the first page. Taps on comment rows come back through the
 * CommentActionListener methods and lead to repository calls, dialogs and popups. Successful likes
 * and EventBus events, received between onCreate and onDestroy, patch the adapter's rows in place
 * by scanning for the matching comment id.
 */
package postdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;

import forum.answer.EmptyAnswerItem;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.base.ResultSubscriber;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.event.Forum$AnswerPostChanged;
import co.rendavo.android.event.Forum$AnswerWebPostChanged;
import co.rendavo.android.event.Forum$CommentDeleted;
import co.rendavo.android.event.Forum$CommentLikeStateToggled;
import co.rendavo.android.event.Forum$CommentPosted;
import co.rendavo.android.event.Friends$RelationChanged;
import co.rendavo.android.module.forum.data.CommentListResponse;
import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.module.forum.data.LikeCommentParams;
import co.rendavo.android.module.forum.data.LikeCommentResponse;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow;
import co.rendavo.android.module.forum.ui.base.viewhost.AnswerSpaceItem;
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.QaContentViewHost;
import co.rendavo.android.module.forum.ui.comments.CommentsOfAnswerDialogFragment;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.ToastUtils2;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import forum.item.QaContent;

import tracking.ForumTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every CommentItem built here gets this fragment as its listener, so row taps arrive in the
 * on*Click methods below.
 */
public class PostCommentsFragment extends BaseFragment implements CommentItem.CommentActionListener {
    View rootView;

    /**
     * Injected by CommentFragmentInjector along with userManager and likeManager. It is null until
     * that happens, and onViewCreated needs it to build the adapter.
     */
    CommentRepo commentRepo;

    AccountManager userManager;

    LikeManager likeManager;

    public RecyclerView recyclerView;
    /**
     * Starting rows from the package-private constructor. With the no-argument constructor the
     * list stays empty, and initComments then builds no adapter. onReplyClick indexes into this
     * list rather than into the adapter's rows.
     */
    private List<BaseViewHost> items = new ArrayList<>();
    public CommentsAdapter adapter;

    /**
     * Becomes true after the first onViewCreated, so a later initComments builds the adapter
     * without requesting page one again.
     */
    boolean viewCreated = false;
    boolean hasMore = true;
    /**
     * Starts at 0 for the first page and takes each non-empty page's mLastCursor. onLoadMore sends
     * the current value.
     */
    long lastCursor = 0L;
    /**
     * Stays null unless the first row is a QaContentViewHost with data; while it is empty,
     * onLoadMore does nothing.
     */
    String cardKey;

    /**
     * One shared load-more row. Each page removes it before appending and re-adds it at the end
     * only when more pages remain, so at most one copy is in the list.
     */
    LoadMoreViewHost loadMoreHolder = new LoadMoreViewHost(new LoadMoreViewHost.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (!TextUtils.isEmpty(cardKey)) {
                adapter.loadComments(cardKey, lastCursor);
            }
        }

        @Override
        public void onRetry() {

        }
    });
    /**
     * Handed to every popup that showMorePopup opens; it receives the chosen comment action.
     */
    CommentMorePopupWindow.Listener moreListener;
    /**
     * Compared with Forum$AnswerWebPostChanged.getPos() in updateWebview to tell whether an event
     * concerns this fragment.
     */
    private int pos;
    /**
     * Set only when the first starting row is a QaContentViewHost with data. onReplyClick,
     * onMoreClick and isCurrentUserAuthor expect it to be non-null.
     */
    private QaContent cardModel;
    private CommentsOfAnswerDialogFragment commentsDialog;

    public PostCommentsFragment() {
    }

    /**
     * Acts only when adapter position 0 holds a QaContentViewHost. Type 1 sets the post's liked
     * flag; any other type sets the author's followed flag to likeStatus. Row 0 is then rebound.
     */
    private void updateHeader(int type, boolean likeStatus) {

        if (adapter != null
                && adapter.getItems() != null
                && adapter.getItems().size() > 0
                && adapter.getItems().get(0) instanceof QaContentViewHost) {

            QaContentViewHost viewHost = (QaContentViewHost) adapter.getItems().get(0);
            if (type == 1) {
                viewHost.getData().setLiked(likeStatus);
            } else {
                viewHost.getData().getAuthor().setFollowed(likeStatus);
            }

            adapter.notifyItemChanged(0);
        }

    }

    /**
     * Wraps each model in a CommentItem wired to this fragment, keeping the order. An empty list
     * gives an empty result, and a null list throws from the for-each.
     */
    public List<BaseViewHost> toCommentItems(List<CommentModel> data) {
        List<BaseViewHost> results = new ArrayList<>();
        for (CommentModel item : data) {
            results.add(new CommentItem(item, this));
        }
        return results;
    }

    /**
     * 评论点赞 取消点赞
     */
    void likeComment(final long commentId, final boolean liked, String cardId, int cardType) {
        LikeCommentParams likeCommentParams = new LikeCommentParams();
        likeCommentParams.mCardId = cardId;
        likeCommentParams.mCardType = cardType;
        likeCommentParams.mCommentId = commentId;
        likeCommentParams.mStatus = liked ? 1 : 0;//点赞有是否点赞的状态

        // The request is dropped once the fragment reaches DESTROY. It runs on the IO scheduler
        // and delivers on the main thread, where adapter updates may run. The list changes only
        // after the server succeeds; a failure shows just a retry toast.
        commentRepo.likeComment(likeCommentParams)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LikeCommentResponse>() {
                    @Override
                    public void onNext(LikeCommentResponse commentModel) {
                        super.onNext(commentModel);
                        // applyLikeToggle does not read liked; it inverts whatever flag the
                        // matching row currently holds.
                        onCommentLikeToggled(new Forum$CommentLikeStateToggled(commentId, liked));

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again));
                    }
                });

    }


    /**
     * 删除评论
     */
    public void removeDeletedComment(Forum$CommentDeleted deleted) {

        // Looks only at rows of view type 5 whose data is a CommentModel. A top-level match is
        // removed together with its row. Otherwise a match in that comment's reply list is removed
        // and the parent row rebound. The method stops at the first match.
        if (adapter != null
                && adapter.getItems() != null
                && adapter.getItems().size() > 0
                ) {

            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i).getData() != null
                        && adapter.getItems().get(i).getData() instanceof CommentModel
                        && adapter.getItemViewType(i) == 5) {

                    CommentModel commentModel = (CommentModel) adapter.getItems().get(i).getData();
                    if (commentModel.mCommentId == deleted.getCommentId()) {
                        adapter.getItems().remove(i);
                        adapter.notifyItemRemoved(i);
                        return;
                    } else {
                        if (commentModel.mReplyList != null && commentModel.mReplyList.mReplyList != null ) {
                            for (CommentModel model : commentModel.mReplyList.mReplyList) {
                                if (model.mCommentId == deleted.getCommentId()) {
                                    // Returning right after the removal stops the for-each from
                                    // stepping over the changed list, which could otherwise throw
                                    // ConcurrentModificationException.
                                    commentModel.mReplyList.mReplyList.remove(model);
                                    adapter.notifyItemChanged(i);
                                    return;
                                }

                            }
                        }
                    }

                }

            }


        }
    }

    /**
     * Anchors the popup below view, shifted 156 dp to the left. The chosen action is delivered to
     * moreListener, not handled here.
     */
    protected void showMorePopup(View view, Long commentId, String userId, Boolean isTopicAuthor, CommentModel commentModel, int cardType, String cardId) {

        CommentMorePopupWindow morePopupWindow = new CommentMorePopupWindow(getContext(), commentId, userId, isTopicAuthor, moreListener,
                commentModel, cardType, cardId);
        morePopupWindow.showAsDropDown(view, -ResourceUtils.dp2px(156), 0);
    }


    /**
     * Uses the same scan as removeDeletedComment. The matching comment or reply has its liked flag
     * inverted and its count moved by one, clamped at 0. For example, liked with 3 likes becomes
     * unliked with 2, and unliked with 0 becomes liked with 1.
     */
    public void applyLikeToggle(Forum$CommentLikeStateToggled toggled) {
        if (adapter != null
                && adapter.getItems() != null
                && adapter.getItems().size() > 0) {
            Label:
            for (int i = 0; i < adapter.getItems().size(); i++) {

                if (adapter.getItems().get(i).getData() != null
                        && adapter.getItems().get(i).getData() instanceof CommentModel
                        && adapter.getItemViewType(i) == 5) {

                    CommentModel commentModel = (CommentModel) adapter.getItems().get(i).getData();

                    if (commentModel.mCommentId == toggled.getCommentId()) {

                        commentModel.mLiked = !(commentModel.mLiked);
                        commentModel.mLikeCount += commentModel.mLiked ? 1 : -1;
                        if (commentModel.mLikeCount < 0) {
                            commentModel.mLikeCount = 0;
                        }
                        adapter.notifyItemChanged(i);
                        return;
                    } else {
                        if (commentModel.mReplyList != null
                                && commentModel.mReplyList.mReplyList != null
                                ) {
                            for (CommentModel model : commentModel.mReplyList.mReplyList) {
                                if (model.mCommentId == toggled.getCommentId()) {
                                    model.mLiked = !(model.mLiked);
                                    model.mLikeCount += model.mLiked ? 1 : -1;
                                    if (model.mLikeCount < 0) {
                                        model.mLikeCount = 0;
                                    }
                                    // A reply has no row of its own, so the parent comment's row
                                    // is rebound.
                                    adapter.notifyItemChanged(i);
                                    // Leaves both loops at once; since nothing follows the outer
                                    // loop, this acts like return.
                                    break Label;
                                }
                            }
                        }


                    }


                }


            }


        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise it attaches a new adapter to recyclerView,
     * so onCreateView must already have run. A first row of EmptyAnswerItem goes in through
     * setItems, and anything else through updateItems.
     */
    public void initComments(CommentRepo commentRepo, List<BaseViewHost> hosts) {
        if (hosts != null && hosts.size() > 0) {
            adapter = new CommentsAdapter(commentRepo);
            adapter.setLoadListener(new CommentsAdapter.LoadListener() {
                @Override
                public void onResult(CommentListResponse result) {
                    // An empty or missing later page removes the load-more row. Otherwise it
                    // appends a placeholder CommentViewHost backed by a blank model.
                    // onCommentPosted replaces that placeholder with the first real comment.
                    if (result == null || result.mCommentList == null || result.mCommentList.mCommentList == null || result.mCommentList.mCommentList.size() <= 0) {
                        // An empty page while the load-more row is showing means the end of the
                        // comments. The row is dropped and hasMore is cleared.
                        if (adapter.getItems().contains(loadMoreHolder)) {
                            hasMore = false;
                            adapter.getItems().remove(loadMoreHolder);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        List<BaseViewHost> items = new ArrayList<>();
                        CommentModel data = new CommentModel();
                        items.add(new CommentViewHost(data));
                        adapter.appendItems(items);
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    // The load-more row comes off first, so the new page lands above it. It is
                    // re-added with status 0 only when the server reports more.
                    hasMore = result.mCommentList.mHasMore;
                    List<BaseViewHost> hosts = toCommentItems(result.mCommentList.mCommentList);
                    if (adapter.getItems().contains(loadMoreHolder)) {
                        adapter.getItems().remove(loadMoreHolder);
                    }
                    if (hasMore) {
                        loadMoreHolder.setStatus(0);
                        hosts.add(loadMoreHolder);
                    }

                    adapter.appendItems(hosts);
                    adapter.notifyDataSetChanged();
                    // Only non-empty pages move the cursor forward.
                    lastCursor = result.mCommentList.mLastCursor;
                }
            });

            recyclerView.setAdapter(adapter);
            if (hosts.get(0) instanceof EmptyAnswerItem) {
                adapter.setItems(hosts);
            } else {
                adapter.updateItems(hosts);
            }

            if (hosts.size() > 0 && hosts.get(0) != null && hosts.get(0) instanceof QaContentViewHost) {
                QaContentViewHost viewHost = (QaContentViewHost) hosts.get(0);

                if (viewHost.getData() != null) {
                    // Combines card type and id, so type 2 with id "abc" gives "2_abc".
                    cardKey = String.format(Locale.US, "%d_%s", viewHost.getData().getCardType(), viewHost.getData().getCardId());
                    // On the first onViewCreated, viewCreated is still false, so page one is
                    // requested once with cursor 0.
                    if (!viewCreated) {
                        adapter.loadComments(cardKey, lastCursor);
                    }

                }
            }

        }
    }

    @Override
    public void onCommentClick(long commentId, String replyUserId, int commentPos, String userName, String userAvatar, String content, Boolean isVerified) {

    }

    /**
     * commentPos is read against the starting items list. Only when that entry is a CommentItem
     * does the reply dialog open, filled with the card title and the tapped comment's avatar, user
     * id, text and verified flag.
     */
    @Override
    public void onReplyClick(long commentId, String replyUserId, int commentPos, String userName, String userAvatar, String content, Boolean isVerified) {
        ForumTracker.trackReplyClick();
        int cardType = cardModel.getCardType();
        String cardId = cardModel.getCardId();

        BaseViewHost target = items.get(commentPos);
        if (target instanceof CommentItem) {

            CommentModel commentModel = ((CommentItem) target).getData();
            commentsDialog = CommentsOfAnswerDialogFragment.newInstance(commentId, replyUserId, StringUtils.formatCardTitle(cardType,cardId), commentModel.mUserAvatar, commentModel.mUserId, commentModel.mContent, commentModel.isVerified);
            // commitAllowingStateLoss lets the dialog be added even after state has been saved.
            // The cost is that it is not restored.
            getFragmentManager()
                    .beginTransaction()
                    .add(commentsDialog, "CommentsOfAnswerDialogFragment")
                    .commitAllowingStateLoss();
        }

    }

    @Override
    public void onLikeClick(long commentId, boolean liked, int commentPos, int likeCount) {
        // Signed-in users send the request only when cardModel is known. Others get the login
        // prompt, which is passed whether loadAccount() returned null.
        if (userManager.hasSignAccount()) {
            if (cardModel != null) {
                likeComment(commentId, liked, cardModel.getCardId(), cardModel.getCardType());
            }

        } else {
            JsonUtils.showLoginIfNeeded(getActivity(),
                    userManager.loadAccount() == null,
                    GA.Label.Like);
        }
    }

    @Override
    public void onMoreClick(View view, long commentId, String replyUserId, String userId, int pos) {
        // No comment model is passed to the popup; author status comes from isCurrentUserAuthor.
        showMorePopup(view, commentId, userId, isCurrentUserAuthor(), null, cardModel.getCardType(), cardModel.getCardId());

    }

    @Override
    public void onCommentAction(View view, String text, long commentId, CommentModel commentModel) {

    }

    @Override
    public void onMentionClick(String userId, int pos) {
        ActivityNavigator.openUserProfile(getActivity(),userId,null);
    }

    /**
     * This method is not an EventBus subscriber; only likeComment's success path calls it.
     */
    public void onCommentLikeToggled(Forum$CommentLikeStateToggled commentLikeStateToggled) {
        applyLikeToggle(commentLikeStateToggled);
    }

    /**
     * Finds the slot for the new comment. The first CommentViewHost placeholder is removed and its
     * index reused. If there is none, the slot just after the last AnswerSpaceItem is used, or
     * else 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPosted(Forum$CommentPosted commentPosted) {
        if (adapter != null
                && adapter.getItems() != null
                ) {
            int insertPos = 0;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) instanceof CommentViewHost) {
                    adapter.getItems().remove(i);
                    adapter.notifyItemRemoved(i);
                    insertPos = i;
                    break;
                }

                if (adapter.getItems().get(i) instanceof AnswerSpaceItem) {
                    insertPos = i + 1;
                }
            }

            // A reply, marked by a non-empty mReplyUserId, is not added as a top-level row, even
            // though the placeholder has already been removed above.
            if (!TextUtils.isEmpty(commentPosted.getModel().mReplyUserId)) {
                return;
            }
            adapter.getItems().add(insertPos, new CommentItem(commentPosted.getModel(), this));
            adapter.notifyItemInserted(insertPos);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleted(Forum$CommentDeleted deleted) {

        removeDeletedComment(deleted);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber methods receive events only
        // during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean needsCardHeader() {
        return true;
    }

    /**
     * Requires cardModel and its card to be non-null, and throws if getCurrentUserId returns null.
     */
    boolean isCurrentUserAuthor() {
        return AccountManager.getCurrentUserId().equals(cardModel.getCard().getAuthorId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_postdetail_viewpager_base, container, false);

        recyclerView = rootView.findViewById(R.id.article);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // With nested scrolling off, this list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on recyclerView from onCreateView and commentRepo from injection. viewCreated is
        // set only after this call, so that call still loads page one.
        initComments(commentRepo, items);

        viewCreated = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerChanged(Forum$AnswerPostChanged event) {
        // Every AnswerPostChanged marks the header as liked; the event's contents are not read.
        updateHeader(1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChanged(Friends$RelationChanged event) {
        if (cardModel != null && cardModel.getAuthor() != null) {
            // Only a relation change for this card's author updates the header, through type 2,
            // the followed flag.
            if (TextUtils.equals(event.getUserId(), cardModel.getAuthor().getUserId())) {
                updateHeader(2, event.getRelationshipEntity().getFollowed());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWebview(Forum$AnswerWebPostChanged event) {
        // A null event or one for another pos is ignored. For a match, adapter position 1 is
        // rebound whenever the adapter has any rows.
        if (event != null && event.getPos() == pos) {

            if (adapter != null
                    && adapter.getItems() != null
                    && adapter.getItems().size() > 0) {

                adapter.notifyItemChanged(1);
            }
        }
    }

    /**
     * Stores the given list as items without copying it. cardModel is taken from the first row
     * only when it is a QaContentViewHost with non-null data; otherwise it stays null.
     */
    PostCommentsFragment(List<BaseViewHost> items, CommentMorePopupWindow.Listener listener, int pos) {
        this.items = items;
        this.moreListener = listener;
        this.pos = pos;
        if (items != null && items.size() > 0 && items.get(0) != null && items.get(0) instanceof QaContentViewHost) {
            QaContentViewHost viewHost = (QaContentViewHost) items.get(0);
            if (viewHost.getData() != null) {
                cardModel = viewHost.getData();
            }
        }
    }
}
