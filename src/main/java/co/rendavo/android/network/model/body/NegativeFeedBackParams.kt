package co.rendavo.android.network.model.body

import java.io.Serializable

/**
 * Request body of a "not interested" report on a home card: the post, the kind of feedback, the
 * keywords the user picked and the title and subtitle of the chosen reason.
 */
class NegativeFeedBackParams : Serializable {
    var postId: String? = null
    var feedbackType: String? = null
    var keywords: List<String>? = null
    var title: String? = null
    var subTitle: String? = null
}
