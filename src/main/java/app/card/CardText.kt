/*
 * Holds one optional text value for a card.
 */
package app.card

class CardText {
    var text: String? = null
}
