/*
 * Runs the dhikr counting screen: reads a DhikrItem from the launching intent, hands it to
 * DhikrViewModel and binds the bead counter, toolbar toggles, reading card and goal editor to that
 * view model. Taps go one way, into view model calls such as clickBeadsCount, sound, vibrate,
 * toggleShowLess and resetItem. Observers on enableSound, enableVibration, dhikrItem and
 * showLessLiveData carry state back into icons, the bead view and text visibility. Resetting,
 * editing the item and editing the goal each open a confirmation dialog first. After the edit
 * screen returns, the item is reloaded by id.
 */
package co.lanrozo.module.dhikr.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DhikrDialog
import co.rendavo.android.widget.OnBeadsTouchListener
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.dhikr.model.DhikrItem
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel
import com.sylalor.android.R
import app.databinding.FragmentDhikrBinding
import app.dhikr.DhikrItemUpdate
import kotlin.jvm.internal.Ref
import logging.Logger
import org.jetbrains.anko.sdk27.coroutines.onClick

class DhikrActivity : BaseAnalyticsActivity(){

    companion object {
        /**
         * onActivityResult reloads the current item when it receives this request code.
         */
        const val REQUEST_CODE_EDIT_DHIKR = 1
    }


    override fun getPath() = FA.SCREEN.Dhikr.value

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // No layout id is given here because initView inflates activity_dhikr itself through
        // DataBindingUtil.
        return -1
    }

    /**
     * Created on first access, so vmProvider is not touched until initView first reads the view
     * model.
     */
    val viewModel by lazy { vmProvider.get(DhikrViewModel::class.java) }
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentDhikrBinding

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dhikr)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this

        // The !! makes the activity throw if it is started without a KEY_DHIKR_ITEM extra;
        // startItem runs before any observer below is registered.
        intent.getParcelableExtra<co.lanrozo.module.dhikr.model.DhikrItem>("KEY_DHIKR_ITEM")!!.let {
            //开始计数
            viewModel.startItem(it)
        }

        //带珠子的计数View
        dataBinding.beadsView.apply {
            setTouchListener(object :
                OnBeadsTouchListener {
                override fun onTouched() {
                    // Posts a click analytics event tagged with this screen's path before the
                    // count is advanced.
                    EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.DhikrBeadsAdd.value).post()
                    viewModel.clickBeadsCount()
                }
            })

            // Falls back to true while the LiveData has no value yet; the observers registered
            // later overwrite both flags once they emit.
            setSoundEnabled(viewModel.enableSound.value ?: true)
            setVibrationEnabled(viewModel.enableVibration.value ?: true)
        }



        //顶部计数工具栏
        val titleIvSound = dataBinding.lvActions.ivSound
        val titleIvVibration = dataBinding.lvActions.ivVibration
        val titleIvClear = dataBinding.lvActions.ivRefresh

        //内容区
        val tvEdit = dataBinding.llReadingCard.ivEdit
        val llLess = dataBinding.llReadingCard.llLessWrapper
        val tvLess = dataBinding.llReadingCard.tvLess
        val ivLessIcon = dataBinding.llReadingCard.ivLessIcon
        llLess.visibility = View.VISIBLE
        tvEdit.visibility = View.VISIBLE

        //底部编辑工具栏
        val llEditTotalCount = dataBinding.llStatistic.llTotalCount

        //带珠子的计数View上的数字
        val tvCount = dataBinding.dhikrCounter.tvCount
        // The counter label starts out showing the item's name, or null if the view model has no
        // item yet.
        tvCount.text = viewModel.dhikrItem.value?.name


        val languageManager = OracleApp.localeManager

        dataBinding.toolbar.findViewById<View>(R.id.navigationBar).onClick {
            finish()
        }
        titleIvSound.setOnClickListener {
            // Inverts the current value; the icon and bead view change only through the
            // enableSound observer. The !! throws if the tap comes before enableSound holds a
            // value.
            viewModel.sound(!viewModel.enableSound.value!!)
        }
        titleIvVibration.setOnClickListener {
            // The toast text is chosen from the new state, so turning vibration on shows the "on"
            // message.
            val vibVibration = !viewModel.enableVibration.value!!
            viewModel.vibrate(vibVibration)
            if (vibVibration) {
                ToastUtils2.showToast(getString(R.string.turn_on_counting_vib))
            } else {
                ToastUtils2.showToast(getString(R.string.turn_off_counting_vi))
            }
        }
        titleIvClear.setOnClickListener {
            showRefreshDialog()
        }
        llEditTotalCount.setOnClickListener {
            confirmTotalCountEdit()
        }

        tvEdit.setOnClickListener {
            Logger.log("setOnClickListener")
            confirmEdit()
        }

        llLess.setOnClickListener {
            // Same toggle pattern as sound; showLessLiveData must already hold a value or the !!
            // throws.
            viewModel.toggleShowLess(!viewModel.showLessLiveData.value!!)
        }

        //声音开关
        viewModel.enableSound.observe(this,
            androidx.lifecycle.Observer<Boolean> { toggle ->
                titleIvSound.setImageResource(
                    if (toggle!!) R.drawable.dhikr_sound_on else R.drawable.dhikr_sound_off
                )
                // Keeps the bead view's sound in step with the toolbar icon on every change,
                // including the first emission.
                dataBinding.beadsView.setSoundEnabled(toggle)
            })
        //震动开关
        viewModel.enableVibration.observe(this,
            androidx.lifecycle.Observer<Boolean> { toggle ->
                titleIvVibration.setImageResource(
                    if (toggle!!) R.drawable.dhikr_vib_on else R.drawable.dhikr_vib_off
                )
                dataBinding.beadsView.setVibrationEnabled(toggle)
            })


        viewModel.dhikrItem.observe(this, androidx.lifecycle.Observer<DhikrItem> {
            //两者都没维标签
            dataBinding.llReadingCard.tvDhikrOriginLabel.visibility =
                if (it.origin.isEmpty()) View.GONE else View.VISIBLE
            // The translation is hidden when it is empty, when the card is collapsed, or when the
            // app language is "ar". For example, a non-empty translation with showLess false and
            // language "en" is shown.
            dataBinding.llReadingCard.tvDhikrTranslated.visibility =
                if (it.translation.isEmpty() || viewModel.showLessLiveData.value == true ||
                    languageManager.getLanguage() == "ar"
                ) View.GONE else View.VISIBLE


            //显示/隐藏
            if (it.origin.isEmpty() && it.translation.isEmpty()) {
                // With neither origin nor translation there is nothing to collapse, so the
                // more/less control is removed.
                dataBinding.llReadingCard.llLessWrapper.visibility = View.GONE
            } else {
                dataBinding.llReadingCard.llLessWrapper.visibility = View.VISIBLE
            }
        })


        //阿拉伯语和英文
        //原文
        viewModel.showLessLiveData.observe(this,
            androidx.lifecycle.Observer<Boolean> { toggle ->
                if (toggle == true) {
                    dataBinding.llReadingCard.tvDhikrTranslated.visibility = View.GONE

                    // When collapsing, the origin is hidden only if it has text; an empty origin
                    // keeps whatever visibility the dhikrItem observer gave it.
                    val showOriginText = viewModel.dhikrItem.value?.origin
                    showOriginText?.let {
                        if (!it.isNullOrEmpty()) {
                            dataBinding.llReadingCard.tvDhikrOrigin.visibility = View.GONE
                        }
                    }
                    ivLessIcon.rotation = 180f
                    tvLess.text = getString(R.string.dhikr_more)
                } else {
                    val showTranslationText = viewModel.dhikrItem.value?.translation

                    // When expanding, a null translation (no item loaded) is not treated as empty,
                    // so the translation view is made visible.
                    if (showTranslationText?.isEmpty() == true) {
                        dataBinding.llReadingCard.tvDhikrTranslated.visibility = View.GONE
                    } else {
                        dataBinding.llReadingCard.tvDhikrTranslated.visibility = View.VISIBLE
                    }
                    dataBinding.llReadingCard.tvDhikrOrigin.visibility = View.VISIBLE
                    ivLessIcon.rotation = 0f
                    tvLess.text = getString(R.string.dhikr_less)
                }
                // Runs after both branches, so in Arabic the translation stays hidden whichever
                // way the toggle points.
                if (languageManager.getLanguage() == "ar") {
                    dataBinding.llReadingCard.tvDhikrTranslated.visibility = View.GONE
                }
            })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //编辑返回
            REQUEST_CODE_EDIT_DHIKR -> {
                // Reloads by the current id, or by -1 when no item is held. This runs for this
                // request code whatever the resultCode is.
                viewModel.loadItem(viewModel.dhikrItem.value?.id ?: -1)
            }
            else -> {
            }
        }
    }


    private fun showRefreshDialog() {

        //dialog view
        val layoutDialog: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_dhikr_edit_warning, null, false)

        // Reuses the shared warning layout and replaces its text with the reset question; the
        // other confirmation dialogs keep the layout's own text.
        val tvWarning = layoutDialog.findViewById<TextView>(R.id.tvWarning)
        tvWarning?.text = getString(R.string.do_you_want_to_reset)
        DhikrDialog.showDhikrDialog(
            this,
            getString(R.string.reset_the_counter),
            layoutDialog,
            getString(R.string.cancel),
            getString(R.string.continue_dhikr),
            { dialog ->
                dialog.dismiss()
            },
            { dialog ->
                dialog.dismiss()
                // Zeroes the counted number and the laps but leaves totalTasbihNumber unchanged,
                // then calls initItem.
                viewModel.resetItem(
                    DhikrItemUpdate(
                        countedTasbihNumber = 0,
                        currentLaps = 0
                    )
                )
                //初始化当前的数字等信息
                viewModel.initItem()
            })
    }

    private fun confirmEdit() {

        //dialog view
        val layoutDialog: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_dhikr_edit_warning, null, false)

        // After confirmation, opens the edit screen with the current item; the !! needs dhikrItem
        // to be loaded.
        DhikrDialog.showDhikrDialog(
            this,
            getString(R.string.edit_dhikr),
            layoutDialog,
            getString(R.string.cancel),
            getString(R.string.continue_dhikr),
            { dialog ->
                dialog.dismiss()
            },
            { dialog ->
                dialog.dismiss()
                //跳转到编辑的页面
                ActivityNavigator.openEditDhikr(
                    this,
                    viewModel.dhikrItem.value!!
                )
            }
        )
    }

    private fun confirmTotalCountEdit() {

        //dialog view
        val layoutDialog: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_dhikr_edit_warning, null, false)
        // First step of a two-step flow: this dialog only confirms, then showEditGoalDialog
        // collects the new goal.
        DhikrDialog.showDhikrDialog(
            this,
            getString(R.string.edit_dhikr_goal),
            layoutDialog,
            getString(R.string.cancel),
            getString(R.string.continue_dhikr),
            { dialog ->
                dialog.dismiss()
            },
            { dialog ->
                dialog.dismiss()
                //确认编辑
                showEditGoalDialog()
            }
        )
    }

    /**
     * 编辑目标Dialog
     */
    private fun showEditGoalDialog() {

        //dialog view
        val layoutDialog: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_dhikr_goal_input, null, false)

        val ivPlus = layoutDialog?.findViewById<FrameLayout>(R.id.ivPlus)
        val ivMinus = layoutDialog?.findViewById<FrameLayout>(R.id.ivMinus)
        val etNew = layoutDialog?.findViewById<EditText>(R.id.input)

        // A mutable holder shared by the plus, minus and text listeners. It starts at the item's
        // totalTasbihNumber, or 1 when no item is loaded.
        val goal = Ref.IntRef()
        goal.element = (viewModel.dhikrItem.value?.totalTasbihNumber ?: 1)

        ivPlus?.setOnClickListener {
            // Caps the goal at four digits: from 9999, 10000 has five characters, so the press is
            // refused with a toast.
            if ((goal.element + 1).toString().length <= 4) {
                goal.element = goal.element + 1
                etNew?.setText(goal.element.toString())
            } else {
                ToastUtils2.showToast(getString(R.string.maximum_goal_count_warning))
            }
        }
        ivMinus?.setOnClickListener {
            // The minus button never takes the goal below 1.
            if (goal.element > 1) {
                goal.element--
                etNew?.setText(goal.element.toString())
            }
        }

        etNew?.apply {
            // The initial text is set before the watcher is attached, so it does not pass through
            // the validation below.
            setText(goal.element.toString())
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Empty input is ignored, so goal keeps its last value and Save uses that.
                    val str = s.toString().trim()
                    if (str.isNotEmpty()) {

                        if (str.length <= 4) {
                            // Non-numeric input of up to four characters, such as "ab", sets goal
                            // to 1 but leaves the field text unchanged.
                            var num = str.toIntOrNull()
                            if (num == null) {
                                num = 1
                            }
                            if (num < 1) {
                                // Zero or negative input such as "-5" is replaced with "1". That
                                // setText fires this watcher again, which then sets goal to 1.
                                etNew.setText("1")
                                ToastUtils2.showToast(getString(R.string.minimum_goal_count_warning))
                            } else {
                                goal.element = num
                            }
                        } else {
                            // Input longer than four characters, such as "12345", is replaced with
                            // "9999". The watcher runs again and sets goal to 9999.
                            etNew.setText("9999")
                            ToastUtils2.showToast(getString(R.string.maximum_goal_count_warning))
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        DhikrDialog.showDhikrDialog(
            this,
            getString(R.string.edit_dhikr_goal),
            layoutDialog,
            getString(R.string.cancel),
            getString(R.string.save),
            cancel@{
                return@cancel
            },
            confirm@{ dialog ->
                dialog.dismiss()
                // Saving writes the new goal and also zeroes the count and laps, then calls
                // initItem and reloads the item by id so the screen shows the stored values.
                viewModel.resetItem(
                    //重置目标
                    DhikrItemUpdate(
                        totalTasbihNumber = goal.element,
                        countedTasbihNumber = 0,
                        currentLaps = 0
                    )
                )
                //初始化当前的数字等信息
                viewModel.initItem()
                viewModel.loadItem(viewModel.dhikrItem.value?.id ?: -1)
            })
    }
}
