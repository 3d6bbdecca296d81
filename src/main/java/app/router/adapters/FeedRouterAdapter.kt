/*
 * Routes /feed/... paths to feed screens by comparing the joined path with slash-prefixed
 * constants from joinPath, such as "/feed/detail". Query parameters are read once up front and
 * copied into each target's extras. Every matched branch appends one intent and returns the
 * builder, and any other path throws RouterException.
 */
package app.router.adapters

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import co.rendavo.android.module.forum.ui.community.CommunitiesActivity
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import co.rendavo.android.module.profile.ui.development.ListContainerActivity
import co.rendavo.android.module.qa.QAContainerActivity
import co.rendavo.android.router.RouterException
import co.rendavo.android.router.RouterParams
import co.lanrozo.module.topic.HashTagDetailActivity

class FeedRouterAdapter(private val app: Application) : BaseRouterAdapter() {

    @Throws(RouterException::class)
    override fun apply(params: RouterParams, builder: TaskStackBuilder): TaskStackBuilder {
        // cardType is null when it is absent or not a number. The detail and qa routes pass that
        // null on as an extra.
        val cardType = params.getParam("cardType")?.toIntOrNull()
        val listType = params.getParam("listType")
        val name = params.getParam("name")
        val from = params.getParam("from")

        when (params.joinPaths()) {
            joinPath("feed", "hashtag") -> {
                builder.addNextIntent(
                    HashTagDetailActivity.createIntent(
                        app,
                        params.getParam("name") ?: "", ""
                    )
                )
                return builder
            }
            joinPath("feed", "detail") -> {
                val intent = Intent(app, PostDetailsActivity::class.java).apply {
                    putExtra("key_card_id", params.getParam("cardId"))
                    putExtra("key_card_type", cardType)
                    // A missing from falls back to "OTHER".
                    putExtra("key_from", from ?: "OTHER")
                }
                builder.addNextIntent(intent)
                return builder
            }
            joinPath("feed", "explore") -> {
                val intent = Intent(app, CommunitiesActivity::class.java).apply {
                    putExtra("key_community_page_mode", 738)
                }
                builder.addNextIntent(intent)
                return builder
            }
            joinPath("feed", "community") -> {
                val intent: Intent
                // Only a listType of exactly "qa" opens QAContainerActivity. Any other value,
                // including a blank or absent one, goes to ListContainerActivity.
                if (!listType.isNullOrBlank() && listType == "qa") {
                    intent = Intent(app, QAContainerActivity::class.java).apply {
                        putExtra("listType", listType)
                        putExtra("cardType", cardType)
                        putExtra("name", name)
                    }
                } else {
                    intent = Intent(app, ListContainerActivity::class.java).apply {
                        val bundle = Bundle()
                        val containerObj = ListContainerActivity.ProfileContainerObject()
                        containerObj.modulType = 4
                        containerObj.title = params.getParam("name")
                        // This branch requires a numeric cardType. When it is null, !! throws
                        // NullPointerException rather than RouterException.
                        containerObj.cardType = cardType!!
                        // The container object travels as a Serializable in a Bundle under
                        // arg_object, with modulType fixed at 4 and the title taken from name.
                        bundle.putSerializable("arg_object", containerObj)
                        this.putExtras(bundle)
                    }
                }
                builder.addNextIntent(intent)
                return builder
            }
            else -> throw RouterException()
        }
    }
}
