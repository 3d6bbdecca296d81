/*
 * Popup with two buttons for a comment: report, and a second button that reads reply or delete
 * depending on whether the comment is the user's own. The constructor stores the comment's ids,
 * list position and source, then inflates and binds the layout and sizes the window to 140 by 80
 * dp. Each click passes those stored values with an action code to the listener, then dismisses
 * the popup.
 */
package co.rendavo.android.module.forum.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

public class CommentMorePopupWindow extends PopupWindow {

    private String itemKey;
    private long itemId;
    private ActionListener listener;
    private int position;
    private String source;
    private boolean isSelf;

    /**
     * May be null. It is forwarded to the listener unchanged.
     */
    @Nullable
    CommentModel comment;

    public interface ActionListener {
        // action: 1 reply, 2 delete, 3 report
        void onAction(int action, long itemId, String itemKey, CommentModel commentModel, int position, String source);
    }

    @BindView(R.id.report)
    TextView mReportTv;

    @BindView(R.id.reply)
    TextView mReplyTv;

    public CommentMorePopupWindow(Context context, long itemId, String itemKey, boolean isSelf,
                                  ActionListener listener, @Nullable CommentModel cm, int position,String source) {
        super(context);
        this.itemKey = itemKey;
        this.itemId = itemId;
        this.comment = cm;
        this.position = position;
        this.source = source;
        this.listener = listener;
        this.isSelf = isSelf;
        // The layout is inflated with no parent because a PopupWindow has none. ButterKnife then
        // fills mReportTv and mReplyTv from this root, so binding must come before mReplyTv is
        // used below.
        View root = LayoutInflater.from(context).inflate(R.layout.comment_more_popup, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // Relabelling this button is what lets onReply map isSelf to delete (2) and otherwise to
        // reply (1).
        mReplyTv.setText(isSelf ? R.string.delete : R.string.reply);

        // Together with the background set below, these let a tap outside the window or the back
        // key dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ResourceUtils.dpToPx(140));
        setHeight(ResourceUtils.dpToPx(80));
        setElevation(ResourceUtils.dpToPx(4));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @OnClick(R.id.report)
    void onReport() {
        // Report always sends action 3, whatever isSelf is. The popup is dismissed only after the
        // listener returns.
        listener.onAction(3, itemId, itemKey, comment, position,source);
        dismiss();
    }

    @OnClick(R.id.reply)
    void onReply() {
        // With isSelf the button shows delete and sends 2. Otherwise it shows reply and sends 1.
        listener.onAction(isSelf ? 2 : 1, itemId, itemKey, comment, position,source);
        dismiss();
    }
}
