package events

/**
 * Posted on the EventBus when the Quran translation setting changed, so open readers reload their
 * verses with the new translation.
 */
class TranslationEvent
