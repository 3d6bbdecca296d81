package co.lanrozo.module.momment.detail

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.account.AccountManager
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel
import co.rendavo.android.fromRoot
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.SignAccountBean
import com.google.gson.Gson
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MomentDetailFragmentTest {

    @After
    fun tearDown() {
        account().saveSignAccount(null)
        co.rendavo.android.LauncherState.forget()
    }

    private fun account(): AccountManager = fromRoot("accountManagerProvider") as AccountManager

    @Test
    fun aSignedInReadersFavouriteAndLikeTapsMarkTheirIcons() {
        account().saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "1"; userName = "Amina" }) })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"301","content_type":5,"title":"Sunset after maghrib","liked_count":4,
            "author":{"author_id":"9","author_name":"Yusuf"},"metadata":{"liked":false}}""", CardItemData::class.java)
        val page = MomentDetailFragment.newInstance(card, card.cardId, "home", 0, null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the post's details as the page's view model holds them (its own request is stopped by the app's API whitelist)
        ViewModelProvider(page, page.vmFactory).get(ImagePreviewModel::class.java).cardItemDetailLiveData.value = card
        shadowOf(Looper.getMainLooper()).idle()

        val fav = page.requireView().requireViewById<View>(R.id.iconFav)
        val like = page.requireView().requireViewById<View>(R.id.iconLike)
        fav.performClick()
        like.performClick()
        assertTrue(fav.isSelected)
        assertTrue(like.isSelected)
        // the device's database outlives the test: once kept, both are taken back
        val db = co.rendavo.android.storage.db.OriginDataBase.getDatabase(host)
        val likeKey = co.rendavo.android.util.StringUtils.buildUniqueCardId(card.cardType, card.cardId)
        idleUntil("the like and favourite kept") { db.likeDao().getByCardAndUser(likeKey, "1") != null && db.favoriteDao().getByCardAndUser(card.cardId, "1") != null }
        fav.performClick()
        like.performClick()
        idleUntil("both taken back") { db.likeDao().getByCardAndUser(likeKey, "1")?.liked == false && db.favoriteDao().getByCardAndUser(card.cardId, "1")?.faved == false }
    }
}
