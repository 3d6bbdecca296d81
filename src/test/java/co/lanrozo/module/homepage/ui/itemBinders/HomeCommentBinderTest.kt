package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.widget.FrameLayout
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.rendavo.android.chat.entity.Author
import co.rendavo.android.module.forum.data.CardCommentModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A comment card of a profile's or hashtag's list: its big title shows the card's first comment. */
@RunWith(RobolectricTestRunner::class)
class HomeCommentBinderTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun card(id: String, comments: List<CardCommentModel>?) = HomeCommentEntity(
        id, "p$id", Author().apply { authorName = "Ali" }, emptyList(), "A post", 0, 0, null, comments, 0
    )

    @Test
    fun aRecycledHolderBoundToACardWithoutCommentsShowsNoComment() {
        val context = RuntimeEnvironment.getApplication()
        val binder = HomeCommentBinder("test", { _, _ -> })
        val holder = binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))

        binder.onBindViewHolder(holder, card("1", listOf(CardCommentModel().apply { content = "Ameen" })))
        assertEquals("Ameen", holder.titleBigView.text.toString())

        // the list scrolls and the same holder shows a card that has no comments
        binder.onBindViewHolder(holder, card("2", null))
        assertEquals("", holder.titleBigView.text.toString())
    }
}
