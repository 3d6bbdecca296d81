/*
 * Holds the state of a user profile view and exposes the user, live status, badges, id conversion,
 * invite link and report or delete results as LiveData for a view to observe. Before refresh or
 * any fetch method runs, a caller must set userId with initUserId or initMineUserId and assign
 * personalDelegate, because the fetches read userId and guest loads and deletions go through the
 * delegate. fetchUserInfo splits on isGuest: another person's profile arrives over an Rx call and
 * is converted to a UserEntity, while the signed-in user's profile comes from a repository
 * LiveData resource. The last loaded entity is kept in profile, where follow events edit it and
 * the invite-link builder reads its avatar. The instance registers on EventBus when it is created
 * and unregisters in onCleared, turning login, logout and relationship events into LiveData posts.
 */
package co.lanrozo.module.profile.main.viewmodel

import android.annotation.SuppressLint
import android.net.Uri

import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.OracleApp
import co.rendavo.android.event.Account
import co.rendavo.android.event.Friends
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.ReportUserParams
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.personal.data.ProfileMainItem
import co.rendavo.android.module.personal.data.UserProfileItem
import co.rendavo.android.module.profile.ui.development.PersonalDelegate
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.ProfileUserLiveStatus
import co.rendavo.android.util.UserUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.base.ApiSubscriber
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.main.data.entity.ProfileBadgesInfoResponse
import co.lanrozo.module.profile.main.data.entity.UniqueIdConvertResponse
import co.lanrozo.module.profile.repo.UserRepo

import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Keep
class ProfileMainViewModel(
  private val userRepo: UserRepo,
  private var friendsRepo: FriendsRepo,
  private val postRepo: PostRepo
) :
    BaseViewModel() {

  /**
   * Must be assigned before fetchUserInfo runs for a guest and before deletePost runs; reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var personalDelegate: PersonalDelegate

  /**
   * Last entity from either load path, and null until one succeeds; onFollowEvent mutates it in
   * place and createDynamicLink takes its avatar.
   */
  private var profile: UserEntity? = null
  /**
   * Stays null until a short link is created successfully.
   */
  var profileInviteLink: String? = null
  val profileLiveData = MediatorLiveData<UserEntity>()
  val profileUserLiveStatusData = MediatorLiveData<ProfileUserLiveStatus>()
  val userStateChangeLiveData = MutableLiveData<UserStateChange>()
  val userIdLiveData = MediatorLiveData<Resource<UniqueIdConvertResponse>>()
  val badgesInfoLiveData = MediatorLiveData<ProfileBadgesInfoResponse>()
  val listRefreshLiveData = MutableLiveData<Any>()
  val loadErrorLiveData = MutableLiveData<Boolean>()
  val onItemDeletedLiveData = MutableLiveData<String>()
  val finishRefreshLiveData = MutableLiveData<Boolean>()
  val autoRefreshLiveData = MutableLiveData<Any>()
  val notificationLiveData = MutableLiveData<NotifyInfoEntity>()
  val profileDynamicUrl = MutableLiveData<String>()
  val profileDynamicUrlError = MutableLiveData<String>()
  val showReportDialogLiveData = MutableLiveData<Pair<String, List<ReportReasonModel>>>()
  /**
   * Empty by default, so fetchUserInfo does nothing until one of the init methods sets an id.
   */
  var userId: String = ""
      private set
  /**
   * LazyThreadSafetyMode.NONE adds no locking, so the first access should come from a single
   * thread.
   */
  private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { loadingDialogInit() }
  /**
   * Assigned in init; it force-refreshes the user and also reloads live status and badges.
   */
  var refresh: () -> Unit

  init {
    // Paired with the unregister in onCleared; without that call the bus would keep this instance
    // reachable after the view model is cleared.
    EventBus.getDefault().register(this)
    refresh = {
      fetchUserInfo(true)
        fetchUserLiveStatus()
      fetchBadgeInfo()
    }
  }

  private fun loadingDialogInit(): MaterialDialog {
    return LoadingDialogProvider()
  }


  fun initUserId(userId: String) {
    this.userId = userId
  }

  fun initMineUserId() {
    this.userId = userRepo.getUserId().toString()
  }

  /**
   * Each call adds the repository LiveData as a new source. Only SUCCESS is forwarded, and a
   * success with null data throws at the !! operator.
   */
  fun fetchBadgeInfo() {
    badgesInfoLiveData.addSource(userRepo.getProfileBadgesInfo(userId)) {
      if (it.status == Status.SUCCESS) {
        badgesInfoLiveData.postValue(it.data!!)
      }
    }
  }

  fun fetchUserInfo(refresh: Boolean) {
    if (userId.isEmpty()) return
    // Posts null on every load, before the guest check, as a bare signal to the list observer.
    listRefreshLiveData.postValue(null)
    if (isGuest(userId)) {
      // Detaches the LiveData returned by getUserResource from profileLiveData, so that resource
      // does not feed the mediator while a guest profile is shown.
      profileLiveData.removeSource(userRepo.getUserResource())
      personalDelegate.fetchUserProfileById(userId, refresh)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(object : ApiSubscriber<UserProfileItem>() {
            override fun onNext(t: UserProfileItem) {
              // The cast expects the delegate to emit a ProfileMainItem; any other UserProfileItem
              // subtype throws ClassCastException here.
              profile = converToUser(t as ProfileMainItem)
              profileLiveData.postValue(profile!!)
              finishRefreshLiveData.postValue(true)
              // Runs after profile is set, so the link preview can use this user's avatar; in this
              // class only the guest path starts link creation.
              initProfileInviteLink()
            }

            override fun onError(t: Throwable) {
              // Both outcomes post finishRefreshLiveData, so the view's refresh state ends whether
              // the load succeeds or fails.
              loadErrorLiveData.postValue(true)
              finishRefreshLiveData.postValue(true)
            }
          })
    } else {
      profileLiveData.removeSource(userRepo.getUserResource())
      val resource = userRepo.getUserWithRefresh()
      profileLiveData.addSource(
          resource
      ) { loadFromDB ->
        when (loadFromDB.status) {
            // LOADING and any other status fall into the empty else branch, so only final results
            // reach observers.
            Status.SUCCESS -> {
                profile = loadFromDB.data
                if (profileLiveData != null && profile != null) {
              profileLiveData.postValue(profile!!)
          }
                finishRefreshLiveData.postValue(true)
          }
            Status.FAILED -> {
                // A failure can still carry data, for example a cached database row after a failed
                // network refresh; that row is shown and loadErrorLiveData is still flagged.
                profile = loadFromDB.data
                profile?.let { profileLiveData.postValue(it) }
            loadErrorLiveData.postValue(true)
                finishRefreshLiveData.postValue(true)
            }
          else -> {}
        }
      }
    }
  }

  /**
   * Compares the ids as strings: with signed-in id 42, "42" is not a guest but "042" is. Without
   * any signed-in user, every id counts as a guest.
   */
  fun isGuest(userId: String): Boolean {
    if (!userRepo.hasUser()) {
      return true
    } else {
      return userId != userRepo.getUserId().toString()
    }
  }

  override fun onCleared() {
    super.onCleared()
    EventBus.getDefault().unregister(this)
  }

  private fun converToUser(item: ProfileMainItem): UserEntity {
    // A non-numeric id such as "abc" becomes 0 through toLongOrNull.
    val userEntity = UserEntity(item.userId.toLongOrNull() ?: 0, item.name)
    userEntity.avatar = item.avatar
    userEntity.sign = item.sign
    userEntity.is_verified = item.isV
    userEntity.user_identity = item.user_identity
    userEntity.following_count = item.followingCount.toLong()
    userEntity.follower_count = item.followerCount.toLong()
    userEntity.likes_count = item.likesCount.toLong()
    userEntity.favourite_count = item.favouriteCount.toLong()
    userEntity.followStatus = item.followStatus
    userEntity.followMeStatus = item.followMeStatus
    userEntity.share_url = item.shareUrl
    userEntity.unique_id = item.uniqueId
    return userEntity
  }

  /**
   * The preview image falls back to an empty Uri when profile or its avatar is null, and the deep
   * link embeds userId and the user type as query parameters.
   */
  private fun createDynamicLink() {
    val uri =
        if (profile != null) {
          if (profile?.avatar !=
            null
          ) {
            Uri.parse(profile?.avatar)
          } else {
            Uri.parse("")
          }
        } else {
          Uri.parse("")
        }
    val builder =
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://invite.example/invite?user_id=$userId&&user_type=${UserUtils.USER_TYPE.UMMA_USER}"))
            .setDomainUriPrefix("https://link.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.android")
                        .setMinimumVersion(252)
                    .build()
            )
            .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.ios")
                            .setAppStoreId("YOUR_APP_STORE_ID")
                            .setMinimumVersion("2.4.1")
                    .build()
            )

    val shortLinkTask =
      builder.setSocialMetaTagParameters(
              DynamicLink.SocialMetaTagParameters.Builder()
                      .setTitle(OracleApp.instance.getString(R.string.referral_title))
                      .setImageUrl(uri)
                      .setDescription(OracleApp.instance.getString(R.string.referral_description))
                .build()
          )
          .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
    // Task listeners added without an executor run on the main thread, which the setValue calls on
    // profileDynamicUrl and profileDynamicUrlError require.
    shortLinkTask.addOnSuccessListener {
      timber.log.Timber.tag("CREATED_LINK").d("${it.shortLink}")
      // Stored before profileDynamicUrl is set, so an observer that reads profileInviteLink sees
      // the new value.
      profileInviteLink = "${it.shortLink}"
      profileDynamicUrl.value = profileInviteLink
    }
        .addOnFailureListener {
          // The posted message can be null when the exception has none.
          profileDynamicUrlError.value = it.message
          timber.log.Timber.tag("CREATED_LINK").e(it)
        }
  }

  @Subscribe
  fun onFollowEvent(event: Friends.RelationChanged) {
    // Reacts only when the event concerns the profile being viewed, mapping followed to 1 and
    // unfollowed to 0.
    if (event.relationshipEntity.otherUid == userId) {
        profile?.followStatus = if (event.relationshipEntity.followed) 1 else 0
        // An event that arrives before the first load finds profile null and posts nothing.
        profile?.let { profileLiveData.postValue(it) }
    }
  }

  fun initProfileInviteLink() {
      createDynamicLink()
  }

    fun deletePost(cardItemData: CardItemData?) {
        cardItemData?.let {
            var id: String? = null
            // For a comment card the target is the last entry of comments; a non-numeric cmtId
            // such as "x1" makes toLongOrNull return null, so no request is made.
            val observable = if (cardItemData.isComment) {
                var cmtId: Long? = 0
                if ((cardItemData.comments != null && cardItemData.comments.isNotEmpty())) {
                    id = cardItemData.comments.last().cmtId
                    cmtId = id?.toLongOrNull()
                }
                if (cmtId != null) {
                    personalDelegate.deletePost(cmtId)
                } else null
            } else {
                // Answer cards are deleted through deleteAnswer, whose result is forced non-null;
                // every other card is hidden by author id and content id.
                if (JsonUtils.isCategory(
                        cardItemData,
                        "answer"
                    )
                ) {
                    id = cardItemData.contentId
                    personalDelegate.deleteAnswer(id)!!
                } else {
                    id = cardItemData.contentId
                    personalDelegate.hideUserPost(cardItemData.author.authorId, id)
                }

            }
            // On success the captured id is posted, so the list observer can drop the matching
            // item; errors only show a toast.
            if (observable != null) {
                observable!!.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { onItemDeletedLiveData.postValue(id!!) },
                    { ToastUtils2.show(it?.message) })
            }
        }
    }

    @SuppressLint("CheckResult")
    fun reportAuthor(authorId: String) {
        // The dialog is shown before the request and dismissed in both branches. A successful
        // result posts the author id with the reason list, so the view can let the user choose a
        // reason and pass its id to submitReport.
        loadingDialog.show()
        postRepo.fetchReportReasonList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ list ->
                loadingDialog.dismiss()
                showReportDialogLiveData.postValue(Pair(authorId, list))
            }, {
                loadingDialog.dismiss()
                ToastUtils2.show(it?.message)
            })
    }

    @SuppressLint("CheckResult")
    fun submitReport(authorId: String, mReasonId: Int) {
        // The request is built from the author id and the chosen reason id.
        val params = ReportUserParams()
        params.mUserId = authorId
        params.mReasonId = mReasonId
        // Success is silent; only an error produces a toast.
        postRepo.reportUser(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                ToastUtils2.show(it?.message)
            })
    }

    @SuppressLint("CheckResult")
    fun blockUser(authorId: String) {
        // Both outcomes dismiss the loading dialog; success shows the thank_you string.
        loadingDialog.show()
        friendsRepo.addBlackList(authorId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.dismiss()
                ToastUtils2.show(ResourceUtils.getString(R.string.thank_you))
            }, {
                loadingDialog.dismiss()
                ToastUtils2.show(it?.message)
            })
    }

  /**
   * Follows the same pattern as fetchBadgeInfo: a new source is added for each call and only
   * SUCCESS data is posted.
   */
  fun fetchUserLiveStatus() {
      val liveData = userRepo.getProfileLiveStatus(userId)
      profileUserLiveStatusData.addSource(liveData) {
          if (it.status == Status.SUCCESS) {
              profileUserLiveStatusData.postValue(it.data!!)
          }
      }
  }


  fun fetchUserIdByUniqueId(uniqueId: String) {
        val liveData = userRepo.getUniqueIdConvert(uniqueId)
        // Posts the whole Resource for both SUCCESS and FAILED so the observer can read the
        // status; LOADING is not forwarded.
        userIdLiveData.addSource(liveData) {
            if (it.status == Status.SUCCESS) {
                userIdLiveData.postValue(it)
            }
            if (it.status == Status.FAILED) {
                userIdLiveData.postValue(it)
            }
        }

  }

    @Subscribe
    fun onLogin(account: Account.LoginSuccess) {
        // Login and logout events are turned into UserStateChange values, so the view can react on
        // its own thread.
        userStateChangeLiveData.postValue(UserStateChange.LoggedIn)
    }

    @Subscribe
    fun onLogout(account: Account.LogOut) {
        userStateChangeLiveData.postValue(UserStateChange.LoggedOut)
    }
}
