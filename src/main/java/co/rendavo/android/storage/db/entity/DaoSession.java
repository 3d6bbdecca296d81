package co.rendavo.android.storage.db.entity;

import java.util.Map;

import org.greenrobot.greendao.b.a_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds one DAO per entity type, all sharing the database passed to the constructor; each DAO gets
 * its own copy of its config so identity scopes are per session.
 */
public class DaoSession extends c_2 {

    private final a_2 profileExtraEntityDaoConfig;
    private final a_2 versePostInfoEntityDaoConfig;
    private final a_2 profileEntityDaoConfig;
    private final a_2 universalCacheEntityDaoConfig;
    private final a_2 bookmarkDaoConfig;
    private final a_2 translationWordDaoConfig;
    private final a_2 oracleLogDaoConfig;
    private final a_2 likeEntityDaoConfig;
    private final a_2 relationshipEntityDaoConfig;
    private final a_2 favoriteEntityDaoConfig;
    private final a_2 categoryDaoConfig;
    private final a_2 readEntityDaoConfig;
    private final a_2 wordDaoConfig;
    private final a_2 verseDaoConfig;
    private final a_2 userLikeListEntityDaoConfig;
    private final a_2 prayerTimesReplaceEntityDaoConfig;
    private final a_2 cardEntityDaoConfig;
    private final a_2 chapterDaoConfig;
    private final a_2 topicDaoConfig;
    private final a_2 linkPreviewEntityDaoConfig;
    private final a_2 translationVerseDaoConfig;
    private final a_2 chatMessageEntityDaoConfig;
    private final a_2 conversationEntityDaoConfig;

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
     * null and the following a() call throws, so the session cannot be built.
     */
    public DaoSession(org.greenrobot.greendao.a.a_2 db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // Each config is taken through a() on the shared map entry rather than used directly, and
        // then given this session's identity scope type, so sessions built from the same map do
        // not share cached entities.
        profileExtraEntityDaoConfig = daoConfigMap.get(ProfileExtraEntityDao.class).a();
        profileExtraEntityDaoConfig.a(type);

        versePostInfoEntityDaoConfig = daoConfigMap.get(VersePostInfoEntityDao.class).a();
        versePostInfoEntityDaoConfig.a(type);

        profileEntityDaoConfig = daoConfigMap.get(ProfileEntityDao.class).a();
        profileEntityDaoConfig.a(type);

        universalCacheEntityDaoConfig = daoConfigMap.get(UniversalCacheEntityDao.class).a();
        universalCacheEntityDaoConfig.a(type);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).a();
        bookmarkDaoConfig.a(type);

        translationWordDaoConfig = daoConfigMap.get(TranslationWordDao.class).a();
        translationWordDaoConfig.a(type);

        oracleLogDaoConfig = daoConfigMap.get(OracleLogDao.class).a();
        oracleLogDaoConfig.a(type);

        likeEntityDaoConfig = daoConfigMap.get(LikeEntityDao.class).a();
        likeEntityDaoConfig.a(type);

        relationshipEntityDaoConfig = daoConfigMap.get(RelationshipEntityDao.class).a();
        relationshipEntityDaoConfig.a(type);

        favoriteEntityDaoConfig = daoConfigMap.get(FavoriteEntityDao.class).a();
        favoriteEntityDaoConfig.a(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).a();
        categoryDaoConfig.a(type);

        readEntityDaoConfig = daoConfigMap.get(ReadEntityDao.class).a();
        readEntityDaoConfig.a(type);

        wordDaoConfig = daoConfigMap.get(WordDao.class).a();
        wordDaoConfig.a(type);

        verseDaoConfig = daoConfigMap.get(VerseDao.class).a();
        verseDaoConfig.a(type);

        userLikeListEntityDaoConfig = daoConfigMap.get(UserLikeListEntityDao.class).a();
        userLikeListEntityDaoConfig.a(type);

        prayerTimesReplaceEntityDaoConfig = daoConfigMap.get(PrayerTimesReplaceEntityDao.class).a();
        prayerTimesReplaceEntityDaoConfig.a(type);

        cardEntityDaoConfig = daoConfigMap.get(CardEntityDao.class).a();
        cardEntityDaoConfig.a(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).a();
        chapterDaoConfig.a(type);

        topicDaoConfig = daoConfigMap.get(TopicDao.class).a();
        topicDaoConfig.a(type);

        linkPreviewEntityDaoConfig = daoConfigMap.get(LinkPreviewEntityDao.class).a();
        linkPreviewEntityDaoConfig.a(type);

        translationVerseDaoConfig = daoConfigMap.get(TranslationVerseDao.class).a();
        translationVerseDaoConfig.a(type);

        chatMessageEntityDaoConfig = daoConfigMap.get(ChatMessageEntityDao.class).a();
        chatMessageEntityDaoConfig.a(type);

        conversationEntityDaoConfig = daoConfigMap.get(ConversationEntityDao.class).a();
        conversationEntityDaoConfig.a(type);

        // DAOs are created only after every config has been prepared, because each constructor
        // takes its finished config together with this session.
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

        // Registering maps each entity class to its DAO, which lets the base session route
        // entity-level calls to the right DAO; an entity class left out here has no DAO through
        // the session.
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
     * Calls c() on every config in the same order they were set up; adding a new DAO means adding
     * its config here too, or its cached entities survive a clear.
     */
    public void clear() {
        profileExtraEntityDaoConfig.c();
        versePostInfoEntityDaoConfig.c();
        profileEntityDaoConfig.c();
        universalCacheEntityDaoConfig.c();
        bookmarkDaoConfig.c();
        translationWordDaoConfig.c();
        oracleLogDaoConfig.c();
        likeEntityDaoConfig.c();
        relationshipEntityDaoConfig.c();
        favoriteEntityDaoConfig.c();
        categoryDaoConfig.c();
        readEntityDaoConfig.c();
        wordDaoConfig.c();
        verseDaoConfig.c();
        userLikeListEntityDaoConfig.c();
        prayerTimesReplaceEntityDaoConfig.c();
        cardEntityDaoConfig.c();
        chapterDaoConfig.c();
        topicDaoConfig.c();
        linkPreviewEntityDaoConfig.c();
        translationVerseDaoConfig.c();
        chatMessageEntityDaoConfig.c();
        conversationEntityDaoConfig.c();
    }

    /**
     * All getters return the instances built in the constructor, so every caller of one session
     * shares the same DAO and its identity scope.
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

    public LikeEntityDao getLikeEntityDao() {
        return likeEntityDao;
    }

    public RelationshipEntityDao getRelationshipEntityDao() {
        return relationshipEntityDao;
    }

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

    public ConversationEntityDao getConversationEntityDao() {
        return conversationEntityDao;
    }

}
