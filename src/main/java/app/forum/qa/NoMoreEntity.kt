package app.forum.qa

/** The "no more people to invite" row of the invite list; it carries no data. */
class NoMoreEntity
