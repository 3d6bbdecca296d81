/*
 * Serves topics, categories and verses from the local DAOs as cold Observables. It downloads topic
 * images through Glide into the topic row, and keeps the signed-in user's verse bookmarks in step
 * with the server. A bookmark change is first written locally with status 0 and a timestamp, then
 * uploaded. The upload and sync paths raise the row's status to 1 or 2. A sync pairs an upload of
 * pending rows with a paged download of all server bookmarks that runs until it succeeds once per
 * user, recorded under a per-user AppSession key. The shared syncRunning flag stops syncs from
 * overlapping.
 */
package co.rendavo.android.module.quran.model.repository;

import co.rendavo.android.AppContextProvider;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.module.discover.data.ListStringConverter;
import co.rendavo.android.network.model.body.BookmarkAddParams;
import co.rendavo.android.network.model.body.BookmarkListParams;
import co.rendavo.android.network.model.response.BookmarkListBean;
import co.rendavo.android.network.model.response.BookmarkListResult;
import co.rendavo.android.storage.db.entity.Bookmark;
import co.rendavo.android.storage.db.entity.CategoryWithTopic;
import co.rendavo.android.storage.db.entity.Topic;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;
import co.rendavo.android.util.CacheManager;
import co.rendavo.android.util.CollectionUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.RemoteConfig;

import app.account.AccountManager;
import app.db.BookmarkDao;
import app.db.CategoryDao;
import app.db.TopicDao;
import app.db.VerseDao;
import app.http.ApiFactory;
import app.http.ApiService;
import storage.AppSession;

import com.bumptech.glide.Glide;
import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.data.ResponseMeta;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

import co.rendavo.android.util.StringUtils;

public class DiscoverRepo {
  public static final int TOPICS_IN_CATEGORY_LIMIT = 5;

  private ApiFactory apiFactory;

  private RemoteConfig remoteConfig;

  private TopicDao topicDao;

  private CategoryDao categoryDao;

  private BookmarkDao bookmarkDao;

  private VerseDao verseDao;

  private AppSession appSession;

  /**
   * Holds the running sync's subscription: set in doOnSubscribe and cleared in doFinally of
   * syncBookmarkObservable.
   */
  private Disposable syncDisposable;

  /**
   * Shared across threads because syncs run on io schedulers; compareAndSet claims it and
   * doFinally releases it.
   */
  private final AtomicBoolean syncRunning = new AtomicBoolean(false);

  private Disposable preloadDisposable;

  /**
   * update bookmark in server
   */
  private volatile boolean isUpdatingBookmark;



  /**
   * Blocks until Glide has fetched the image file, then stores its bytes (via
   * CacheManager.readFile) in the topic and writes the row. A missing file returns the topic
   * unchanged. Any failure, including interruption, becomes a RuntimeException carrying the full
   * URL. Because submit().get() waits, callers must run this off the main thread.
   */
  private Topic downloadImageSync(RemoteConfig remoteConfig, Topic topic) throws RuntimeException {
    try {
      // The two parts are joined with no separator, so one of them must carry the slash: base
      // "…/img/" plus "t1.png" gives "…/img/t1.png".
      String imageUrl = remoteConfig.getImageBaseUrl() + topic.getImageUrl();
      File resource =
          Glide.with(AppContextProvider.getContext())
              .asFile()
              .load(imageUrl)
              .submit()
              .get();

      if (resource != null && resource.exists()) {
        topic.setImage(CacheManager.readFile(resource));
        topic.setHasImage(true);
        topicDao.update(topic);
      }
      return topic;
    } catch (Exception e) {
      // Observable.create catches this throw and routes it to onError, so subscribers of
      // downloadImage get it as an error.
      throw new RuntimeException("downloadImageSync Exception : " + remoteConfig.getImageBaseUrl() + topic.getImageUrl());
    }
  }

  public DiscoverRepo(RemoteConfig remoteConfig, AppSession appSession, ApiFactory apiFactory,
      TopicDao topicDao, CategoryDao categoryDao, BookmarkDao bookmarkDao, VerseDao verseDao) {
    this.remoteConfig = remoteConfig;
    this.appSession = appSession;
    this.apiFactory = apiFactory;
    this.topicDao = topicDao;
    this.categoryDao = categoryDao;
    this.bookmarkDao = bookmarkDao;
    this.verseDao = verseDao;
  }

  /**
   * Does the work on subscribe, on whatever scheduler the caller picks, because no subscribeOn is
   * set here. The disposal check only skips emitting; the topic row has already been updated by
   * then.
   */
  public Observable<Topic> downloadImage(Topic topic) {
    return Observable.create(emitter -> {
      Topic downloaded = downloadImageSync(remoteConfig, topic);

      if (emitter.isDisposed()) {
        return;
      }

      if (downloaded != null) {
        emitter.onNext(downloaded);
        emitter.onComplete();
      } else {
        emitter.onError(new RuntimeException("download Topic image failed"));
      }
    });
  }

  /**
   * Emits one DAO snapshot and completes, with no scheduler set, like the other readers below.
   */
  public Observable<List<CategoryWithTopic>> getAllCategories() {
    return Observable.create(emitter -> {
      emitter.onNext(categoryDao.getAll());
      emitter.onComplete();
    });
  }

  /**
   * If the DAO returns null, the RxJava 2 emitter turns the null onNext into a
   * NullPointerException error.
   */
  public Observable<CategoryWithTopic> getCategoryById(int categoryId) {
    return Observable.create(emitter -> {
      emitter.onNext(categoryDao.getById(categoryId));
      emitter.onComplete();
    });
  }

  public Observable<Topic> getTopicById(int topicId) {
    return Observable.create(emitter -> {
      emitter.onNext(topicDao.getById(topicId));
      emitter.onComplete();
    });
  }

  /**
   * Unlike getCategoryById, a missing category gives an explicit "No such category" error rather
   * than a null emission.
   */
  public Observable<List<Topic>> getTopicsByCategoryId(int categoryId) {
    return Observable.create(emitter -> {
      CategoryWithTopic categoryWithTopic = categoryDao.getById(categoryId);
      if (categoryWithTopic != null) {
        emitter.onNext(categoryWithTopic.getTopics());
        emitter.onComplete();
      } else {
        emitter.onError(new Throwable("No such category"));
      }
    });
  }

  /**
   * Converts the topic's stored verse list with ListStringConverter into integer chapter-verse ids
   * and resolves them in one DAO query. An unknown topic emits an empty list, not an error.
   */
  public Observable<List<VerseWithBookMark>> getVersesByTopicIdWithoutAudioResource(int topicId) {
    return Observable.create(emitter -> {
      Topic topic = topicDao.getById(topicId);
      if (topic != null) {
        emitter.onNext(chapterVerseKeyToList(new ListStringConverter().convertToEntityProperty(topic.getVerses())));
      } else {
        emitter.onNext(new ArrayList<>());
      }
      emitter.onComplete();
    });
  }

  /**
   * Fire-and-forget on the io scheduler. The user id is read on the calling thread before anything
   * is subscribed. The row is upserted with status 0 and the current time. That single row is then
   * uploaded and set to status 2 on success. Other pending rows are pushed afterwards.
   */
  public void bookMarkVerse(Verse verse, boolean bookmark) {
    String userId = userId();
    Observable.create((ObservableOnSubscribe<Bookmark>) emitter -> {
      // Packs chapter and verse into one int, the key that the DAO, upload params and verse lookup
      // all share.
      int chapterVerseId = ListStringConverter.encode(verse.getChapterId(), verse.getVerseId());

      // Looking up by id and user lets repeated toggles of one verse reuse the same row; insert is
      // called for both new and existing rows.
      Bookmark bookmarkEntity = bookmarkDao.findByChapterVerse(chapterVerseId, userId);
      if (bookmarkEntity == null) {
        bookmarkEntity = new Bookmark();
        bookmarkEntity.setChapterVerseId(chapterVerseId);
        bookmarkEntity.setUserId(userId);
      }

      bookmarkEntity.setBookmarked(bookmark);
      // Status 0 marks a local change. It stays 0 while the user is offline, signed out or the
      // upload fails, so later syncs pick it up.
      bookmarkEntity.setIsSyncedToServer(0);
      bookmarkEntity.setTimestamp(System.currentTimeMillis());
      bookmarkDao.insert(bookmarkEntity);

      emitter.onNext(bookmarkEntity);
      emitter.onComplete();
    }).map(b -> {
      boolean success = listToUploadResult(userId, Collections.singletonList(b));
      if (success) {
        setBookmarkSynced(b.getChapterVerseId(), userId);
      }
      return success;
    }).subscribeOn(Schedulers.io()).subscribe(new ApiSubscriber<Boolean>() {
      @Override
      public void onNext(Boolean bookmarkSuccess) {
        super.onNext(bookmarkSuccess);
        // no matter whether current bookmark success or not
        tryUploadUnSyncedBookmarks();
      }
    });
  }

  /**
   * Sends all rows in one blocking request, mapping each to its id, its timestamp as mtime, and
   * status 1 or 0. For example, a row bookmarked at 1700 becomes status 1, mtime 1700. Returns
   * false at once when the user id is empty or the network is unavailable. Any exception is logged
   * and also yields false.
   */
  private boolean listToUploadResult(String userId, List<Bookmark> list) {
    boolean result = false;
    if (StringUtils.isNotEmpty(userId) && JsonUtils.isNetworkAvailable()) {
      BookmarkAddParams params = new BookmarkAddParams();
      List<BookmarkListParams> bookmarkListParams = new ArrayList<>();
      for (Bookmark bookmark : list) {
        BookmarkListParams param = new BookmarkListParams();
        param.setChapVerseId(bookmark.getChapterVerseId());
        param.setMtime(bookmark.getTimestamp());
        param.setStatus(bookmark.getBookmarked() ? 1 : 0);
        bookmarkListParams.add(param);
      }

      params.setBookmarkList(bookmarkListParams);

      try {
        Object res = apiService().addBookmark(params).blockingFirst();
        // A response that is not a BaseHttpResult throws ClassCastException, which the catch turns
        // into false.
        BaseHttpResult httpResult = (BaseHttpResult) res;
        ResponseMeta responseMeta = new ResponseMeta(httpResult.getCode(), httpResult.getMsg());
        result = responseMeta.ok();
      } catch (Throwable e) {
        Logger.log(e.getMessage());
      }
    }
    Logger.log("listToUploadResult %b", result);
    return result;
  }

  public boolean isUpdatingBookmark() {
    return isUpdatingBookmark;
  }

  /**
   * The network check runs at call time, not on subscribe. When online and signed in, pending rows
   * go through a sync before the local read. The sync's TRUE/FALSE result is ignored, and local
   * rows are read either way. No scheduler is set here.
   */
  public Observable<List<VerseWithBookMark>> getBookmarkedVersesWithoutAudioResource() {
    String userId = userId();
    Observable<List<Bookmark>> observable;
    // if no internet connection, sync will not work
    // just get local bookmark data
    if (JsonUtils.isNetworkAvailable()) {
      if (StringUtils.isNotEmpty(userId)) {
        observable =
            Observable.create((ObservableOnSubscribe<List<Bookmark>>) emitter -> {
              emitter.onNext(bookmarkDao.getUnsynced(userId, 0));
              emitter.onComplete();
            }).flatMap(list -> syncBookmarkObservable(userId, list, false, false)).flatMap(
                bookmarks -> getLocalBookmarks(userId));
      } else {
        observable = getLocalBookmarks(userId);
      }
    } else {
      observable = getLocalBookmarks(userId);
    }

    return observable.compose(bookmarkToVerse());

  }

  /**
   * isUpdatingBookmark is read here but never set in this class, so the running flag in
   * syncBookmarkObservable is what blocks overlapping syncs.
   */
  public void tryUploadUnSyncedBookmarks() {
    String userId = userId();
    if (JsonUtils.isNetworkAvailable() && StringUtils.isNotEmpty(userId) && !isUpdatingBookmark) {
      // An empty pending list completes without onNext, so flatMap never calls
      // syncBookmarkObservable and no full download is started.
      Observable.create((ObservableOnSubscribe<List<Bookmark>>) emitter -> {
        List<Bookmark> list = bookmarkDao.getUnsynced(userId, 0);
        if (!CollectionUtils.isEmpty(list)) {
          emitter.onNext(list);
        }
        emitter.onComplete();
      }).flatMap(list -> syncBookmarkObservable(userId, list, false, false))
          .subscribeOn(Schedulers.io()).subscribe(new ApiSubscriber<>());
    }
  }

  /**
   * Builds the service from the factory on every call; nothing is cached here.
   */
  private ApiService apiService() {
    return apiFactory.create(ApiService.class);
  }

  /**
   * Keeps the bookmarks' order when collecting ids and resolves them in one DAO query. A null or
   * empty list gives an empty verse list without touching the DAO.
   */
  private ObservableTransformer<List<Bookmark>, List<VerseWithBookMark>> bookmarkToVerse() {

    return upstream -> upstream.map(bookmarks -> {
      List<VerseWithBookMark> verses = new ArrayList<>();
      if (!CollectionUtils.isEmpty(bookmarks)) {
        List<Integer> chapterVerseIds = new ArrayList<>();
        for (Bookmark bookmark : bookmarks) {
          chapterVerseIds.add(bookmark.getChapterVerseId());
        }
        verses = chapterVerseKeyToList(chapterVerseIds);
      }
      return verses;
    });

  }

  /**
   * Re-reads the stored row before setting status 2, so it updates what is in the database; a
   * missing row is ignored.
   */
  private void setBookmarkSynced(int chapterVerseId, String userId) {
    Bookmark bookmark = bookmarkDao.findByChapterVerse(chapterVerseId, userId);
    if (bookmark != null) {
      bookmark.setIsSyncedToServer(2);
      bookmarkDao.update(bookmark);
    }
  }

  /**
   * Returns false for a null or empty list, so an empty upload never counts as synced.
   */
  private boolean setBookmarksSynced(List<Bookmark> list, int status) {
    if (CollectionUtils.isEmpty(list)) {
      return false;
    } else {
      for (Bookmark bookmark : list) {
        bookmark.setIsSyncedToServer(status);
      }
      bookmarkDao.updateAll(list);
      return true;
    }
  }

  /**
   * The %s takes the user id, so the flag is kept per user: user "u42" gives
   * "BOOKMARK_FULL_AMOUNT_SYNCED_u42".
   */
  private static final String FULL_AMOUNT_SYNCED = "BOOKMARK_FULL_AMOUNT_SYNCED_%s";

  /**
   * Runs at most one sync at a time: syncRunning is claimed atomically when the sync is built and
   * cleared in doFinally, so a second call during a sync, a call without a user id or a call while
   * offline only emits FALSE.
   */
  private Observable<Boolean> syncBookmarkObservable(String userId, List<Bookmark> list,
      boolean removeSynced, boolean keepUnsynced) {
    // bookmark server sync should not work while network is unavailable
    if (StringUtils.isNotEmpty(userId) && JsonUtils.isNetworkAvailable()
        && syncRunning.compareAndSet(false, true)) {
      // Both sources are synchronous creates, so zip runs the upload fully before the download, on
      // the subscribing thread, and pairs their single results.
      return Observable.zip(Observable.create(emitter -> {
            boolean result = false;
            // upload bookmarks with unsynced status
            if (!CollectionUtils.isEmpty(list)) {
              if (listToUploadResult(userId, list)) {
                // Status 1 here means uploaded through the sync path; the combiner may then raise
                // it to 2.
                result = setBookmarksSynced(list, 1);
              }
            }

            emitter.onNext(result);
            emitter.onComplete();
          }), Observable.create(emitter -> {
            // Once the per-user flag is stored as true, later syncs skip the paged download
            // entirely.
            boolean init = isFullAmountSynced(userId);
            if (!init) {
              init = updateBookmarks(userId, 0, removeSynced);
            }

            emitter.onNext(init);
            emitter.onComplete();
          }),
          (BiFunction<Boolean, Boolean, Boolean>) (unsyncedListIsSynced, fullAmountIsSynced) -> {
            if (fullAmountIsSynced) {
              setFullAmountSynced(true, userId);
            }

            if (unsyncedListIsSynced && fullAmountIsSynced) {
              if (!keepUnsynced) {
                // Reached only after a successful upload, which needs a non-empty list, so list is
                // never null here.
                for (Bookmark bookmark : list) {
                  bookmark.setIsSyncedToServer(2);
                }
                bookmarkDao.updateAll(list);
              }

            }

            return Boolean.TRUE;
          }).doOnSubscribe(disposable -> syncDisposable = disposable).doFinally(() -> {
            syncDisposable = null;
            syncRunning.set(false);
          });
    } else {
      // This branch never claims syncRunning, so it needs no release.
      return Observable.just(Boolean.FALSE);
    }
  }

  /**
   * Fetches the server bookmarks page by page and stores them locally.
   *
   * @return false if a page could not be fetched, true once all pages are stored
   */
  private boolean updateBookmarks(String userId, long mameTime, boolean removeSynced) {
    // Waits for one page via blockingFirst. A thrown error or null result returns false, which
    // ends paging and leaves the full-amount flag unset. The next sync then restarts from mameTime
    // 0.
    BookmarkListResult listBean = null;
    try {
      Object res = apiService().getBookmarks(mameTime, removeSynced)
          .compose(ApiFactory.ioTransformer())
          .blockingFirst();
      listBean = (BookmarkListResult) res;
    } catch (Throwable e) {
      Logger.log(e.getMessage());
    }

    if (listBean == null) {
      return false;
    }

    long newMameTime = 0;
    List<BookmarkListBean> beanList = listBean.getBookmarkList();
    if (!CollectionUtils.isEmpty(beanList)) {
      Bookmark bookmark;
      BookmarkDao dao = bookmarkDao;
      for (BookmarkListBean bean : beanList) {
        bookmark = dao.findByChapterVerse(bean.getChapVerseId(), userId);
        if (bookmark == null) {
          bookmark = new Bookmark();
          bookmark.setChapterVerseId(bean.getChapVerseId());
        }
        // Each server entry is stored as bookmarked, with status 2 and the server's mtime,
        // replacing the local values for that chapter-verse id.
        bookmark.setUserId(userId);
        bookmark.setBookmarked(true);
        bookmark.setTimestamp(bean.getMtime());
        bookmark.setIsSyncedToServer(2);
        Logger.log("updateBookmarks %s", bookmark.toString());
        dao.insert(bookmark);
      }

      // The last entry's mtime is the cursor for the next page: a page ending at 1500 with hasMore
      // set requests again with 1500.
      newMameTime = beanList.get(beanList.size() - 1).getMtime();
    }

    if (listBean.isHasMore()) {
      // Recurses one level per page, and returns true only after the last page is stored.
      return updateBookmarks(userId, newMameTime, removeSynced);
    }

    return true;
  }

  private String userId() {
    return AccountManager.getCurrentUserId();
  }

  private Observable<List<Bookmark>> getLocalBookmarks(String userId) {
    return Observable.create(emitter -> {
      // Reads this user's rows with bookmarked true and any status but 1 (the DAO excludes it).
      emitter.onNext(bookmarkDao.getByUserAndState(userId, true, 1));
      emitter.onComplete();
    });
  }

  private boolean isFullAmountSynced(String userId) {
    // A key that was never written counts as not synced.
    Boolean synced = appSession.get(String.format(Locale.US, FULL_AMOUNT_SYNCED, userId), Boolean.class);
    return synced == null ? false : synced;
  }

  private static final int NO_LOGIN_USER_ID = 0;
  private void setFullAmountSynced(boolean fullAmountSynced, String userId) {
    appSession.put(String.format(Locale.US, FULL_AMOUNT_SYNCED, userId), fullAmountSynced);
  }



  /**
   * Resolves all ids in a single DAO query.
   */
  private List<VerseWithBookMark> chapterVerseKeyToList(List<Integer> chapterVerseIds) {
    return verseDao.getByChapterVerseIds(chapterVerseIds);
  }

}
