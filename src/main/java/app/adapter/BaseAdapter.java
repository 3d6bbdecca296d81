package app.adapter;

import android.view.View;

import co.rendavo.android.module.home.view.CardViewHolder;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.util.StringUtils;

import com.sylalor.android.R;

/**
 * One card kind of a home feed list: the list asks each delegate whether it takes an item
 * (isForViewType), inflates getItemLayoutId() for it and hands the holder to bindCard.
 * The id arrays name the views of the card's name/count row in its two places: slot 0 the row
 * beside a short title (R.id.card_name_msgnum_more_mid), slot 1 the row under a long one
 * (R.id.card_name_msgnum_more_bot); the cards pick the slot by the title's estimated lines.
 */
public abstract class BaseAdapter<T> {

    /** Author name, or the like/upvote count. */
    public static final int[] SECOND_TEXTS = {R.id.card_second_text_mid, R.id.card_second_text_bot};
    /** The count or time text at the row's end. */
    public static final int[] BOTTOM_ARROW = {R.id.card_bottom_text_mid, R.id.card_bottom_text_bot};
    /** The icon beside that text (like or comment icon). */
    public static final int[] UP_DOWN_ARROW = {R.id.card_bottom_icon_mid, R.id.card_bottom_icon_bot};
    public static final int[] UPVOTE_ICONS = {R.id.card_upvote_icon_mid, R.id.card_upvote_icon_bot};
    public static final int[] LIKE_ICONS = {R.id.card_like_icon_mid, R.id.card_like_icon_bot};
    /** The part of the row that opens the card when clicked. */
    public static final int[] CONTENT_LISTENERS = {R.id.card_name_msgnum_more_mid, R.id.card_name_msgnum_more_bot};

    /** Whether isForViewType matches the item by HomeCardTypes.getAltType instead of getType. */
    protected boolean useAltType = false;

    /** Whether the list shows this card kind in sections (HomeAdapter.isSectionEnabled). */
    protected boolean sectionEnabled = false;

    public void setSectionEnabled(boolean sectionEnabled) {
        this.sectionEnabled = sectionEnabled;
    }

    public abstract int getItemLayoutId();

    public abstract boolean isForViewType(T item, int position);

    public abstract void bindCard(CardViewHolder holder, T item, int position);

    /** A card's creation time as the feed shows it ("5 min ago" and the like). */
    protected String getTimeString(long time) {
        return StringUtils.formatTime(time);
    }

    public interface OnItemClickListener {
        void onItemClick(CardViewModel model, int position, View view);
    }
}
