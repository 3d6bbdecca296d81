/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes: feeds and recommendations,
 * account settings, login and account binding, friends and follows, bookmarks and likes, search,
 * uploads, live streaming, notifications, purchases and Quran reading data. Retrofit builds the
 * implementation at runtime. Each method's annotations fix the verb, path, query, headers and
 * body, and its return type picks the call adapter. With the RxJava2 adapter, an Observable method
 * sends nothing until it is subscribed, and each subscription makes its own request. Where several
 * methods share a path, the body class or the query keys are all that set their requests apart.
 */
package app.http;

import androidx.lifecycle.LiveData;

import co.rendavo.android.base.model.DeviceInfo;
import co.rendavo.android.module.notify.data.NotifyEntity;
import co.rendavo.android.module.notify.data.NotifyInfoEntity;
import co.rendavo.android.module.notify.data.NotifyListRequest;
import co.rendavo.android.module.notify.data.ReadNotifyRequest;
import co.rendavo.android.module.qa.data.ForUEntity;
import co.rendavo.android.network.model.body.ArticleDeletePrams;
import co.rendavo.android.network.model.body.BlackListParams;
import co.rendavo.android.network.model.body.BookmarkAddParams;
import co.rendavo.android.network.model.body.CommentDeletePrams;
import co.rendavo.android.network.model.body.DeviceInfoParams;
import co.rendavo.android.network.model.body.EditProfileParams;
import co.rendavo.android.network.model.body.FacebookBindParams;
import co.rendavo.android.network.model.body.FacebookLoginParams;
import co.rendavo.android.network.model.body.FileParams;
import co.rendavo.android.network.model.body.FollowParams;
import co.rendavo.android.network.model.body.FriendRequestParams;
import co.rendavo.android.network.model.body.GoogleBindParams;
import co.rendavo.android.network.model.body.GoogleLoginParams;
import co.rendavo.android.network.model.body.InviteUserParams;
import co.rendavo.android.network.model.body.LastReadParams;
import co.rendavo.android.network.model.body.LikeAddParams;
import co.rendavo.android.network.model.body.NegativeFeedBackParams;
import co.rendavo.android.network.model.body.PasswordChangeParams;
import co.rendavo.android.network.model.body.PasswordForgotParams;
import co.rendavo.android.network.model.body.PasswordLoginParams;
import co.rendavo.android.network.model.body.PasswordSetParams;
import co.rendavo.android.network.model.body.PhoneBindCheckParams;
import co.rendavo.android.network.model.body.PhoneBindParams;
import co.rendavo.android.network.model.body.PhoneLoginParams;
import co.rendavo.android.network.model.body.PhoneRegisterParams;
import co.rendavo.android.network.model.body.PostMomentParams;
import co.rendavo.android.network.model.body.PostVlogParams;
import co.rendavo.android.network.model.body.PrayTimesParams;
import co.rendavo.android.network.model.body.QAParams;
import co.rendavo.android.network.model.body.QuranReadParams;
import co.rendavo.android.network.model.body.ReferralBody;
import co.rendavo.android.network.model.body.SettingCommentNotiParams;
import co.rendavo.android.network.model.body.SettingFriendRequestNotificationParams;
import co.rendavo.android.network.model.body.SettingFriendRequestParams;
import co.rendavo.android.network.model.body.SettingLikeNotiParams;
import co.rendavo.android.network.model.body.SettingRequestNotificationParams;
import co.rendavo.android.network.model.body.SubmitCommitmentParams;
import co.rendavo.android.network.model.body.SubmitCommitmentParamsNew;
import co.rendavo.android.network.model.body.UploadContactParams;
import co.rendavo.android.network.model.body.UploadDeepLinkDataParams;
import co.rendavo.android.network.model.body.UploadLog;
import co.rendavo.android.network.model.body.UploadVideoParams;
import co.rendavo.android.network.model.response.AvatarResult;
import co.rendavo.android.network.model.response.BindResult;
import co.rendavo.android.network.model.response.BookmarkListResult;
import co.rendavo.android.network.model.response.CardExtraResponse;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.network.model.response.CheckPhoneNumberResult;
import co.rendavo.android.network.model.response.ForceUpdateResponse;
import co.rendavo.android.network.model.response.FriendRequestVersionBean;
import co.rendavo.android.network.model.response.FullProfileBean;
import co.rendavo.android.network.model.response.HomePageResult;
import co.rendavo.android.network.model.response.ImageUploadAuthResult;
import co.rendavo.android.network.model.response.LastReadResponse;
import co.rendavo.android.network.model.response.LikeListResult;
import co.rendavo.android.network.model.response.LikesIdListResult;
import co.rendavo.android.network.model.response.MylikesContentList;
import co.rendavo.android.network.model.response.OpenAppResult;
import co.rendavo.android.network.model.response.PrayTimesShareResult;
import co.rendavo.android.network.model.response.ProfileClassifyResult;
import co.rendavo.android.network.model.response.ProfileFollowResult;
import co.rendavo.android.network.model.response.ProfileHomeResult;
import co.rendavo.android.network.model.response.ProfileListBean;
import co.rendavo.android.network.model.response.ProfileLiveListResponse;
import co.rendavo.android.network.model.response.ProfileUserLiveStatus;
import co.rendavo.android.network.model.response.ProfileWithTimeListResult;
import co.rendavo.android.network.model.response.QaInviteUserWrapper;
import co.rendavo.android.network.model.response.QuranStatisticResponse;
import co.rendavo.android.network.model.response.RecordQuranResult;
import co.rendavo.android.network.model.response.ReferralResult;
import co.rendavo.android.network.model.response.SearchPostResponse;
import co.rendavo.android.network.model.response.SearchResult;
import co.rendavo.android.network.model.response.SignAccountBean;
import co.rendavo.android.network.model.response.SubmitCommitmentResult;
import co.rendavo.android.network.model.response.TopRecommendLiveResponse;
import co.rendavo.android.network.model.response.UnauthAvatarResult;
import co.rendavo.android.network.model.response.UploadQuranReadResult;
import co.rendavo.android.network.model.response.VideoUploadAuthResult;
import co.rendavo.android.storage.db.entity.TranslationWord;
import co.lanrozo.module.bill.model.AckInAppPurchaseBody;
import co.lanrozo.module.bill.model.SyncSubscriptionPurchaseBody;
import co.lanrozo.module.exprayer.data.model.PrayerFeedbackBody;
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUsersResponse;
import co.lanrozo.module.homepage.repo.entity.HomeBannerEntity;
import co.lanrozo.module.homepage.repo.entity.LorreVikPodcastEntitiy;
import co.lanrozo.module.live.close.data.entity.LiveEndedEntity;
import co.lanrozo.module.live.close.data.params.LiveEndedFansParams;
import co.lanrozo.module.live.close.data.params.LiveEndedIncomeParams;
import co.lanrozo.module.live.close.data.response.LiveEndedFansResponse;
import co.lanrozo.module.live.close.data.response.LiveEndedIncomeResponse;
import co.lanrozo.module.live.home.data.entity.LiveCreateRequest;
import co.lanrozo.module.live.home.data.entity.LiveDetailEntity;
import co.lanrozo.module.live.home.data.entity.LiveListResponse;
import co.lanrozo.module.live.stream.data.entity.api.LiveStreamDetailEntity;
import co.lanrozo.module.live.stream.data.entity.api.LiveStreamRequest;
import co.lanrozo.module.live.stream.data.entity.api.UserSigResponse;
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterListResult;
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterRequestBody;
import co.lanrozo.module.profile.main.data.entity.ProfileBadgesInfoResponse;
import co.lanrozo.module.profile.main.data.entity.UniqueIdConvertResponse;
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingResponse;
import co.lanrozo.module.uclass.me.data.entity.UclassMeJoinedResponse;
import co.lanrozo.module.uclass.post.data.entity.UclassPostInfoResponse;
import co.lanrozo.module.uclass.post.data.entity.UclassPostResponse;

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse;
import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.data.EmptyDataResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Endpoint declarations for the app's server. Paths without a scheme are relative, and most of
 * them start with "api-server/". Methods that carry the header value "SIG: true" are marked for
 * request signing; those without it, such as the login and register calls, send no such header.
 * Each call returns one of two wrapper types: Observable or LiveData of ApiResponse. Some paths are
 * declared twice, once per wrapper, so callers can pick the form they need.
 */
public interface ApiService {

    /**
     * Each entry of options becomes a query parameter next to timezone. Retrofit throws
     * IllegalArgumentException for a null map or a null key or value inside it, but a null
     * timezone is simply left out of the URL.
     */
    @GET("api-server/homepage/v6")
    Observable<BaseHttpResult<HomePageResult>> getHomePage(@QueryMap Map<String, String> options, @Query("timezone") String timezone);

    /**
     * Sends the same request as getHomePage, but the result arrives as ApiResponse inside
     * LiveData, for callers that observe instead of subscribing.
     */
    @GET("api-server/homepage/v6")
    LiveData<ApiResponse<HomePageResult>> getHomePageLive(@QueryMap Map<String, String> options, @Query("timezone") String timezone);

    /**
     * The argument named circleId is sent under the key policy_id, and cardId under card_id. Query
     * parameters follow the parameter order: cardType 3 and cardId "x" give
     * card_type=3&card_id=x&policy_id=…&language=…. A null string argument drops its key.
     */
    @GET("api-server/post/app/recommend/v6")
    @Headers("SIG: true")
    Observable<BaseHttpResult<List<CardItemData>>> getRecommendCards(@Query("card_type") int cardType, @Query("card_id") String cardId,
                                                              @Query("policy_id") String circleId, @Query("language") String language);

    /**
     * Map form of the recommend request. Its Object values are turned into strings by the
     * converter, which by default calls toString(). To match getRecommendCards, the caller
     * supplies the keys card_type, card_id, policy_id and language itself.
     */
    @GET("api-server/post/app/recommend/v6")
    @Headers("SIG: true")
    LiveData<ApiResponse<List<CardItemData>>> getRecommendCardsMap(@QueryMap Map<String, Object> options);

    /**
     * Notification settings have their own path, noti/settings, and reply with a BaseHttpResult
     * whose payload is an untyped Object. The four settings calls below instead share one path and
     * return EmptyDataResult.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/account/noti/settings")
    Observable<BaseHttpResult<Object>> updateNotificationSetting(@Body SettingRequestNotificationParams body);

    /**
     * This method and the next three all post to auth/account/settings. Only the body class
     * differs, so the JSON fields that class serializes are the only thing telling the server
     * which setting is changing.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/account/settings")
    Observable<EmptyDataResult> updateFriendRequestNotificationSetting(@Body SettingFriendRequestNotificationParams body);


    @Headers("SIG: true")
    @POST("api-server/auth/account/settings")
    Observable<EmptyDataResult> updateFriendRequestSetting(@Body SettingFriendRequestParams body);

    @Headers("SIG: true")
    @POST("api-server/auth/account/settings")
    Observable<EmptyDataResult> updateLikeNotificationSetting(@Body SettingLikeNotiParams body);

    @Headers("SIG: true")
    @POST("api-server/auth/account/settings")
    Observable<EmptyDataResult> updateCommentNotificationSetting(@Body SettingCommentNotiParams body);


    /**
     * The reply is only an EmptyDataResult, so the caller learns success or failure and nothing
     * more. Refreshed profile data has to come from a separate call such as getProfileHome.
     */
    @Headers("SIG: true")
    @POST("api-server/profile/edit")
    Observable<EmptyDataResult> editProfile(@Body EditProfileParams param);

    /**
     * Differs from uploadAvatar in three ways: there is no auth/ segment in the path, no SIG
     * header, and the result type is UnauthAvatarResult. Each map key names one multipart
     * form-data part, and its RequestBody supplies that part's content and media type.
     */
    @Multipart
    @POST("api-server/account/avatar")
    Observable<BaseHttpResult<UnauthAvatarResult>> uploadUnauthAvatar(@PartMap Map<String, RequestBody> body);


    /**
     * The signed counterpart of uploadUnauthAvatar. The part map is built the same way, and a null
     * map, key or value makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @Headers("SIG: true")
    @Multipart
    @POST("api-server/auth/account/avatar")
    Observable<BaseHttpResult<AvatarResult>> uploadAvatar(@PartMap Map<String, RequestBody> body);

    /**
     * userId fills the {user_id} path segment and is URL-encoded. A null userId makes Retrofit
     * throw IllegalArgumentException instead of sending a request.
     */
    @GET("api-server/scripture/quran/last-read/user/{user_id}")
    @Headers("SIG: true")
    Observable<BaseHttpResult<LastReadResponse>> getLastRead(@Path("user_id") String userId);

    /**
     * Uses PUT, unlike the POST writes around it. It returns the raw BaseHttpResult type with no
     * type argument, so any payload in the reply reaches callers untyped.
     */
    @Headers("SIG: true")
    @PUT("api-server/scripture/quran/last-read")
    Observable<BaseHttpResult> updateLastRead(@Body LastReadParams param);

    @Headers("SIG: true")
    @POST("api-server/auth/account/quran/read")
    Observable<BaseHttpResult<UploadQuranReadResult>> uploadQuranRead(@Body QuranReadParams param);

    @Multipart
    @POST("ramadhan-campaign/campaign/taklim/user/{userId}/audio")
    Observable<RecordQuranResult> uploadTaklimAudio(@Header("Audio-File-Name") String fileName,
                                             @Path("userId") String userId,
                                             @Part MultipartBody.Part file);

    /**
     * Same upload as uploadTaklimAudio, but taklimId fills a second path segment. Both path values
     * must be non-null, or Retrofit throws before sending.
     */
    @Multipart
    @POST("ramadhan-campaign/campaign/taklim/user/{userId}/taklim/{taklimId}/audio")
    Observable<RecordQuranResult> uploadTaklimAudioForTaklim(@Header("Audio-File-Name") String fileName,
                                                      @Path("userId") String userId,
                                                      @Path("taklimId") String taklimId,
                                                      @Part MultipartBody.Part file);

    /**
     * This method and submitCommitmentNew post to the same path and expect the same result type.
     * The body class passed in decides the JSON, so SubmitCommitmentParams and
     * SubmitCommitmentParamsNew each produce their own request shape.
     */
    @POST("ramadhan-campaign/campaign/taklim/user/submit-commitment")
    Observable<SubmitCommitmentResult> submitCommitment(@Body SubmitCommitmentParams param);

    @POST("ramadhan-campaign/campaign/taklim/user/submit-commitment")
    Observable<SubmitCommitmentResult> submitCommitmentNew(@Body SubmitCommitmentParamsNew param);

    /**
     * sign in / sign up
     */
    @POST("api-server/account/register/phone")
    Observable<BaseHttpResult<SignAccountBean>> registerByPhone(@Body PhoneRegisterParams phoneRegisterParams);


    /**
     * The type of the parameter decides what is serialized.
     */
    @POST("api-server/account/login/phone/password")
    Observable<BaseHttpResult<SignAccountBean>> loginWithPassword(@Body PasswordLoginParams passwordLoginParams);

    /**
     * Like the other login and register calls, this sends no SIG header and returns
     * SignAccountBean. bindFacebook is the signed call under auth/ for the same provider, and it
     * returns BindResult instead.
     */
    @POST("api-server/account/login/facebook")
    Observable<BaseHttpResult<SignAccountBean>> loginWithFacebook(@Body FacebookLoginParams facebookLoginParams);

    @Headers("SIG: true")
    @POST("api-server/auth/account/bind/facebook")
    Observable<BaseHttpResult<BindResult>> bindFacebook(@Body FacebookBindParams facebookBindParams);

    /**
     * Phone login comes in two forms. This one posts PhoneLoginParams to the vcode path, while
     * loginWithPassword posts to the password path. Both return SignAccountBean.
     */
    @POST("api-server/account/login/phone/vcode")
    Observable<BaseHttpResult<SignAccountBean>> loginWithPhoneCode(@Body PhoneLoginParams phoneLoginParams);

    @POST("api-server/account/login/google")
    Observable<BaseHttpResult<SignAccountBean>> loginWithGoogle(@Body GoogleLoginParams googleLoginParams);

    @Headers("SIG: true")
    @POST("api-server/auth/account/bind/google")
    Observable<BaseHttpResult<BindResult>> bindGoogle(@Body GoogleBindParams BindParams);

    @Headers("SIG: true")
    @POST("api-server/auth/account/bind/phone")
    Observable<BaseHttpResult<BindResult>> bindPhone(@Body PhoneBindParams phoneBindParams);

    /**
     * Sibling of bindPhone on the bind/phone/check path. Its EmptyDataResult reply carries only
     * success or failure.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/account/bind/phone/check")
    Observable<EmptyDataResult> checkPhoneBind(@Body PhoneBindCheckParams params);

    /**
     * setPassword, changePassword and resetPassword all post to auth/account/password and all
     * return EmptyDataResult. Only the body class differs: PasswordSetParams, PasswordChangeParams
     * or PasswordForgotParams. The fields each class serializes are what separate the three
     * operations.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/account/password")
    Observable<EmptyDataResult> setPassword(@Body PasswordSetParams body);

    @Headers("SIG: true")
    @POST("api-server/auth/account/password")
    Observable<EmptyDataResult> changePassword(@Body PasswordChangeParams body);


    @Headers("SIG: true")
    @POST("api-server/auth/account/password")
    Observable<EmptyDataResult> resetPassword(@Body PasswordForgotParams body);

    /**
     * The cancel, accept, reject and add actions all take FriendRequestParams and return a
     * FullProfileBean. Each has its own final path segment under friend/request.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/friend/request/cancel")
    Observable<BaseHttpResult<FullProfileBean>> cancelFriendRequest(@Body FriendRequestParams body);

    @Headers("SIG: true")
    @POST("api-server/auth/friend/request/accept")
    Observable<BaseHttpResult<FullProfileBean>> acceptFriendRequest(@Body FriendRequestParams body);

    @Headers("SIG: true")
    @POST("api-server/auth/friend/request/reject")
    Observable<BaseHttpResult<FullProfileBean>> rejectFriendRequest(@Body FriendRequestParams body);

    @Headers("SIG: true")
    @POST("api-server/auth/friend/request/add")
    Observable<BaseHttpResult<FullProfileBean>> addFriendRequest(@Body FriendRequestParams body);

    /**
     * Has no parameters, so the request is just the path plus the SIG header.
     */
    @GET("api-server/auth/friend/request/version")
    @Headers("SIG: true")
    Observable<BaseHttpResult<FriendRequestVersionBean>> getFriendRequestVersion();


    /**
     * Reuses FriendRequestParams to remove a friend. The path is friend/delete, outside the
     * friend/request group.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/friend/delete")
    Observable<BaseHttpResult<FullProfileBean>> deleteFriend(@Body FriendRequestParams body);


    /**
     * The path has no auth/ segment, unlike the friend calls, yet it still carries the SIG header.
     * Like the friend actions, it returns a FullProfileBean.
     */
    @Headers("SIG: true")
    @POST("api-server/account/follow")
    Observable<BaseHttpResult<FullProfileBean>> followUser(@Body FollowParams body);

    @Headers("SIG: true")
    @POST("api-server/account/blacklist/add")
    Observable<EmptyDataResult> addToBlacklist(@Body BlackListParams body);


    /**
     * Sends no SIG header. PrayTimesShareResult is not wrapped in BaseHttpResult, so the whole
     * response body is parsed straight into that class.
     */
    @POST("api-server/praytimeshare")
    Observable<PrayTimesShareResult> sharePrayTimes(@Body PrayTimesParams prayTimesParams);

    @Headers("SIG: true")
    @POST("api-server/prayer/user/feedback")
    Observable<EmptyDataResult> submitPrayerFeedback(@Body PrayerFeedbackBody prayerFeedbackBody);

    /**
     * userId and targetUserId are sent as user_id and target_id. A null in either one drops that
     * key from the query.
     */
    @GET("api-server/profile/v2")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileHomeResult>> getProfileHome(@Query("user_id") String userId,
                                                          @Query("target_id") String targetUserId);

    /**
     * The map entries and the type value are added to the same query. If the map also holds a
     * "type" key, Retrofit sends both values, because it appends parameters rather than replacing
     * them.
     */
    @GET("api-server/profile/classify")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileClassifyResult>> getProfileClassify(@QueryMap Map<String, String> map,
                                                                  @Query("type") int type);

    /**
     * uniqueId goes in the query, not the path. It is therefore query-encoded, and a null simply
     * leaves unique_id out.
     */
    @GET("api-server/profile/id/convert")
    @Headers("SIG: true")
    LiveData<ApiResponse<UniqueIdConvertResponse>> convertUniqueId(@Query("unique_id") String uniqueId);

    /**
     * Both the country code and the number are path segments. Each is URL-encoded, and neither may
     * be null. No SIG header is sent.
     */
    @GET("api-server/account/phone/{country_code}/{phone_num}")
    Observable<BaseHttpResult<CheckPhoneNumberResult>> checkPhoneNumber(@Path("country_code") String code,
                                                                 @Path("phone_num") String number);

    /**
     * Pages by modification time. lastMTime is written as decimal text and reverse as the word
     * true or false, for example last_mtime=0&reverse=false. getLikesIdList and getFriendList take
     * the same pair.
     */
    @GET("api-server/auth/account/bookmark")
    @Headers("SIG: true")
    Observable<BaseHttpResult<BookmarkListResult>> getBookmarks(@Query("last_mtime") long lastMTime,
                                                         @Query("reverse") boolean reverse);

    @GET("api-server/auth/account/mylikes/ids")
    @Headers("SIG: true")
    Observable<BaseHttpResult<LikesIdListResult>> getLikesIdList(@Query("last_mtime") long lastMTime,
                                                          @Query("reverse") boolean reverse);

    /**
     * idlist is a single string, so the caller joins the ids before calling. getPostExtraInfoBatch
     * takes its idlist the same way.
     */
    @GET("api-server/auth/account/mylikes/contents")
    @Headers("SIG: true")
    Observable<BaseHttpResult<MylikesContentList>> getMyLikesContents(@Query("idlist") String idlist);

    /**
     * addBookmark and addLike both return the raw BaseHttpResult type with no type argument, so
     * any data in the reply reaches callers untyped.
     */
    @Headers("SIG: true")
    @POST("api-server/auth/account/bookmark")
    Observable<BaseHttpResult> addBookmark(@Body BookmarkAddParams bookmarkParams);

    @Headers("SIG: true")
    @POST("api-server/auth/account/mylikes")
    Observable<BaseHttpResult> addLike(@Body LikeAddParams likeAddParams);

    @GET("api-server/auth/friend")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileListBean>> getFriendList(@Query("last_mtime") long lastMTime,
                                                       @Query("reverse") boolean reverse);

    /**
     * Unlike getFriendList, this has no reverse flag. Only last_mtime is sent.
     */
    @GET("api-server/auth/friend/request")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileListBean>> getFriendRequests(@Query("last_mtime") long lastMTime);

    /**
     * The query is built from the map plus observer, target_id and user_name. getFollowersFromId
     * uses the same path and the same other keys but sends its id as from_id instead of target_id.
     */
    @GET("api-server/profile/follow/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileFollowResult>> getFollowList(@QueryMap Map<String, String> map,
                                                           @Query("observer") String observer,
                                                           @Query("target_id") String target_id,
                                                           @Query("user_name") String user_name);

    @GET("api-server/profile/follow/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileFollowResult>> getFollowersFromId(@QueryMap Map<String, String> map,
                                                                @Query("observer") String observer,
                                                                @Query("from_id") String targetId,
                                                                @Query("user_name") String user_name);

    /**
     * Posts ArticleDeletePrams to profile/card/delete. deleteComment, at the end of the interface,
     * takes the similarly named CommentDeletePrams on a different path.
     */
    @Headers("SIG: true")
    @POST("api-server/profile/card/delete")
    Observable<EmptyDataResult> deleteCard(@Body ArticleDeletePrams body);

    /**
     * The path starts with "lorrevik/" and the result is not wrapped in BaseHttpResult, so the whole
     * response body is parsed straight into LorreVikPodcastEntitiy.
     */
    @GET("lorrevik/v1/podcasts/{id}")
    Observable<LorreVikPodcastEntitiy> getLorreVikPodcast(@Path("id") int id);

    /**
     * Has no parameters and no SIG header. The result comes back as ApiResponse inside LiveData.
     */
    @GET("api-server/banner/floating/get")
    LiveData<ApiResponse<HomeBannerEntity>> getFloatingBanner();


    /**
     * search
     */
    @GET("api-server/search")
    @Headers("SIG: true")
    Observable<BaseHttpResult<SearchResult>> search(@Query("keyword") String keyword,
                                             @Query("offset") int offset,
                                             @Query("limit") int limit,
                                             @Query("tab") String tab);

    /**
     * keyword is sent under user_name, not keyword. postId adds post_id, and offset and limit page
     * the results. getRecommendUserList and getMutualFollowList return the same
     * QaInviteUserWrapper.
     */
    @GET("api-server/account/search")
    @Headers("SIG: true")
    Observable<BaseHttpResult<QaInviteUserWrapper>> searchUsers(@Query("user_name") String keyword,
                                                         @Query("post_id") String postId,
                                                         @Query("offset") int offset,
                                                         @Query("limit") int limit);

    /**
     * Pages by a last_id value instead of an offset and limit pair. lastId is written as decimal
     * text.
     */
    @GET("api-server/post/search/v6")
    @Headers("SIG: true")
    Observable<BaseHttpResult<SearchPostResponse>> searchPosts(@Query("keyword") String keyword,
                                                        @Query("last_id") long lastId);

    @GET("api-server/scripture/quran/trending")
    LiveData<ApiResponse<QuranSearchTrendingResponse>> getQuranTrendingSearch();

    /**
     * A GET, even though it submits text. The keyword goes out as the URL-encoded search_text
     * query value, no SIG header is sent, and the reply is only an EmptyDataResult.
     */
    @GET("api-server/scripture/quran/user-search-text")
    Observable<EmptyDataResult> submitQuranSearchText(@Query("search_text") String keyword);


    @GET
    @Streaming
    Observable<ResponseBody> fetchUrl(@Url String url);

    /**
     * upload contacts
     */
    @POST("api-server/auth/contacts")
    Observable<EmptyDataResult> uploadContacts(@Body UploadContactParams body);


    @Headers("SIG: true")
    @POST("api-server/feed_back")
    Observable<EmptyDataResult> submitFeedback(@Body QAParams param);

    @Headers("SIG: true")
    @POST("api-server/post/negative/feedback")
    Observable<EmptyDataResult> submitNegativeFeedback(@Body NegativeFeedBackParams param);

    /**
     * loadKey and loadSize are sent as offset and limit, so paging by 20 passes 0, then 20, then
     * 40 as loadKey. policyId is an int here, while getRecommendCards sends policy_id as a string.
     */
    @GET("api-server/post/question-foru")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ForUEntity>> getQuestionForU(
            @Query("offset") int loadKey,
            @Query("limit") int loadSize,
            @Query("language") String language,
            @Query("policy_id") int policyId,
            @Query("refresh_type") int refreshType);

    /**
     * offset and limit are longs here, in the order offset then limit. getUclassJoinedCourses
     * takes them in the reverse order.
     */
    @GET("api-server/uclass/post/post-list")
    LiveData<ApiResponse<UclassPostResponse>> getUclassPosts(@Query("type") String type,
                                             @Query("course_id") String  course_id,
                                             @Query("offset") long  offset,
                                             @Query("limit") long  limit);

    @GET("api-server/uclass/app/post-group-msg")
    LiveData<ApiResponse<UclassPostInfoResponse>> getUclassPostGroupMsg(@Query("course_id") String course_id);

    /**
     * Takes limit before offset, the reverse of getUclassPosts, so positional arguments must
     * follow this order. Both values still go out as ordinary query parameters.
     */
    @GET("api-server/uclass/app/join-course-list")
    LiveData<ApiResponse<UclassMeJoinedResponse>> getUclassJoinedCourses(@Query("limit") long limit,
                                                                         @Query("offset") long offset);

    /**
     * The reply carries the saved post as CardItemData, the same type the recommend feed returns.
     */
    @Headers("SIG: true")
    @POST("api-server/ugc/moment/edit")
    Observable<BaseHttpResult<CardItemData>> editMoment(@Body PostMomentParams param);

    /**
     * Sends only UploadVideoParams as JSON, with no media bytes, unlike the multipart avatar and
     * audio uploads. createImageUpload below does the same with FileParams.
     */
    @Headers("SIG: true")
    @POST("api-server/vod/create-upload-video")
    Observable<BaseHttpResult<VideoUploadAuthResult>> createVideoUpload(@Body UploadVideoParams body);

    @Headers("SIG: true")
    @POST("api-server/vod/create-upload-image")
    Observable<BaseHttpResult<ImageUploadAuthResult>> createImageUpload(@Body FileParams fp);


    @Headers("SIG: true")
    @POST("api-server/ugc/vlog/edit")
    Observable<BaseHttpResult<CardItemData>> editVlog(@Body PostVlogParams param);

    @GET("api-server/post/extrainfo/batch")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CardExtraResponse>> getPostExtraInfoBatch(@Query("idlist") String idlist);

    @GET("api-server/recommend/personal/user")
    @Headers("SIG: true")
    LiveData<ApiResponse<RecommendSocialUsersResponse>> getRecommendedUsers();

    @GET("api-server/recommend/personal/top-live")
    @Headers("SIG: true")
    LiveData<ApiResponse<TopRecommendLiveResponse>> getTopRecommendLive();

    /**
     * Pages one user's live entries by target_id, using int offset and limit.
     */
    @GET("api-server/profile/tab/live")
    @Headers("SIG: true")
    LiveData<ApiResponse<ProfileLiveListResponse>> getProfileLiveTab(@Query("target_id") String targetId,
                                                                     @Query("offset") int offset,
                                                                     @Query("limit") int limit);

    @GET("api-server/profile/live-info")
    @Headers("SIG: true")
    LiveData<ApiResponse<ProfileUserLiveStatus>> getProfileLiveStatus(@Query("target_id") String targetId);

    @GET("api-server/live/list")
    @Headers("SIG: true")
    LiveData<ApiResponse<LiveListResponse>> getLiveList(@Query("offset") int offset,
                                                        @Query("limit") int limit);

    @Headers("SIG: true")
    @POST("api-server/live/create")
    LiveData<ApiResponse<LiveDetailEntity>> createLive(@Body LiveCreateRequest request);

    /**
     * Fetches live detail by POST with a LiveStreamRequest body instead of GET query values.
     */
    @Headers("SIG: true")
    @POST("api-server/live/info/detail")
    LiveData<ApiResponse<LiveStreamDetailEntity>> getLiveStreamDetail(@Body LiveStreamRequest request);

    @Headers("SIG: true")
    @POST("api-server/msg/info-v2/list")
    LiveData<ApiResponse<MessageCenterListResult>> getMessageCenterList(@Body MessageCenterRequestBody request);


    /**
     * Uses the same path and query keys as getLikedCardsWithTime. This form parses the reply into
     * LikeListResult inside LiveData; the other parses it into ProfileWithTimeListResult inside an
     * Observable.
     */
    @GET("api-server/homepage/cards/likedusers")
    @Headers("SIG: true")
    LiveData<ApiResponse<LikeListResult>> getLikedUsers(@Query("card") String card,
                                                        @Query("last_mtime") long lastMTime);

    @GET("api-server/badge/slot/list")
    @Headers("SIG: true")
    LiveData<ApiResponse<ProfileBadgesInfoResponse>> getBadgeSlots(@Query("user_id") String userId);


    @GET("api-server/homepage/cards/likedusers")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ProfileWithTimeListResult>> getLikedCardsWithTime(@Query("card") String card, @Query("last_mtime") long lastMTime);


    /**
     * The annotation holds an absolute URL, so Retrofit sends this request there and ignores the
     * base URL. Besides SIG it adds a second header, HYBRID: true. The raw ResponseBody comes back
     * unparsed.
     */
    @GET("http://test.service.example:8088/sendemail1")
    @Headers({"SIG: true", "HYBRID: true"})
    Observable<ResponseBody> sendEmail(@QueryMap Map<String, String> params);

    /**
     * Also uses an absolute URL in place of the base URL. It returns the raw ResponseBody, leaving
     * any reply content to the caller.
     */
    @Headers("SIG: true")
    @POST("https://service.example/api-server/client-log/user_logs")
    Observable<ResponseBody> uploadLogs(@Body UploadLog body);

    /**
     * Sends the DeviceInfo model to account/device_info and returns the unparsed ResponseBody.
     * openApp below posts the different DeviceInfoParams class to account/open-app.
     */
    @Headers("SIG: true")
    @POST("api-server/account/device_info")
    Observable<ResponseBody> uploadDeviceInfo(@Body DeviceInfo body);

    @Headers("SIG: true")
    @POST("api-server/account/deviceV2/deepline-data-save")
    Observable<BaseHttpResult> uploadDeepLinkData(@Body UploadDeepLinkDataParams body);

    @Headers("SIG: true")
    @POST("api-server/account/open-app")
    LiveData<ApiResponse<OpenAppResult>> openApp(@Body DeviceInfoParams body);

    @GET("api-server/account/appversion")
    @Headers("SIG: true")
    LiveData<ApiResponse<ForceUpdateResponse>> checkAppVersion(@Query("c") int c, @Query("v") int v);

    /**
     * The parameter named body is sent as the stream_name query value, not as a request body.
     */
    @GET("api-server/live/info/drop-by-streamer")
    @Headers("SIG: true")
    Observable<EmptyDataResult> dropByStreamer(@Query("stream_name") String body);

    @GET("api-server/live/end/data")
    @Headers("SIG: true")
    LiveData<ApiResponse<LiveEndedEntity>> getLiveEndedInfo(@Query("live_id") String liveId);

    /**
     * The body is typed Object, so the converter serializes whatever runtime object is passed. Its
     * JSON shape is set entirely by the caller.
     */
    @Headers("SIG: true")
    @POST("api-server/live/chat/user-sig")
    LiveData<ApiResponse<UserSigResponse>> getLiveChatUserSig(@Body Object body);

    @Headers("SIG: true")
    @POST("api-server/payment/live-income/get-list")
    LiveData<ApiResponse<LiveEndedIncomeResponse>> getLiveIncomeList(@Body LiveEndedIncomeParams body);

    @Headers("SIG: true")
    @POST("api-server/account/follow/get-new-fans")
    LiveData<ApiResponse<LiveEndedFansResponse>> getNewFans(@Body LiveEndedFansParams body);

    /**
     * The parameter named body is sent as the post_id query value.
     */
    @GET("api-server/recommend/user/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<QaInviteUserWrapper>> getRecommendUserList(@Query("post_id") String body);

    @GET("api-server/account/mutual-follow/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<QaInviteUserWrapper>> getMutualFollowList(@Query("post_id") String postId,
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit);


    @Headers("SIG: true")
    @POST("api-server/msg/info-v2/read")
    Observable<EmptyDataResult> markNotifyRead(@Body ReadNotifyRequest request);

    /**
     * Sends the same request as getNotifyUserInfoLive. The two differ only in wrapper, Observable
     * of BaseHttpResult here versus LiveData of ApiResponse there.
     */
    @GET("api-server/msg/info-v2/user-info")
    @Headers("SIG: true")
    Observable<BaseHttpResult<NotifyInfoEntity>> getNotifyUserInfo();

    @GET("api-server/msg/info-v2/user-info")
    @Headers("SIG: true")
    LiveData<ApiResponse<NotifyInfoEntity>> getNotifyUserInfoLive();

    /**
     * The path is msg/list, outside the info-v2 group used by markNotifyRead and
     * getMessageCenterList.
     */
    @Headers("SIG: true")
    @POST("api-server/msg/list")
    Observable<BaseHttpResult<NotifyEntity>> getNotifyList(@Body NotifyListRequest request);

    @Headers("SIG: true")
    @POST("api-server/ugc/user/invite")
    Observable<EmptyDataResult> inviteUser(@Body InviteUserParams params);

    /**
     * acknowledgePurchase and syncSubscription use the x-api/ prefix instead of api-server/. Both
     * return EmptyDataResult, so only success or failure comes back.
     */
    @Headers("SIG: true")
    @POST("x-api/gcp/product/purchase")
    Observable<EmptyDataResult> acknowledgePurchase(@Body AckInAppPurchaseBody body);

    @Headers("SIG: true")
    @POST("x-api/gcp/subscription/sync")
    Observable<EmptyDataResult> syncSubscription(@Body SyncSubscriptionPurchaseBody body);

    /**
     * Returns a bare List<TranslationWord> with no wrapper and sends no SIG header. The long path
     * values are written in decimal: chapter 2, verse 255 gives chapters/2/verses/255/words.
     */
    @GET("api-server/quran/chapters/{chapter_num}/verses/{verse_num}/words")
    Observable<List<TranslationWord>> getQuranVerseWords(@Path("chapter_num") long chapter_num,
                                                  @Path("verse_num") long verse_num);

    /**
     * userId fills the {userId} path segment and must not be null. The statistics arrive as
     * ApiResponse inside LiveData.
     */
    @GET("api-server/scripture/quran/read-statistics/user/{userId}")
    @Headers("SIG: true")
    LiveData<ApiResponse<QuranStatisticResponse>> getQuranReadStatistics(@Path("userId") String userId);

    /**
     * This is the only call that declares "SIG: false" explicitly, and it has the relative path
     * "referral". Its response is read as ApiResponse inside Observable, not BaseHttpResult.
     */
    @POST("referral")
    @Headers("SIG: false")
    Observable<ApiResponse<ReferralResult>> submitReferral(@Body ReferralBody params);

    /**
     * Posts CommentDeletePrams to cmt/delete. The EmptyDataResult reply carries only success or
     * failure.
     */
    @Headers("SIG: true")
    @POST("api-server/cmt/delete")
    Observable<EmptyDataResult> deleteComment(@Body CommentDeletePrams params);
}
