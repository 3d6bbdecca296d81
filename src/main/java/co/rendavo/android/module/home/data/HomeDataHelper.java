/*
 * Builds the view models for the home feed: a prayer-time card, fixed promo cards, and cards
 * converted from a server page result. createPrayerTimeViewModel reads yesterday's, today's and
 * tomorrow's prayer lists from PrayerTimeRepo, picks the prayer to count down to, and works out
 * how full the progress arc is. updateLikedHomeDataList passes a page result through three f steps
 * on an r: first-page or later-page conversion, then like state from LikeRepo, then read state
 * from ReadRepo. One PrayerTimeCardViewModel is held for the helper's lifetime, and every
 * prayer-time call rewrites and returns that same object.
 */
package co.rendavo.android.module.home.data;

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.module.account.repo.AccountRepo;
import co.rendavo.android.module.like.LikeRepo;
import co.rendavo.android.module.prayertime.repo.PrayerTimeRepo;
import co.rendavo.android.module.prayertime.utils.PrayerTimeUtils;
import co.rendavo.android.module.read.ReadRepo;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.network.model.response.HomePageResult;
import co.rendavo.android.storage.config.HomeBannerConfig;
import co.rendavo.android.storage.config.HomeMenuConfig;
import co.rendavo.android.util.CardTypeChecker;
import co.rendavo.android.util.CollectionUtils;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.lanrozo.prayer.location.AILocationInfo;
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode;
import com.lanrozo.prayer.prayertime.data.PrayerTimeType;

import io.reactivex.r;

import java.util.ArrayList;
import java.util.List;

public class HomeDataHelper {

    /**
     * Grace window for Imsak: 10 minutes, or 600000 ms. A window both starts this long after an
     * Imsak anchor and ends this long after an Imsak prayer.
     */
    private final static long MINUTES_IN_MILLISECOND_10 = 10 * 60 * 1000;
    /**
     * Grace window for the other prayers: 30 minutes, or 1800000 ms, used the same way.
     */
    private final static long MINUTES_IN_MILLISECOND_30 = 30 * 60 * 1000;

    /**
     * Shared across calls, so callers of createPrayerTimeViewModel all hold the same instance, and
     * each call overwrites its fields.
     */
    private PrayerTimeCardViewModel viewModel;
    private HomeRepo homeRepo;
    private LikeRepo likeRepo;
    private ReadRepo readRepo;
    private RemoteConfig remoteConfig;
    private AccountRepo accountRepo;
    private PrayerTimeRepo prayerTimeRepo;

    public HomeDataHelper(HomeRepo homeRepo, LikeRepo likeRepo, ReadRepo readRepo,
                          RemoteConfig remoteConfig, AccountRepo accountRepo, PrayerTimeRepo prayerTimeRepo) {
        this.homeRepo = homeRepo;
        this.likeRepo = likeRepo;
        this.readRepo = readRepo;
        this.remoteConfig = remoteConfig;
        this.accountRepo = accountRepo;
        this.prayerTimeRepo = prayerTimeRepo;
        viewModel = new PrayerTimeCardViewModel();
    }

    public HomeMenuCardViewModel createHomeMenuViewModel(HomeMenuConfig homeMenuConfig) {
        return new HomeMenuCardViewModel(homeMenuConfig);
    }

    public HomeBannerViewModel createHomeBannerViewModel(HomeBannerConfig homeBannerConfig) {
        return new HomeBannerViewModel(homeBannerConfig);
    }

    public PrayerTimeCardViewModel createPrayerTimeViewModel(AILocationInfo aiLocationInfo) {
        long currentTime = System.currentTimeMillis();
        // Offsets 0, 1 and -1 are used below as today, tomorrow and yesterday. Each list is read
        // as time-ordered, with the last index as that day's last prayer.
        List<PrayerTimeMode> nowPrayerTimes = prayerTimeRepo.getPrayerTimes(0);
        List<PrayerTimeMode> tomorrow = prayerTimeRepo.getPrayerTimes(1);
        List<PrayerTimeMode> yesterday = prayerTimeRepo.getPrayerTimes(-1);

        // These placeholders, the 0.7 arc, timestamp 0 and null type are what the card shows when
        // there is no location.
        String nextPrayerName = "-- : --";
        String nextPrayerTime = "-- : --";
        String nextPrayerCountDown = nextPrayerTime;
        float arcProgress = 0.7f;
        long nextPrayerTimestamp = 0;
        PrayerTimeType type = null;

        boolean needCountDown = false;
        boolean needUpdateWhenFirstOfDay = false;

        PrayerTimeType currentType = PrayerTimeUtils.getCurrentPrayerTimeType();
        // This colour from the current prayer type stands only without a location. With a location
        // it is replaced by the colour of the chosen next prayer.
        viewModel.setArcFillColor(PrayerTimeUtils.getArcFillColor(currentType));

        viewModel.setLocationSuccess(aiLocationInfo != null);

        if (aiLocationInfo != null) {
            // Yesterday's last prayer anchors the start of today's first countdown window. This
            // get, and the one on today's list, need both lists to be non-empty.
            long lastNextCheckTime = yesterday.get(yesterday.size() - 1).getTimestamp();
            long lastPrayerTimestamp = nowPrayerTimes.get(nowPrayerTimes.size() - 1).getTimestamp();
            // Today's last prayer is over, the next prayer is tomorrow's first one
            if ((lastPrayerTimestamp + MINUTES_IN_MILLISECOND_30) < currentTime) {
                needCountDown = true;
                nextPrayerTimestamp = tomorrow.get(0).getTimestamp();
                long nextPrayerMinute = nextPrayerTimestamp - currentTime;
                nextPrayerTime = tomorrow.get(0).getTime();
                type = tomorrow.get(0).getType();
                nextPrayerCountDown = PrayerTimeUtils.formatCountDown(nextPrayerMinute);
                // The arc spans from 30 minutes after today's last prayer to tomorrow's first one.
                // For example, with the last prayer at 20:00, now at 21:00, and the next at 05:00
                // (540 minutes later), progress is (60 - 30) / (540 - 30), which is about 0.06.
                arcProgress = (currentTime - lastPrayerTimestamp - MINUTES_IN_MILLISECOND_30)                   // basetime
                        * 1.0f / (nextPrayerTimestamp - lastPrayerTimestamp - MINUTES_IN_MILLISECOND_30); // max duration
            } else {

                // Each non-Sunrise prayer owns a window that opens 30 minutes (10 after Imsak)
                // after the previous non-Sunrise prayer and closes 30 minutes (10 for Imsak) after
                // the prayer itself. For example, with Dhuhr at 12:00 as anchor, Asr at 15:30 and
                // now 14:00, the window is 12:30 to 16:00. The countdown is 1:30, and the arc is
                // 90 / 180 = 0.5.
                long checkPrayerTimestamp = lastNextCheckTime;
                PrayerTimeType checkType = null;
                for (int i = 0; i < nowPrayerTimes.size(); i++) {
                    long prayerTimestamp = nowPrayerTimes.get(i).getTimestamp();
                    boolean localNeedCountDown = false;
                    // Sunrise is never a countdown target.
                    if (nowPrayerTimes.get(i).getType() != PrayerTimeType.Sunrise) {
                        // checkType is null on the first pass, so the window after yesterday's
                        // last prayer always opens 30 minutes later.
                        long checkStartTimestamp = checkPrayerTimestamp + (checkType == PrayerTimeType.Imsak ? MINUTES_IN_MILLISECOND_10 : MINUTES_IN_MILLISECOND_30);
                        if (currentTime >= checkStartTimestamp
                                && currentTime < prayerTimestamp + (nowPrayerTimes.get(i).getType() == PrayerTimeType.Imsak ? MINUTES_IN_MILLISECOND_10 : MINUTES_IN_MILLISECOND_30)) {
                            needCountDown = localNeedCountDown = true;
                            type = nowPrayerTimes.get(i).getType();
                            nextPrayerTime = nowPrayerTimes.get(i).getTime();
                            nextPrayerTimestamp = nowPrayerTimes.get(i).getTimestamp();

                            // Before the prayer time, the arc fills from the window start up to
                            // the prayer. After it, but still within the grace window, the card
                            // shows "now" with a full arc.
                            if (prayerTimestamp > currentTime) {
                                nextPrayerCountDown = PrayerTimeUtils.formatCountDown(prayerTimestamp - currentTime);
                                arcProgress = (currentTime - checkStartTimestamp)                                                      // basetime
                                        * 1.0f / (prayerTimestamp - checkStartTimestamp);    // max duration
                            } else {
                                nextPrayerCountDown = ResourceUtils.getString(R.string.now);
                                arcProgress = 1.0f;
                                // Also marks the next label to be hidden while the prayer is
                                // happening.
                                needUpdateWhenFirstOfDay = localNeedCountDown = true;
                            }
                        }
                    }

                    // Sunrise is not used as an anchor either, so the window after it still opens
                    // from the prayer before Sunrise.
                    if (nowPrayerTimes.get(i).getType() != PrayerTimeType.Sunrise) {
                        checkType = nowPrayerTimes.get(i).getType();
                        checkPrayerTimestamp = prayerTimestamp;
                    }
                    // Stops at the first matching window, so later prayers cannot overwrite the
                    // chosen one.
                    if (localNeedCountDown) {
                        break;
                    }
                }
            }

            // Name, arc colour and compass image all follow the chosen type. The colour replaces
            // the one set from the current type.
            nextPrayerName = PrayerTimeUtils.getPrayerTimeName(type);
            viewModel.setArcFillColor(PrayerTimeUtils.getArcFillColor(type));
            viewModel.setCompassResId(getHomeCompassResId(type));

            // An Imsak target also hides the next label, whether or not its time has passed.
            needUpdateWhenFirstOfDay |= PrayerTimeType.Imsak.equals(type);
        }
        // Without a location, these write the placeholders, and share is hidden.
        viewModel.setNextPrayerTimeType(type);
        viewModel.setNextPrayerTimeName(nextPrayerName);
        viewModel.setNextPrayerTime(nextPrayerTime);
        viewModel.setNextPrayerTimestamp(nextPrayerTimestamp);
        viewModel.setArcProgress(arcProgress);
        viewModel.setCountDown(nextPrayerCountDown);
        viewModel.setNeedCountDown(needCountDown);
        viewModel.setShowShare(aiLocationInfo != null);
        viewModel.setHideNextLabel(needUpdateWhenFirstOfDay);
        viewModel.setShowNewLabel(homeRepo.getShowNewLabel());
        return viewModel;
    }

    /**
     * Sunrise reuses the Dhuhr image. Isha and any other value fall through to the Isha image.
     */
    private int getHomeCompassResId(PrayerTimeType type) {
        switch (type) {
            case Imsak:
                return R.mipmap.imsa_compass;
            case Fajr:
                return R.mipmap.fajr_compass;
            case Sunrise:
                return R.mipmap.dhuhr_compass;
            case Dhuhr:
                return R.mipmap.dhuhr_compass;
            case Asr:
                return R.mipmap.asr_compass;
            case Maghrib:
                return R.mipmap.maghri_compass;
            case Isha:
            default:
                return R.mipmap.isha_compass;
        }
    }

    /**
     * Every CardViewModel.create call in this class takes this remote-config base URL.
     */
    private String mediaBaseUrl() {
        return remoteConfig.getMediaBaseUrl();
    }

    public CardViewModel createWordByWordViewModel() {
        // This local viewModel hides the field, so building promo cards leaves the shared
        // prayer-time card untouched.
        CardViewModel viewModel = CardViewModel.create(CardItemData.newBuilder()
                .subtitle(ResourceUtils.getString(R.string.subtitle_word_by_word))
                .cardType(CardItemData.Type.TYPE_WORD_BY_WORD.getIndex())
                .redirectUrl("https://app.rendavo.co/verse_list?chapter_number=1&verse_number=1&word_position=1")
                .build(), mediaBaseUrl());

        viewModel.setTitle(ResourceUtils.getString(R.string.title_word_by_word));
        viewModel.setActionText(ResourceUtils.getString(R.string.try_it_now));
        // 1.7777777 is 16:9. The other fixed cards use the rounded 1.78.
        viewModel.setImageAspectRatio(1.7777777f);

        viewModel.setIconResId(R.drawable.ic_icon_word);
        return viewModel;
    }

    public CardViewModel createRegisterViewModel() {
        CardViewModel viewModel = CardViewModel.create(CardItemData.newBuilder()
                .cardType(CardItemData.Type.TYPE_REGISTER.getIndex())
                .redirectUrl("https://app.rendavo.co/register")
                .build(), mediaBaseUrl());

        viewModel.setTitle(ResourceUtils.getString(R.string.register_to_enjoy_more));
        viewModel.setActionText(ResourceUtils.getString(R.string.register_now));
        viewModel.setImageAspectRatio(1.78f);
        return viewModel;
    }

    public CardViewModel createShareViewModel() {
        CardViewModel viewModel = CardViewModel.create(CardItemData.newBuilder()
                .cardType(CardItemData.Type.TYPE_SHARE.getIndex())
                .redirectUrl("https://app.rendavo.co/share_app")
                .build(), mediaBaseUrl());
        viewModel.setTitle(ResourceUtils.getString(R.string.share_muslim_ummah));
        viewModel.setActionText(ResourceUtils.getString(R.string.share_it_now));
        viewModel.setImageAspectRatio(1.78f);

        return viewModel;
    }

    public CardViewModel createPlayVerseViewModel() {
        CardViewModel viewModel = CardViewModel.create(CardItemData.newBuilder()
                .subtitle(ResourceUtils.getString(R.string.subtitle_play_verse))
                .cardType(CardItemData.Type.TYPE_PLAY_A_VERSE.getIndex())
                .redirectUrl("https://app.rendavo.co/verse_list?chapter_number=1&verse_number=1&play_verse=1")
                .build(), mediaBaseUrl());
        viewModel.setTitle(ResourceUtils.getString(R.string.title_play_verse));
        viewModel.setActionText(ResourceUtils.getString(R.string.try_it_now));
        viewModel.setImageAspectRatio(1.78f);
        viewModel.setIconResId(R.drawable.ic_icon_playverse);
        return viewModel;
    }

    public CardViewModel createUpdateAppViewModel(String desc) {
        // The caller's desc becomes the subtitle of the update card.
        CardViewModel viewModel = CardViewModel.create(CardItemData.newBuilder()
                .subtitle(desc)
                .cardType(CardItemData.Type.TYPE_NEW_VERSION.getIndex())
                .redirectUrl("https://app.rendavo.co/update_app")
                .build(), mediaBaseUrl());
        viewModel.setTitle(ResourceUtils.getString(R.string.title_update_app));
        viewModel.setActionText(ResourceUtils.getString(R.string.update));
        viewModel.setImageAspectRatio(1.78f);
        viewModel.setIconResId(R.mipmap.ic_icon_update);
        return viewModel;
    }

    public CardViewModel createAdViewModel(CardItemData data) {
        CardViewModel viewModel = CardViewModel.create(data, mediaBaseUrl());
        // Ads use description location 0 and disk caching. Both are set here rather than taken
        // from the server data.
        viewModel.setDescLocation(0);
        viewModel.setNeedDiskCache(true);
        return viewModel;
    }

    public CardViewModel createGameViewModel(CardItemData data) {
        CardViewModel viewModel = CardViewModel.create(data, mediaBaseUrl());
        viewModel.setNeedDiskCache(true);
        // The game card's action comes from the data's more-action URL.
        viewModel.setCardActionUrl(data.getMoreActionUrl());
        return viewModel;
    }

    public r<List<CardViewModel>>
    updateLikedHomeDataList(HomePageResult data, boolean fileredList, boolean isFirstPage) {
        // The isFirstPage flag chooses the conversion path. Liked state and then read state are
        // applied to the resulting list in that order.
        return r.a(data)
                .f(homePageResult -> {
                    if (isFirstPage)
                        return updateFirstPageDataList(homePageResult, fileredList);
                    else
                        return updateDataList(homePageResult);
                })
                .f(cardList -> likeRepo.applyLikeState(cardList))
                .f(cardList -> readRepo.applyReadState(cardList));
    }

    /**
     * Records a home-page log with behaviour NONE for a shown card. Callers pass the id as card
     * type and id joined by an underscore, so type 3 and id 17 give "3_17".
     */
    private void displayLog(SC.TARGET_TYPE target_type, String id) {
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.NONE)
                .target(target_type, id)
                .location(SC.LOCATION.HOME_PAGE)
                .build());
    }

    /**
     * Later pages keep ads, logging each one, and cards of the listed types, in server order. Game
     * cards and any other types are dropped. A null result or empty card list gives an empty list.
     */
    private List<CardViewModel> updateDataList(HomePageResult data) {
        List<CardViewModel> list = new ArrayList<>();
        if (data != null && !CollectionUtils.isEmpty(data.getCardList())) {

            for (CardItemData cardItemData : data.getCardList()) {
                if (cardItemData.getCardType() == CardItemData.Type.TYPE_AD.getIndex()) { // add ad
                    CardViewModel ad = createAdViewModel(cardItemData);
                    displayLog(SC.TARGET_TYPE.CARD_ID, ad.getData().getCardType() + "_" + ad.getData().getId());
                    list.add(ad);
                } else if (CardTypeChecker.isOneOfTypes(cardItemData, "video", "vlog", "vlog_event", "postcard", "question",
                        "answer", "image", "moment")) {
                    list.add(CardViewModel.create(cardItemData, mediaBaseUrl()));
                }
            }
        }
        return list;
    }

    /**
     * 第一页出现的卡片集合
     */
    private List<CardViewModel> updateFirstPageDataList(HomePageResult data, boolean fileredList) {
        // Ads and listed card types keep server order. "moment" is not accepted on this page. Only
        // the last game card survives, because each one overwrites the previous.
        List<CardViewModel> list = new ArrayList<>();
        List<CardViewModel> subscribeCardViewModelList = new ArrayList<>();
        CardViewModel gameViewModel = null;
        if (data != null && !CollectionUtils.isEmpty(data.getCardList())) {

            for (CardItemData cardItemData : data.getCardList()) {
                if (cardItemData.getCardType() == CardItemData.Type.TYPE_AD.getIndex()) { // add ad
                    CardViewModel ad = createAdViewModel(cardItemData);
                    displayLog(SC.TARGET_TYPE.CARD_ID, ad.getData().getCardType() + "_" + ad.getData().getId());
                    subscribeCardViewModelList.add(ad);
                } else if (cardItemData.getCardType() == CardItemData.Type.TYPE_GAME.getIndex()) {
                    // Game cards are held back so they can be inserted at a fixed slot after the
                    // loop.
                    gameViewModel = createGameViewModel(cardItemData);
                } else if (CardTypeChecker.isOneOfTypes(cardItemData
                        , "video", "vlog", "vlog_event", "postcard", "question", "image", "answer")) {
                    subscribeCardViewModelList.add(CardViewModel.create(cardItemData, mediaBaseUrl()));
                }
            }
        }

        if (gameViewModel != null) { // add game
            list.add(gameViewModel);
        }
        HomeShowLogic showLogic = homeRepo.getLogic();

        if (!list.isEmpty()) {
            // The game card goes in as the fourth item when there are at least four other cards,
            // and at the end otherwise. With five cards it lands at index 3; with two it lands at
            // index 2.
            if (subscribeCardViewModelList.size() >= 4) {
                subscribeCardViewModelList.addAll(3, list);
            } else {
                subscribeCardViewModelList.addAll(list);
            }
        }
        homeRepo.saveLogic(showLogic);
        return subscribeCardViewModelList;
    }
}
