package co.rendavo.android.module.forum.ui.details.web

/*
 * The names the post screens and the page bridge use for the page's callbacks: each stands for
 * one of the sealed variants of this package.
 */

/** A screen that answers the post page ([PostDetailApi]). */
typealias WebActionListener = PostDetailApi
typealias WebDetailHost = PostDetailApi

/** Card actions ([PostDetailApi.performCardAction]). */
typealias WebAction = CardActionCallback
typealias FollowCallback = CardActionCallbackD
typealias FollowCardActionCallback = CardActionCallbackD
typealias WebRefreshAction = CardActionCallbackD
typealias HideTopBarCardActionCallback = CardActionCallbackG
typealias ShowTopBarCardActionCallback = CardActionCallbackN
typealias IgnoredCardActionCallback = CardActionCallbackO

/** Queries and commands of the page ([PostDetailApi.fetchPostStatus], [PostDetailApi.fetchUserStatus]). */
typealias WebEvent = ResultCallback
typealias FinishCallback = ResultCallbackA
typealias CloseCallback = ResultCallbackA
typealias FinishCommand = ResultCallbackA
typealias WebCloseAction = ResultCallbackA
typealias CommentListCallback = ResultCallbackE
typealias ShowCommentsCallback = ResultCallbackE
typealias WebCommentListAction = ResultCallbackE
typealias TokenManagerCallback = ResultCallbackF
typealias GetTokenCallback = ResultCallbackF
typealias TokenManagerQuery = ResultCallbackF
typealias WebTokenAction = ResultCallbackF
typealias WhiteListCallback = ResultCallbackJ
typealias GetWhiteListCallback = ResultCallbackJ
typealias WhiteListQuery = ResultCallbackJ
typealias WebTagsAction = ResultCallbackJ
typealias RegisterCallback = ResultCallbackK
typealias AccountCallback = ResultCallbackK
typealias RegisterCommand = ResultCallbackK
typealias WebLoginAction = ResultCallbackK
typealias ToolbarVisibleCommand = ResultCallbackL

/** Requests on the post ([PostDetailApi.reportPost]). */
typealias WebClickAction = PostRequestCallback
typealias ShareCallback = PostRequestCallbackB
typealias SharePostRequestCallback = PostRequestCallbackB
typealias WebCommand = PostRequestCallbackB
typealias LikeCallback = PostRequestCallbackC
typealias WebLikeAction = PostRequestCallbackC
typealias WebCommentsAction = PostRequestCallbackH
typealias FavoriteCallback = PostRequestCallbackI
typealias WebFavAction = PostRequestCallbackI
typealias CommentInputCallback = PostRequestCallbackM
typealias MarkPostRequestCallback = PostRequestCallbackK
