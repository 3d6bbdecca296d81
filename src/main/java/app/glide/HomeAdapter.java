/*
 * A multi-type feed adapter. The constructor builds one delegate per card or item kind, registers
 * each with the base adapter under a view-type number, and makes this adapter their callback
 * target. setCards keeps its own copy of the cards and refills the base adapter's item list from
 * it. Delegate callbacks come back here: follow changes go to the action and follow listeners and
 * are logged to analytics, item clicks go to the click listener, and the other callbacks are
 * ignored.
 */
package app.glide;

import android.content.Context;
import android.view.View;

import androidx.collection.SparseArrayCompat;

import app.adapter.BaseCardAdapter;
import app.adapter.BaseAdapter;
import app.home.card.AuthorCardDelegate;
import app.home.cardcomment.CardCommentBinder;
import logging.Logger;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.module.home.adapter.delegates.HomeBannerDelegate;
import co.rendavo.android.module.home.adapter.delegates.HomeMenuDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.module.home.view.CardClickListener;
import co.rendavo.android.module.home.view.FollowClickListener;
import co.rendavo.android.module.home.view.HomeItemActionListener;

import home.cards.AnswerCard;
import home.cards.AnswerMultiImgCard;
import home.cards.AnswerSingleBigImgCard;
import home.cards.AnswerSingleSmallImgCard;
import home.cards.VideoCardItem;
import home.cards.GalleryCard;
import home.cards.MultiImgUgcCard;
import home.cards.QuestionBigImgCard;
import home.cards.QuestionCardItem;
import home.cards.QuestionMultiImgCard;
import home.cards.QuestionSmallImgCard;
import home.cards.SmallImageCardItem;
import home.cards.TextCardItem;
import home.items.ArticleItemDelegate;
import home.items.ImageItemDelegate;
import home.items.LinkItemDelegate;
import home.items.VideoItemDelegate;
import home.origin.OriginU1AdapterDelegate;
import home.origin.OriginU2AdapterDelegate;
import home.origin.OriginU3AdapterDelegate;
import home.origin.SubscribedAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseCardAdapter<HomeModel> implements HomeItemActionListener, AuthorCardDelegate.FollowListener, BaseAdapter.OnItemClickListener
{
    /**
     * Consulted only by onFollowChanged, which forwards follow changes to it as onItemUnsupported.
     */
    private HomeItemActionListener actionListener;
    /**
     * Each delegate field is filled by the constructor with the instance it registers.
     */
    private ArticleItemDelegate articleItemDelegate;
    private VideoItemDelegate videoItemDelegate;
    private SmallImageCardItem smallImageCardItem;
    private ImageItemDelegate imageItemDelegate;
    private LinkItemDelegate linkItemDelegate;
    private TextCardItem textCardItem;
    private VideoCardItem videoCardItem;
    private MultiImgUgcCard multiImgUgcCard;
    /**
     * Target of onCardSelected whenever a delegate reports a follow change; set through
     * setFollowListener.
     */
    private FollowClickListener followListener;
    /**
     * Target of onCardViewClick from onItemClick; set through setClickListener.
     */
    private CardClickListener clickListener;
    private HomeMenuDelegate menuDelegate;
    private GalleryCard galleryCard;
    private HomeBannerDelegate bannerDelegate;
    private SubscribedAdapterDelegate subscribedAdapterDelegate;
    private OriginU2AdapterDelegate originU2AdapterDelegate;
    private OriginU3AdapterDelegate originU3AdapterDelegate;
    private OriginU1AdapterDelegate originU1AdapterDelegate;
    private CardCommentBinder cardCommentBinder;
    private QuestionCardItem questionCardItem;
    private QuestionSmallImgCard questionSmallImgCard;
    private QuestionBigImgCard questionBigImgCard;
    private QuestionMultiImgCard questionMultiImgCard;
    private AnswerCard answerCard;
    private AnswerSingleSmallImgCard answerSingleSmallImgCard;
    private AnswerSingleBigImgCard answerSingleBigImgCard;
    private AnswerMultiImgCard answerMultiImgCard;
    /**
     * This adapter's own copy of the last cards given to setCards, kept separate from the base
     * adapter's item list.
     */
    private List<CardViewModel> cards;
    
    /**
     * The raw list goes straight to the base adapter. Each numbered delegate is built with the
     * same number it is registered under, so its view-type key and its own number agree. A new
     * card kind needs one fresh number used in both places.
     */
    public HomeAdapter(final Context context, final List list) {
        super(context, list);
        // Starts empty because the constructor's list is not copied into it, so cards stays empty
        // until setCards is called.
        this.cards = new ArrayList<CardViewModel>();
        // Item delegates 2, 3, 6 and 7 take this adapter as their action listener only.
        if (null == articleItemDelegate) {
            articleItemDelegate = new ArticleItemDelegate(context, 2);
            this.addDelegate(2, articleItemDelegate);
            articleItemDelegate.setOnActionListener(this);
        }
        if (null == videoItemDelegate) {
            videoItemDelegate = new VideoItemDelegate(context, 3);
            this.addDelegate(3, videoItemDelegate);
            videoItemDelegate.setOnActionListener(this);
        }
        // Card delegates 5, 8, 4, 9, 16, 20, 19, 18, 17 and 21 take this adapter both as item
        // action listener and as follow listener, so their follow events come back to this
        // adapter.
        if (null == smallImageCardItem) {
            smallImageCardItem = new SmallImageCardItem(context, 5);
            this.addDelegate(5, smallImageCardItem);
            smallImageCardItem.setOnItemActionListener(this);
            smallImageCardItem.setOnFollowListener(this);
        }
        if (null == imageItemDelegate) {
            imageItemDelegate = new ImageItemDelegate(context, 6);
            this.addDelegate(6, imageItemDelegate);
            imageItemDelegate.setOnActionListener(this);
        }
        if (null == linkItemDelegate) {
            linkItemDelegate = new LinkItemDelegate(context, 7);
            this.addDelegate(7, linkItemDelegate);
            linkItemDelegate.setOnActionListener(this);
        }
        if (null == videoCardItem) {
            videoCardItem = new VideoCardItem(context, 8);
            this.addDelegate(8, videoCardItem);
            videoCardItem.setOnItemActionListener(this);
            videoCardItem.setOnFollowListener(this);
        }
        if (null == textCardItem) {
            textCardItem = new TextCardItem(context, 4);
            this.addDelegate(4, textCardItem);
            textCardItem.setOnItemActionListener(this);
            textCardItem.setOnFollowListener(this);
        }
        if (null == multiImgUgcCard) {
            multiImgUgcCard = new MultiImgUgcCard(context, 9);
            this.addDelegate(9, multiImgUgcCard);
            multiImgUgcCard.setOnItemActionListener(this);
            multiImgUgcCard.setOnFollowListener(this);
        }
        if (null == galleryCard) {
            galleryCard = new GalleryCard(context, 16);
            this.addDelegate(16, galleryCard);
            galleryCard.setOnItemActionListener(this);
            galleryCard.setOnFollowListener(this);
        }
        if (null == originU1AdapterDelegate) {
            originU1AdapterDelegate = new OriginU1AdapterDelegate(context, 20);
            this.addDelegate(20, originU1AdapterDelegate);
            originU1AdapterDelegate.setOnItemActionListener(this);
            originU1AdapterDelegate.setOnFollowListener(this);
        }
        if (null == originU2AdapterDelegate) {
            originU2AdapterDelegate = new OriginU2AdapterDelegate(context, 19);
            this.addDelegate(19, originU2AdapterDelegate);
            originU2AdapterDelegate.setOnFollowListener(this);
            originU2AdapterDelegate.setOnItemActionListener(this);
        }
        if (null == originU3AdapterDelegate) {
            originU3AdapterDelegate = new OriginU3AdapterDelegate(context, 18);
            this.addDelegate(18, originU3AdapterDelegate);
            originU3AdapterDelegate.setOnFollowListener(this);
            originU3AdapterDelegate.setOnItemActionListener(this);
        }
        if (null == subscribedAdapterDelegate) {
            subscribedAdapterDelegate = new SubscribedAdapterDelegate(context, 17);
            this.addDelegate(17, subscribedAdapterDelegate);
            subscribedAdapterDelegate.setOnFollowListener(this);
            subscribedAdapterDelegate.setOnItemActionListener(this);
        }
        if (null == cardCommentBinder) {
            cardCommentBinder = new CardCommentBinder(context, 21);
            this.addDelegate(21, cardCommentBinder);
            cardCommentBinder.setOnFollowListener(this);
            cardCommentBinder.setOnItemActionListener(this);
        }
        // The menu (0) and banner (1) delegates are built from the context alone and get no
        // listener.
        if (null == menuDelegate) {
            menuDelegate = new HomeMenuDelegate(context);
            this.addDelegate(0, menuDelegate);
        }
        if (null == this.bannerDelegate) {
            this.bannerDelegate = new HomeBannerDelegate(context);
            this.addDelegate(1, this.bannerDelegate);
        }
        // Question cards 22–25 and answer cards 26–29 get only the follow listener. Each is
        // assigned and wired in one expression before it is registered.
        if (null == questionCardItem) {
            (questionCardItem = new QuestionCardItem(context, 22)).setOnFollowListener(this);
            this.addDelegate(22, questionCardItem);
        }
        if (null == questionSmallImgCard) {
            (questionSmallImgCard = new QuestionSmallImgCard(context, 23)).setOnFollowListener(this);
            this.addDelegate(23, questionSmallImgCard);
        }
        if (null == questionBigImgCard) {
            (questionBigImgCard = new QuestionBigImgCard(context, 24)).setOnFollowListener(this);
            this.addDelegate(24, questionBigImgCard);
        }
        if (null == questionMultiImgCard) {
            (questionMultiImgCard = new QuestionMultiImgCard(context, 25)).setOnFollowListener(this);
            this.addDelegate(25, questionMultiImgCard);
        }
        if (null == answerCard) {
            (answerCard = new AnswerCard(context, 26)).setOnFollowListener(this);
            this.addDelegate(26, answerCard);
        }
        if (null == answerSingleSmallImgCard) {
            (answerSingleSmallImgCard = new AnswerSingleSmallImgCard(context, 27)).setOnFollowListener(this);
            this.addDelegate(27, answerSingleSmallImgCard);
        }
        if (null == answerSingleBigImgCard) {
            (answerSingleBigImgCard = new AnswerSingleBigImgCard(context, 28)).setOnFollowListener(this);
            this.addDelegate(28, answerSingleBigImgCard);
        }
        if (null == answerMultiImgCard) {
            (answerMultiImgCard = new AnswerMultiImgCard(context, 29)).setOnFollowListener(this);
            this.addDelegate(29, answerMultiImgCard);
        }
        // isSectionEnabled is called during construction. A subclass override therefore runs
        // before that subclass's own fields are initialised and must not rely on them.
        if (this.isSectionEnabled()) {
            final SparseArrayCompat delegates = this.delegatesManager.getDelegates();
            // Walks every entry in the delegate map from last to first and casts each one to
            // BaseAdapter. Any entry that is not a BaseAdapter makes this throw
            // ClassCastException.
            for (int i = delegates.size() - 1; i >= 0; --i) {
                ((BaseAdapter) delegates.valueAt(i)).setSectionEnabled(true);
            }
        }
    }
    
    /**
     * Replaces both lists. cards becomes a copy of c, then the base item list is emptied and
     * refilled from cards, so both hold the same elements afterwards. Only the contents change; no
     * notify call is made here.
     */
    public void setCards(final List<CardViewModel> c) {
        this.cards.clear();
        // A null argument leaves both lists empty.
        if (null != c) {
            this.cards.addAll(c);
        }
        // The list from getItems() is emptied and refilled in place rather than replaced.
        final List<HomeModel> items = this.getItems();
        items.clear();
        items.addAll(this.cards);
    }
    
    /**
     * Called by delegates wired with setOnFollowListener. Passes the card and position to
     * actionListener as onItemUnsupported, then to followListener as onCardSelected. A missing
     * listener only writes a debug log and does not stop the other step.
     */
    @Override
    public void onFollowChanged(final CardViewModel cardViewModel, final int position) {
        if (null != actionListener) {
            actionListener.onItemUnsupported(cardViewModel, position);
        }
        else {
            Logger.d("onHomeItemActionListener is null");
        }
        if (null != followListener) {
            followListener.onCardSelected(cardViewModel, position);
        }
        else {
            Logger.d("onHomeItemActionListener is null");
        }
        // Logged on every follow change, whether or not either listener is set.
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_Homepage_Click_Follow);
    }
    
    /**
     * No-op: this callback and the other empty ones below accept delegate events and drop them.
     */
    @Override
    public void onCardAction(final CardViewModel cardViewModel, final int position) {
    }
    
    @Override
    public void onCardClick(final CardViewModel cardViewModel, final int position) {
    }
    
    @Override
    public void onItemClickFrom(final CardViewModel cardViewModel, final int position, final String s) {
    }
    
    /**
     * Forwards the clicked card, position and view to clickListener.onCardViewClick; without a
     * click listener it only writes a debug log.
     */
    @Override
    public void onItemClick(final CardViewModel cardViewModel, final int position, final View view) {
        if (null != this.clickListener) {
            this.clickListener.onCardViewClick(cardViewModel, position, view);
        }
        else {
            Logger.d("onHomeItemActionListener is null");
        }
    }
    
    @Override
    public void onItemDetail(final CardViewModel cardViewModel) {
    }
    
    @Override
    public void onItemDismiss(final CardViewModel cardViewModel) {
    }
    
    @Override
    public void onItemLongClick(final CardViewModel cardViewModel) {
    }
    
    @Override
    public void onItemShare(final CardViewModel cardViewModel, final int position) {
    }
    
    @Override
    public void onItemUnsupported(final CardViewModel cardViewModel, final int position) {
    }
    
    @Override
    public void onLikeClick(final CardViewModel cardViewModel, final int position) {
    }
    
    /**
     * Returns getItems(), the list that setCards refills.
     */
    public List<HomeModel> getModels() {
        return this.getItems();
    }
    
    /**
     * False here, so the constructor's section loop is skipped unless a subclass overrides this.
     */
    protected boolean isSectionEnabled() {
        return false;
    }
    
    /**
     * Empties only this adapter's copy; the base item list stays as it was until the next
     * setCards.
     */
    public void clearCards() {
        this.cards.clear();
    }
    
    /**
     * May be set at any time, because onFollowChanged reads the field on each call.
     */
    public void setFollowListener(final FollowClickListener followListener) {
        this.followListener = followListener;
    }
    
    /**
     * onItemClick reads this field on each call, so a null value just turns clicks into debug
     * logs.
     */
    public void setClickListener(final CardClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
