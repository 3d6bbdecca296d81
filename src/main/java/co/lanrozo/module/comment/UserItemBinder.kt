/*
 * Binds user rows for a MultiType list: onCreateViewHolder inflates the row layout, and
 * onBindViewHolder hands each item to the holder, which loads the avatar, renders the username and
 * wires the row click. The holder is an inner class, so every row's click goes to the one listener
 * stored on this binder through setOnItemClickListener.
 */
package co.lanrozo.module.comment

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.widget.AvatarView
import co.lanrozo.module.comment.viewmodel.UserData
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class UserItemBinder : ItemViewBinder<UserData, UserItemBinder.UserViewHolder>() {

    /**
     * Read when a click happens, not when a row is bound, so a listener set after rows are bound
     * still gets clicks; while null, clicks do nothing.
     */
    private var onItemClickListener: ((UserData) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): UserViewHolder {
        val view = inflater.inflate(R.layout.item_dialog_user_list, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, item: UserData) {
        holder.apply {
            bind(item)
        }
    }

    fun setOnItemClickListener(onItemClickListener: (UserData) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    inner class UserViewHolder(
            private val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        /**
         * Both lookups are asserted non-null, so a row layout missing either id fails when the
         * holder is created rather than later during bind.
         */
        private val avatarView = rootView.findViewById<AvatarView>(R.id.ivAvatar)!!
        private val usernameView = rootView.findViewById<TextView>(R.id.tvUsername)!!

        fun bind(data: UserData) {
            avatarView.loadImage(data.avatarUrl)

                if (data.isVerified) {
                    avatarView.show()
                } else {
                    avatarView.hide()
                }

            // The username is parsed as HTML, so markup in it is rendered, not shown as text.
            usernameView.text = Html.fromHtml(data.username)
            // Set again on every bind so a recycled row reports the item it shows now, not the one
            // it was first bound to.
            rootView.setOnClickListener { onItemClicked(this@UserItemBinder, data, it) }
        }

        private fun onItemClicked(binder: UserItemBinder, data: UserData, view: View) {
            binder.onItemClickListener?.invoke(data)
        }
    }
}
