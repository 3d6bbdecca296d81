package co.rendavo.android.network.model.response

import java.io.Serializable

/**
 * Result of the phone-number check; callers read nothing from it: whether the number is registered
 * comes back through the error meta (notFound / exist).
 */
class CheckPhoneNumberResult : Serializable
