package co.rendavo.android.network.model.response

import java.io.Serializable

/** Result of binding a Facebook, Google or phone login to the account; callers read nothing from it. */
class BindResult : Serializable
