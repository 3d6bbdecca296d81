/*
 * Groups an empty serializable marker class under an outer holder class.
 */
package co.rendavo.android.event

import java.io.Serializable

class Article {

    class AddArticleComment : Serializable
}
