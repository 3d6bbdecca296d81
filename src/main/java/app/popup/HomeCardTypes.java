package app.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeBannerViewModel;
import co.rendavo.android.module.home.data.HomeMenuCardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.network.model.response.CardItemData;

/**
 * The home feed's card type numbers, as HomeAdapter registers its delegates under them: 0 the menu,
 * 1 the banner; 2 article, 3 video, 6 image, 7 link; 4, 5, 8, 9 a post (text, small image, big
 * image, several images) and 16 its gallery; 17 to 20 the subscribed and origin cards; 21 a card
 * with comments; 22 to 25 a question and 26 to 29 an answer, each text, small, big, several images.
 */
public final class HomeCardTypes {

    private HomeCardTypes() {
    }

    /** 0 for the menu card, 1 for the banner, -1 for any other model. */
    public static int getHomeCardType(HomeModel model, int position) {
        if (model instanceof HomeMenuCardViewModel) {
            return 0;
        }
        if (model instanceof HomeBannerViewModel) {
            return 1;
        }
        return -1;
    }

    /** The delegate type of a feed item, from what the card holds and its ui type. */
    public static int getType(HomeModel model, int position) {
        if (!(model instanceof CardViewModel)) {
            return getHomeCardType(model, position);
        }
        CardViewModel c = (CardViewModel) model;
        int images = c.getImages() == null ? 0 : c.getImages().size();
        if (c.isCommnet()) {
            return 21;
        }
        if (c.isQuestion()) {
            return byImages(c, images, 22, 23, 24, 25);
        }
        if (c.isAnswer()) {
            return byImages(c, images, 26, 27, 28, 29);
        }
        if (c.isPostCard() || c.isMoment()) {
            return images > 3 ? 16 : byImages(c, images, 4, 5, 8, 9);
        }
        if (c.isVideo()) {
            return 3;
        }
        if (images > 0) {
            return 6;
        }
        return c.getActionUrl() != null && !c.getActionUrl().isEmpty() ? 7 : 2;
    }

    /** The type of the subscribed and origin cards (17 to 20): answers by their ui type. */
    public static int getAltType(HomeModel model, int position) {
        if (model instanceof CardViewModel && ((CardViewModel) model).isAnswer()) {
            CardViewModel c = (CardViewModel) model;
            return byImages(c, c.getImages() == null ? 0 : c.getImages().size(), 17, 20, 19, 18);
        }
        return getType(model, position);
    }

    private static int byImages(CardViewModel c, int images, int text, int small, int big, int multi) {
        if (images == 0) {
            return text;
        }
        switch (c.getUiType()) {
            case CardItemData.UI_BIG:
                return big;
            case CardItemData.UI_MUILTI:
                return images > 1 ? multi : big;
            default:
                return small;
        }
    }

    /** Columns of a post's gallery: two for up to four images, else three. */
    public static int getSpanCount(int count) {
        return count <= 4 ? 2 : 3;
    }

    /** A title led by a bold label ("hot", "featured"). */
    public static Label withLabel(String label, String title, Context context) {
        return new Label(label, title);
    }

    public static final class Label {
        private final String label;
        private final String title;

        Label(String label, String title) {
            this.label = label;
            this.title = title;
        }

        public CharSequence build() {
            SpannableStringBuilder sb = new SpannableStringBuilder(label);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb.append(' ').append(title);
        }
    }
}
