/*
 * Shows blessing cards in a two-column staggered grid with pull-to-refresh and load-more paging,
 * and opens the card editor for a chosen or new card. One list backs the adapter. A successful
 * refresh clears it, puts a create-card entry first and appends the first page. Load-more appends
 * later pages while the view model reports more. Tapping a normal card fetches its detail behind a
 * loading dialog and then starts the edit activity with it, while the create entry starts the
 * editor with an empty detail. Each onResume triggers an automatic refresh, so the list reloads
 * whenever the screen returns.
 */
package co.lanrozo.module.quran.share

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.BlessCardCreateBean
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.network.model.response.Card
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.share.ui.adapter.CardCreateItemViewBinder
import co.lanrozo.module.quran.share.ui.adapter.CardNormalItemViewBinder
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.databinding.CardListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BlessingCardListActivity : BaseAnalyticsActivity() {

  companion object

  /**
   * The loading dialog is created on the first card tap.
   */
  private val loadingDelegate = lazy { DialogUtil.createLoadingDialog(this) }
  private val loading get() = loadingDelegate.value

  private lateinit var binding: CardListBinding
  private lateinit var adapter: MultiTypeAdapter
  /**
   * Shared with the adapter; after a successful refresh it holds a BlessCardCreateBean at index 0
   * followed by Card objects.
   */
  private val items = ArrayList<Any>()

  private val viewModelDelegate = lazy { provideVmProvider().get(BlessingCardListViewModel::class.java) }
  private val viewModel get() = viewModelDelegate.value

  private fun provideVmProvider(): ViewModelProvider {
    return vmProvider
  }

  override fun getPath() = FA.SCREEN.BlessingCardList.value

  override fun initData(savedInstanceState: Bundle?) {
  }

  override fun layoutResourceID(savedInstanceState: Bundle?) = -1

  override fun registerObserver() {
  }

  @SuppressLint("CheckResult")
  override fun initView(savedInstanceState: Bundle?) {
    binding = CardListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.setOnClickListener(this::onBackClick)
    // Each element type gets its own binder: the create entry and the normal cards.
    adapter = MultiTypeAdapter(items)
    adapter.register(BlessCardCreateBean::class.java, CardCreateItemViewBinder(object : CardCreateItemViewBinder.CreateClickListener {
      override fun onClick() {
        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION,getPath()).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.CreateBlessingCard.value).post()
        val intent = Intent(this@BlessingCardListActivity, BlessingCardEditActivity::class.java)
        // An empty detail makes the editor start a new card.
        intent.putExtra("DATA_CARD_DETAIL", CardDetailResult())
        startActivity(intent)
      }
    }))
    adapter.register(Card::class.java, CardNormalItemViewBinder(object : CardNormalItemViewBinder.NormalClickListener {
      override fun onClick(position: Int) {
        // A position of -1 carries no item, so the tap is ignored.
        if (position == -1) return
        // The position indexes the same list as items, so a normal-card tap maps to a Card; index
        // 0 holds the create entry after a refresh.
        val item = adapter.items[position] as Card
        val id = item.id.toString()
        loading?.show()
        viewModel?.getCardDetail(id, object : BlessingCardListViewModel.CardDetailListener {
          override fun onSuccess(data: CardDetailResult) {
            loading?.hide()
            // A user_id of 0 is logged as a default-card click target; the editor opens in either
            // case.
            if(data.user_id ==0){
              EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION,getPath()).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.DefaultBlessingCard.value).post()
            }
            val intent = Intent(this@BlessingCardListActivity, BlessingCardEditActivity::class.java)
            intent.putExtra("DATA_CARD_DETAIL", data)
            startActivity(intent)
          }

          // On failure the dialog is only hidden and the editor is not opened.
          override fun onFailure() {
            loading?.hide()
          }
        })
      }
    }))
    binding.cardList.adapter = adapter
    val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding.cardList.layoutManager = layoutManager
    binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
    binding.smartRefreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
  }

  override fun onResume() {
    super.onResume()
    // Refreshing here reloads the cards after returning from the editor.
    binding.smartRefreshLayout.autoRefresh()
  }

  private fun onBackClick(v: View) {
    finish()
  }

  /**
   * When hasMore is false the loader is finished at once, so its indicator does not stay visible.
   */
  private fun onLoadMore(refreshLayout: RefreshLayout) {
    if (viewModel?.hasMore == true) {
      viewModel?.getMoreCards(object : BlessingCardListViewModel.BlessingListListener {
        override fun onSuccess(data: BlessingCardListResult) {
          // New pages are appended after the existing items, and the create entry stays first.
          items.addAll(data.list)
          adapter.notifyDataSetChanged()
          binding.smartRefreshLayout.finishLoadMore()
        }

        override fun onFailure() {
          binding.smartRefreshLayout.finishLoadMore()
        }
      })
    } else {
      binding.smartRefreshLayout.finishLoadMore()
    }
  }

  private fun onRefresh(refreshLayout: RefreshLayout) {
    // Paging restarts from page 0 before the first page is requested.
    viewModel?.page = 0
    viewModel?.getCardsList(object : BlessingCardListViewModel.BlessingListListener {
      override fun onFailure() {
        binding.smartRefreshLayout.finishRefresh()
      }

      override fun onSuccess(data: BlessingCardListResult) {
        // Items are replaced only on success; on failure the previous list stays visible.
        items.clear()
        items.add(BlessCardCreateBean())
        items.addAll(data.list)
        adapter.notifyDataSetChanged()
        binding.smartRefreshLayout.finishRefresh()
        // Scrolls to the top so the create entry is visible after a reload.
        binding.cardList.scrollToPosition(0)
      }
    })
  }

}
