/*
 * Sent by AnswerTopView when its add-answer label is tapped.
 */
package app.menu

class AddAnswerAction: DetailAction()
