/*
 * Loads a user's follow list page by page through personalDelegate, and changes follow status for
 * rows the view holds. loadFollowList runs the request on the IO scheduler and delivers on the
 * main thread until the DESTROY screen event. It hands data, the empty state or a failure to the
 * view. changeFollowStatus sets this presenter as the delegate's listener before each follow call.
 * personalDelegate must be assigned before either method runs.
 */
package app.follow;

import android.text.TextUtils;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.rendavo.android.network.model.response.ProfileFollowBean;
import co.rendavo.android.network.model.response.ProfileFollowResult;

import com.lanrozo.prayer.network.data.BaseHttpResult;

import co.rendavo.android.base.ResultSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import logging.Logger;

import mainthread.MainThreadScheduler;

import schedulers.IoScheduler;

import com.trello.rxlifecycle2.LifecycleProvider;

public class FollowDetailListPresenter extends FollowDetailListPresenterView implements PersonalDelegate.PersonalDelegateCallback {
    public PersonalDelegate personalDelegate;
    /**
     * Offset sent with each list request; it starts at 0 and grows by 10 per non-empty page.
     */
    private int pageOffset = 0;
    private String requestKeyword;

    public FollowDetailListPresenter(FollowDetailListView view, LifecycleProvider<ScreenEvent> provider) {
        super(view, provider);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClick() {
    }

    public void changeFollowStatus(ProfileFollowBean bean, int updatePosition, int followEventType) {
        // Event type 1 goes through followWithPopup only when the user id is non-empty. Every
        // other type calls followUser with the row position, whatever the id.
        if (followEventType == 1) {
            if (!TextUtils.isEmpty(bean.getUserId())) {
                personalDelegate.setListener(this);
                personalDelegate.followWithPopup(view.getContext(), followEventType, bean.getUserId(), lifecycleProvider);
            }
        } else {
            personalDelegate.setListener(this);
            personalDelegate.followUser(view.getContext(), updatePosition, bean.getUserId(), lifecycleProvider);
        }
    }

    public void updateRelation(String userId, int status) {
        int updatePosition = 0;
        List<ProfileFollowBean> mDataList = view.getFollowList();
        // Walks the list counting rows. On the first matching user id it sets the status and
        // returns. So onItemNotFound runs only when no row matches (position equals the list size)
        // or the list is null or empty (position 0).
        if (mDataList != null && mDataList.size() > 0) {

            for (ProfileFollowBean item : mDataList) {
                if (item.getUserId().equals(userId)) {
                    item.setStatus(status);
                    return;
                }
                updatePosition += 1;
            }
        }
        view.onItemNotFound(updatePosition);
    }

    public void loadFollowList(String userId, String type, String keyword, Boolean isRefresh, Boolean hasMore, boolean isFollowingList) {
        this.requestKeyword = keyword;
        // A null stream from the delegate means nothing is requested; otherwise the same arguments
        // build the stream subscribed below.
        if (personalDelegate.updateFollowStatus(getPageOffset(), userId, type, keyword, isFollowingList) == null)
            return;
        personalDelegate.updateFollowStatus(getPageOffset(), userId, type, keyword, isFollowingList).compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY)).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.get()).subscribe(new ResultSubscriber<BaseHttpResult<ProfileFollowResult>>() {
            @Override
            public void onError(Throwable e) {
                Logger.log("Dana" + e.getMessage());
                view.onLoadFailed();
            }

            @Override
            public void onNext(BaseHttpResult<ProfileFollowResult> listBaseHttpResult) {
                if (listBaseHttpResult == null || listBaseHttpResult.getData() == null) {
                    view.showEmptyState(isRefresh, hasMore);
                    return;
                }
                if (listBaseHttpResult.getData().getCardList() != null && listBaseHttpResult.getData().getCardList().size() > 0) {
                    // The offset moves only for a non-empty card list. For example, offset 20
                    // becomes 30, while an empty or null list keeps it at 20 and still goes to
                    // showFollows.
                    setPageOffset(getPageOffset() + 10);
                }
                view.showFollows(listBaseHttpResult.getData().getCardList(), isRefresh, hasMore);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }


}
