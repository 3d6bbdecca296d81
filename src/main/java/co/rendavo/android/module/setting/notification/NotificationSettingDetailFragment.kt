/*
 * Shows and edits one notification preference chosen by an integer code, offering three levels:
 * off (0), people (1) and everyone (2). newInstance packs the title, name, code and a settings
 * snapshot into arguments. onCreateView inflates the binding and looks up the Q&A views, and
 * onViewCreated then reads the arguments, marks the current level and wires the click handlers.
 * Each tap updates the selected icons and the stored level, then sends the code and the new level
 * to the activity-scoped NotificationViewModel. Code 6 also reveals two sub-sections whose levels
 * are sent under codes 7 and 8.
 */
package co.rendavo.android.module.setting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.network.model.response.NotificationSettingsBean
import com.sylalor.android.R
import app.databinding.FragmentNotificationDetailBinding
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Argument keys written by newInstance and read back in onViewCreated; both sides must use the
 * same constant or the value comes back as its default.
 */
private const val ARG_TITLE = "arg_title"
private const val ARG_NAME = "arg_name"
private const val ARG_BEAN = "arg_bean"
private const val ARG_WHICH = "arg_which"

class NotificationSettingDetailFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on
     * running inside that window.
     */
    private var binding: FragmentNotificationDetailBinding? = null

    /**
     * Views of the Q&A answer and upvote sections, looked up by id in onCreateView rather than
     * read through binding; they must be assigned before onViewCreated touches them, or the
     * lateinit access throws.
     */
    private lateinit var mTvQaInviteTitle:TextView
    private lateinit var mRlOffAnswer:RelativeLayout
    private lateinit var ivPeopleAnswer:ImageView
    private lateinit var mRlPeopleAnswer:RelativeLayout
    private lateinit var ivEveryoneAnswer:ImageView
    private lateinit var mRlEveryoneAnswer:RelativeLayout
    private lateinit var mLlQaAnswer:LinearLayout
    private lateinit var mLlQaUpvote:LinearLayout
    private lateinit var mTvNoteAnswer:TextView
    private lateinit var mTvNoteUpvote:TextView
    private lateinit var mRlOffUpvote:RelativeLayout
    private lateinit var mRlPeopleUpvote:RelativeLayout
    private lateinit var mRlEveryoneUpvote:RelativeLayout

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Replaced from the arguments in onViewCreated; getString falls back to an empty string there,
     * not to these single spaces. status holds the main level (0 off, 1 people, 2 everyone) and is
     * overwritten on each tap.
     */
    private var title: String = " "
    private var name: String = " "
    private var which: Int = 0
    private var status: Int = 0
    private lateinit var notificationSettingsBean: NotificationSettingsBean

    /**
     * Scoped to the activity, so this fragment gets the same NotificationViewModel instance as
     * anything else in that activity; vmFactory must be injected before the first access.
     */
    val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
    }

    private val viewModel: NotificationViewModel by lazy { viewModelProvider.get(NotificationViewModel::class.java) }

    companion object {
        /**
         * message becomes the toolbar title, name feeds the note text, which selects the setting
         * code, and bean is stored with putSerializable.
         */
        fun newInstance(message: String, name: String, which: Int, bean: NotificationSettingsBean) =
            NotificationSettingDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, message)
                    putString(ARG_NAME, name)
                    putInt(ARG_WHICH, which)
                    putSerializable(ARG_BEAN, bean)
                }
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        binding = FragmentNotificationDetailBinding.inflate(inflater, container, false)
        val view = binding!!.root

        mTvQaInviteTitle=view.findViewById(R.id.tv_qa_invite_title)
        mTvNoteAnswer=view.findViewById(R.id.tv_note_answer)
        mRlOffAnswer=view.findViewById(R.id.rl_off_answer)
        ivPeopleAnswer=view.findViewById(R.id.iv_people_answer)
        mRlPeopleAnswer=view.findViewById(R.id.rl_people_answer)
        ivEveryoneAnswer=view.findViewById(R.id.iv_everyone_answer)
        mRlEveryoneAnswer=view.findViewById(R.id.rl_everyone_answer)
        mLlQaAnswer=view.findViewById(R.id.ll_qa_answer)
        mLlQaUpvote=view.findViewById(R.id.ll_qa_upvote)
        mTvNoteUpvote=view.findViewById(R.id.tv_note_upvote)
        mRlOffUpvote=view.findViewById(R.id.rl_off_upvote)
        mRlPeopleUpvote=view.findViewById(R.id.rl_people_upvote)
        mRlEveryoneUpvote=view.findViewById(R.id.rl_everyone_upvote)



        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the whole block is skipped, leaving status 0, so the off icon is
        // selected and which 0 goes into every update.
        arguments?.let {
            title = it.getString(ARG_TITLE, "")
            which = it.getInt(ARG_WHICH)
            name = it.getString(ARG_NAME, "")
            // Read with the deprecated Bundle.get, hence the suppression above; the cast throws if
            // the argument is missing.
            notificationSettingsBean = it[ARG_BEAN] as NotificationSettingsBean
            // Maps the code to its bean field, for example which 3 reads commentStatus; codes
            // outside 1-6 leave status at 0.
            when (which) {
                1 -> status = notificationSettingsBean.mentionStatus
                2 -> status = notificationSettingsBean.likeStatus
                3 -> status = notificationSettingsBean.commentStatus
                4 -> status = notificationSettingsBean.commentLikeStatus
                5 -> status = notificationSettingsBean.followNotiStatus
                6 -> {
                    // Code 6 carries the Q&A invite level and also reveals the answer and upvote
                    // sections.
                    status = notificationSettingsBean.qaInviteNotiStatus

                    mLlQaAnswer.visibility=View.VISIBLE
                    mLlQaUpvote.visibility=View.VISIBLE
                    mTvQaInviteTitle.visibility=View.VISIBLE

                    // Note texts use codes 7 and 8 with the cached user's name, or an empty string
                    // when getUser returns null.
                    mTvNoteAnswer.text=NotificationTextFormatter.formatNotification(7,viewModel.getUserRepo().getUser()?.user_name?:""  ,requireActivity())
                    mTvNoteUpvote.text=NotificationTextFormatter.formatNotification(8,viewModel.getUserRepo().getUser()?.user_name?:""  ,requireActivity())

                    // Shared with the click handlers, which update it on every tap
                    val answerStatus = Ref.IntRef()
                    answerStatus.element = notificationSettingsBean.qaAnswerNotiStatus
                    // Only the matching icon is marked selected; any value outside 0-2 is shown as
                    // off.
                    when (answerStatus.element) {
                        0 -> binding!!.ivOffAnswer.isSelected = true
                        1 -> binding!!.ivPeopleAnswer.isSelected = true
                        2 -> binding!!.ivEveryoneAnswer.isSelected = true
                        else -> binding!!.ivOffAnswer.isSelected = true
                    }
                    mRlOffAnswer.setOnClickListener {
                        onQaAnswerOffClick(answerStatus,it)
                    }
                    mRlPeopleAnswer.setOnClickListener {
                        onQaAnswerPeopleClick(answerStatus,it)
                    }
                    mRlEveryoneAnswer.setOnClickListener {
                        onQaAnswerEveryoneClick(answerStatus,it)
                    }

                   // Same pattern as the answer section, in its own IntRef so the two levels
                   // change independently.
                   val upvoteStatus = Ref.IntRef()
                    upvoteStatus.element = notificationSettingsBean.qaUpvoteNotiStatus
                    when (upvoteStatus.element) {
                        0 -> binding!!.ivOffUpvote.isSelected = true
                        1 -> binding!!.ivPeopleUpvote.isSelected = true
                        2 -> binding!!.ivEveryoneUpvote.isSelected = true
                        else -> binding!!.ivOffUpvote.isSelected = true
                    }
                    mRlOffUpvote.setOnClickListener {
                        onQaUpvoteOffClick(upvoteStatus,it)
                    }
                    mRlPeopleUpvote.setOnClickListener {
                        onQaUpvotePeopleClick(upvoteStatus,it)
                    }
                    mRlEveryoneUpvote.setOnClickListener {
                        onQaUpvoteEveryoneClick(upvoteStatus,it)
                    }
                }

            }
        }

        // Skipped when the fragment has no activity, leaving tvNote with its layout text.
        activity?.let {
            binding!!.tvNote.text = NotificationTextFormatter.formatNotification(which, name, it)
        }

        // The main level starts out selected the same way, with unknown values shown as off.
        when (status) {
            0 -> binding!!.ivOff.isSelected = true
            1 -> binding!!.ivPeople.isSelected = true
            2 -> binding!!.ivEveryone.isSelected = true
            else -> binding!!.ivOff.isSelected = true
        }
        binding!!.rlOff.setOnClickListener {
            onOffStatusClick(it)
        }

        // For code 5 the people row is hidden; its listener is still attached, but a GONE view
        // receives no taps.
        if (which == 5) {
            binding!!.rlPeople.visibility=View.GONE
        }
        binding!!.rlPeople.setOnClickListener {
            onPeopleStatusClick(it)
        }
        binding!!.rlEveryone.setOnClickListener {
            onEveryoneStatusClick(it)
        }
        binding!!.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        binding!!.toolbar.title = title
    }
    private fun onBackClick(v: View) {
        // Pops the top back-stack entry of the fragment manager that holds this fragment.
        requireFragmentManager().popBackStack()
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * The three main handlers keep exactly one of the three icons selected, store the level in
     * status and send it under the current which; the view model drops the request if its settings
     * have not loaded.
     */
    private fun onOffStatusClick(v: View) {
        binding!!.ivOff.isSelected = true
        binding!!.ivPeople.isSelected = false
        binding!!.ivEveryone.isSelected = false
        status = 0
        viewModel.updateNotificationSetting(which, status)
    }

    /**
     * Answer handlers write the shared IntRef and always send code 7, whatever which is.
     */
    private fun onQaAnswerOffClick(answerStatus: Ref.IntRef,v: View) {
        binding!!.ivOffAnswer.isSelected = true
        binding!!.ivPeopleAnswer.isSelected = false
        binding!!.ivEveryoneAnswer.isSelected = false
        answerStatus.element = 0
        viewModel.updateNotificationSetting(7, answerStatus.element)
    }
    private fun onQaAnswerPeopleClick(answerStatus: Ref.IntRef,v: View) {
        binding!!.ivOffAnswer.isSelected = false
        binding!!.ivPeopleAnswer.isSelected = true
        binding!!.ivEveryoneAnswer.isSelected = false
        answerStatus.element = 1
        viewModel.updateNotificationSetting(7, answerStatus.element)
    }
    private fun onQaAnswerEveryoneClick(answerStatus: Ref.IntRef,v: View) {
        binding!!.ivOffAnswer.isSelected = false
        binding!!.ivPeopleAnswer.isSelected = false
        binding!!.ivEveryoneAnswer.isSelected = true
        answerStatus.element = 2
        viewModel.updateNotificationSetting(7, answerStatus.element)
    }

    /**
     * Upvote handlers mirror the answer ones but always send code 8.
     */
    private fun onQaUpvoteOffClick(upvoteStatus: Ref.IntRef,v: View) {
        binding!!.ivOffUpvote.isSelected = true
        binding!!.ivPeopleUpvote.isSelected = false
        binding!!.ivEveryoneUpvote.isSelected = false
        upvoteStatus.element = 0
        viewModel.updateNotificationSetting(8, upvoteStatus.element)
    }
    private fun onQaUpvotePeopleClick(upvoteStatus: Ref.IntRef,v: View) {
        binding!!.ivOffUpvote.isSelected = false
        binding!!.ivPeopleUpvote.isSelected = true
        binding!!.ivEveryoneUpvote.isSelected = false
        upvoteStatus.element = 1
        viewModel.updateNotificationSetting(8, upvoteStatus.element)
    }
    private fun onQaUpvoteEveryoneClick(upvoteStatus: Ref.IntRef, v: View) {
        binding!!.ivOffUpvote.isSelected = false
        binding!!.ivPeopleUpvote.isSelected = false
        binding!!.ivEveryoneUpvote.isSelected = true
        upvoteStatus.element = 2
        viewModel.updateNotificationSetting(8, upvoteStatus.element)

    }

    private fun onPeopleStatusClick(v: View) {
        binding!!.ivOff.isSelected = false
        binding!!.ivPeople.isSelected = true
        binding!!.ivEveryone.isSelected = false
        status = 1
        viewModel.updateNotificationSetting(which, status)
    }

    private fun onEveryoneStatusClick(v: View) {
        binding!!.ivOff.isSelected = false
        binding!!.ivPeople.isSelected = false
        binding!!.ivEveryone.isSelected = true
        status = 2
        viewModel.updateNotificationSetting(which, status)
    }
}
