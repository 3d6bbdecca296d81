/*
 * Shows the live stream's audience as a bottom sheet list. An activity-scoped LiveStreamViewModel
 * supplies the audience entries, and a MultiTypeAdapter draws each LiveAudiencesEntity with one
 * row binder and a trailing footer entity with another. Injection in onAttach must happen before
 * the lazy viewModel is first read, which happens when onActivityCreated sizes the window and
 * fills the list.
 */
package co.lanrozo.module.live.stream.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import live.adapter.LiveAudiencesFooterAdapter as AnswerAdapter
import live.adapter.LiveAudiencesPanelAdapter as UserAdapter
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesFooterEntity
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.extensions.showDialog
import javax.inject.Inject

class LiveUserListDialog : DialogFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so this dialog reads the same audience list the activity holds.
     * It is resolved lazily because factory is only set after onAttach.
     */
    private val viewModel: LiveStreamViewModel by lazy {
        ViewModelProviders.of(activity!!, factory).get(LiveStreamViewModel::class.java)
    }

    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_live_user_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AnswerDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binders are registered before the adapter is attached to the RecyclerView, and items are
        // filled in later by onActivityCreated.
        adapter.register(LiveAudiencesEntity::class.java, UserAdapter(fragmentManager!!))
        adapter.register(LiveAudiencesFooterEntity::class.java, AnswerAdapter())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        // This is the same attributes object that received the animation above, so assigning it
        // back below applies the animation, gravity and size together.
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is a fixed fraction of the screen height, truncated: for a 2000 px screen, 2000 ×
        // 0.5382309 ≈ 1076.46, which becomes 1076.
        params?.height = (ResourceUtils.getScreenHeight() * 0.5382309f).toInt()
        window?.attributes = params
        updateAudienceList()
    }

    private fun updateAudienceList() {
        // The footer is always appended last, so an empty audience list still yields one row. The
        // whole list is replaced and redrawn rather than diffed.
        val items = mutableListOf<Any>()
        items.addAll(viewModel.audiences)
        items.add(LiveAudiencesFooterEntity())
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun show(fm: FragmentManager) {
            // The tag is javaClass.name read inside the companion object, so it names the
            // companion class.
            LiveUserListDialog()
                .showDialog(fm, javaClass.name)
        }
    }
}
