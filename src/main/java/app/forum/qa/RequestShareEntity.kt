package app.forum.qa

/** The "share the question" row of the invite list; it carries no data. */
class RequestShareEntity
