/*
 * Retrofit interface listing the forum, card, comment, feed, profile and duas endpoints that
 * ApiFactory turns into a proxy. Relative paths resolve against the factory's current base URL, so
 * a base-URL change yields a new proxy. Methods returning Observable of BaseHttpResult go through
 * the RxJava adapter and are meant to be unwrapped with the ApiFactory transformers. Methods
 * returning LiveData of ApiResponse go through the LiveData adapter instead. Most endpoints carry
 * a SIG: true header.
 */
package app.http;

import androidx.lifecycle.LiveData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import app.forum.post.EmptyResponse;
import app.forum.post.PostRequest;
import io.reactivex.Observable;
import app.tabs.SaveTabRequest;

import co.rendavo.android.module.channel.data.model.ChannelResponse;
import co.rendavo.android.module.forum.data.AddCommentParams;
import co.rendavo.android.module.forum.data.AddCommentResponse;
import co.rendavo.android.module.forum.data.AnswerListResponse;
import co.rendavo.android.module.forum.data.AnswerModel;
import co.rendavo.android.module.forum.data.CommentListResponse;
import co.rendavo.android.module.forum.data.DeleteAnswerParams;
import co.rendavo.android.module.forum.data.DeleteCommentParams;
import co.rendavo.android.module.forum.data.DeleteCommentResponse;
import co.rendavo.android.module.forum.data.DeletePostRequest;
import co.rendavo.android.module.forum.data.DeletePostResponse;
import co.rendavo.android.module.forum.data.EditorAnswerParams;
import co.rendavo.android.module.forum.data.EditorQuestionParams;
import co.rendavo.android.module.forum.data.FavoriteChangeParams;
import co.rendavo.android.module.forum.data.LikeCommentParams;
import co.rendavo.android.module.forum.data.LikeCommentResponse;
import co.rendavo.android.module.forum.data.ReplyCommentListResponse;
import co.rendavo.android.module.forum.data.ReplyCommentParams;
import co.rendavo.android.module.forum.data.ReportCommentParams;
import co.rendavo.android.module.forum.data.ReportPostParams;
import co.rendavo.android.module.forum.data.ReportReasonListResponse;
import co.rendavo.android.module.forum.data.ReportResponse;
import co.rendavo.android.module.forum.data.ReportUserParams;
import co.rendavo.android.module.forum.data.UploadImageResult;
import co.rendavo.android.module.forum.ui.community.CommunityResponse;
import co.rendavo.android.network.model.body.PostIdsParams;
import co.rendavo.android.network.model.body.SimilarCheckParams;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.network.model.response.CardListResult;
import co.rendavo.android.network.model.response.CommentDetails;
import co.rendavo.android.network.model.response.CommentListResult;
import co.rendavo.android.network.model.response.HomePageRecommendResult;
import co.rendavo.android.network.model.response.LikeListResult;
import co.rendavo.android.network.model.response.ProfileLikeResult;
import co.rendavo.android.network.model.response.QuestionSimilarCheckResult;
import co.rendavo.android.network.model.response.TopicListResult;
import co.lanrozo.module.duas.data.model.DailyDuas;
import co.lanrozo.module.duas.data.model.DuaResult;
import co.lanrozo.module.duas.data.model.DuasResponse;
import co.lanrozo.module.duas.data.model.SortDuasRequest;
import co.lanrozo.module.duas.data.model.TopicDuasResponse;
import co.lanrozo.module.homepage.follow.data.model.FollowPostResponse;
import co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse;
import co.lanrozo.module.momment.image.data.model.HashTag;

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse;
import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.data.EmptyDataResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Query parameters declared as int or long are sent as their decimal text, and a null String query
 * value is left out of the URL by Retrofit.
 */
public interface ForumApiService {

    // ---------------- report ----------------//
    @Headers("SIG: true")
    @POST("api-server/cmt/report")
    Observable<BaseHttpResult<ReportResponse>> reportComment(@Body ReportCommentParams params);

    /**
     * The body is serialized by the first converter that accepts ReportPostParams, as ordered in
     * ApiFactory.
     */
    @Headers("SIG: true")
    @POST("api-server/post/report")
    Observable<BaseHttpResult<ReportResponse>> reportPost(@Body ReportPostParams params);

    /**
     * Takes no parameters; the reason list comes back wrapped in a BaseHttpResult.
     */
    @GET("api-server/report/reason/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ReportReasonListResponse>> getReportReasons();

    /**
     * Posts the user report as a JSON body to the account report path.
     */
    @Headers("SIG: true")
    @POST("api-server/account/report/add")
    Observable<BaseHttpResult<ReportResponse>> reportUser(@Body ReportUserParams params);

    /**
     * Sends the question draft as a body and returns the similarity check result wrapped in a
     * BaseHttpResult.
     */
    @Headers("SIG: true")
    @POST("api-server/ugc/createQ/similar/check")
    Observable<BaseHttpResult<QuestionSimilarCheckResult>> checkSimilarQuestions(@Body SimilarCheckParams requestBody);


    // ---------------- post ----------------//
    @Multipart
    @POST("api-server/post/ugc/image")
    @Headers("SIG: true")
    Observable<BaseHttpResult<UploadImageResult>> uploadImage(@PartMap Map<String, RequestBody> uploadMedia);
    /**
     * Posts the new post after any images have gone through uploadImage; the response wraps an
     * EmptyResponse type.
     */
    @Headers("SIG: true")
    @POST("api-server/post/ugc/addnew")
    Observable<BaseHttpResult<EmptyResponse>> createPost(@Body PostRequest params);

    /**
     * Unlike most methods here, returns EmptyDataResult directly rather than a BaseHttpResult with
     * a type argument.
     */
    @POST("api-server/post/qa/answer/delete")
    @Headers("SIG: true")
    Observable<EmptyDataResult> deleteAnswer(@Body DeleteAnswerParams message);

    /**
     * Sends the post to delete in the request body rather than as a query parameter.
     */
    @POST("api-server/post/ugc/delete")
    @Headers("SIG: true")
    Observable<BaseHttpResult<DeletePostResponse>> deletePost(@Body DeletePostRequest body);

    /**
     * Returns the edited answer as an AnswerModel so the caller can replace its copy.
     */
    @POST("api-server/post/qa/answer/edit")
    @Headers("SIG: true")
    Observable<BaseHttpResult<AnswerModel>> editAnswer(@Body EditorAnswerParams params);

    /**
     * Returns the edited question as CardItemData, the same type as getCardDetail.
     */
    @POST("api-server/ugc/createQ/edit")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CardItemData>> editQuestion(@Body EditorQuestionParams params);


    //--------------------     card detail    ----------------//

    @Headers("SIG: true")
    @GET("api-server/post/qa/answer-list/v6")
    Observable<BaseHttpResult<AnswerListResponse>> getAnswerList(@Query("question_id") String postId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Unlike its neighbours, has no SIG header, and the answer content comes back as a plain
     * String inside the result.
     */
    @GET("api-server/post/qa/answer-content")
    Observable<BaseHttpResult<String>> getAnswerContent(@Query("question_id") String questionId);

    /**
     * The card id is sent as card_id, together with an integer card_type.
     */
    @GET("api-server/post/common/detail/v6")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CardItemData>> getCardDetail(@Query("card_id") String cardId, @Query("card_type") int cardType);

    /**
     * Returns LiveData rather than an Observable; refresh_type is sent as one query string and
     * policy_id next to it.
     */
    @Headers("SIG: true")
    @GET("api-server/post/image/next")
    LiveData<ApiResponse<CardItemData>> getNextImage(@Query("post_id") String postId, @Query("offset") int offset,
                                                     @Query("refresh_type") String refreshJson, @Query("policy_id") String policyId);


    // ---------------- topic ----------------//
    @Headers("SIG: true")
    @GET("api-server/topic/list-by-tag")
    LiveData<ApiResponse<TopicListResult>> listTopicsByTag(@Query("tag_name") String tagName,
                                                           @Query("offset") int offset,
                                                           @Query("limit") String limit,
                                                           @Query("type") int type,
                                                           @Query("language") String language,
                                                           @Query("policy_id") String policyId,
                                                           @Query("refresh_type") String refreshType);

    /**
     * Uses a raw BaseHttpResult, so the data type is not fixed here; the parameter named
     * questionId is sent as post_id.
     */
    @GET("api-server/article/view")
    @Headers("SIG: true")
    Observable<BaseHttpResult> viewArticle(@Query("post_id") String questionId);

    /**
     * Sends the tag text as tag_name and returns the matching hashtags as a list.
     */
    @GET("api-server/topic/search-tag")
    @Headers("SIG: true")
    Observable<BaseHttpResult<List<HashTag>>> searchHashTags(@Query("tag_name") String tagName);

    // ---------------- like ----------------//
    @Headers("SIG: true")
    @POST("api-server/posts/mylikes/users-by-posts")
    LiveData<ApiResponse<List<LikeListResult>>> getLikeListByPosts(@Body PostIdsParams ids);

    /**
     * Takes the same PostIdsParams body as getLikeListByPosts and returns one CommentListResult
     * per list entry.
     */
    @Headers("SIG: true")
    @POST("api-server/posts/cmt/cmts-by-posts")
    LiveData<ApiResponse<List<CommentListResult>>> getCommentsByPosts(@Body PostIdsParams ids);

    // ---------------- home ----------------//

    @GET("api-server/post/tabtype-recommend")
    @Headers("SIG: true")
    LiveData<ApiResponse<HomePageRecommendResult>> getHomeRecommend(@QueryMap HashMap<String, String> refresh_type);

    /**
     * Shares its path with getChannelCards but sends language, policy_id and version as well, and
     * returns LiveData instead of an Observable.
     */
    @GET("api-server/post/channel-recommend")
    @Headers("SIG: true")
    LiveData<ApiResponse<CardListResult>> getChannelRecommend(@Query("channel_id") int channel_id,
                                                              @Query("offset") long offset,
                                                              @Query("limit") int limit,
                                                              @Query("refresh_type") String refresh_type,
                                                              @Query("language") String language,
                                                              @Query("policy_id") String policy_id,
                                                              @Query("version") String version);

    /**
     * No parameters; returns the channel list used by the community screen.
     */
    @GET("api-server/post/channel-list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CommunityResponse>> getCommunityChannels();

    /**
     * Same path as getChannelRecommend with only the four paging and refresh parameters.
     */
    @GET("api-server/post/channel-recommend")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CardListResult>> getChannelCards(@Query("channel_id") int channelId, @Query("offset") long offset, @Query("limit") int limit, @Query("refresh_type") String refreshType);

    /**
     * Adds a top-level comment; replies use addReply on a separate path.
     */
    @POST("api-server/cmt/addnew")
    @Headers("SIG: true")
    Observable<BaseHttpResult<AddCommentResponse>> addComment(@Body AddCommentParams params);

    /**
     * Both comment methods return AddCommentResponse, so callers can handle them the same way.
     */
    @POST("api-server/cmt/reply/addnew")
    @Headers("SIG: true")
    Observable<BaseHttpResult<AddCommentResponse>> addReply(@Body ReplyCommentParams params);

    /**
     * lastId is sent as last_id, and together with cmt_id it selects which part of the comment
     * details comes back.
     */
    @GET("api-server/cmt/details")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CommentDetails>> getCommentDetails(@Query("cmt_id") long commentId, @Query("last_id") long lastId);

    /**
     * Paged by last_cursor; top_cmt_id is sent as a String, while getReplies sends cmt_id as a
     * long.
     */
    @GET("api-server/cmt/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<CommentListResponse>> getComments(@Query("card") String card, @Query("last_cursor") long lastCursor, @Query("top_cmt_id") String top_cmt_id);

    @GET("api-server/cmt/reply/list")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ReplyCommentListResponse>> getReplies(@Query("card") String card, @Query("last_cursor") long lastCursor, @Query("cmt_id") long cmt_id, @Query("top_cmt_id") String top_cmt_id);

    /**
     * Sends the comment to delete in the request body.
     */
    @POST("api-server/cmt/delete")
    @Headers("SIG: true")
    Observable<BaseHttpResult<DeleteCommentResponse>> deleteComment(@Body DeleteCommentParams params);

    /**
     * Posts the like as a JSON body and returns LikeCommentResponse.
     */
    @POST("api-server/cmt/like")
    @Headers("SIG: true")
    Observable<BaseHttpResult<LikeCommentResponse>> likeComment(@Body LikeCommentParams params);

    /**
     * Reuses ReportResponse as its result type.
     */
    @POST("api-server/account/favorite/change")
    @Headers("SIG: true")
    Observable<BaseHttpResult<ReportResponse>> changeFavorite(@Body FavoriteChangeParams params);

    /**
     * Uses a GET with the invite code and device id as query parameters, and a raw BaseHttpResult.
     */
    @GET("api-server/act/jan/invite-new")
    @Headers("SIG: true")
    Observable<BaseHttpResult> submitInviteCode(@Query("invite_code") String inviteCode, @Query("device_id") String deviceId);


    /**
     * The result is an untyped Object inside ApiResponse.
     */
    @POST("api-server/recommend/user/save-tabtype")
    @Headers("SIG: true")
    LiveData<ApiResponse<Object>> saveChannelTabs(@Body SaveTabRequest params);

    /**
     * Reads back the tab setup that saveChannelTabs stores, as a ChannelResponse.
     */
    @GET("api-server/recommend/user/get-tabtype")
    @Headers("SIG: true")
    LiveData<ApiResponse<ChannelResponse>> getChannelTabs();

    /**
     * No parameters; returns the users suggested for following.
     */
    @Headers("SIG: true")
    @GET("api-server/recommend/user/to-follow")
    LiveData<ApiResponse<RecommendFollowResponse>> getRecommendedFollows();

    /**
     * Every map entry becomes a query parameter, and Retrofit's default string conversion turns
     * each Object value into text.
     */
    @Headers("SIG: true")
    @GET("api-server/post/follow-post-list")
    LiveData<ApiResponse<FollowPostResponse>> getFollowPosts(@QueryMap Map<String, Object> body);


    // ---------------- profile ----------------//
    @GET("api-server/profile/likes/list")
    @Headers("SIG: true")
    LiveData<ApiResponse<ProfileLikeResult>> getLikesList(
            @Query("target_id") String targetId,
            @Query("offset") long offset,
            @Query("limit") int limit
    );

    /**
     * Same query as getLikesList plus an integer type.
     */
    @GET("api-server/profile/favourite/list")
    @Headers("SIG: true")
    LiveData<ApiResponse<ProfileLikeResult>> getFavouriteList(
            @Query("target_id") String targetId,
            @Query("offset") long offset,
            @Query("limit") int limit,
            @Query("type") int type
    );


    // ---------------- Duas ----------------//

    @GET("x-api/scripture/duas/all-list")
    @Headers("SIG: true")
    LiveData<ApiResponse<List<DailyDuas>>> getAllDuas();


    /**
     * No parameters, like getAllDuas, and returns the favourites as a list of DailyDuas.
     */
    @GET("x-api/scripture/duas/favorites")
    @Headers("SIG: true")
    LiveData<ApiResponse<List<DailyDuas>>> getFavoriteDuas();

    /**
     * Returns a single DailyDuas for the given dua_id.
     */
    @GET("x-api/scripture/duas/detail")
    @Headers("SIG: true")
    LiveData<ApiResponse<DailyDuas>> getDuaDetail(@Query("dua_id") String duaId);

    /**
     * Returns the homepage data as one DuasResponse.
     */
    @GET("x-api/scripture/duas/homepage")
    @Headers("SIG: true")
    LiveData<ApiResponse<DuasResponse>> getDuasHomepage();

    /**
     * The topic id is sent as topic_id.
     */
    @GET("x-api/scripture/duas/topic-list")
    @Headers("SIG: true")
    LiveData<ApiResponse<TopicDuasResponse>> getTopicDuas(@Query("topic_id")String topID);


    /**
     * Removing a bookmark is a GET with dua_id as a query parameter, as is addBookmark.
     */
    @GET("x-api/scripture/duas/remove-bookmark")
    @Headers("SIG: true")
    LiveData<ApiResponse<DuaResult>> removeBookmark(@Query("dua_id")String topID);


    /**
     * Returns a DuaResult, as removeBookmark does.
     */
    @GET("x-api/scripture/duas/add-bookmark")
    @Headers("SIG: true")
    LiveData<ApiResponse<DuaResult>> addBookmark(@Query("dua_id")String topID);

    /**
     * The new favourite order is posted as a SortDuasRequest body.
     */
    @Headers("SIG: true")
    @POST("x-api/scripture/duas/favorite-resort")
    LiveData<ApiResponse<DuaResult>> resortFavorites(@Body SortDuasRequest body);

}
