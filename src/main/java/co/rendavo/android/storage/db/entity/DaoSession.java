/*
 * Sets up one greenDAO session over a database for 23 entity tables and hands out their DAOs. The
 * constructor works in three passes. First it copies and prepares each table's DaoConfig. Then it
 * builds each DAO from its own copy, with this session as owner. Last, it registers each DAO under
 * its entity class in the base session. The config copies are shared state: a DAO and this session
 * hold the same object, so clear() empties the entity caches the DAOs actually use. After
 * construction the set of DAOs is fixed, and the getters only return the instances made here.
 */
package co.rendavo.android.storage.db.entity;

import java.util.Map;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Extends AbstractDaoSession, whose generic entity methods look up a DAO by the entity's class
 * through the registrations made in the constructor. An entity class that is not registered here
 * makes those methods throw instead of reaching any DAO.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies, one per table. Each object is also handed to the matching DAO, so
     * state kept in it, above all the identity scope, is the same for this session and that DAO;
     * clear() relies on this to reach the DAOs' caches.
     */
    private final DaoConfig profileExtraEntityDaoConfig;
    private final DaoConfig versePostInfoEntityDaoConfig;
    private final DaoConfig profileEntityDaoConfig;
    private final DaoConfig universalCacheEntityDaoConfig;
    private final DaoConfig bookmarkDaoConfig;
    private final DaoConfig translationWordDaoConfig;
    private final DaoConfig oracleLogDaoConfig;
    private final DaoConfig likeEntityDaoConfig;
    private final DaoConfig relationshipEntityDaoConfig;
    private final DaoConfig favoriteEntityDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig readEntityDaoConfig;
    private final DaoConfig wordDaoConfig;
    private final DaoConfig verseDaoConfig;
    private final DaoConfig userLikeListEntityDaoConfig;
    private final DaoConfig prayerTimesReplaceEntityDaoConfig;
    private final DaoConfig cardEntityDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig topicDaoConfig;
    private final DaoConfig linkPreviewEntityDaoConfig;
    private final DaoConfig translationVerseDaoConfig;
    private final DaoConfig chatMessageEntityDaoConfig;
    private final DaoConfig conversationEntityDaoConfig;

    /**
     * One DAO per table, each built once in the constructor and never reassigned, so each getter
     * returns the same instance for as long as the session lives.
     */
    private final ProfileExtraEntityDao profileExtraEntityDao;
    private final VersePostInfoEntityDao versePostInfoEntityDao;
    private final ProfileEntityDao profileEntityDao;
    private final UniversalCacheEntityDao universalCacheEntityDao;
    private final BookmarkDao bookmarkDao;
    private final TranslationWordDao translationWordDao;
    private final OracleLogDao oracleLogDao;
    private final LikeEntityDao likeEntityDao;
    private final RelationshipEntityDao relationshipEntityDao;
    private final FavoriteEntityDao favoriteEntityDao;
    private final CategoryDao categoryDao;
    private final ReadEntityDao readEntityDao;
    private final WordDao wordDao;
    private final VerseDao verseDao;
    private final UserLikeListEntityDao userLikeListEntityDao;
    private final PrayerTimesReplaceEntityDao prayerTimesReplaceEntityDao;
    private final CardEntityDao cardEntityDao;
    private final ChapterDao chapterDao;
    private final TopicDao topicDao;
    private final LinkPreviewEntityDao linkPreviewEntityDao;
    private final TranslationVerseDao translationVerseDao;
    private final ChatMessageEntityDao chatMessageEntityDao;
    private final ConversationEntityDao conversationEntityDao;

    /**
     * The map must hold an entry for every DAO class listed below; a missing key makes get return
     * null and the following clone() call throws, so the session cannot be built.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Java requires the super call first. The base session keeps db for its own helpers, such
        // as running work inside a transaction, while each DAO works through its config.
        super(db);

        // Each config is taken through clone() on the shared map entry rather than used directly, and
        // then given this session's identity scope type, so sessions built from the same map do
        // not share cached entities.
        profileExtraEntityDaoConfig = daoConfigMap.get(ProfileExtraEntityDao.class).clone();
        // The type decides what cache the copy gets. With IdentityScopeType.None no scope is
        // created and every load builds a new object. With Session, entities loaded by key are
        // cached and reused within this session.
        profileExtraEntityDaoConfig.initIdentityScope(type);

        versePostInfoEntityDaoConfig = daoConfigMap.get(VersePostInfoEntityDao.class).clone();
        versePostInfoEntityDaoConfig.initIdentityScope(type);

        profileEntityDaoConfig = daoConfigMap.get(ProfileEntityDao.class).clone();
        profileEntityDaoConfig.initIdentityScope(type);

        universalCacheEntityDaoConfig = daoConfigMap.get(UniversalCacheEntityDao.class).clone();
        universalCacheEntityDaoConfig.initIdentityScope(type);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        translationWordDaoConfig = daoConfigMap.get(TranslationWordDao.class).clone();
        translationWordDaoConfig.initIdentityScope(type);

        oracleLogDaoConfig = daoConfigMap.get(OracleLogDao.class).clone();
        oracleLogDaoConfig.initIdentityScope(type);

        likeEntityDaoConfig = daoConfigMap.get(LikeEntityDao.class).clone();
        likeEntityDaoConfig.initIdentityScope(type);

        relationshipEntityDaoConfig = daoConfigMap.get(RelationshipEntityDao.class).clone();
        relationshipEntityDaoConfig.initIdentityScope(type);

        favoriteEntityDaoConfig = daoConfigMap.get(FavoriteEntityDao.class).clone();
        favoriteEntityDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        readEntityDaoConfig = daoConfigMap.get(ReadEntityDao.class).clone();
        readEntityDaoConfig.initIdentityScope(type);

        wordDaoConfig = daoConfigMap.get(WordDao.class).clone();
        wordDaoConfig.initIdentityScope(type);

        verseDaoConfig = daoConfigMap.get(VerseDao.class).clone();
        verseDaoConfig.initIdentityScope(type);

        userLikeListEntityDaoConfig = daoConfigMap.get(UserLikeListEntityDao.class).clone();
        userLikeListEntityDaoConfig.initIdentityScope(type);

        prayerTimesReplaceEntityDaoConfig = daoConfigMap.get(PrayerTimesReplaceEntityDao.class).clone();
        prayerTimesReplaceEntityDaoConfig.initIdentityScope(type);

        cardEntityDaoConfig = daoConfigMap.get(CardEntityDao.class).clone();
        cardEntityDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        topicDaoConfig = daoConfigMap.get(TopicDao.class).clone();
        topicDaoConfig.initIdentityScope(type);

        linkPreviewEntityDaoConfig = daoConfigMap.get(LinkPreviewEntityDao.class).clone();
        linkPreviewEntityDaoConfig.initIdentityScope(type);

        translationVerseDaoConfig = daoConfigMap.get(TranslationVerseDao.class).clone();
        translationVerseDaoConfig.initIdentityScope(type);

        chatMessageEntityDaoConfig = daoConfigMap.get(ChatMessageEntityDao.class).clone();
        chatMessageEntityDaoConfig.initIdentityScope(type);

        conversationEntityDaoConfig = daoConfigMap.get(ConversationEntityDao.class).clone();
        conversationEntityDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has had initIdentityScope called, because a
        // greenDAO DAO takes the identity scope from its config when it is constructed. Building a
        // DAO before its config is prepared would leave that DAO without the cache that clear()
        // later empties.
        profileExtraEntityDao = new ProfileExtraEntityDao(profileExtraEntityDaoConfig, this);
        versePostInfoEntityDao = new VersePostInfoEntityDao(versePostInfoEntityDaoConfig, this);
        profileEntityDao = new ProfileEntityDao(profileEntityDaoConfig, this);
        universalCacheEntityDao = new UniversalCacheEntityDao(universalCacheEntityDaoConfig, this);
        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        translationWordDao = new TranslationWordDao(translationWordDaoConfig, this);
        oracleLogDao = new OracleLogDao(oracleLogDaoConfig, this);
        likeEntityDao = new LikeEntityDao(likeEntityDaoConfig, this);
        relationshipEntityDao = new RelationshipEntityDao(relationshipEntityDaoConfig, this);
        favoriteEntityDao = new FavoriteEntityDao(favoriteEntityDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        readEntityDao = new ReadEntityDao(readEntityDaoConfig, this);
        wordDao = new WordDao(wordDaoConfig, this);
        verseDao = new VerseDao(verseDaoConfig, this);
        userLikeListEntityDao = new UserLikeListEntityDao(userLikeListEntityDaoConfig, this);
        prayerTimesReplaceEntityDao = new PrayerTimesReplaceEntityDao(prayerTimesReplaceEntityDaoConfig, this);
        cardEntityDao = new CardEntityDao(cardEntityDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        topicDao = new TopicDao(topicDaoConfig, this);
        linkPreviewEntityDao = new LinkPreviewEntityDao(linkPreviewEntityDaoConfig, this);
        translationVerseDao = new TranslationVerseDao(translationVerseDaoConfig, this);
        chatMessageEntityDao = new ChatMessageEntityDao(chatMessageEntityDaoConfig, this);
        conversationEntityDao = new ConversationEntityDao(conversationEntityDaoConfig, this);

        // Each registration keys a DAO by its entity class. For example, FavoriteEntity.class maps
        // to favoriteEntityDao, so a session call such as insert(favorite) is sent to that DAO. A
        // DAO that is constructed but not registered here is still reachable through its getter,
        // but not through the session's generic methods.
        registerDao(ProfileExtraEntity.class, profileExtraEntityDao);
        registerDao(VersePostInfoEntity.class, versePostInfoEntityDao);
        registerDao(ProfileEntity.class, profileEntityDao);
        registerDao(UniversalCacheEntity.class, universalCacheEntityDao);
        registerDao(Bookmark.class, bookmarkDao);
        registerDao(TranslationWord.class, translationWordDao);
        registerDao(OracleLog.class, oracleLogDao);
        registerDao(LikeEntity.class, likeEntityDao);
        registerDao(RelationshipEntity.class, relationshipEntityDao);
        registerDao(FavoriteEntity.class, favoriteEntityDao);
        registerDao(Category.class, categoryDao);
        registerDao(ReadEntity.class, readEntityDao);
        registerDao(Word.class, wordDao);
        registerDao(Verse.class, verseDao);
        registerDao(UserLikeListEntity.class, userLikeListEntityDao);
        registerDao(PrayerTimesReplaceEntity.class, prayerTimesReplaceEntityDao);
        registerDao(CardEntity.class, cardEntityDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(Topic.class, topicDao);
        registerDao(LinkPreviewEntity.class, linkPreviewEntityDao);
        registerDao(TranslationVerse.class, translationVerseDao);
        registerDao(ChatMessageEntity.class, chatMessageEntityDao);
        registerDao(ConversationEntity.class, conversationEntityDao);
    }
    
    /**
     * Calls clearIdentityScope() on every config in the same order they were set up; adding a new DAO means adding
     * its config here too, or its cached entities survive a clear.
     */
    public void clear() {
        // Only in-memory entity instances are dropped; database rows are left as they are. The
        // next load by key builds a new object instead of returning the one cached before the
        // clear, so older references held by callers stop being shared with later loads.
        profileExtraEntityDaoConfig.clearIdentityScope();
        versePostInfoEntityDaoConfig.clearIdentityScope();
        profileEntityDaoConfig.clearIdentityScope();
        universalCacheEntityDaoConfig.clearIdentityScope();
        bookmarkDaoConfig.clearIdentityScope();
        translationWordDaoConfig.clearIdentityScope();
        oracleLogDaoConfig.clearIdentityScope();
        likeEntityDaoConfig.clearIdentityScope();
        relationshipEntityDaoConfig.clearIdentityScope();
        favoriteEntityDaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        readEntityDaoConfig.clearIdentityScope();
        wordDaoConfig.clearIdentityScope();
        verseDaoConfig.clearIdentityScope();
        userLikeListEntityDaoConfig.clearIdentityScope();
        prayerTimesReplaceEntityDaoConfig.clearIdentityScope();
        cardEntityDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        topicDaoConfig.clearIdentityScope();
        linkPreviewEntityDaoConfig.clearIdentityScope();
        translationVerseDaoConfig.clearIdentityScope();
        chatMessageEntityDaoConfig.clearIdentityScope();
        conversationEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor. It is non-null once the constructor has
     * returned, because every DAO field is assigned there.
     */
    public ProfileExtraEntityDao getProfileExtraEntityDao() {
        return profileExtraEntityDao;
    }

    public VersePostInfoEntityDao getVersePostInfoEntityDao() {
        return versePostInfoEntityDao;
    }

    public ProfileEntityDao getProfileEntityDao() {
        return profileEntityDao;
    }

    public UniversalCacheEntityDao getUniversalCacheEntityDao() {
        return universalCacheEntityDao;
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public TranslationWordDao getTranslationWordDao() {
        return translationWordDao;
    }

    public OracleLogDao getOracleLogDao() {
        return oracleLogDao;
    }

    /**
     * Returns the same object the session uses for generic LikeEntity calls, since this instance
     * is the one registered under LikeEntity.class.
     */
    public LikeEntityDao getLikeEntityDao() {
        return likeEntityDao;
    }

    public RelationshipEntityDao getRelationshipEntityDao() {
        return relationshipEntityDao;
    }

    /**
     * Returns the same object the session uses for generic FavoriteEntity calls, because the
     * constructor registered this instance under FavoriteEntity.class.
     */
    public FavoriteEntityDao getFavoriteEntityDao() {
        return favoriteEntityDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public ReadEntityDao getReadEntityDao() {
        return readEntityDao;
    }

    public WordDao getWordDao() {
        return wordDao;
    }

    public VerseDao getVerseDao() {
        return verseDao;
    }

    public UserLikeListEntityDao getUserLikeListEntityDao() {
        return userLikeListEntityDao;
    }

    public PrayerTimesReplaceEntityDao getPrayerTimesReplaceEntityDao() {
        return prayerTimesReplaceEntityDao;
    }

    public CardEntityDao getCardEntityDao() {
        return cardEntityDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public TopicDao getTopicDao() {
        return topicDao;
    }

    public LinkPreviewEntityDao getLinkPreviewEntityDao() {
        return linkPreviewEntityDao;
    }

    public TranslationVerseDao getTranslationVerseDao() {
        return translationVerseDao;
    }

    public ChatMessageEntityDao getChatMessageEntityDao() {
        return chatMessageEntityDao;
    }

    /**
     * Returns the last DAO set up in the constructor. Its config is also the last one cleared in
     * clear(), and the setup, registration and clear lists all follow the same order.
     */
    public ConversationEntityDao getConversationEntityDao() {
        return conversationEntityDao;
    }

}
