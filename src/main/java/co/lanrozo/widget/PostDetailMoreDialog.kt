/*
 * Builds a bottom sheet of actions for one card and routes each tap to a share helper, the host
 * activity or a plain close. Setup follows the framework's order: the theme is set at creation,
 * the window loses its title and background, the layout is inflated, and only then are the views
 * bound, shown or hidden and given listeners. Row visibility comes from the card's author, its
 * question or moment kind and its post type. Most handlers close the sheet with
 * dismissAllowingStateLoss, which does not throw when state is already saved.
 */
package co.lanrozo.widget

import app.account.AccountManager
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import co.rendavo.android.analytics.GA
import co.rendavo.android.module.forum.ui.details.ForumPostShareHelper
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.BaseBottomDialog
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity
import com.sylalor.android.R

/**
 * Bottom sheet of share and post actions for one card. cardItem drives the share and save actions;
 * cardViewModel, when given, drives which author-only rows show, and when null the layout's
 * default visibility stays. One the system rebuilds (rotation, process restore) has no card and
 * closes itself.
 */
class PostDetailMoreDialog(
    private val cardViewModel: CardViewModel? = null,
    private val editHidden: Boolean = false,
    private val cardItem: CardItemData? = null,
    private val imagePosition: Int = 0
) : BaseBottomDialog() {
    /**
     * Every view field is assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException, so only code that runs after view creation, such as
     * the click handlers, may touch them.
     */
    private lateinit var btnCancel: View
    private lateinit var btnFacebook: View
    private lateinit var btnWhatUp: View
    private lateinit var btnMore: View
    private lateinit var btnEdit: View
    private lateinit var btnDel: View
    private lateinit var btnReport: View
    private lateinit var btnBlock: View
    private lateinit var btnUnfollow: View
    private lateinit var btnInstagram: View
    private lateinit var btnTwitter: View
    private lateinit var btnCopy: View
    private lateinit var editLayout: View
    private lateinit var shareApk: View
    private lateinit var saveMedia: View
    private lateinit var avatarIcon: AvatarView
    private lateinit var imgSave: ImageView
    private lateinit var ivAnonymous: ImageView
    private lateinit var tvAnonymous: AppCompatTextView
    private lateinit var btnAnonymous: LinearLayout

    /**
     * One helper per sheet, shared by the share handlers that pass the host activity and cardItem.
     */
    private val forumShareHelper = ForumPostShareHelper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style of 0 keeps the normal dialog style; only the theme is replaced.
        setStyle(0, R.style.PostDetailMoreDialog)
        if (cardItem == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here because a window feature has to be set before the dialog gets its content
        // view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawableResource(R.color.transparent)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnCancel = view.findViewById(R.id.btn_cancel)
        btnFacebook = view.findViewById(R.id.share_via_face)
        btnWhatUp = view.findViewById(R.id.share_via_wa)
        btnMore = view.findViewById(R.id.share_via_more)
        btnEdit = view.findViewById(R.id.share_via_edit)
        btnDel = view.findViewById(R.id.share_via_del)

        btnCancel = view.findViewById(R.id.btn_cancel)
        btnReport = view.findViewById(R.id.share_via_report)
        btnBlock = view.findViewById(R.id.share_via_block)
        btnUnfollow = view.findViewById(R.id.share_via_unfollow)

        btnInstagram = view.findViewById(R.id.share_via_instan)
        btnTwitter = view.findViewById(R.id.share_via_twitter)
        btnCopy = view.findViewById(R.id.share_via_copy)
        editLayout = view.findViewById(R.id.edit_layout)
        shareApk = view.findViewById(R.id.share_via_apk)
        saveMedia = view.findViewById(R.id.share_save_media)
        imgSave = view.findViewById(R.id.img_save_media)
        ivAnonymous=view.findViewById(R.id.iv_anonymous)
        tvAnonymous=view.findViewById(R.id.tv_anonymous)
        btnAnonymous=view.findViewById(R.id.btn_anonymous)
        // The copy row is hidden for every card, before any of the visibility rules below run.
        btnCopy.visibility = View.GONE
        avatarIcon = view.findViewById(R.id.icon_share_avatar)

        if (JsonUtils.isPostType(cardItem, "video")) {
            imgSave.setImageResource(R.mipmap.disable_download)
        }

        // Example: the author of a question with 2 answers gets the anonymous row and loses edit
        // and delete; the author of a moment keeps delete only; anyone else loses edit, delete and
        // anonymous, and unfollow keeps its layout visibility.
        cardViewModel?.let {
            val autorId = it.authorId
            if (isAuthor(autorId)) {
                btnEdit.visibility = View.VISIBLE
                btnDel.visibility = View.VISIBLE
                btnUnfollow.visibility = View.GONE
                if(it.isQuestion()){
                    btnAnonymous.visibility = View.VISIBLE
                    // The label and icon follow the question's current anonymous flag, using the
                    // cancel resources when it is set.
                    if(it.isIs_anonymous()){
                        tvAnonymous.setText(R.string.anonymous_cancel)
                        ivAnonymous.setImageResource(R.drawable.ic_anonymous_cancel)

                    }else{
                        tvAnonymous.setText(R.string.anonymous)
                        ivAnonymous.setImageResource(R.drawable.ic_anonymous)

                    }
                    // Must come after the VISIBLE calls above: once any answer exists (count above
                    // 0), it overrides them and hides edit and delete.
                    if(it.getAnswerCount()>0){
                        btnEdit.visibility = View.GONE
                        btnDel.visibility = View.GONE
                    }
                }else{
                    btnAnonymous.visibility = View.GONE
                    // An author's moment keeps delete but loses edit.
                    if(it.isMoment()){
                        btnEdit.visibility = View.GONE
                    }
                }
            } else {
                btnEdit.visibility = View.GONE
                btnDel.visibility = View.GONE
                btnAnonymous.visibility = View.GONE
            }

            // For image, moment, vlog and video posts the save row replaces the shareApk row; any
            // other type, or a null cardViewModel, leaves both at the layout's defaults.
            if (JsonUtils.isPostType(cardItem, "image", "moment")) {
                shareApk.visibility = View.GONE
                saveMedia.visibility = View.VISIBLE
            }
            if (JsonUtils.isPostType(cardItem, "vlog", "video")) {
                shareApk.visibility = View.GONE
                saveMedia.visibility = View.VISIBLE
            }

        }



        // Applied after the author rules and to the enclosing edit_layout, so editHidden hides the
        // whole group whatever they set; when false, the child rows keep what was set above.
        if (editHidden) {
            editLayout.visibility = View.GONE
        } else {
            editLayout.visibility = View.VISIBLE
        }

        // Listeners are set last, after every field is bound, so no handler can meet an unassigned
        // view.
        btnWhatUp.setOnClickListener { shareWhatsApp(it) }
        shareApk.setOnClickListener { shareApkFromDialog(it) }
        saveMedia.setOnClickListener { saveMedia(it) }
        btnFacebook.setOnClickListener { shareFacebook(it) }
        btnAnonymous.setOnClickListener {toggleAnonymous(it) }
        btnInstagram.setOnClickListener { shareInstagram(it) }
        btnCopy.setOnClickListener { copyLink(it) }
        btnTwitter.setOnClickListener { shareTwitter(it) }
        btnMore.setOnClickListener { shareMore(it) }
        btnEdit.setOnClickListener { editPost(it) }
        btnDel.setOnClickListener { deletePost(it) }
        btnCancel.setOnClickListener { cancelDialog(it) }
        btnReport.setOnClickListener { reportPost(it) }
        btnBlock.setOnClickListener { blockUser(it) }
        btnUnfollow.setOnClickListener { unfollowUser(it) }
    }


    /**
     * The returned view is what onViewCreated receives next.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_post_detail_answer_more, container, false)
    }

    private fun shareWhatsApp(view: View) {
        // 通过whatsapp分享
        dismissAllowingStateLoss()
        forumShareHelper.shareCardToWhatsappDirect(context as Activity, cardItem, GA.Action.ShareForumPostDetailsBottomWhatsapp)
    }

    private fun shareTwitter(view: View) {
        // 通过Twitter分享
        dismissAllowingStateLoss()
        forumShareHelper.shareCardToSystemApps(context as Activity, cardItem, GA.Action.ShareForumPostDetailsBottomWhatsapp)
    }

    private fun shareMore(view: View) {
        dismissAllowingStateLoss()
        // Takes the top activity from ActivityUtils instead of this fragment's context and casts
        // it to FragmentActivity, so the share runs on whatever screen is in front.
        val context: FragmentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
        // cardItem!! relies on a card being present; the share image is the card's first image, or
        // null when it has none.
        ShareUtils.shareLinkWithImage(context, -35, 0, cardItem!!.shareUrl, cardItem.images.firstOrNull(), null)
    }

    private fun shareApkFromDialog(view: View) {
        // Runs only while attached to an activity; unlike the share rows, this one leaves the
        // sheet open.
        activity?.let {
            ShareUtils.shareApk(it)
        }
    }

    private fun saveMedia(view: View) {
        if (JsonUtils.isPostType(cardItem, "image", "moment")) {
            //save pic
            if (activity != null && activity is MomentDetailStreamActivity) {
                (activity as MomentDetailStreamActivity).saveImage(cardItem!!.images, imagePosition)
            }
        }
        if (JsonUtils.isPostType(cardItem, "video")) {
            //tips for the copyright
            context?.let {
                ToastUtils2.show(it.resources.getString(R.string.copyright_hint))
            }
        }
        if (JsonUtils.isPostType(cardItem, "vlog")) {
            //save video
           if (activity != null && activity is VideoDetailActivity) {
               (activity as VideoDetailActivity).saveVideo(cardItem!!.contentId)
           }
        }
        // Closes the sheet for every type, including ones no branch above handles.
        dismissAllowingStateLoss()
    }

    private fun shareFacebook(view: View) {
        //通过Facebook分享
        dismissAllowingStateLoss()
        forumShareHelper.shareCardToFacebook(context as Activity, cardItem, GA.Action.ShareForumPostDetailsBottomWhatsapp)
    }

    private fun shareInstagram(view: View) {
        // 通过Instagram分享
        dismissAllowingStateLoss()
        forumShareHelper.shareCardToWhatsapp(context as Activity, cardItem, GA.Action.ShareForumPostDetailsBottomWhatsapp)
    }

    private fun editPost(view: View) {
        //编辑
        dismissAllowingStateLoss()
    }

    private fun deletePost(view: View) {
        //删除
        dismissAllowingStateLoss()
    }

    private fun cancelDialog(view: View) {
        //取消对话框
        dismissAllowingStateLoss()
    }

    private fun reportPost(view: View) {
        // 报告书
        dismissAllowingStateLoss()
    }

    private fun blockUser(view: View) {
        // 封锁用户
        dismissAllowingStateLoss()
    }

    private fun unfollowUser(view: View) {
        // 退订
        dismissAllowingStateLoss()
    }

    private fun toggleAnonymous(view: View) {

        dismissAllowingStateLoss()
    }

    private fun copyLink(view: View) {
        // 复制链接
        dismissAllowingStateLoss()
    }

    fun isAuthor(authorID: String): Boolean {
        // Plain string equality against the current account's id, so ids must match exactly, case
        // included.
        return AccountManager.getCurrentUserId().equals(authorID)
    }
}
