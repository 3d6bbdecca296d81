/*
 * A PopupWindow offers a post menu in which only the question entry is visible and clickable. A
 * click logs an internal analytics record and a click event, and then opens the question editor if
 * an account is signed in or the login screen if not. The popup is then dismissed, and a second
 * click event is posted using the caller's location. The constructor values carry through
 * unchanged: local becomes that event's location, s is forwarded to the editor, and homepageUmma
 * selects the logged location.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import app.account.AccountManager
import app.extensions.getStringById

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.JsonUtils

import com.blankj.utilcode.util.ActivityUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageInfo
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageStatus
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageType
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageUserStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.HomepageMainTabMenuPayLoader

class PostMenuPopup(private val accountRepo: AccountManager, private val local: String, context: Context, s: String? = null, private val homepageUmma:Boolean = false) : PopupWindow(context) {

    private val liveUrl: String = "https://events.example/hybrid/live-broadcast/add-live/?ucon=1&open_from=navibar"
    init {
        // Outside touches plus focus let a tap outside or the back key close the window, and the
        // transparent drawable leaves the layout's own background visible.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflated with no parent, so the layout's root params are not applied; the view becomes
        // the window content only at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_new_home_post_popup, null)
        val postImageBtn = view.findViewById<LinearLayout>(R.id.btn_post_image)
        val postVideoBtn = view.findViewById<LinearLayout>(R.id.btn_post_video)
        val btnPostQuestion = view.findViewById<LinearLayout>(R.id.btn_post_question)
        val postLiveBtn = view.findViewById<LinearLayout>(R.id.btn_post_live)
        // The live, video and image entries are hidden and get no click listener, so the question
        // entry is the only action.
        postLiveBtn.visibility = View.GONE
        postVideoBtn.visibility = View.GONE
        postImageBtn.visibility = View.GONE

        // click question
        btnPostQuestion.setOnClickListener {
            // Logging runs before the login check, so the click is recorded whether or not the
            // user is signed in.
            trackClicks()
            if (!accountRepo.hasSignAccount()) {
                // With no signed account the user goes to login instead of the editor, but the
                // popup is still dismissed below.
                JsonUtils.goToLogin(ActivityUtils.getTopActivity(), false, null)
            } else {
                // The editor opens on whatever activity is on top, with the question title string,
                // and s is passed through unchanged (it may be null).
                ActivityNavigator.openQuestionEditor(ActivityUtils.getTopActivity(), getStringById(R.string.new_question), "", "", "", false, s)
            }
            dismiss()
            // This event is posted after dismiss. Its location is the caller's local, unlike the
            // fixed location used in logCreatePostClick.
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, local).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UploadQuestionButton.value).post()
        }

        contentView = view
    }


    /**
     * The internal log is written first, then the click event, on every question click.
     */
    private fun trackClicks() {
        logPopupShown()
        logCreatePostClick()
    }

    private fun logCreatePostClick () {
        // The location here is fixed to the homepage bottom, whatever homepageUmma is.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.HOMEPAGE_UMMA_BOTTOM.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.CREATE_POST.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.QUESTION.value)
            .addParam(FA.EVENT_PARAM.ACTION, SC.BEHAVIOUR.UHOMEPAGE_CLICK_PLUS_QUESTION_BUTTON_POPUP.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, SC.BEHAVIOUR.UHOMEPAGE_CLICK_PLUS_QUESTION_BUTTON_POPUP.value)
            .post()
    }

    private fun logPopupShown() {
        // The same behaviour constant supplies the action name here and the name and code in
        // logCreatePostClick.
        val action = SC.BEHAVIOUR.UHOMEPAGE_CLICK_PLUS_QUESTION_BUTTON_POPUP
        val reservedParams = HomepageMainTabMenuPayLoader.ReservedParams(
            action.name,
            HomepageStatus.ON_ACTION.status,
            if (accountRepo.hasSignAccount()) HomepageUserStatus.LOGIN.status else HomepageUserStatus.NOT_LOGIN.status,
            HomepageInfo.INFO.name,
            HomepageType.PAGE.type
        )

        OracleAnalytics.getInstance().addLog(
            LogObject
                .newBuilder()
                .behaviour(action)
                .location(if (homepageUmma) SC.LOCATION.HOMEPAGE_UMMA else SC.LOCATION.HOMEPAGE_UMMA_CONTENT)
                .target(SC.TARGET_TYPE.TTHP100, SC.LOCATION.HOME_QUESTIONS.value)
                .reserved(reservedParams.toString())
                .build())
    }
}
