package co.rendavo.android.network.model.body

import java.io.Serializable

/** Request body of the similar-questions check: the title of the question being written. */
class SimilarCheckParams : Serializable {
    var title: String? = null
}
