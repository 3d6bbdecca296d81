/*
 * Loads the users who liked a post page by page and turns them into view hosts for a list view.
 * loadLikes picks a network or cached source and filters the signed-in user out of each page into
 * currentUserItem. It then appends the rest to likeList and redraws through showLikeItems, or
 * through showError on failure. The paging cursor lives in loadCount and lastItemTime, and
 * isLoading keeps a second request from starting while one is running. toggleSelfItem adds or
 * removes the signed-in user's row locally, and reset clears all paging state without redrawing.
 */
package co.rendavo.android.module.forum.ui.details;

import android.app.Activity;
import android.text.TextUtils;

import app.account.AccountManager;

import app.callbacks.UnitCallback;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.base.ResultSubscriber;
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.PlaceholderItem;
import co.rendavo.android.module.forum.ui.base.viewhost.PlaceholderViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.UserListItemViewHost;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.like.LikeListener;
import co.rendavo.android.module.like.UserListItem;
import co.rendavo.android.network.NetworkErrorThrowable;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.util.CollectionUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;

import com.sylalor.android.R;

import error.ErrorHandler;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

public class PostLikeListPresenter extends BaseListPresenter {

    /**
     * Set by loadLikes and cleared by resetLoading once the request ends, so overlapping calls are
     * dropped rather than queued.
     */
    private boolean isLoading;
    /**
     * Never changed in this class; every redraw and error report passes this same value of 1 to
     * the view.
     */
    private int pageIndex = 1;
    /**
     * Taken from the first value of each result pair; it decides whether the load-more footer is
     * appended.
     */
    private boolean hasMore = true;

    private List<UserListItem> likeList;
    /**
     * The signed-in user's own entry, kept apart from likeList so it is drawn at the top and not
     * repeated among the other rows.
     */
    private UserListItem currentUserItem;

    private final FriendsRepo friendsRepo;
    private final AccountManager accountRepo;
    private final AddFriendHelper likeActionHelper;
    private final LikeListener userListHelper;

    /**
     * Number of pages received so far, sent to the repository as the page to fetch next. It grows
     * by one per emitted result, even when that page is empty.
     */
    private int loadCount;
    /**
     * mTime of the last non-self item received, sent with the next network request as a cursor; it
     * stays 0 until a page with such an item arrives.
     */
    private long lastItemTime;

    public PostLikeListPresenter(String id, BaseListPresenter.ListView view, FriendsRepo forumRepo, AccountManager accountRepo, AddFriendHelper likeRepo, LoadMoreViewHost.Listener footer, LikeListener likeHelper) {
        super(id, footer, view);
        this.friendsRepo = forumRepo;
        this.accountRepo = accountRepo;
        this.likeActionHelper = likeRepo;
        likeList = new ArrayList<>();
        this.userListHelper = likeHelper;

        currentUserItem = null;
    }

    /**
     * Builds the whole list from scratch on every call, so callers pass the full accumulated list,
     * not just the new page. The placeholder appears only when there is neither a self item nor
     * any other like. For example, an empty first page with hasMore true yields the placeholder
     * followed by the footer in state 0.
     */
    private void showLikeItems(List<UserListItem> likeItems) {
        List<BaseViewHost> items = new ArrayList<>();
        // The current user's own like is shown first.
        if (currentUserItem != null) {
            items.add(new UserListItemViewHost(currentUserItem, userListHelper));
        }

        for (UserListItem item : likeItems) {
            items.add(new UserListItemViewHost(item, userListHelper));
        }

        if (items.size() == 0) {
            PlaceholderItem noItem = new PlaceholderItem();
            noItem.setText(ResourceUtils.getString(R.string.post_details_no_likes_yet));
            PlaceholderViewHost placeHolder = new PlaceholderViewHost(noItem);
            items.add(placeHolder);
        }
        if (hasMore) {
            footer.setState(0);
            items.add(footer);
        }
        view.showItems(pageIndex, items, false);
    }

    /**
     * A null page leaves likeList and the screen as they were.
     */
    private void appendLikes(List<UserListItem> likeItems) {
        if (likeItems != null) {
            likeList.addAll(likeItems);
            showLikeItems(new ArrayList<>(likeList));
        }
    }

    /**
     * Keeps everything already loaded on screen and switches the footer to state 1, without a
     * placeholder, so a failed later page does not wipe earlier ones.
     */
    private void showError(Throwable throwable) {
        List<BaseViewHost> items = new ArrayList<>();
        if (currentUserItem != null) {
            items.add(new UserListItemViewHost(currentUserItem,userListHelper));
        }
        if (likeList != null) {
            for (UserListItem item : likeList) {
                items.add(new UserListItemViewHost(item,userListHelper));
            }
        }
        footer.setState(1);
        ErrorHandler.handle(throwable);
        items.add(footer);
        view.showLoadError(pageIndex, items);
    }

    void loadLikes(boolean refresh) {
        timber.log.Timber.d("fetchLikeList %b", refresh);
        if (isLoading) {
            return;
        }
        isLoading = true;
        // A refresh restarts the cursor and drops loaded likes. hasMore is replaced by the next
        // result, while currentUserItem stays as it was.
        if (refresh) {
            loadCount = 0;
            lastItemTime = 0;
            likeList.clear();
        }
        String userId = AccountManager.getCurrentUserId();
        // With a type of 3 and id "abc", cacheKey is "3_abc"; pinning Locale.US keeps the number
        // in ASCII digits whatever the device locale.
        String cacheKey = String.format(Locale.US, "%d_%s", type, id);
        String title = StringUtils.buildKey(type, id);
        // True when the device is online, which selects the network request below; false selects
        // the cached list, which is sent no cursor time.
        final boolean useCache = JsonUtils.isNetworkConnected();

        Observable<Pair<Boolean, List<UserListItem>>> observable;
        if (!useCache) {
            observable = friendsRepo.getCachedLikeList(userId, loadCount, title);
        } else {
            observable = friendsRepo.getLikeList(loadCount, lastItemTime, cacheKey, title, userId);
        }
        // Work runs on the io scheduler and results arrive on the main thread; doFinally clears
        // isLoading after completion, error or disposal alike.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::resetLoading)
                .subscribe(new ResultSubscriber<Pair<Boolean, List<UserListItem>>>() {
                    @Override
                    public void onNext(Pair<Boolean, List<UserListItem>> result) {
                        super.onNext(result);
                        // Offline results are still shown, but a network error is passed to
                        // ErrorHandler as well.
                        if (!useCache) {
                            ErrorHandler.handle(new NetworkErrorThrowable());
                        }
                        hasMore = result.getFirst();
                        List<UserListItem> data = result.getSecond();
                        if (!CollectionUtils.isEmpty(data)) {
                            // 去除本地用户
                            if (accountRepo.isLoggedIn()) {
                                // Any row whose user id matches the signed-in user is moved into
                                // currentUserItem instead of the page. For a page A(t=30),
                                // self(t=20), B(t=10), data becomes A, B and lastItemTime becomes
                                // 10.
                                List<UserListItem> temp = new ArrayList<>();
                                for (UserListItem item : data) {
                                    if (!TextUtils.equals(item.getUserId(), AccountManager.getCurrentUserId())) {
                                        temp.add(item);
                                    } else {
                                        currentUserItem = item;
                                    }
                                }
                                data = new ArrayList<>(temp);
                            }
                            // If the page held only the signed-in user, lastItemTime is left
                            // unchanged.
                            if (!data.isEmpty()) {
                                lastItemTime = data.get(data.size() - 1).getMTime();
                            }
                        }

                        // A null page skips the redraw in appendLikes but still advances
                        // loadCount.
                        appendLikes(data);
                        loadCount++;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showError(throwable);
                    }
                });

    }

    public void release() {
        if (likeActionHelper != null) {
            likeActionHelper.release();
        }
    }

    /**
     * Unlike a refresh, this also restores hasMore and drops currentUserItem. It neither redraws
     * nor cancels a running request, so a result that arrives afterwards is appended to the new
     * likeList.
     */
    public void reset() {
        loadCount = 0;
        lastItemTime = 0;
        hasMore = true;
        isLoading = false;

        likeList = new ArrayList<>();
        currentUserItem = null;
    }

    /**
     * A null argument throws NullPointerException when unboxed. When true, a self row with status
     * -1 is built from the stored account, but only if the user is absent from both
     * currentUserItem and likeList and an account exists. When false, only currentUserItem is
     * cleared. Either way the list is redrawn from likeList.
     */
    public void toggleSelfItem(Boolean isSelfFriend) {
        String currentUserId = AccountManager.getCurrentUserId();
        if (likeList == null) {
            likeList = new ArrayList<>();
        }
        if (isSelfFriend) {
            boolean hasSelfFriend = currentUserItem != null && Objects.equals(currentUserItem.getUserId(), currentUserId);
            for (UserListItem item : likeList) {
                if (Objects.equals(item.getUserId(), currentUserId)) {
                    hasSelfFriend = true;
                    break;
                }
            }
            if (!hasSelfFriend) {
                final AccountBean userbean = accountRepo.getAccount();
                if (userbean != null) {
                    currentUserItem = UserListItem.builder()
                            .avatar(userbean.getAvatar())
                            .userId(userbean.getUserId())
                            .userName(userbean.getUserName())
                            .status(-1)
                            .build();
                }
            }
        } else {
            currentUserItem = null;
        }
        showLikeItems(new ArrayList<>(likeList));
    }

    /**
     * Declared to throw Exception so it can serve as the RxJava Action passed to doFinally.
     */
    private void resetLoading() throws Exception {
        isLoading = false;
    }

    public void handleItemClick(Activity activity, UserListItem item, UnitCallback callback, GA.Label label) {
        likeActionHelper.handleUserClick(activity, item, callback, label);
    }

}
