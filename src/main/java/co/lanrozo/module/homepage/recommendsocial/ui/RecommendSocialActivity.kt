/*
 * Shows a scrollable list of recommended users handed over in the launching intent, and records
 * analytics for what is seen and done in it. createIntent packs the list as a serializable extra.
 * initView stores the list in the view model, binds it through a multi-type adapter, and wires
 * follow taps to the follow view model and to the analytics helper. Item-change events from the
 * view model redraw the whole list.
 */
package co.lanrozo.module.homepage.recommendsocial.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsActivity
import app.follow.recommend.RecommendSocialAvatarAdapter
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUserEntity
import co.lanrozo.module.homepage.recommendsocial.sc.RecommendSocialAnalytics
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import app.di.factory.SimpleFactoryTarget
import app.databinding.ActivityRecommendSocialBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.SC
import java.io.Serializable

class RecommendSocialActivity: BaseAnalyticsActivity() {

    private lateinit var binding: ActivityRecommendSocialBinding
    private lateinit var recommendSocialAnalytics: RecommendSocialAnalytics

    private val adapter = MultiTypeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityRecommendSocialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the adapter and the analytics helper read viewModel.users(). The cast is
        // unchecked, and if the extra is absent the null cannot be cast to a non-null List, so
        // initView throws.
        viewModel.setUsers(intent.extras?.getSerializable("USER_LIST") as List<RecommendSocialUserEntity>)

        // The lambda reads followActionViewModel lazily, so that view model is only obtained on
        // the first follow tap.
        val avatarBinder = RecommendSocialAvatarAdapter(getPath(), { userId -> followActionViewModel.follow(userId) })
        adapter.register(RecommendSocialUserEntity::class.java, avatarBinder)
        adapter.items = viewModel.users()

        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // The helper gets the same layout manager, adapter and user list that the RecyclerView is
        // using.
        recommendSocialAnalytics = RecommendSocialAnalytics(
            location = SC.LOCATION.R_RECOMMEND_USER.toString(),
            layoutManager = layoutManager,
            adapter = adapter,
            items = viewModel.users()
        )
        binding.recyclerView.addOnScrollListener(recommendSocialAnalytics.scrollListener)
        // Called only after the adapter and layout manager are attached to the RecyclerView.
        recommendSocialAnalytics.logExposure(binding.recyclerView)
        // These callbacks only log; the follow itself is still done by the lambda given to the
        // binder's constructor.
        avatarBinder.setFollowListener(recommendSocialAnalytics::logFollow)
        avatarBinder.setItemClickListener(recommendSocialAnalytics::logClick)

        binding.ibBack.setOnClickListener(this::onBackClicked)
    }

    override fun registerObserver() {
        viewModel.itemChangedLiveData.observe(this, this::onItemChanged)
    }

    private fun getFollowActionViewModel() = vmProvider[FollowActionViewModel::class.java]
    @get:JvmName("followActionViewModelLazy")
    private val followActionViewModel by lazy { getFollowActionViewModel() }

    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun getPath(): String = FA.SCREEN.RecommendSocialUsers.value

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun getViewModel() = vmProvider[SimpleFactoryTarget::class.java]

    @get:JvmName("viewModelLazy")
    private val viewModel by lazy { getViewModel() }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The event carries no payload, so every row is rebound rather than a single one.
     */
    private fun onItemChanged(any: Void?) {
        adapter.notifyDataSetChanged()
    }

    // region companion object
    companion object {

        /**
         * At runtime the list must be a Serializable implementation such as ArrayList; otherwise
         * the cast throws ClassCastException before the intent is built.
         */
        fun createIntent(context: Context, userList: List<RecommendSocialUserEntity>): Intent {
            val intent = Intent(context, RecommendSocialActivity::class.java)
            intent.putExtra("USER_LIST", userList as Serializable)
            return intent
        }
    }
    // endregion
}
