/*
 * Row that forwards a tap anywhere on it to ViewAllListener.onViewAllClick, doing nothing when the
 * listener is null.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylalor.android.R;

import friends.BaseViewHolder;
import friends.ViewAllListener;

public class FriendRequestsViewAllViewHolder extends BaseViewHolder {
    @BindView(R.id.textView) TextView textView;

    private ViewAllListener listener;

    public FriendRequestsViewAllViewHolder(View view, ViewAllListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;

        // Set once here rather than per bind, as the callback carries no item or position.
        view.setOnClickListener(this::onViewAllClick);
    }

    private void onViewAllClick(View view) {
        if (listener != null) {
            listener.onViewAllClick();
        }
    }
}
