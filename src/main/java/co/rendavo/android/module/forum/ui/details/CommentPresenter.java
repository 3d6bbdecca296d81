/*
 * Keeps a post's comment section in step with the comment repository and a list view. It holds
 * top-level CommentModels with their nested replies in comments, flattens them through buildItems
 * into typed CommentViewItem rows, and turns each row into a view host. It then hands those hosts,
 * plus a footer (a loading item or an empty item), to view under listIndex. loadPage pages through
 * comments with nextCursor and hasMore, and falls back to in-memory or cached comments when
 * offline or on error. Like, post, delete, reply-loading and paging requests run on the io
 * scheduler and are observed on the main thread. Each then edits comments in place and redraws.
 */
package co.rendavo.android.module.forum.ui.details;

import androidx.annotation.NonNull;

import app.account.AccountManager;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ResultSubscriber;
import co.rendavo.android.event.Forum$CommentDeleted;
import co.rendavo.android.event.Forum$CommentLikeStateToggled;
import co.rendavo.android.event.Forum$CommentPosted;
import co.rendavo.android.module.forum.data.AddCommentParams;
import co.rendavo.android.module.forum.data.AddCommentResponse;
import co.rendavo.android.module.forum.data.CommentListResponse;
import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.module.forum.data.DeleteCommentParams;
import co.rendavo.android.module.forum.data.DeleteCommentResponse;
import co.rendavo.android.module.forum.data.LikeCommentParams;
import co.rendavo.android.module.forum.data.LikeCommentResponse;
import co.rendavo.android.module.forum.data.ReplyCommentListResponse;
import co.rendavo.android.module.forum.data.ReplyCommentParams;
import co.rendavo.android.module.forum.data.ReportCommentParams;
import co.rendavo.android.module.forum.data.ReportResponse;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.ui.base.data.CommentListModel;
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel;
import co.rendavo.android.module.forum.ui.base.viewhost.AnswerViewModel;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentInputViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.EmptyItem;
import co.rendavo.android.module.forum.ui.base.viewhost.EmptyItemBuilder;
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreItem;
import co.rendavo.android.module.forum.ui.base.viewhost.ReplyItem;
import co.rendavo.android.module.forum.ui.base.viewhost.ViewAllCommentViewHost;
import co.rendavo.android.network.NetworkErrorThrowable;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ToastUtils2;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import reporting.ErrorReporter;
import listitem.CommentViewItem;

public class CommentPresenter extends BaseListPresenter {
    /**
     * Source of every network and cache call made here.
     */
    private final CommentRepo commentRepo;
    /**
     * Only passed on to comment input hosts.
     */
    private final AccountManager dataSource;
    private CommentItem.CommentActionListener commentActionListener;
    /**
     * Flattened rows currently shown, in display order; each maps to one host at the same index in
     * displayedItems.
     */
    private List<CommentViewItem> viewItems = new ArrayList();
    /**
     * Top-level comments with their replies nested in mReplyList; the source every full rebuild
     * starts from.
     */
    private List<CommentModel> comments = new ArrayList();
    /**
     * Hosts for the content rows of the last redraw, excluding the loading footer.
     */
    private List<BaseViewHost> displayedItems = new ArrayList();
    /**
     * The loading item or empty item that follows the content rows in the last redraw.
     */
    private List<BaseViewHost> footerItems = new ArrayList();
    private LoadMoreItem.OnLoadMoreListener replyListener;
    private CommentInputViewHost.OnCommentClickListener commentInputListener;
    private ViewAllCommentViewHost.OnViewAllClickListener commentListener;
    /**
     * Section index passed with every view call; nothing here changes it from 0.
     */
    private int listIndex = 0;
    /**
     * Cursor for the next page request; 0 marks the first page, whose result replaces the lists
     * instead of appending.
     */
    private long nextCursor = 0;
    /**
     * Starts true so the first loadPage issues a request; afterwards it mirrors mHasMore of the
     * last page.
     */
    private boolean hasMore = true;

    public CommentPresenter(CommentRepo commentRepo,
                            AccountManager dataSource,
                            String pageTag,
                            AnswerListener answerListener,
                            AnswerViewModel.Listener remover,
                            CommentItem.CommentActionListener commentActionListener,
                            LoadMoreItem.OnLoadMoreListener replyListener,
                            CommentInputViewHost.OnCommentClickListener commentInputListener,
                            ViewAllCommentViewHost.OnViewAllClickListener commentListener) {
        // pageTag, remover and answerListener go to the base presenter; the other listeners are
        // kept to wire up the hosts created in addViewHolderItem.
        super(pageTag, remover, answerListener);
        this.commentRepo = commentRepo;
        this.dataSource = dataSource;
        this.commentActionListener = commentActionListener;
        this.replyListener = replyListener;
        this.commentInputListener = commentInputListener;
        this.commentListener = commentListener;
    }

    /**
     * Flips the liked flag of the first model whose id matches, searching each top-level comment
     * and then that comment's replies. For example, unliked with count 3 becomes liked with 4, and
     * liked with count 0 becomes unliked with -1, which is clamped to 0.
     */
    private void updateLikeState(long commentId) {
        for (CommentModel model : comments) {
            if (model.mCommentId == commentId)  {
                model.mLiked = !model.mLiked;
                model.mLikeCount += model.mLiked ? 1 : - 1;
                if (model.mLikeCount < 0) {
                    model.mLikeCount = 0;
                }
                break;
            } else {
                CommentReplyModel replyModel = model.mReplyList;
                if (replyModel != null) {
                    List<CommentModel> replies = replyModel.mReplyList;
                    if (replies != null) {
                        boolean breakLoop = false;
                        for (CommentModel reply: replies) {
                            if (reply.mCommentId == commentId) {
                                reply.mLiked = !reply.mLiked;
                                reply.mLikeCount += reply.mLiked ? 1 : - 1;
                                if (reply.mLikeCount < 0) {
                                    reply.mLikeCount = 0;
                                }
                                breakLoop = true;
                                break;
                            }
                        }
                        // Leaves the outer loop too once a reply matched, since the inner break
                        // only ends the reply loop.
                        if (breakLoop) break;
                    }
                }
            }
        }
    }

    /**
     * Removes one row without a full redraw. index must be valid in both viewItems and
     * displayedItems, which holds because every row from buildItems has a type from 1 to 5, so
     * each row yields exactly one host.
     */
    private void removeCommentAt(int index) {
        viewItems.remove(index);
        displayedItems.remove(index);
        view.removeItem(listIndex, index);
        // Once the last row is gone, the footer is rebuilt: the loading item if more pages remain,
        // otherwise the no-comments message.
        if (viewItems.size() <= 0) {
            footerItems.clear();
            List<BaseViewHost> viewHosts = new ArrayList<>();
            if (hasMore) {
                viewHosts.add(loadingItem);
                loadingItem.setLoadingState(0);
                footerItems.add(loadingItem);
            } else {
                viewHosts.clear();
                EmptyItemBuilder builder = new EmptyItemBuilder();
                builder.setMessage(ResourceUtils.getString(R.string.post_no_comments_yet));
                EmptyItem emptyItem = new EmptyItem(builder);
                viewHosts.add(emptyItem);
                footerItems.add(emptyItem);
            }
            view.showItems(listIndex, viewHosts, true);
        }
    }

    /**
     * Replaces all rows with viewItems and redraws the whole section. An empty list shows the
     * empty item among the content hosts, and the loading footer is added only while hasMore is
     * true.
     */
    private void refreshItems(List<CommentViewItem> viewItems, boolean animate) {
        this.viewItems.clear();
        this.viewItems.addAll(viewItems);
        List<BaseViewHost> vhs = new ArrayList<>();
        for (CommentViewItem item: this.viewItems) {
            addViewHolderItem(vhs, item);
        }
        if (this.viewItems.size() == 0) {
            vhs.add(createEmptyItem());
        }
        // displayedItems is cleared first, so it holds only the hosts of this redraw.
        displayedItems.clear();
        displayedItems.addAll(vhs);
        // finally we add the footer items
        footerItems.clear();
        if (hasMore) {
            vhs.add(loadingItem);
            loadingItem.setLoadingState(0);
            footerItems.add(loadingItem);
        }
        view.showItems(listIndex, vhs, animate);
    }

    /**
     * Adds newList to the rows, but rebuilds hosts for every row in viewItems, so view always
     * receives the full section and not only the new page.
     */
    private void appendItems(List<CommentViewItem> newList) {
        this.viewItems.addAll(newList);
        List<BaseViewHost> vhs = new ArrayList<>();
        for (CommentViewItem item: viewItems) {
            addViewHolderItem(vhs, item);
        }
        displayedItems.clear();
        displayedItems.addAll(vhs);
        footerItems.clear();
        // With no rows at all, the empty item goes to the footer. Its message and QA mode depend
        // on postType being 2.
        if (vhs.size() == 0) {
            EmptyItemBuilder builder = new EmptyItemBuilder();
            builder.setMessage(ResourceUtils.getString(postType == 2 ?
                    R.string.qa_no_answer_yet : R.string.post_no_comments_yet));
            builder.setQaMode(postType == 2);
            EmptyItem item = new EmptyItem(builder);
            vhs.add(item);
            footerItems.add(item);
        }
        if (hasMore) {
            vhs.add(loadingItem);
            loadingItem.setLoadingState(0);
            footerItems.add(loadingItem);
        }
        view.showItems(listIndex, vhs, false);
    }

    /**
     * Maps a row type to its host: 1 comment, 2 reply, 3 more replies, 4 CommentViewHost, 5 input
     * box. Type 3 becomes a view-all host when getPostType() is 2, otherwise a load-more host. Any
     * other type adds nothing.
     */
    private void addViewHolderItem(List<BaseViewHost> holders, CommentViewItem item) {
        switch (item.getType()) {
            case 1:
                holders.add(new CommentItem(item.getComment(), commentActionListener));
                break;
            case 2:
                holders.add(new ReplyItem(item.getComment(), commentActionListener));
                break;
            case 3:
                if (getPostType() == 2) {
                    holders.add(new ViewAllCommentViewHost(item.getComment(), commentListener));
                } else {
                    holders.add(new LoadMoreItem(item.getComment(), replyListener));
                }
                break;
            case 4:
                holders.add(new CommentViewHost(item.getComment()));
                break;
            case 5:
                holders.add(new CommentInputViewHost(item.getComment(), commentInputListener, dataSource));
                break;
        }
    }

    /**
     * Flattens models into rows; a null list gives an empty list. Each reply gets its own row after
     * its comment, along with its parent link.
     */
    private List<CommentViewItem> buildItems(List<CommentModel> comments) {
        List<CommentViewItem> items = new ArrayList<>();
        if (comments == null) {
            return items;
        }
        // For post type 2, a comment A with two replies and more on the server yields rows 1(A),
        // 2(r1), 2(r2), 3(A), 5(A). A comment B with no replies yields 1(B), 4(B), 5(B).
        for (CommentModel comment: comments) {
            items.add(new CommentViewItem(1, comment));
            if (comment.mReplyList != null
                    && comment.mReplyList.mReplyList != null
                    && comment.mReplyList.mReplyList.size() > 0) {
                for (CommentModel cm: comment.mReplyList.mReplyList) {
                    // Sets the parent link on the reply models themselves, so the comments list is
                    // changed as a side effect.
                    cm.parent = comment;
                    items.add(new CommentViewItem(2, cm));
                }
                // The more-replies row is added only when replies are already shown and the server
                // reports more.
                if (comment.mReplyList.mHasMore) {
                    items.add(new CommentViewItem(3, comment));
                }
            } else if (getPostType() == 2) {
                items.add(new CommentViewItem(4, comment));
            }
            // QA reply start here
            if (getPostType() == 2) {
                items.add(new CommentViewItem(5, comment));
            }
        }
        return items;
    }

    @NonNull
    private EmptyItem createEmptyItem() {
        EmptyItemBuilder builder = new EmptyItemBuilder();
        builder.setMessage(ResourceUtils.getString(R.string.post_no_comments_yet));
        return new EmptyItem(builder);
    }

    /**
     * Reads the cached list for key. A null result leaves comments as they were and draws nothing.
     * Otherwise comments are replaced, also with an empty list when the cached one is missing, and
     * then redrawn.
     */
    private void loadComments(String key) {
        commentRepo.getCachedCommentList(key)
                .subscribe(new ResultSubscriber<CommentListResponse>() {
                    @Override
                    public void onNext(CommentListResponse result) {
                        super.onNext(result);
                        if (result != null) {
                            comments.clear();
                            if (result.mCommentList != null && result.mCommentList.mCommentList != null) {
                                comments.addAll(result.mCommentList.mCommentList);
                            }
                            rebuildList();
                        }
                    }
                });
    }

    /**
     * Redraws the whole section from comments via view.resetItems. viewItems is not rebuilt here.
     */
    private void rebuildList() {
        List<CommentViewItem> items = buildItems(comments);
        List<BaseViewHost> holders = new ArrayList<>();
        displayedItems.clear();
        for (CommentViewItem item: items) {
            addViewHolderItem(holders, item);
        }
        displayedItems.addAll(holders);
        // The footer is always the loading item in state 1, whatever hasMore holds, unlike the
        // state 0 used elsewhere.
        loadingItem.setLoadingState(1);
        holders.add(loadingItem);
        footerItems.clear();
        footerItems.add(loadingItem);
        view.resetItems(listIndex, holders);
    }

    /**
     * Sends the state opposite to the shown one: if the row for commentId is found, status is the
     * inverse of its mLiked, otherwise val is used. For example, an unliked comment gives mStatus
     * 1, and on success the model becomes liked and the event carries true.
     */
    void likeComment(long commentId, boolean val) {
        LikeCommentParams params = new LikeCommentParams();
        params.mCardId = cardId;
        params.mCardType = cardType;
        params.mCommentId = commentId;
        boolean status = val;
        for (CommentViewItem commentViewItem : viewItems) {
            if (commentViewItem.getComment().mCommentId == commentId) {
                status = !commentViewItem.getComment().mLiked;
                break;
            }
        }
        params.mStatus = status ? 1 : 0;
        // A final copy for the subscriber, since status is reassigned above and so cannot be
        // captured.
        boolean liked = status;
        commentRepo.likeComment(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LikeCommentResponse>() {
                    @Override
                    public void onNext(LikeCommentResponse likeCommentResponse) {
                        super.onNext(likeCommentResponse);
                        // Updates the model only after the server accepts the change. On error the
                        // state is left as it was.
                        updateLikeState(commentId);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Forum$CommentLikeStateToggled(commentId, liked));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again));
                    }
                });
    }

    /**
     * Reads comment.mReplyList.mLastCommentId before the request, so comment must already carry a
     * reply model. The request fetches the page of replies after that id.
     */
    public void loadReplies(CommentModel comment) {
        CommentReplyModel mReplyList = comment.mReplyList;
        // Cache key of card type and card id joined by an underscore, e.g. cardType 2 and cardId
        // 15 give "2_15".
        String key = String.format(Locale.US, "%d_%s", cardType, cardId);
        commentRepo.getReplyCommentList(key, mReplyList.mLastCommentId, comment.mCommentId, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(CommentPresenter::extractReplyList)
                .subscribe(new ResultSubscriber<CommentReplyModel>() {
                    @Override
                    public void onNext(CommentReplyModel replies) {
                        super.onNext(replies);
                        if (comment.mReplyList == null) {
                            comment.mReplyList = replies;
                        } else {
                            // Appends the new page after the existing replies and moves the reply
                            // cursor and more flag forward, keeping older replies in place.
                            comment.mReplyList.mLastCommentId = replies.mLastCommentId;
                            comment.mReplyList.mHasMore = replies.mHasMore;
                            if (comment.mReplyList.mReplyList == null) {
                                comment.mReplyList.mReplyList = new ArrayList<>();
                            }
                            comment.mReplyList.mReplyList.addAll(replies.mReplyList);
                        }
                        int index = -1;
                        for (int i = 0; i < comments.size(); i++) {
                            if (comments.get(i).mCommentId == comment.mCommentId) {
                                index = i;
                                break;
                            }
                        }
                        // Keeps comment in the list under the same id. A comment not present in
                        // comments is updated but not shown.
                        if (index != -1) {
                            // replace the original comment with new comment
                            comments.set(index, comment);
                        }
                        // Redraws without animation so the expanded replies appear in place.
                        List<CommentViewItem> vhs = buildItems(comments);
                        refreshItems(vhs, false);
                    }
                });

    }

    /**
     * Puts back the first-page state with new empty lists. Nothing is redrawn and listIndex is
     * kept.
     */
    public void reset() {
        this.viewItems = new ArrayList<>();
        this.comments = new ArrayList<>();
        this.displayedItems = new ArrayList<>();
        this.footerItems = new ArrayList<>();
        nextCursor = 0;
        hasMore = true;
    }

    /**
     * Offline, redraws from the comments already held. Online, restarts from cursor 0 so the next
     * page result replaces the lists.
     */
    void refresh() {
        if (!JsonUtils.isNetworkConnected()) {
           rebuildList();
        } else {
            hasMore = true;
            nextCursor = 0;
            loadPage();
        }
    }

    /**
     * A parentId of 0 or more posts a reply to that comment; any negative parentId posts a
     * top-level comment. Both paths notify the view, post an event, toast and insert the returned
     * model locally, then log analytics by isQa.
     */
    public void postComment(String content, long parentId, boolean isQa) {
        if (parentId > -1) {
            ReplyCommentParams params = new ReplyCommentParams();
            params.mCardId = cardId;
            params.mCardType = cardType;
            params.mCommentId = parentId;
            params.mUserLocation = userLocation;
            params.mContent = content;
            commentRepo.replyComment2(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<AddCommentResponse>() {
                        @Override
                        public void onNext(AddCommentResponse result) {
                            super.onNext(result);
                            view.onCommentPosted();
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Forum$CommentPosted(result.getCommentModel()));
                            ToastUtils2.show(ResourceUtils.getString(R.string.post_send_comment_successful));
                            insertComment(parentId, result.getCommentModel());
                            if (isQa) {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Question,
                                        GA.Action.SubmitCommentOutcome, GA.Label.Success);
                            } else {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Forum,
                                        GA.Action.ClickPostDetailsSubmitComment, GA.Label.Success);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again));
                            if (isQa) {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Question,
                                        GA.Action.SubmitCommentOutcome, "Failure[" + e.getMessage() + "]");
                            } else {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Forum,
                                        GA.Action.ClickPostDetailsSubmitComment, GA.Label.Failure);
                            }
                        }
                    });
        } else {
            // Top-level branch: the same flow as above, but without a parent id in the request.
            AddCommentParams params = new AddCommentParams();
            params.mCardId = cardId;
            params.mCardType = cardType;
            params.mUserLocation = userLocation;
            params.mContent = content;
            commentRepo.addComment(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<AddCommentResponse>() {
                        @Override
                        public void onNext(AddCommentResponse result) {
                            super.onNext(result);
                            view.onCommentPosted();
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Forum$CommentPosted(result.getCommentModel()));
                            ToastUtils2.show(ResourceUtils.getString(R.string.post_send_comment_successful));
                            insertComment(parentId, result.getCommentModel());
                            if (isQa) {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Question, GA.Action.SubmitCommentOutcome, GA.Label.Success);
                            } else {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Forum,
                                        GA.Action.ClickPostDetailsSubmitComment, GA.Label.Success);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again));
                            if (isQa) {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Question, GA.Action.SubmitCommentOutcome, "Failure[" + e.getMessage() + "]");
                            } else {
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Forum, GA.Action.ClickPostDetailsSubmitComment, GA.Label.Failure);
                            }
                        }
                    });
        }
    }

    /**
     * Inserts locally without a reload. A reply to a top-level comment goes first in its reply
     * list. A reply to a reply goes first in the reply list of that reply's top-level comment, so
     * replies stay one level deep. A negative parentId puts the comment at the top.
     */
    public void insertComment(long parentId, CommentModel commentModel) {
        if (parentId > -1) {
            for (CommentModel model : comments) {
                if (model.mCommentId == parentId) {
                    if (model.mReplyList == null) {
                        // A comment with no reply model gets an empty one, so the new reply has a
                        // list to go into.
                        model.mReplyList = CommentReplyModel.createEmptyReply();
                    }
                    model.mReplyList.mReplyList.add(0, commentModel);
                    break;
                } else {
                    List<CommentModel> replies = null;
                    if (model.mReplyList != null) {
                        replies = model.mReplyList.mReplyList;
                    }
                    if (replies != null) {
                        boolean breakLoop = false;
                        for (CommentModel reply : replies) {
                            if (reply.mCommentId == parentId) {
                                model.mReplyList.mReplyList.add(0, commentModel);
                                breakLoop = true;
                                break;
                            }
                        }
                        // Ends the outer search once the parent was found among replies.
                        if (breakLoop) break;
                    }
                }
            }
        } else {
            comments.add(0, commentModel);
        }
        // Redraws with animation even when no parent matched and nothing was inserted.
        List<CommentViewItem> items = buildItems(comments);
        refreshItems(items, true);
    }

    /**
     * Deletes on the server first and changes local state only on success. On failure it logs the
     * message and shows a toast.
     */
    void deleteComment(long commentId) {
        DeleteCommentParams params = new DeleteCommentParams();
        params.setCommentId(commentId);
        params.setCardType(cardType);
        params.setCardId(cardId);
        commentRepo.deleteComment(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<DeleteCommentResponse>() {
                    @Override
                    public void onNext(DeleteCommentResponse result) {
                        super.onNext(result);
                        ErrorReporter.logEvent(GA.Label.Success.getValue());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Forum$CommentDeleted(commentId));
                        int index = -1;
                        // Finds the first row for commentId. For a top-level comment this is its
                        // type 1 row, since rows 3 to 5 that reuse the model come after it.
                        for (int i = 0; i < viewItems.size(); i++) {
                            CommentViewItem item = viewItems.get(i);
                            if (item.getComment().mCommentId == commentId) {
                                index = i;
                                break;
                            }
                        }
                        // we try to remove the comment from comments list also
                        boolean replyDeleted = false;
                        int removeParentIndex = -1;
                        for (int i = 0; i < comments.size(); i++) {
                            CommentModel model = comments.get(i);
                            if (model.mCommentId == commentId) {
                                removeParentIndex = i;
                                break;
                            } else {
                                if (model.mReplyList != null && model.mReplyList.mReplyList != null) {
                                    int replyIndex = -1;
                                    for (int r = 0; r < model.mReplyList.mReplyList.size(); r++) {
                                        if (model.mReplyList.mReplyList.get(r).mCommentId == commentId) {
                                            replyIndex = r;
                                            break;
                                        }
                                    }
                                    // Only the first matching reply is removed, and the search
                                    // stops there.
                                    if (replyIndex > -1) {
                                        model.mReplyList.mReplyList.remove(replyIndex);
                                        replyDeleted = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (removeParentIndex > -1) {
                            comments.remove(removeParentIndex);
                        }
                        ToastUtils2.show(ResourceUtils.getString(R.string.post_delete_comment_successful));

                        // A removed top-level comment, or an id not found, needs a full rebuild so
                        // its reply and helper rows vanish too. A removed reply drops just its own
                        // row, e.g. the second reply under A disappears while A and its other rows
                        // stay.
                        if (!replyDeleted) {
                            List<CommentViewItem> items = buildItems(comments);
                            refreshItems(items, false);
                        } else {
                            if (index > -1) {
                                removeCommentAt(index);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorReporter.logEvent(GA.Label.Failure.getValue() + "[" + e.getMessage() + "]");
                        ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again));
                    }
                });
    }

    /**
     * Online with more pages, requests the page after nextCursor. Online with no more pages, does
     * nothing. Offline, shows a toast and falls back to held or cached comments.
     */
    void loadPage() {
        if (JsonUtils.isNetworkConnected()) {
            String key = String.format(Locale.US, "%d_%s", cardType, cardId);
            if (hasMore) {
                // request the next comments set
                commentRepo.getCommentList2(key, nextCursor, null)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(CommentPresenter::extractCommentList)
                        .subscribe(new ResultSubscriber<CommentListModel>() {
                            @Override
                            public void onNext(CommentListModel comments) {
                                super.onNext(comments);
                                hasMore = comments.mHasMore;
                                if (nextCursor == 0) {
                                    CommentPresenter.this.comments.clear();
                                    viewItems.clear();
                                }
                                if (comments.mCommentList != null) {
                                CommentPresenter.this.comments.addAll(comments.mCommentList);
                                }
                                // Rows are built only from this page and appended. A null page
                                // list gives no new rows but still redraws.
                                List<CommentViewItem> items = buildItems(comments.mCommentList);
                                appendItems(items);
                                // The cursor moves only after the page is drawn. For example,
                                // cursor 0 with a page whose mLastCursor is 42 replaces the lists,
                                // and the next call asks from 42.
                                nextCursor = comments.mLastCursor;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ErrorReporter.logException(e);
                                // With comments already held, redraws them. Otherwise the cached
                                // list is loaded instead.
                                if (CommentPresenter.this.comments.size() > 0) {
                                    // good. we have cached the comments
                                    rebuildList();
                                } else {
                                    // we show them the error and then show the cached comments
                                    String key = String.format(Locale.US, "%d_%s", cardType, cardId);
                                    loadingItem.setLoadingState(1);
                                    loadComments(key);
                                }
                            }
                        });
            }
        } else {
            ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again));
            ErrorReporter.logException(new NetworkErrorThrowable());
            if (comments.size() > 0) {
                // good. we have cached the comments
                rebuildList();
            } else {
                // we show them the error and then show the cached comments
                String key = String.format(Locale.US, "%d_%s", cardType, cardId);
                loadingItem.setLoadingState(1);
                loadComments(key);
            }
        }
    }

    /**
     * Mapper that unwraps the list model. A null result makes RxJava signal an error, since it
     * rejects null values from map.
     */
    private static CommentListModel extractCommentList(CommentListResponse response) throws Exception {
        return response.mCommentList;
    }

    private static CommentReplyModel extractReplyList(ReplyCommentListResponse response) throws Exception {
        return  response.mReplyList;
    }


    /**
     * Returns the repository's source without subscribing, so the request runs only when the
     * caller subscribes.
     */
    io.reactivex.ObservableSource<ReportResponse> reportComment(ReportCommentParams commentParams) {
        return commentRepo.reportComment(commentParams);
    }
}
