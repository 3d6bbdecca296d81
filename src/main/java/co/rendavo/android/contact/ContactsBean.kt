package co.rendavo.android.contact

import co.rendavo.android.module.friends.data.ContactItem

/**
 * One phone contact offered for an SMS invite.
 */
class ContactsBean(
    private val name: String?,
    private val phone: String?,
    private val avatar: String? = null
) : ContactItem {

    private var invited = false

    override fun avatar(): String? = avatar

    override fun name(): String? = name

    override fun phone(): String? = phone

    override fun invited(): Boolean = invited

    override fun setInvited(invited: Boolean) {
        this.invited = invited
    }
}
