/*
 * Backs a RecyclerView friends screen whose rows are discover-people items; each item's view type,
 * 1 to 6 in onCreateViewHolder, picks the holder, layout and listener. Listeners set through the
 * setters reach holders only when onCreateViewHolder builds them. The update methods find rows by
 * position or type, not by id: the request header is expected at index 1, request rows form one
 * contiguous run, and friend rows follow the my-friends header to the end of the list. Updates
 * change items in place, then notify the changed row, appended rows or the whole list.
 */
package friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.base.BaseCommentAdapter;
import co.rendavo.android.module.friends.adapter.FriendRequestsItemViewHolder;
import co.rendavo.android.module.friends.adapter.FriendRequestsTopViewHolder;
import co.rendavo.android.module.friends.adapter.FriendRequestsViewAllViewHolder;
import co.rendavo.android.module.friends.adapter.InviteFriendsViewHolder;
import co.rendavo.android.module.friends.adapter.MyFriendsItemViewHolder;
import co.rendavo.android.module.friends.adapter.MyFriendsTopViewHolder;
import co.rendavo.android.module.friends.data.DiscoverPeopleItem;
import co.rendavo.android.module.friends.data.FriendRequestsItem;
import co.rendavo.android.module.friends.data.FriendRequestsTopItem;
import co.rendavo.android.module.friends.data.MyFriendsTopItem;
import co.rendavo.android.storage.db.entity.RelationshipEntity;
import co.rendavo.android.util.CollectionUtils;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FriendsAdapter extends BaseCommentAdapter<DiscoverPeopleItem> {

    /**
     * Row listeners, read only in onCreateViewHolder; requestsTopListener and myFriendsTopListener
     * share a type but go to different header holders.
     */
    private InviteFriendsListener inviteListener;
    private FriendRequestsListener requestItemListener;
    private MyFriendsTopActionListener requestsTopListener;
    private MyFriendsTopActionListener myFriendsTopListener;
    private ViewAllListener requestsViewAllListener;
    private MyFriendsActionListener myFriendsItemListener;

    /**
     * Acts only when the list has two or more items and the row at index 1 is a
     * FriendRequestsTopItem; otherwise, for example when the header sits elsewhere, the call does
     * nothing.
     */
    public void updateTopStatus(int status) {
        if (getItems().size() >= 2) {
            DiscoverPeopleItem friendRequestsTopItem = getItems().get(1);
            if (friendRequestsTopItem instanceof FriendRequestsTopItem) {
                ((FriendRequestsTopItem) friendRequestsTopItem).setStatus(status);
                notifyItemChanged(1);
            }
        }
    }

    /**
     * Copies friend status, mutual-friend data and mTime from the entity into the request row
     * whose user id equals its other uid, then refreshes that row. The scan stops at the match, or
     * at the first non-request row after a request row, so only the first run of request rows is
     * searched; with rows [top, reqA, reqB, viewAll, friend], a miss stops at viewAll.
     */
    public void updateRelationship(RelationshipEntity entity) {
        boolean isRelationShipInPanel = false;
        for (int i = 0; i < getItems().size(); i++) {
            DiscoverPeopleItem discoverPeopleItem = getItems().get(i);
            if (discoverPeopleItem instanceof FriendRequestsItem) {
                FriendRequestsItem friendRequestItem = (FriendRequestsItem) discoverPeopleItem;
                if (Objects.equals(friendRequestItem.getUserId(), entity.getOtherUid())) {
                    friendRequestItem.setFriendStatus(entity.getFriendStatus());
                    friendRequestItem.setMutualFriendCount(entity.getMutualFriendCount());
                    friendRequestItem.setMutualFriendType(entity.getMutualFriendType());
                    friendRequestItem.setMTime(entity.getMTime());
                    notifyItemChanged(i);
                    break;
                }
                isRelationShipInPanel = true;
            } else if (isRelationShipInPanel) {
                break;
            }
        }
    }

    public void setRequestsTopListener(MyFriendsTopActionListener requestsTopListener) {
        this.requestsTopListener = requestsTopListener;
    }

    public void setRequestsViewAllListener(ViewAllListener requestsViewAllListener) {
        this.requestsViewAllListener = requestsViewAllListener;
    }

    public void setMyFriendsItemListener(MyFriendsActionListener myFriendsItemListener) {
        this.myFriendsItemListener = myFriendsItemListener;
    }

    public void setMyFriendsTopListener(MyFriendsTopActionListener myFriendsTopListener) {
        this.myFriendsTopListener = myFriendsTopListener;
    }


    /**
     * Rebuilds the list as everything up to and including the first MyFriendsTopItem, followed by
     * friendsList, and sets the header's count and data status 3, or 2 when friendsList is null or
     * empty. For [invite, top, req, myTop, f1] and two new friends, index becomes 4 and the result
     * is [invite, top, req, myTop, n1, n2]. The list must hold at least one item, or subList(0, 1)
     * throws.
     */
    public void replaceMyFriends(List<DiscoverPeopleItem> friendsList) {
        List<DiscoverPeopleItem> mItems = getItems();
        int count = !CollectionUtils.isNullOrEmpty(friendsList) ? friendsList.size() : 0;

        // Without a my-friends header only the first item is kept
        int index = 1;
        for (int i = 0; i < mItems.size(); i++) {
            DiscoverPeopleItem item = mItems.get(i);
            if (item instanceof MyFriendsTopItem) {
                MyFriendsTopItem topItem = (MyFriendsTopItem) item;
                topItem.setFriendCount(count);
                if (count == 0) {
                    topItem.setDataStatus(2);
                } else {
                    topItem.setDataStatus(3);
                }
                index = i + 1;
                break;
            }
        }

        // subList is a view of the list getItems returned, so addAll below also inserts into that
        // list; replaceItems receives a separate copy.
        List<DiscoverPeopleItem> topPart = mItems.subList(0, index);

        if (!CollectionUtils.isNullOrEmpty(friendsList)) {
            topPart.addAll(friendsList);
        }

        replaceItems(new ArrayList<>(topPart));
    }

    /**
     * Passes friends to appendItems only when the last row is a MyFriendsTopItem, meaning no rows
     * follow the header; otherwise it does nothing. Empty input sets status 2 and count 0 and
     * refreshes just the header. On an empty list, get(-1) throws.
     */
    public void updateMyFriends(List<DiscoverPeopleItem> myFriends) {
        List<DiscoverPeopleItem> discoverPeopleItems = getItems();
        DiscoverPeopleItem topItem = discoverPeopleItems.get(discoverPeopleItems.size() - 1);
        if (topItem instanceof MyFriendsTopItem) {
            MyFriendsTopItem myFriendTopItem = (MyFriendsTopItem) topItem;
            if (CollectionUtils.isNullOrEmpty(myFriends)) {
                myFriendTopItem.setDataStatus(2);
                myFriendTopItem.setFriendCount(0);
                notifyItemChanged(discoverPeopleItems.size() - 1);
            } else {
                myFriendTopItem.setDataStatus(3);
                myFriendTopItem.setFriendCount(myFriends.size());
                appendItems(myFriends);
            }
        }
    }


    /**
     * Puts the trailing my-friends header back to status 1 with count 0 and refreshes it; like
     * updateMyFriends, it needs a non-empty list and ignores a header that is not last.
     */
    public void resetMyFriendsTop() {
        List<DiscoverPeopleItem> discoverPeopleItems = getItems();
        DiscoverPeopleItem topItem = discoverPeopleItems.get(discoverPeopleItems.size() - 1);
        if (topItem instanceof MyFriendsTopItem) {
            MyFriendsTopItem myFriendTopItem = (MyFriendsTopItem) topItem;
            myFriendTopItem.setFriendCount(0);
            myFriendTopItem.setDataStatus(1);
            notifyItemChanged(discoverPeopleItems.size() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).viewType();
    }

    /**
     * Any view type outside 1 to 6 leaves holder null, and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new InviteFriendsViewHolder(inflate(parent, R.layout.item_invite_friends), inviteListener);
                break;
            case 2:
                holder = new FriendRequestsTopViewHolder(inflate(parent, R.layout.item_friend_requests_top), requestsTopListener);
                break;
            case 3:
                holder = new FriendRequestsItemViewHolder(inflate(parent, R.layout.item_friend_request), requestItemListener);
                break;
            case 4:
                holder = new FriendRequestsViewAllViewHolder(inflate(parent, R.layout.item_friend_requests_view_all), requestsViewAllListener);
                break;
            case 5:
                holder = new MyFriendsTopViewHolder(inflate(parent, R.layout.item_my_friends_top), myFriendsTopListener);
                break;
            case 6:
                holder = new MyFriendsItemViewHolder(inflate(parent, R.layout.item_base_friend), myFriendsItemListener);
                break;
        }
        return holder;
    }

    /**
     * Passes attachToRoot false: the parent only supplies layout parameters, and RecyclerView
     * attaches the view itself.
     */
    private View inflate(ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /**
     * Holders that are not BaseViewHolder are left unbound; the raw cast hands over the item
     * without checking it against the holder's type parameter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(getItems().get(position));
        }
    }

    /**
     * Sets lastReadTime on each row of the first contiguous run of request rows and stops at the
     * first other row after that run. It then refreshes the whole list, even when no request row
     * was found.
     */
    public void markRequestsRead(long lastReadTime) {
        boolean isRequestInPanel = false;
        for (int i = 0; i < getItems().size(); i++) {
            DiscoverPeopleItem discoverPeopleItem = getItems().get(i);
            if (discoverPeopleItem instanceof FriendRequestsItem) {
                isRequestInPanel = true;
                ((FriendRequestsItem) discoverPeopleItem).setLastReadTime(lastReadTime);
            } else if (isRequestInPanel) {
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setInviteListener(InviteFriendsListener listener) {
        this.inviteListener = listener;
    }

    public void setRequestItemListener(FriendRequestsListener listener) {
        this.requestItemListener = listener;
    }

}
