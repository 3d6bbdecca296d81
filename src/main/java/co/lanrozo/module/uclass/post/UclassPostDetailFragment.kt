/*
 * Shows a course's posts in a dialog-based fragment, rendering image, video, answer, question and
 * empty-state rows through one MultiTypeAdapter. onCreateView inflates the data-bound layout and
 * gives each row binder shared callbacks for report popups, follows, likes and hashtag clicks. It
 * then copies the course id from the activity-scoped view model into the detail view model, along
 * with a "0" or "1" type code taken from the fragment argument. That same argument picks the
 * analytics screen path. Reporting removes the item from the adapter's list on the spot, while
 * follows and likes are handed to their own view models.
 */
package co.lanrozo.module.uclass.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.UclassPostDetailBinding
import app.ui.popup.FeedbackPopup
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import co.lanrozo.module.uclass.post.ui.UclassEmptyEntity
import co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModel
import co.lanrozo.module.uclass.post.ui.UclassPostViewModel
import co.lanrozo.module.uclass.post.ui.UclassStateViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

class UclassPostDetailFragment : BaseAnalyticsDialog() {
    companion object {
        private const val EXTRA_TYPE = "extra_type"
        private const val TYPE_NEW = "new"

        /**
         * Stores the type in the fragment arguments so it survives recreation; both the lazy type
         * property and onCreateView read it back.
         */
        fun newInstance(type: String) =
            UclassPostDetailFragment().apply {
                arguments = bundleOf(EXTRA_TYPE to type)
            }
    }

    /**
     * Resolved against the host activity rather than through vmProvider, so it shares state with
     * the activity and supplies courseId. activity!! throws if the fragment is detached when this
     * is first read.
     */
    private val activityViewModel: UclassPostViewModel
            by lazy { ViewModelProviders.of(activity!!, vmFactory).get(UclassPostViewModel::class.java) }

    private val detailViewModel: UclassPostDetailViewModel
            by lazy { vmProvider.get(UclassPostDetailViewModel::class.java) }

    private val reportViewModel: PostReportViewModel
            by lazy { vmProvider.get(PostReportViewModel::class.java) }

    private val followActionViewModel: FollowActionViewModel
            by lazy { vmProvider.get(FollowActionViewModel::class.java) }

    private val operationActionViewModel: OperationActionViewModel
            by lazy { vmProvider.get(OperationActionViewModel::class.java) }

    /**
     * Passed to every row binder as their location value.
     */
    private val from: String = SC.LOCATION.R_UCLAAS_POST.value

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Null when the fragment was built without arguments.
     */
    private val type: String? by lazy { arguments?.getString(EXTRA_TYPE) }

    /**
     * Any value other than TYPE_NEW, including a missing argument, reports the hot screen.
     */
    override fun getPath(): String {
        return when (type) {
            TYPE_NEW -> {
                FA.SCREEN.UclassPostNew.value
            }
            else -> {
                FA.SCREEN.UclassPostHot.value
            }
        }
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun registerObserver() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Logs one hashtag click to two analytics sinks. The reserved field is a hand-built JSON
     * string: recommendID "r1" and hashtag "cats" give {"RD":"r1" ,"HT":"cats"}. A null card puts
     * "null" in both slots. The second event carries the screen path and the whole card serialized
     * as its status.
     */
    fun hashTagClickListener(data: CardItemData?, p: String) {
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().location(SC.LOCATION.R_UCLAAS_POST).behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, data?.id)
                .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", data?.recommendID, p)).build(), true
        )

        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_TARGET.JumpToHashTag.value)
            .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(data)).post()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: UclassPostDetailBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_uclass_post_detail,
                container,
                false
            )

        // Lets LiveData used in the layout's binding expressions update with the view's lifecycle
        // instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = detailViewModel

        // Opens a FeedbackPopup anchored at the tapped view. When a reason is chosen, the item is
        // reported only if it is an IHomePageEntity, but it is removed from the list either way.
        // Removal matches items by equality. context!! throws if the fragment is detached.
        var onActionClickListener = { data: Any, anchorView: View ->
            val popup = FeedbackPopup(
                context!!,
                anchorView,
                data,
                { item: Any, reason: String ->
                    (item as? IHomePageEntity)?.run { reportViewModel.report(id, reason) }
                    // Drops the handled item from the list
                    adapter.items = adapter.items.filter { it != item }
                    // Replacing the items list does not refresh the RecyclerView by itself, so a
                    // full redraw is requested.
                    adapter.notifyDataSetChanged()
                }
            )
            popup.show()
        }

        // Shared by all four post binders, so a follow from any row type goes through the same
        // view model.
        var onFollowClickListener = { userId: String ->
            followActionViewModel.follow(userId)
        }

        // Image binder
        var imageBinder = HomeImageBinder(
            from,
            true,
            onActionClickListener,
            onFollowClickListener,
            { },
            ::onLikeListener,
            { t: IHomePageEntity, p: String ->
                OracleAnalytics.getInstance().addLog(
                    LogObject.newBuilder().location(SC.LOCATION.R_UCLAAS_POST).behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                        .target(SC.TARGET_TYPE.R_POST_ID, t.id)
                        .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", t.cardItem?.recommendID, p)).build(),
                    true
                )

                EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToHashTag.value)
                    .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(t.cardItem)).post()
            }
        )
        // Unlike the other binders, the image binder gets the like handler and builds its hashtag
        // logging inline from the entity's cardItem rather than using hashTagClickListener.
        adapter.register(HomeImageEntity::class.java, imageBinder)

        // Video binder
        var videoBinder = HomeVideoBinder(
            from,
            true,
            onActionClickListener,
            onFollowClickListener,
            { },
            ::hashTagClickListener
        )
        adapter.register(HomeVideoEntity::class.java, videoBinder)

        //Answer Binder
        var answerBinder = HomeAnswerBinder(
            from,
            true,
            onActionClickListener,
            onFollowClickListener,
            { },
            ::hashTagClickListener
        )
        adapter.register(HomeAnswerEntity::class.java, answerBinder)

        //Question Binder
        var questionBinder = HomeQuestionBinder(
            from,
            true,
            { data: Any?, anchorView: View -> data?.let { onActionClickListener(it, anchorView) } },
            onFollowClickListener,
            { },
            ::hashTagClickListener
        )
        // The question binder's action callback receives a nullable item, so it is wrapped to skip
        // null before the shared popup listener runs.
        adapter.register(HomeQuestionEntity::class.java, questionBinder)

        // UclassEmptyEntity Binder
        adapter.register(
            UclassEmptyEntity::class.java,
            UclassStateViewBinder(detailViewModel.refresh)
        )


        // Set Adapter
        binding.recyclerView.adapter = adapter

        // set courseId
        detailViewModel.courseId = activityViewModel.courseId

        // A missing argument counts as new and maps to "0"; any other value maps to "1", so
        // newInstance("hot") gives "1".
        when (arguments?.getString(EXTRA_TYPE) ?: TYPE_NEW) {
            TYPE_NEW -> detailViewModel.type = "0"
            else -> detailViewModel.type = "1"
        }

        return binding.root
    }

    /**
     * Sends the card's current liked state to toggleLikeStatus, treating missing metadata or a
     * null flag as not liked. The result and position are forwarded unchanged to the binder's
     * callback p.
     */
    private fun onLikeListener(
        t: CardItemData,
        p: (Boolean, Int) -> Unit
    ) {
        operationActionViewModel.toggleLikeStatus(
            t,
            t.metadata?.liked ?: false
        ) { result, position -> p.invoke(result, position) }

    }
}
