package app.forum.qa

/** The "no answers yet" row of a question; it carries no data. */
class EmptyAnswerEntity
