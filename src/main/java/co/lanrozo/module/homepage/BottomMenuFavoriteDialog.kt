/*
 * Shows a bottom sheet where the user picks which menu ids appear as homepage favorites, and opens
 * the matching feature when an id is tapped. When the view is created, the sheet is expanded and
 * the favorite grid is filled from the saved favorites string; the second list is filled only once
 * the subscription LiveData emits. The nameText button drives a two-step flow: the first press
 * turns on editMode, and later presses save. In edit mode the minus and plus listeners move
 * entries between favoriteList and menuList, which the two adapters display. Saving writes both
 * lists as comma-separated ids through accountRepo, then calls onSaveBtnClick and dismisses.
 */
package co.lanrozo.module.homepage

import app.account.AccountManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.ShowAd
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.homepage.repo.entity.HomeMenuEditEntity
import co.lanrozo.module.homepage.ui.itemBinders.FavoriteMenuBinder
import co.lanrozo.module.homepage.ui.itemBinders.MenuEditBinder
import co.lanrozo.module.uclass.me.UclassMeFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageInfo
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.HomePagePayloadV1
import dagger.android.support.AndroidSupportInjection
import app.databinding.ContentLayoutBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor

/**
 * The onSaveBtnClick callback runs only after a successful save, just before the dialog dismisses;
 * it defaults to a no-op.
 */
class BottomMenuFavoriteDialog(
    private val onSaveBtnClick: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var dataBinding: ContentLayoutBinding
    // Starts false and is set to true only by the first nameText press; no code sets it back,
    // because saving dismisses the dialog.
    private var editMode = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private val className = this::class.java.name
    private val favoriteAdapter = MultiTypeAdapter()
    private val menuAdapter = MultiTypeAdapter()

    private lateinit var vmProvider: ViewModelProvider

    private var menuList: MutableList<HomeMenuEditEntity> = ArrayList()
    private var favoriteList: MutableList<HomeMenuEditEntity> = ArrayList()

    // This is lazy because vmProvider is only assigned in onCreate; its first read happens in
    // observeSubscriptionStatus from onViewCreated, after that.
    private val subscriptionViewModel by lazy { vmProvider.get(SubscriptionStatusViewModel::class.java) }
    private val sessionHelper: RemoteConfig =
        RemoteConfig(AppContextProvider.getApplication())
    // The same value sets the grid's column count, the number of saved ids read into favoriteList,
    // and the cap on favorites in onPlusClickListener.
    private val maxFavorites = 5
    // These fixed instances are what observeSubscriptionStatus checks with contains and remove, to
    // add or drop the premium ("13") and settings ("15") rows.
    private val premiumEntity = HomeMenuEditEntity("13", false)
    private val settingsEntity = HomeMenuEditEntity("15", false)

    @Inject
    lateinit var accountRepo: AccountManager

    // Passed to openContentForResult in the "4" branch, so the hosting activity gets the result
    // under this code.
    private val requestCode = 123

    // Handles taps on favorite cells. Id "14" is ignored completely. Outside edit mode, or with a
    // negative position, a tap just opens the feature through handleMenuClick.
    private val onMinusClickListener: (String, Int) -> Unit = { id, position ->
        if (id != "14") {
            if (editMode && position >= 0) {
                favoriteList.removeAt(position)
                favoriteAdapter.notifyItemRemoved(position)
                // The removed favorite goes to the end of menuList. After a removal favoriteList
                // has fewer than five entries, so isEditModeActive() is true here while editMode
                // is on.
                menuList.add(
                    HomeMenuEditEntity(
                        id,
                        isEditModeActive()
                    )
                )
                // Every menu row's flag is recomputed, not only the new one, so the whole list
                // switches to its editable state together.
                menuList.forEach { it.isEditMode = isEditModeActive() }
                menuAdapter.items = menuList
                menuAdapter.notifyDataSetChanged()
                updateEditButton()
            } else {
                handleMenuClick(id)
            }
        }
    }

    // Handles taps on rows of the second list. Id "13" always navigates, even in edit mode, so
    // premium can never be moved into favorites.
    private val onPlusClickListener: (String, Int) -> Unit = { id, position ->
        if (!editMode || id == "13") {
            handleMenuClick(id)
        } else {
            // Example: with four favorites the tapped id becomes the fifth. isEditModeActive()
            // then turns false, every menu row leaves edit state, and updateEditButton enables
            // saving.
            if (favoriteList.size < maxFavorites) {
                favoriteList.add(HomeMenuEditEntity(id, editMode))
                favoriteAdapter.notifyItemInserted(favoriteAdapter.itemCount)
                // The position comes from the binder and is used as an index into menuList, so it
                // has to match the adapter's current order.
                menuList.removeAt(position)
                menuList.forEach { it.isEditMode = isEditModeActive() }
                menuAdapter.items = menuList
                menuAdapter.notifyDataSetChanged()
                updateEditButton()
            } else {
                // Reached only in edit mode when favoriteList already holds maxFavorites entries;
                // nothing is moved.
                Toast.makeText(
                    AppContextProvider.getApplication(),
                    ResourceUtils.getString(R.string.txt_maximum_4_allowed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupFavoriteGrid() {
        favoriteAdapter.register(HomeMenuEditEntity::class.java, FavoriteMenuBinder(onMinusClickListener))
        dataBinding.firstList.layoutManager =
            GridLayoutManager(context, maxFavorites)
        (dataBinding.firstList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
        dataBinding.firstList.adapter = favoriteAdapter
        // The saved string must hold at least five comma-separated ids, or the indexing below
        // throws. A string saved by onEditSaveClick such as "1,2,3,4,6,5" splits into six parts;
        // only the first five are read, so the trailing "5" is never shown in the grid.
        val favoriteMenu = (accountRepo.getSavedMenuNew(context) as String).split(",")
        for (index in 0 until maxFavorites) {
            // Entries start with their edit flag off; the first nameText press switches them on.
            favoriteList.add(HomeMenuEditEntity(favoriteMenu[index], false))
        }
        favoriteAdapter.items = favoriteList
        favoriteAdapter.notifyDataSetChanged()
    }

    private fun setupMenuList() {
        menuAdapter.register(HomeMenuEditEntity::class.java, MenuEditBinder(onPlusClickListener))
        dataBinding.secondList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (dataBinding.secondList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
        dataBinding.secondList.adapter = menuAdapter

        // A blank string maps to an empty list, because splitting "" would give one empty id.
        val menuSaved = (accountRepo.getUnfavoriteMenuNew(context) as String).run {
            if (isBlank()) {
                ArrayList()
            } else {
                split(",")
            }
        }
        (0..6).forEach { index ->
            menuSaved.getOrNull(index)?.let {
                menuList.add(0, HomeMenuEditEntity(it, false))
            }
        }

        menuAdapter.items = menuList
        menuAdapter.notifyDataSetChanged()
    }

    // Every branch follows one pattern: post a MorePopUp event, log through logOtherFeatureClick
    // and trackClick, then navigate. Ids with no branch, such as "5" and "14", do nothing.
    private fun handleMenuClick(menuId: String) {
        when (menuId) {
            "1" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Pray_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("pray")
                trackClick("pray")
                ActivityNavigator.openExPrayerWithType(requireContext())
            }

            "2" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Quran_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("quran")
                trackClick("quran")
                ActivityNavigator.openQuranHomeClean(requireContext())
            }

            "3" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Duas_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("duas")
                trackClick("duas")
                ActivityNavigator.openDuas(requireContext())
            }

            "4" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Content_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("content")
                trackClick("content")

                // An interstitial ad request is posted on the default EventBus before the content
                // screen opens.
                EventBus.getDefault().post(ShowAd("Interstitial_For_Home_CONTENT"))

                // When the fragment has no activity, navigation is skipped. Otherwise the result
                // is delivered to that activity, not to this dialog.
                activity?.let {
                    ActivityNavigator.openContentForResult(
                        it,
                        requestCode
                    )
                }
            }

            "6" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Qibla_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("qibla")
                trackClick("qibla")
                ActivityNavigator.openQibla(requireContext())
            }

            "7" -> {
                EventBuilder(FA.EVENTV2.HP_Click_lorreVik_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("lorrevik")
                trackClick("lorrevik")
                ActivityNavigator.openLorrevikHome(requireContext())
            }

            "8" -> {
                EventBuilder(FA.EVENTV2.HP_Click_uForum_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("uforum")
                trackClick("uforum")
                ActivityNavigator.openRouter(
                    requireContext(),
                    "rendavo://page.router/web/container?url=https%3A%2F%2Fforum.example%2Fboard%2F%3Fummaucon%3D1"
                )
            }

            "9" -> {
                EventBuilder(FA.EVENTV2.HP_Click_uGive_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("ugive")
                trackClick("ugive")

                EventBus.getDefault().post(ShowAd("Interstitial_For_Home_UGIVE"))

                ActivityNavigator.openWebview(
                    requireContext(),
                    null,
                    "https://give.example/?ummaucon=1",
                    false,
                    isChildPagesNeedControl = true
                )
            }

            "10" -> {
                EventBuilder(FA.EVENTV2.HP_Click_uClass_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value).post()
                logOtherFeatureClick("uclass")
                trackClick("uclass")
                ActivityNavigator.openWebview(
                    requireContext(),
                    null,
                    UclassMeFragment.getBaseUrl(),
                    false
                )
            }

            "12" -> {
                EventBuilder(FA.EVENTV2.HP_Click_MyIqra_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("my_iqra")
                trackClick("my_iqra")
                ActivityNavigator.openWebview(
                    requireContext(),
                    null,
                    "https://reading.example/?ummaucon=1",
                    false
                )
            }

            "11" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Swadaya_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                // The analytics label comes from remote config. If the menu or its title is null,
                // only the first event is posted, but the web page still opens.
                val swadaya = sessionHelper.getSwadayaMenu()
                swadaya?.title?.let {
                    logOtherFeatureClick(it)
                    trackClick(it)
                }
                ActivityNavigator.openWebview(
                    requireContext(),
                    null,
                    "https://market.example",
                    false
                )
            }

            "16" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Dhikr_BottomNav)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("dhikr")
                trackClick("dhikr")
                ActivityNavigator.openDhikrList(requireContext())
            }

            "13" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Premium_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()

                logOtherFeatureClick("premium")
                trackClick("premium")

                ActivityNavigator.openPaidSubscription(
                    requireContext(),
                    FA.EVENT_LOCATION.s_LHP100B.value
                )
            }

            "15" -> {
                EventBuilder(FA.EVENTV2.HP_Click_Setting_MorePopUp)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
                    .post()
                logOtherFeatureClick("setting")
                trackClick("setting")
                // requireContext would throw if the fragment were not attached, so navigation is
                // skipped in that case.
                if (isAdded)
                    ActivityNavigator.openSettings(requireContext())
            }
        }
    }

    // Saving is only allowed once all favorite slots are filled
    private fun updateEditButton() {
        // This is called after every move between the lists and at the start of every button
        // press, so the button always reflects the current favorite count.
        if (isFavoriteListNotFull()) {
            dataBinding.nameText.isEnabled = false
            dataBinding.nameText.textColor = requireContext().resources.getColor(R.color.grey_chateau)
            dataBinding.nameText.background =
                requireContext().resources.getDrawable(R.drawable.bg_grey_curved_menu)
        } else {
            dataBinding.nameText.isEnabled = true
            dataBinding.nameText.textColor = requireContext().resources.getColor(R.color.app_primary_color)
            dataBinding.nameText.background =
                requireContext().resources.getDrawable(R.drawable.bg_theme_curved)
        }
    }


    private fun setupListeners() {
        setupFavoriteGrid()
        dataBinding.nameText.setOnClickListener { onEditSaveClick(it) }
    }

    private fun onEditSaveClick(view: View) {
        // Because this runs before the mode switch, the first press already enables the button
        // when the grid is full.
        updateEditButton()
        if (!editMode) {
            logUrutkanAnalytics()
            logUrutkanClick()
            dataBinding.nameText.text = getString(R.string.save)
            editMode = true
            // Ids "5" and "14" are removed so they cannot be promoted in edit mode. "5" is
            // appended to the saved favorites anyway.
            menuList.removeAll { menuId ->
                menuId.id == "5" || menuId.id == "14"
            }
            // Favorites show their edit state at once. Menu rows become editable only when fewer
            // than five favorites remain, so with a full grid the user has to remove one first.
            favoriteList.forEach { it.isEditMode = editMode }
            menuList.forEach { it.isEditMode = isEditModeActive() }
            favoriteAdapter.notifyDataSetChanged()
            menuAdapter.notifyDataSetChanged()
        } else {
            // A save press with fewer than five favorites does nothing, which matches the disabled
            // look set by updateEditButton.
            if (!isFavoriteListNotFull()) {
                logSimpanAnalytics()
                logSimpanClick()
                // Example: favorites [1, 2, 3, 4, 6] produce "1,2,3,4,6,5" once "5" is appended.
                var favorites = ""
                favoriteList.forEach { menuId ->
                    favorites += menuId.id + ","
                }
                // Menu id "5" is always stored as the last favorite entry
                favorites += "5"
                accountRepo.putSavedMenuNew(context, favorites)

                var unfavorites = ""
                // The ids are joined without a trailing comma. An empty menuList saves "", which
                // setupMenuList reads back as an empty list.
                menuList.forEachIndexed { index, menuId ->
                    unfavorites += if (index < menuList.size - 1) {
                        menuId.id + ","
                    } else menuId.id
                }

                accountRepo.putUnfavoriteMenuNew(context, unfavorites)
                // The callback runs before dismiss, while the fragment is still attached.
                onSaveBtnClick.invoke()
                dismiss()
            }
        }
    }

    // Posts the generic CLICK event with the given feature label as its VALUE and fixed location,
    // target, action and action-code parameters.
    private fun trackClick(value: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.EVENT_LOCATION.s_LHP100A.value
            )
            .addParam(
                FA.EVENT_PARAM.TARGET,
                FA.PARAMS_TARGET.s_LPR100.value
            )
            .addParam(
                FA.EVENT_PARAM.VALUE,
                value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                FA.PARAMS_ACTION.UHOMEPAGE_CLICK_OTHER_FEATURE.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                FA.PARAMS_ACTION_CODE.BHP103A.value
            )
            .post()

    }

    // Builds a LogObject for the homepage bottom dialog menu with the given target label. Its
    // reserved field is the string form of a payload that carries the event name, action status,
    // login state and category, and the log is queued through OracleAnalytics.
    private fun logOtherFeatureClick(target: String) {
        val eventName = SC.EVENT_NAME.UHOMEPAGE_CLICK_OTHER_FEATURE.toString()
        val statusTarget = HomepageStatus.ON_ACTION.status
        // The login state is read from accountRepo when each log is built, so it reflects the
        // account at the moment of the tap.
        val storta = if (accountRepo.hasSignAccount())
            SC.USER_STATUS.LOGIN.value else SC.USER_STATUS.NOT_LOGIN.value
        val category = HomepageInfo.INFO.name

        val params = HomePagePayloadV1.ReservedParams(
            eventName, statusTarget,
            storta, category
        )

        val log = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.BHP103A)
            .location(SC.LOCATION.HOMEPAGE_UMMA_BOTTOM_DIALOG_MENU)
            .target(
                SC.TARGET_TYPE.TTHP104C,
                target
            )
            .reserved(params.toString())
            .build()

        OracleAnalytics.getInstance().addLog(log)
    }

    // Posts the two events for the save press: a MorePopUp event, then the generic CLICK with
    // action code BHP116B. It is called only on a save that succeeds.
    private fun logSimpanClick() {

        EventBuilder(FA.EVENTV2.HP_Click_Simpan_MorePopUp)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value).post()

        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.EVENT_LOCATION.s_LHP100B.value
            )
            .addParam(
                FA.EVENT_PARAM.TARGET,
                FA.PARAMS_TARGET.s_more_popup.value
            )
            .addParam(
                FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.simpan.name
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                FA.PARAMS_ACTION.UHOMEPAGE_CLICK_SIMPAN_MOREPOPUP.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                FA.PARAMS_ACTION_CODE.BHP116B.value
            )
            .post()
    }

    // This is the LogObject counterpart of logSimpanClick. It uses behaviour BHP116B and target
    // value LHP101A, in the same payload format as logOtherFeatureClick.
    private fun logSimpanAnalytics() {
        val eventName = SC.EVENT_NAME.UHOMEPAGE_CLICK_SIMPAN_MOREPOPUP.toString()
        val statusTarget = HomepageStatus.ON_ACTION.status
        val storta = if (accountRepo.hasSignAccount())
            SC.USER_STATUS.LOGIN.value else SC.USER_STATUS.NOT_LOGIN.value
        val category = HomepageInfo.INFO.name

        val params = HomePagePayloadV1.ReservedParams(
            eventName, statusTarget,
            storta, category
        )

        val log = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.BHP116B)
            .location(SC.LOCATION.HOMEPAGE_UMMA_BOTTOM_DIALOG_MENU)
            .target(
                SC.TARGET_TYPE.TTHP104C,
                SC.TARGET_VAULE.LHP101A.toString()
            )
            .reserved(params.toString())
            .build()

        OracleAnalytics.getInstance().addLog(log)
    }

    // Posts the pair of events for the first button press, the one that turns on edit mode, with
    // action code BHP116A.
    private fun logUrutkanClick() {

        EventBuilder(FA.EVENTV2.HP_Click_Urutkan_MorePopUp)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value).post()

        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.EVENT_LOCATION.s_LHP100B.value
            )
            .addParam(
                FA.EVENT_PARAM.TARGET,
                FA.PARAMS_TARGET.s_more_popup.value
            )
            .addParam(
                FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.urutkan.name
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                FA.PARAMS_ACTION.UHOMEPAGE_CLICK_URUTKAN_MOREPOPUP.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                FA.PARAMS_ACTION_CODE.BHP116A.value
            )
            .post()
    }

    // This is the LogObject counterpart of logUrutkanClick. It uses behaviour BHP116A and target
    // value LHP101B.
    private fun logUrutkanAnalytics() {
        val eventName = SC.EVENT_NAME.UHOMEPAGE_CLICK_URUTKAN_MOREPOPUP.toString()
        val statusTarget = HomepageStatus.ON_ACTION.status
        val storta = if (accountRepo.hasSignAccount())
            SC.USER_STATUS.LOGIN.value else SC.USER_STATUS.NOT_LOGIN.value
        val category = HomepageInfo.INFO.name

        val params = HomePagePayloadV1.ReservedParams(
            eventName, statusTarget,
            storta, category
        )

        val log = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.BHP116A)
            .location(SC.LOCATION.HOMEPAGE_UMMA_BOTTOM_DIALOG_MENU)
            .target(
                SC.TARGET_TYPE.TTHP104C,
                SC.TARGET_VAULE.LHP101B.toString()
            )
            .reserved(params.toString())
            .build()

        OracleAnalytics.getInstance().addLog(log)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogStyleMenu

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the style from getTheme, so the sheet uses the menu-specific
        // bottom sheet style.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that vmFactory and accountRepo are set before onCreate builds
        // vmProvider.
        AndroidSupportInjection.inject(this)
    }

    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the subscription ViewModel lives as long as
        // the dialog.
        vmProvider = ViewModelProviders.of(this, vmFactory)
        (requireContext().applicationContext as OracleApp).oracleAppComponent.inject(this)
        // The user can close the sheet without saving; nothing is written in that case.
        isCancelable = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_menu_favorite, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated root sits inside the bottom sheet container created by BottomSheetDialog.
        // Its behavior is forced to the expanded state so both lists are visible without dragging.
        val parentView = view.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The favorite grid and button listener are set up first. The second list is filled only
        // when the subscription status emits.
        setupListeners()
        observeSubscriptionStatus()
    }

    // This is true only while editing with a free slot. Example: editMode on with 4 favorites
    // gives true, and with 5 favorites gives false.
    private fun isEditModeActive() = editMode && isFavoriteListNotFull()

    // Settings is always listed; premium is only offered to users without a subscription
    private fun observeSubscriptionStatus() {
        val data = subscriptionViewModel.subscribedLiveData
        // Each emission runs the whole block, including setupMenuList. Premium is inserted after
        // settings, so a non-subscriber sees premium first.
        data.observe(this) { isVip ->
            if (!menuList.contains(settingsEntity)) menuList.add(0, settingsEntity)

            if (isVip) {
                if (menuList.contains(premiumEntity)) menuList.remove(premiumEntity)
            } else {
                if (!menuList.contains(premiumEntity)) menuList.add(0, premiumEntity)
            }

            setupMenuList()
        }
    }

    // The favorite count never goes above maxFavorites, because onPlusClickListener refuses
    // additions at the cap.
    private fun isFavoriteListNotFull() = favoriteList.size < maxFavorites

}
