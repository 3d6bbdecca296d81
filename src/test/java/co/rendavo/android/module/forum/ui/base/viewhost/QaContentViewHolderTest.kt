package co.rendavo.android.module.forum.ui.base.viewhost

import android.app.Activity
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import co.lanrozo.module.topic.HashTagDetailActivity
import co.lanrozo.widget.HashTagSpan
import co.rendavo.android.network.model.response.CardItemData
import com.sylalor.android.R
import forum.item.QaContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QaContentViewHolderTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aHashtagInTheQuestionTitleOpensItsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = QaContentViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_qa_content, FrameLayout(activity), false))
        holder.bind(QaContent().apply {
            title = "What breaks the #fasting of a traveller?"
            pinned = true
            card = CardItemData().apply { titleTopicTag = listOf("fasting") }
        })

        val title = holder.itemView.findViewById<TextView>(R.id.title)
        (title.text as Spanned).getSpans(0, title.text.length, HashTagSpan::class.java).single().onClick(title)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(HashTagDetailActivity::class.java.name, opened?.component?.className)
    }
}
