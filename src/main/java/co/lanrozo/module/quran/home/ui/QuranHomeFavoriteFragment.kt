/*
 * Lists the user's favorite verses in a RecyclerView and lets them open a verse or unfavorite it.
 * onCreateView builds the binding, a MultiTypeAdapter that renders QuranHomeFavoriteEntity rows
 * through a FavoriteAdapter binder, and a toggle button that turns delete mode on and off to show
 * or hide the remove button on each row. Row clicks come back through itemListener, which logs
 * analytics and then either opens the verse in the detail screen or clears its bookmark through
 * QuranHomeViewModel. The open type read from the arguments picks both the view model's scope and
 * the analytics screen name. The binder must exist before refreshDarkMode, onResume or a toggle
 * touches it.
 */
package co.lanrozo.module.quran.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import account.AccountRepository

import app.databinding.QuranHomeFavoriteBinding
import app.quran.analytics.QuranAnalytics

import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.entity.QuranHomeFavoriteEntity
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel
import co.lanrozo.utls.ArabicTextUtils

import com.bravevan.quran.entity.QuranDetailReadMode
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC

import quran.home.adapter.FavoriteAdapter
import quran.home.adapter.FavoriteItemClickListener

/**
 * Shows favorite ayahs in the Quran home Favorites tab.
 */
class QuranHomeFavoriteFragment : BaseAnalyticsDialog() {
    /**
     * QURAN_LIST is the default when no type was passed; PROFILE_FAV gives the fragment its own
     * view model and a profile screen name.
     */
    enum class QURAN_OPEN_TYPE {
        QURAN_LIST,
        PROFILE_FAV
    }

    private val openTypeLazy = lazy {
        // The safe cast turns missing arguments, or a value of another type, into null, so the
        // fragment then behaves as QURAN_LIST.
        val serializable = arguments?.getSerializable(QURAN_OPEN_TYPE_KEY) as? QURAN_OPEN_TYPE
        serializable ?: QURAN_OPEN_TYPE.QURAN_LIST
    }

    /**
     * Both repositories must be assigned from outside before the first click or analytics call;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountRepo: AccountRepository
    lateinit var quranDetailRepo: QuranDetailRepo

    /**
     * Resolved once on first use; with PROFILE_FAV the view model is scoped to this fragment and
     * is not shared with other tabs.
     */
    private val viewModelLazy =
        lazy {
            if (getOpenTypeValue() == QURAN_OPEN_TYPE.QURAN_LIST) {
                // sharing viewModel between tabs
                ViewModelProviders.of(
                    this@QuranHomeFavoriteFragment.requireActivity(),
                    vmFactory
                )
                    .get(QuranHomeViewModel::class.java)
            } else {
                ViewModelProviders.of(this, vmFactory)
                    .get(QuranHomeViewModel::class.java)
            }
        }

    private fun resolveViewModel() = viewModelLazy.value

    private lateinit var binding: QuranHomeFavoriteBinding

    /**
     * True while the remove buttons are shown; onPause resets it, so the fragment always comes
     * back in normal mode.
     */
    private var deleteMode = false

    /**
     * Replaced in onCreateView; itemListener reads this property at click time, so it always
     * refreshes the adapter that is currently attached to the list.
     */
    private var adapter = MultiTypeAdapter()
    private lateinit var itemBinder: FavoriteAdapter
    private val itemListener = object : FavoriteItemClickListener {
        // The login status field is LOGIN when accountRepo reports a signed-in account and
        // NOTLOGIN otherwise; the same rule is repeated in onRemoveClick and in the toggle
        // handler.
        override fun onItemClick(surah: Int, ayah: Int) {
            QuranAnalytics.apply {
                trackJumpToQuranDetail(getPath())
                logFavoriteTabClick(getEventLocation(), surah.toString(), ayah.toString())
                logVerseFavoritedHome(
                    getReadingMode(),
                    if (accountRepo.hasSignAccount()) {
                        QuranUserStatus.LOGIN.status
                    } else {
                        QuranUserStatus.NOTLOGIN.status
                    },
                    surah.toString(),
                    ayah.toString(),
                    ayah.toString(),
                )
            }

            QuranSetting.setIsFromLastRead(activity, true)
            // the juz argument is left at its default
            ActivityNavigator.openQuranDetailForResult(
                requireActivity(), surah, verseId = ayah, fromPage = SC.LOCATION.QURAN_HOME_PAGE.value
            )
        }

        // Called from a row's remove button, which is only shown in delete mode.
        override fun onRemoveClick(surah: Int, ayah: Int) {

            QuranAnalytics.apply {
                trackFavoriteClick(getPath())
                logQuranHomeDone(surah.toString(), ayah.toString())
                logDeleteFavoriteVerse(
                    getReadingMode(),
                    if (accountRepo.hasSignAccount()) {
                        QuranUserStatus.LOGIN.status
                    } else {
                        QuranUserStatus.NOTLOGIN.status
                    },
                    surah.toString(),
                    ayah.toString(),
                    ayah.toString()
                )
            }

            // Clears the bookmark through the view model; the list data is not edited here, only
            // rebound below.
            resolveViewModel().bookmark(surah, ayah, isBookmark = false)

            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.quran_detail_unfavorite_toast),
                Toast.LENGTH_SHORT
            ).show()
            // Rebinds every row so each one redraws with the binder's current state.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Storing the type in the arguments bundle lets it survive fragment recreation, where a
         * constructor parameter would be lost.
         */
        fun newInstance(openType: QURAN_OPEN_TYPE) = QuranHomeFavoriteFragment().apply {
            arguments = bundleOf(QURAN_OPEN_TYPE_KEY to openType)
        }

        private const val QURAN_OPEN_TYPE_KEY = "key_quran_open_type"
    }

    /**
     * The label comes from the string resource that ArabicTextUtils.darkModeStringRes picks for
     * the current context, so the fragment must be attached when this runs.
     */
    private fun getReadingMode(): String {
        return getString(
            ArabicTextUtils.darkModeStringRes(requireContext())
        )
    }
    private fun getEventLocation(): String {
        // LIST_MODE maps to the list location and PAGE_MODE to the book location; any other read
        // mode falls through to the mushaf location.
        return when (quranDetailRepo.getReadMode()) {
            QuranDetailReadMode.LIST_MODE -> FA.EVENT_LOCATION.QURAN_DETAIL_LIST.value
            QuranDetailReadMode.PAGE_MODE -> FA.EVENT_LOCATION.QURAN_DETAIL_BOOK.value
            else -> FA.EVENT_LOCATION.QURAN_DETAIL_MUSHAF.value
        }
    }

    override fun getPath(): String {
        // PROFILE_FAV reports the profile favorite screen; QURAN_LIST, including the fallback for
        // missing arguments, reports the home favorite screen.
        return if (getOpenTypeValue() == QURAN_OPEN_TYPE.PROFILE_FAV) {
            FA.SCREEN.QuranProfileFavorite.value
        } else {
            FA.SCREEN.QuranHomeFavorite.value
        }
    }

    /**
     * The view is inflated in onCreateView, not through a layout id.
     */
    override fun layoutResourceID(bundle: Bundle?) = -1

    override fun initData(bundle: Bundle?) {
        // nothing to do here
    }

    override fun initView(contentView: View, bundle: Bundle?) {
    }

    override fun registerObserver() {
        // The fragment is the lifecycle owner, so updates stop with it; each value shows or hides
        // the delete toggle.
        resolveViewModel().hasFavorites.observe(this, this::observeFavorites)
    }

    /**
     * Needs onCreateView to have run first, because itemBinder is lateinit.
     */
    fun refreshDarkMode() {
        itemBinder.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_quran_home_favorite,
            container,
            false
        )
        // Lets LiveData bound in the layout update along with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = resolveViewModel()

        itemBinder = FavoriteAdapter(itemListener).also {
            it.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        }

        adapter = MultiTypeAdapter().apply {
            register(QuranHomeFavoriteEntity::class.java, itemBinder)
            // RetryItem rows can also appear in this list; their click handler is empty.
            register(RetryItem::class.java, RetryBinder { })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The button works as a Delete/Done toggle. From normal mode, a press sets deleteMode to
        // true, shows "done" with the selected icon and reveals the remove buttons; a second press
        // restores the label, the icon and the buttons. Each branch also picks the behaviour,
        // target type, parameter name and edit flag that are logged below.
        binding.retryButton.setOnClickListener {
            deleteMode = !deleteMode
            val isEdit: String?
            val behavior:SC.BEHAVIOUR
            val targetType:SC.TARGET_TYPE
            val faParams:String
            if (deleteMode) {
                updateToggleButton(R.string.done, R.drawable.ic_selected)
                behavior = SC.BEHAVIOUR.QURAN_CLICK_VERSE_FAVORITED_DELETE_HOME
                targetType = SC.TARGET_TYPE.QURAN_HOME_FAVORITE_ITEM
                faParams = FA.PARAMS_VALUE.hapus.name
                isEdit = "enableDeleteButton"
            } else {
                updateToggleButton(R.string.delete, R.drawable.ic_remove_red_with_white_line)
                behavior  = SC.BEHAVIOUR.QURAN_CLICK_DONE_FAVORITED_HOME
                targetType = SC.TARGET_TYPE.QURAN_HOME_DELETE_FAVORITE_ITEM
                faParams = FA.PARAMS_VALUE.selesai.name
                isEdit = "completeModifyButton"
            }

            itemBinder.setShowRemoveButton(deleteMode)
            // Rows already on screen only pick up the new remove-button flag once they are
            // rebound.
            adapter.notifyDataSetChanged()

            QuranAnalytics.trackDeleteFavoriteClick(faParams)
            QuranAnalytics.trackBehaviorPage(
                getReadingMode(),
                behavior.name,
                if (accountRepo.hasSignAccount()) {
                    QuranUserStatus.LOGIN.status
                } else {
                    QuranUserStatus.NOTLOGIN.status
                },
                behavior,
                targetType,
                isEdit
            )
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: if the user leaves the screen in delete mode, it still returns in
        // normal mode.
        deleteMode = false
    }

    override fun onResume() {
        super.onResume()
        // Resets the button and hides the remove buttons so the UI matches deleteMode, which
        // onPause set to false.
        updateToggleButton(R.string.delete, R.drawable.ic_remove_red_with_white_line)
        itemBinder.setShowRemoveButton(false)
        adapter.notifyDataSetChanged()
    }

    private fun observeFavorites(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout when the value is
        // false.
        binding.retryButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun updateToggleButton(@StringRes text: Int, @DrawableRes iconRes: Int) {
        binding.retryButton.text = requireContext().getString(text)
        binding.retryButton.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * How this fragment was opened.
     * When opened via QuranList, it shares the activity's view model
     */
    private fun getOpenTypeValue() = openTypeLazy.value
}
