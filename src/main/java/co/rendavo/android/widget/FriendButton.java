/*
 * A LinearLayout that inflates a label and an icon and switches between friend-request states.
 * Each show method sets the label's text and color and the background, and makes the button
 * visible again after hide. The icon appears only in the friend state. Filled states use white
 * text on solid green, and outlined states use the primary color on a green stroke.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylalor.android.R;

public class FriendButton extends LinearLayout {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imageView)
    ImageView imageView;


    public FriendButton(Context context) {
        this(context, null, 0);
    }

    public FriendButton(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_friend_button, this);
        // Binding must follow inflation, because it looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    public void hide() {
        // GONE also frees the button's layout space; any show method makes it visible again.
        setVisibility(GONE);
    }

    /*
     * SHOW: Invite button
     * */
    public void showInvite() {
        applyFilledStyle(getContext().getString(R.string.invite));
    }

    /*
     * SHOW: Invited button
     * */
    public void showInvited() {
        applyOutlinedStyle(getContext().getString(R.string.invited));
    }

    /*
     * SHOW: Accept button
     * */
    public void showAccept() {
        applyFilledStyle(getContext().getString(R.string.accept));
    }

    /*
     * SHOW: Friend button
     * */
    public void showFriend() {
        // The only state with black text, a grey stroke and the icon shown.
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textView.setText(getContext().getString(R.string.friend));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_friends_grey_stroke));
        imageView.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void showDelete() {
        applyOutlinedStyle(getContext().getString(R.string.delete));
    }

    public void showCancel() {
        applyOutlinedStyle(getContext().getString(R.string.cancel));
    }

    public void showAddFriend() {
        applyFilledStyle(getContext().getString(R.string.add_friend));
    }

    /**
     * Shared by the invited, delete and cancel states.
     */
    private void applyOutlinedStyle(String title) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_primary_color));
        textView.setText(title);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_friends_green_stroke));
        imageView.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    /**
     * Shared by the invite, accept and add-friend states.
     */
    private void applyFilledStyle(String title) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setText(title);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_friends_green_solid));
        imageView.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

}
