/*
 * Shows a list of explanation cards for a fixed set of eight ZenbenexDetail values in a
 * RecyclerView driven by a MultiTypeAdapter. initView registers the card binder and hands the
 * adapter the introEntities list. initData then reads two intent extras and fills that list with
 * one QuranZenbenexIntroductionEntity per detail: its display name, its colour, and an Indonesian
 * or English description chosen by the current Quran language. The adapter is notified once the
 * list is full. The screen logs a screen view on every resume and a click event when the toolbar
 * back arrow is tapped.
 */
package co.lanrozo.module.quran.home.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseActivity
import app.quran.analytics.QuranAnalytics
import co.lanrozo.module.quran.home.data.entity.QuranZenbenexIntroductionEntity
import co.lanrozo.module.quran.home.ui.viewbinder.ZenbenexIntroductionViewBinder
import co.lanrozo.utls.VerticalSpaceDecoration
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

class ZenbenexIntroductionActivity : BaseActivity() {

    /**
     * Value of the "OPEN_FROM_FA" extra, sent as the location of the back-click event; a missing
     * extra is logged as the text "null".
     */
    private var openFromFa: String? = null
    /**
     * Value of the "FROM_PAGE" extra, read in onResume for the screen-view log.
     */
    private var fromPage: String? = null

    private val adapter = MultiTypeAdapter()

    /**
     * Source details; the order they are added fixes the order of the cards on screen.
     */
    private val zenbenexDetails = mutableListOf<ZenbenexDetail>()
    /**
     * Items shown by the adapter, filled in initData from zenbenexDetails.
     */
    private val introEntities = mutableListOf<QuranZenbenexIntroductionEntity>()

    override fun layoutResourceID(p0: Bundle?): Int {
        return R.layout.activity_quran_zenbenex_introduction
    }

    override fun getPath(): String {
        return FA.SCREEN.ZenbenexIntroduction.value
    }

    override fun registerObserver() {

    }

    override fun initView(p0: Bundle?) {

        // Instances of QuranZenbenexIntroductionEntity can only be bound once their class is
        // registered with a binder, so this must happen before the list is shown.
        adapter.register(QuranZenbenexIntroductionEntity::class.java, ZenbenexIntroductionViewBinder())
        adapter.items = introEntities
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(VerticalSpaceDecoration(20))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Back navigation logs the click before finishing, so the event is sent while the activity
        // still exists.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                QuranAnalytics.logClickEvent(FA.EVENT_LOCATION.QURAN_SETTING_ZENBENEX_EXPLANATION,
                    openFromFa.toString(), FA.PARAMS_VALUE.back.name,
                    FA.PARAMS_ACTION_CODE.QURAN_BACK
                )
                finish()
            }
        })
    }

    override fun initData(p0: Bundle?) {
        fromPage = intent.getStringExtra("FROM_PAGE")
        openFromFa = intent.getStringExtra("OPEN_FROM_FA")


        zenbenexDetails.add(ZenbenexDetail.Ghunnah)
        zenbenexDetails.add(ZenbenexDetail.IdghamWithoutGhunna)
        zenbenexDetails.add(ZenbenexDetail.IdghamWithGhunna)
        zenbenexDetails.add(ZenbenexDetail.IdghamMimi)
        zenbenexDetails.add(ZenbenexDetail.Iqlab)
        zenbenexDetails.add(ZenbenexDetail.Ikhfa)
        zenbenexDetails.add(ZenbenexDetail.IkhfaSyafawi)
        zenbenexDetails.add(ZenbenexDetail.Qalqalah)




        // Multi-line names are flattened, for example "A\nB" becomes "A B". The language is
        // checked for each item: ID picks detailDesc, and any other language picks detailDescEng.
        zenbenexDetails.forEach {
            val name = it.formatName.replace("\n", " ")
            if (QuranSetting.getCurrentLanguage(this) == QuranTranslationType.ID) {
                introEntities.add(QuranZenbenexIntroductionEntity(name, it.zenbenexColor, it.detailDesc))
            } else {
                introEntities.add(QuranZenbenexIntroductionEntity(name, it.zenbenexColor, it.detailDescEng))
            }
        }

        // The items were added after the adapter got its list, so a full refresh is needed to show
        // them.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from another screen, so one visit can log
        // several screen views.
        QuranAnalytics.logScreenView(fromPage.toString(), SC.LOCATION.QURAN_SETTING_ZENBENEX)
    }
}
