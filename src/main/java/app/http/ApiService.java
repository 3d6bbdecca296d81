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
import com.oracle.commonsdk.sdk.mvvm.data.api.BaseHttpResult;
import com.oracle.commonsdk.sdk.mvvm.data.api.EmptyDataResult;

import java.util.List;
import java.util.Map;

import hi.n_2;

import mk.a_2;
import mk.f_2;
import mk.i_2;
import mk.k_2;
import mk.l_2;
import mk.o_2;
import mk.p_2;
import mk.q_2;
import mk.r_2;
import mk.s_2;
import mk.t_2;
import mk.u_2;
import mk.w_2;
import mk.y_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Endpoint declarations for the app's server. Paths without a scheme are relative, and most of
 * them start with "api-server/". Methods that carry the header value "SIG: true" are marked for
 * request signing; those without it, such as the login and register calls, send no such header.
 * Each call returns one of two wrapper types: n_2 or LiveData of ApiResponse. Some paths are
 * declared twice, once per wrapper, so callers can pick the form they need.
 */
public interface ApiService {

    /**
     * Same path as getHomePageLive. Keep the two query shapes in step when the server contract
     * changes.
     */
    @f_2("api-server/homepage/v6")
    n_2<BaseHttpResult<HomePageResult>> getHomePage(@u_2 Map<String, String> options, @t_2("timezone") String timezone);

    @f_2("api-server/homepage/v6")
    LiveData<ApiResponse<HomePageResult>> getHomePageLive(@u_2 Map<String, String> options, @t_2("timezone") String timezone);

    /**
     * Takes explicit query fields, while getRecommendCardsMap passes a free-form map to the same
     * path. The map form must supply the same keys ("card_type", "card_id", "policy_id",
     * "language") if it expects the same result.
     */
    @f_2("api-server/post/app/recommend/v6")
    @k_2("SIG: true")
    n_2<BaseHttpResult<List<CardItemData>>> getRecommendCards(@t_2("card_type") int cardType, @t_2("card_id") String cardId,
                                                              @t_2("policy_id") String circleId, @t_2("language") String language);

    @f_2("api-server/post/app/recommend/v6")
    @k_2("SIG: true")
    LiveData<ApiResponse<List<CardItemData>>> getRecommendCardsMap(@u_2 Map<String, Object> options);

    /**
     * This is the only notification setting that posts to "noti/settings". The friend, like and
     * comment settings below all share "account/settings".
     */
    @k_2("SIG: true")
    @o_2("api-server/auth/account/noti/settings")
    n_2<BaseHttpResult<Object>> updateNotificationSetting(@a_2 SettingRequestNotificationParams body);

    /**
     * Four methods post to "api-server/auth/account/settings" and differ only in body type. The
     * body fields decide which setting the server changes, so renaming a field in one of those
     * classes changes which setting is updated.
     */
    @k_2("SIG: true")
    @o_2("api-server/auth/account/settings")
    n_2<EmptyDataResult> updateFriendRequestNotificationSetting(@a_2 SettingFriendRequestNotificationParams body);


    @k_2("SIG: true")
    @o_2("api-server/auth/account/settings")
    n_2<EmptyDataResult> updateFriendRequestSetting(@a_2 SettingFriendRequestParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/settings")
    n_2<EmptyDataResult> updateLikeNotificationSetting(@a_2 SettingLikeNotiParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/settings")
    n_2<EmptyDataResult> updateCommentNotificationSetting(@a_2 SettingCommentNotiParams body);


    @k_2("SIG: true")
    @o_2("api-server/profile/edit")
    n_2<EmptyDataResult> editProfile(@a_2 EditProfileParams param);

    /**
     * Avatar upload for a user without a session. It has no "SIG: true" header and a path outside
     * "auth/", unlike uploadAvatar below. The map keys become the multipart part names.
     */
    @l_2
    @o_2("api-server/account/avatar")
    n_2<BaseHttpResult<UnauthAvatarResult>> uploadUnauthAvatar(@r_2 Map<String, RequestBody> body);


    @k_2("SIG: true")
    @l_2
    @o_2("api-server/auth/account/avatar")
    n_2<BaseHttpResult<AvatarResult>> uploadAvatar(@r_2 Map<String, RequestBody> body);

    @f_2("api-server/scripture/quran/last-read/user/{user_id}")
    @k_2("SIG: true")
    n_2<BaseHttpResult<LastReadResponse>> getLastRead(@s_2("user_id") String userId);

    /**
     * Declared with a raw BaseHttpResult, so no typed payload is read back, only the wrapper.
     */
    @k_2("SIG: true")
    @p_2("api-server/scripture/quran/last-read")
    n_2<BaseHttpResult> updateLastRead(@a_2 LastReadParams param);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/quran/read")
    n_2<BaseHttpResult<UploadQuranReadResult>> uploadQuranRead(@a_2 QuranReadParams param);

    /**
     * The file name is sent as the "Audio-File-Name" header, not as part of the multipart body.
     * The user id fills the "{userId}" path segment.
     */
    @l_2
    @o_2("ramadhan-campaign/campaign/taklim/user/{userId}/audio")
    n_2<RecordQuranResult> uploadTaklimAudio(@i_2("Audio-File-Name") String fileName,
                                             @s_2("userId") String userId,
                                             @q_2 MultipartBody.Part file);

    /**
     * Same as uploadTaklimAudio, but also fills "{taklimId}" in the path. Both ids must be
     * non-empty for the path to have its intended shape.
     */
    @l_2
    @o_2("ramadhan-campaign/campaign/taklim/user/{userId}/taklim/{taklimId}/audio")
    n_2<RecordQuranResult> uploadTaklimAudioForTaklim(@i_2("Audio-File-Name") String fileName,
                                                      @s_2("userId") String userId,
                                                      @s_2("taklimId") String taklimId,
                                                      @q_2 MultipartBody.Part file);

    /**
     * These calls target "ramadhan-campaign/", not "api-server/", and carry no signing header.
     * submitCommitment and submitCommitmentNew share one path and differ only in body class.
     */
    @o_2("ramadhan-campaign/campaign/taklim/user/submit-commitment")
    n_2<SubmitCommitmentResult> submitCommitment(@a_2 SubmitCommitmentParams param);

    @o_2("ramadhan-campaign/campaign/taklim/user/submit-commitment")
    n_2<SubmitCommitmentResult> submitCommitmentNew(@a_2 SubmitCommitmentParamsNew param);

    /**
     * sign in / sign up
     */
    @o_2("api-server/account/register/phone")
    n_2<BaseHttpResult<SignAccountBean>> registerByPhone(@a_2 PhoneRegisterParams phoneRegisterParams);


    /**
     * The parameter is named phoneRegisterParams but has type PasswordLoginParams. The type
     * decides what is serialized.
     */
    @o_2("api-server/account/login/phone/password")
    n_2<BaseHttpResult<SignAccountBean>> loginWithPassword(@a_2 PasswordLoginParams phoneRegisterParams);

    @o_2("api-server/account/login/facebook")
    n_2<BaseHttpResult<SignAccountBean>> loginWithFacebook(@a_2 FacebookLoginParams facebookLoginParams);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/bind/facebook")
    n_2<BaseHttpResult<BindResult>> bindFacebook(@a_2 FacebookBindParams facebookBindParams);

    @o_2("api-server/account/login/phone/vcode")
    n_2<BaseHttpResult<SignAccountBean>> loginWithPhoneCode(@a_2 PhoneLoginParams phoneLoginParams);

    @o_2("api-server/account/login/google")
    n_2<BaseHttpResult<SignAccountBean>> loginWithGoogle(@a_2 GoogleLoginParams googleLoginParams);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/bind/google")
    n_2<BaseHttpResult<BindResult>> bindGoogle(@a_2 GoogleBindParams BindParams);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/bind/phone")
    n_2<BaseHttpResult<BindResult>> bindPhone(@a_2 PhoneBindParams phoneBindParams);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/bind/phone/check")
    n_2<EmptyDataResult> checkPhoneBind(@a_2 PhoneBindCheckParams params);

    /**
     * setPassword, changePassword and resetPassword all post to
     * "api-server/auth/account/password". The server can tell them apart only by the fields
     * present in each body class.
     */
    @k_2("SIG: true")
    @o_2("api-server/auth/account/password")
    n_2<EmptyDataResult> setPassword(@a_2 PasswordSetParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/password")
    n_2<EmptyDataResult> changePassword(@a_2 PasswordChangeParams body);


    @k_2("SIG: true")
    @o_2("api-server/auth/account/password")
    n_2<EmptyDataResult> resetPassword(@a_2 PasswordForgotParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/friend/request/cancel")
    n_2<BaseHttpResult<FullProfileBean>> cancelFriendRequest(@a_2 FriendRequestParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/friend/request/accept")
    n_2<BaseHttpResult<FullProfileBean>> acceptFriendRequest(@a_2 FriendRequestParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/friend/request/reject")
    n_2<BaseHttpResult<FullProfileBean>> rejectFriendRequest(@a_2 FriendRequestParams body);

    @k_2("SIG: true")
    @o_2("api-server/auth/friend/request/add")
    n_2<BaseHttpResult<FullProfileBean>> addFriendRequest(@a_2 FriendRequestParams body);

    /**
     * Takes no parameters. The friend-request version it returns can be compared with a stored one
     * to decide whether getFriendRequests needs to be called again.
     */
    @f_2("api-server/auth/friend/request/version")
    @k_2("SIG: true")
    n_2<BaseHttpResult<FriendRequestVersionBean>> getFriendRequestVersion();


    @k_2("SIG: true")
    @o_2("api-server/auth/friend/delete")
    n_2<BaseHttpResult<FullProfileBean>> deleteFriend(@a_2 FriendRequestParams body);


    /**
     * Follow is under "api-server/account/", not "auth/", yet it still carries the signing header.
     */
    @k_2("SIG: true")
    @o_2("api-server/account/follow")
    n_2<BaseHttpResult<FullProfileBean>> followUser(@a_2 FollowParams body);

    @k_2("SIG: true")
    @o_2("api-server/account/blacklist/add")
    n_2<EmptyDataResult> addToBlacklist(@a_2 BlackListParams body);


    @o_2("api-server/praytimeshare")
    n_2<PrayTimesShareResult> sharePrayTimes(@a_2 PrayTimesParams prayTimesParams);

    @k_2("SIG: true")
    @o_2("api-server/prayer/user/feedback")
    n_2<EmptyDataResult> submitPrayerFeedback(@a_2 PrayerFeedbackBody prayerFeedbackBody);

    @f_2("api-server/profile/v2")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileHomeResult>> getProfileHome(@t_2("user_id") String userId,
                                                          @t_2("target_id") String targetUserId);

    @f_2("api-server/profile/classify")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileClassifyResult>> getProfileClassify(@u_2 Map<String, String> map,
                                                                  @t_2("type") int type);

    @f_2("api-server/profile/id/convert")
    @k_2("SIG: true")
    LiveData<ApiResponse<UniqueIdConvertResponse>> convertUniqueId(@t_2("unique_id") String uniqueId);

    /**
     * Both the country code and the number go into the path. A value containing "/" would change
     * the path's shape.
     */
    @f_2("api-server/account/phone/{country_code}/{phone_num}")
    n_2<BaseHttpResult<CheckPhoneNumberResult>> checkPhoneNumber(@s_2("country_code") String code,
                                                                 @s_2("phone_num") String number);

    /**
     * Incremental sync: "last_mtime" is the cursor and "reverse" picks the direction.
     * getLikesIdList and getFriendList follow the same pattern.
     */
    @f_2("api-server/auth/account/bookmark")
    @k_2("SIG: true")
    n_2<BaseHttpResult<BookmarkListResult>> getBookmarks(@t_2("last_mtime") long lastMTime,
                                                         @t_2("reverse") boolean reverse);

    @f_2("api-server/auth/account/mylikes/ids")
    @k_2("SIG: true")
    n_2<BaseHttpResult<LikesIdListResult>> getLikesIdList(@t_2("last_mtime") long lastMTime,
                                                          @t_2("reverse") boolean reverse);

    /**
     * "idlist" is one string holding several ids. getPostExtraInfoBatch uses the same
     * single-string form.
     */
    @f_2("api-server/auth/account/mylikes/contents")
    @k_2("SIG: true")
    n_2<BaseHttpResult<MylikesContentList>> getMyLikesContents(@t_2("idlist") String idlist);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/bookmark")
    n_2<BaseHttpResult> addBookmark(@a_2 BookmarkAddParams bookmarkParams);

    @k_2("SIG: true")
    @o_2("api-server/auth/account/mylikes")
    n_2<BaseHttpResult> addLike(@a_2 LikeAddParams likeAddParams);

    @f_2("api-server/auth/friend")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileListBean>> getFriendList(@t_2("last_mtime") long lastMTime,
                                                       @t_2("reverse") boolean reverse);

    @f_2("api-server/auth/friend/request")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileListBean>> getFriendRequests(@t_2("last_mtime") long lastMTime);

    /**
     * getFollowList and getFollowersFromId call the same path. The first sends "target_id" and the
     * second sends "from_id", which selects a different list on the server.
     */
    @f_2("api-server/profile/follow/list")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileFollowResult>> getFollowList(@u_2 Map<String, String> map,
                                                           @t_2("observer") String observer,
                                                           @t_2("target_id") String target_id,
                                                           @t_2("user_name") String user_name);

    @f_2("api-server/profile/follow/list")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileFollowResult>> getFollowersFromId(@u_2 Map<String, String> map,
                                                                @t_2("observer") String observer,
                                                                @t_2("from_id") String targetId,
                                                                @t_2("user_name") String user_name);

    @k_2("SIG: true")
    @o_2("api-server/profile/card/delete")
    n_2<EmptyDataResult> deleteCard(@a_2 ArticleDeletePrams body);

    /**
     * The path starts with "lorrevik/" and the result is not wrapped in BaseHttpResult, so the whole
     * response body is parsed straight into LorreVikPodcastEntitiy.
     */
    @f_2("lorrevik/v1/podcasts/{id}")
    n_2<LorreVikPodcastEntitiy> getLorreVikPodcast(@s_2("id") int id);

    @f_2("api-server/banner/floating/get")
    LiveData<ApiResponse<HomeBannerEntity>> getFloatingBanner();


    /**
     * search
     */
    @f_2("api-server/search")
    @k_2("SIG: true")
    n_2<BaseHttpResult<SearchResult>> search(@t_2("keyword") String keyword,
                                             @t_2("offset") int offset,
                                             @t_2("limit") int limit,
                                             @t_2("tab") String tab);

    @f_2("api-server/account/search")
    @k_2("SIG: true")
    n_2<BaseHttpResult<QaInviteUserWrapper>> searchUsers(@t_2("user_name") String keyword,
                                                         @t_2("post_id") String postId,
                                                         @t_2("offset") int offset,
                                                         @t_2("limit") int limit);

    /**
     * Pages by "last_id", not by offset and limit. Pass the last id already received to get the
     * next page.
     */
    @f_2("api-server/post/search/v6")
    @k_2("SIG: true")
    n_2<BaseHttpResult<SearchPostResponse>> searchPosts(@t_2("keyword") String keyword,
                                                        @t_2("last_id") long lastId);

    @f_2("api-server/scripture/quran/trending")
    LiveData<ApiResponse<QuranSearchTrendingResponse>> getQuranTrendingSearch();

    @f_2("api-server/scripture/quran/user-search-text")
    n_2<EmptyDataResult> submitQuranSearchText(@t_2("search_text") String keyword);


    /**
     * The target address comes entirely from the url argument, not from a path on the annotation.
     * The raw ResponseBody is returned without parsing.
     */
    @f_2
    @w_2
    n_2<ResponseBody> fetchUrl(@y_2 String url);

    /**
     * upload contacts
     */
    @o_2("api-server/auth/contacts")
    n_2<EmptyDataResult> uploadContacts(@a_2 UploadContactParams body);


    @k_2("SIG: true")
    @o_2("api-server/feed_back")
    n_2<EmptyDataResult> submitFeedback(@a_2 QAParams param);

    @k_2("SIG: true")
    @o_2("api-server/post/negative/feedback")
    n_2<EmptyDataResult> submitNegativeFeedback(@a_2 NegativeFeedBackParams param);

    /**
     * The parameters loadKey and loadSize are sent as "offset" and "limit".
     */
    @f_2("api-server/post/question-foru")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ForUEntity>> getQuestionForU(
            @t_2("offset") int loadKey,
            @t_2("limit") int loadSize,
            @t_2("language") String language,
            @t_2("policy_id") int policyId,
            @t_2("refresh_type") int refreshType);

    /**
     * Uses long offset and limit. Note that getUclassJoinedCourses takes limit before offset.
     */
    @f_2("api-server/uclass/post/post-list")
    LiveData<ApiResponse<UclassPostResponse>> getUclassPosts(@t_2("type") String type,
                                             @t_2("course_id") String  course_id,
                                             @t_2("offset") long  offset,
                                             @t_2("limit") long  limit);

    @f_2("api-server/uclass/app/post-group-msg")
    LiveData<ApiResponse<UclassPostInfoResponse>> getUclassPostGroupMsg(@t_2("course_id") String course_id);

    @f_2("api-server/uclass/app/join-course-list")
    LiveData<ApiResponse<UclassMeJoinedResponse>> getUclassJoinedCourses(@t_2("limit") long limit,
                                                                         @t_2("offset") long offset);

    @k_2("SIG: true")
    @o_2("api-server/ugc/moment/edit")
    n_2<BaseHttpResult<CardItemData>> editMoment(@a_2 PostMomentParams param);

    @k_2("SIG: true")
    @o_2("api-server/vod/create-upload-video")
    n_2<BaseHttpResult<VideoUploadAuthResult>> createVideoUpload(@a_2 UploadVideoParams body);

    @k_2("SIG: true")
    @o_2("api-server/vod/create-upload-image")
    n_2<BaseHttpResult<ImageUploadAuthResult>> createImageUpload(@a_2 FileParams fp);


    @k_2("SIG: true")
    @o_2("api-server/ugc/vlog/edit")
    n_2<BaseHttpResult<CardItemData>> editVlog(@a_2 PostVlogParams param);

    @f_2("api-server/post/extrainfo/batch")
    @k_2("SIG: true")
    n_2<BaseHttpResult<CardExtraResponse>> getPostExtraInfoBatch(@t_2("idlist") String idlist);

    @f_2("api-server/recommend/personal/user")
    @k_2("SIG: true")
    LiveData<ApiResponse<RecommendSocialUsersResponse>> getRecommendedUsers();

    @f_2("api-server/recommend/personal/top-live")
    @k_2("SIG: true")
    LiveData<ApiResponse<TopRecommendLiveResponse>> getTopRecommendLive();

    @f_2("api-server/profile/tab/live")
    @k_2("SIG: true")
    LiveData<ApiResponse<ProfileLiveListResponse>> getProfileLiveTab(@t_2("target_id") String targetId,
                                                                     @t_2("offset") int offset,
                                                                     @t_2("limit") int limit);

    @f_2("api-server/profile/live-info")
    @k_2("SIG: true")
    LiveData<ApiResponse<ProfileUserLiveStatus>> getProfileLiveStatus(@t_2("target_id") String targetId);

    @f_2("api-server/live/list")
    @k_2("SIG: true")
    LiveData<ApiResponse<LiveListResponse>> getLiveList(@t_2("offset") int offset,
                                                        @t_2("limit") int limit);

    @k_2("SIG: true")
    @o_2("api-server/live/create")
    LiveData<ApiResponse<LiveDetailEntity>> createLive(@a_2 LiveCreateRequest request);

    @k_2("SIG: true")
    @o_2("api-server/live/info/detail")
    LiveData<ApiResponse<LiveStreamDetailEntity>> getLiveStreamDetail(@a_2 LiveStreamRequest request);

    @k_2("SIG: true")
    @o_2("api-server/msg/info-v2/list")
    LiveData<ApiResponse<MessageCenterListResult>> getMessageCenterList(@a_2 MessageCenterRequestBody request);


    /**
     * getLikedUsers and getLikedCardsWithTime call the same path but read the response into
     * different types, LikeListResult and ProfileWithTimeListResult.
     */
    @f_2("api-server/homepage/cards/likedusers")
    @k_2("SIG: true")
    LiveData<ApiResponse<LikeListResult>> getLikedUsers(@t_2("card") String card,
                                                        @t_2("last_mtime") long lastMTime);

    @f_2("api-server/badge/slot/list")
    @k_2("SIG: true")
    LiveData<ApiResponse<ProfileBadgesInfoResponse>> getBadgeSlots(@t_2("user_id") String userId);


    @f_2("api-server/homepage/cards/likedusers")
    @k_2("SIG: true")
    n_2<BaseHttpResult<ProfileWithTimeListResult>> getLikedCardsWithTime(@t_2("card") String card, @t_2("last_mtime") long lastMTime);


    /**
     * The path is a full URL with its own host and port, unlike the relative paths elsewhere. This
     * is the only call that sends two header values, "SIG: true" and "HYBRID: true".
     */
    @f_2("http://test.service.example:8088/sendemail1")
    @k_2({"SIG: true", "HYBRID: true"})
    n_2<ResponseBody> sendEmail(@u_2 Map<String, String> params);

    /**
     * Also a full URL, not relative. Changing the base address elsewhere does not move this call.
     */
    @k_2("SIG: true")
    @o_2("https://service.example/api-server/client-log/user_logs")
    n_2<ResponseBody> uploadLogs(@a_2 UploadLog body);

    @k_2("SIG: true")
    @o_2("api-server/account/device_info")
    n_2<ResponseBody> uploadDeviceInfo(@a_2 DeviceInfo body);

    @k_2("SIG: true")
    @o_2("api-server/account/deviceV2/deepline-data-save")
    n_2<BaseHttpResult> uploadDeepLinkData(@a_2 UploadDeepLinkDataParams body);

    @k_2("SIG: true")
    @o_2("api-server/account/open-app")
    LiveData<ApiResponse<OpenAppResult>> openApp(@a_2 DeviceInfoParams body);

    /**
     * Sends the query keys "c" and "v" as ints. Their meaning is set by the caller.
     */
    @f_2("api-server/account/appversion")
    @k_2("SIG: true")
    LiveData<ApiResponse<ForceUpdateResponse>> checkAppVersion(@t_2("c") int c, @t_2("v") int v);

    /**
     * The parameter named body is sent as the "stream_name" query value, not as a request body.
     */
    @f_2("api-server/live/info/drop-by-streamer")
    @k_2("SIG: true")
    n_2<EmptyDataResult> dropByStreamer(@t_2("stream_name") String body);

    @f_2("api-server/live/end/data")
    @k_2("SIG: true")
    LiveData<ApiResponse<LiveEndedEntity>> getLiveEndedInfo(@t_2("live_id") String liveId);

    /**
     * The body is a plain Object, so any serializable value is sent as given, with no type check.
     */
    @k_2("SIG: true")
    @o_2("api-server/live/chat/user-sig")
    LiveData<ApiResponse<UserSigResponse>> getLiveChatUserSig(@a_2 Object body);

    @k_2("SIG: true")
    @o_2("api-server/payment/live-income/get-list")
    LiveData<ApiResponse<LiveEndedIncomeResponse>> getLiveIncomeList(@a_2 LiveEndedIncomeParams body);

    @k_2("SIG: true")
    @o_2("api-server/account/follow/get-new-fans")
    LiveData<ApiResponse<LiveEndedFansResponse>> getNewFans(@a_2 LiveEndedFansParams body);

    /**
     * The parameter named body is sent as the "post_id" query value.
     */
    @f_2("api-server/recommend/user/list")
    @k_2("SIG: true")
    n_2<BaseHttpResult<QaInviteUserWrapper>> getRecommendUserList(@t_2("post_id") String body);

    @f_2("api-server/account/mutual-follow/list")
    @k_2("SIG: true")
    n_2<BaseHttpResult<QaInviteUserWrapper>> getMutualFollowList(@t_2("post_id") String postId,
                                                                 @t_2("offset") int offset,
                                                                 @t_2("limit") int limit);


    @k_2("SIG: true")
    @o_2("api-server/msg/info-v2/read")
    n_2<EmptyDataResult> markNotifyRead(@a_2 ReadNotifyRequest request);

    /**
     * The same path is declared twice, once for each return wrapper.
     */
    @f_2("api-server/msg/info-v2/user-info")
    @k_2("SIG: true")
    n_2<BaseHttpResult<NotifyInfoEntity>> getNotifyUserInfo();

    @f_2("api-server/msg/info-v2/user-info")
    @k_2("SIG: true")
    LiveData<ApiResponse<NotifyInfoEntity>> getNotifyUserInfoLive();

    @k_2("SIG: true")
    @o_2("api-server/msg/list")
    n_2<BaseHttpResult<NotifyEntity>> getNotifyList(@a_2 NotifyListRequest request);

    @k_2("SIG: true")
    @o_2("api-server/ugc/user/invite")
    n_2<EmptyDataResult> inviteUser(@a_2 InviteUserParams params);

    /**
     * These calls use the "x-api/" prefix instead of "api-server/".
     */
    @k_2("SIG: true")
    @o_2("x-api/gcp/product/purchase")
    n_2<EmptyDataResult> acknowledgePurchase(@a_2 AckInAppPurchaseBody body);

    @k_2("SIG: true")
    @o_2("x-api/gcp/subscription/sync")
    n_2<EmptyDataResult> syncSubscription(@a_2 SyncSubscriptionPurchaseBody body);

    /**
     * The response is parsed as a bare list of TranslationWord, with no result wrapper. Chapter
     * and verse numbers fill the path segments.
     */
    @f_2("api-server/quran/chapters/{chapter_num}/verses/{verse_num}/words")
    n_2<List<TranslationWord>> getQuranVerseWords(@s_2("chapter_num") long chapter_num,
                                                  @s_2("verse_num") long verse_num);

    @f_2("api-server/scripture/quran/read-statistics/user/{userId}")
    @k_2("SIG: true")
    LiveData<ApiResponse<QuranStatisticResponse>> getQuranReadStatistics(@s_2("userId") String userId);

    /**
     * This is the only call that declares "SIG: false" explicitly, and it has the relative path
     * "referral". Its response is read as ApiResponse inside n_2, not BaseHttpResult.
     */
    @o_2("referral")
    @k_2("SIG: false")
    n_2<ApiResponse<ReferralResult>> submitReferral(@a_2 ReferralBody params);

    @k_2("SIG: true")
    @o_2("api-server/cmt/delete")
    n_2<EmptyDataResult> deleteComment(@a_2 CommentDeletePrams params);
}
