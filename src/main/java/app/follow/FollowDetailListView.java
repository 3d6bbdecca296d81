/*
 * Screen contract the follow presenter drives: list results, the empty state and load failure
 * after each load, plus list access and a not-found position for status updates.
 */
package app.follow;

import android.content.Context;

import co.rendavo.android.base.BaseView;
import co.rendavo.android.network.model.response.ProfileFollowBean;

import java.util.List;

public interface FollowDetailListView extends BaseView<FollowDetailListPresenterView> {

    void showFollows(List<ProfileFollowBean> item, boolean isRefresh, boolean hasMore);

    List<ProfileFollowBean> getFollowList();

    Context getContext();

    void onItemNotFound(int updateListPosition);

    void onLoadFailed();

    void showEmptyState(boolean isRefresh, boolean hasMore);
}
