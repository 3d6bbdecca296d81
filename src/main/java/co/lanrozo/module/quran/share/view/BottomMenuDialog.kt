package co.lanrozo.module.quran.share.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R

/**
 * The share menu sheet of a verse: two entries, camera and album, each running the action the
 * screen set for it and closing the sheet. Shown on the fragment manager it is made with.
 */
class BottomMenuDialog(private val manager: FragmentManager? = null) : BottomSheetDialogFragment() {
    private var cameraListener: (() -> Unit)? = null
    private var albumListener: (() -> Unit)? = null

    fun setCameraListener(listener: () -> Unit): BottomMenuDialog {
        cameraListener = listener
        return this
    }

    fun setAlbumListener(listener: () -> Unit): BottomMenuDialog {
        albumListener = listener
        return this
    }

    /** Shows the sheet unless it is already showing. */
    fun showMenu() {
        val fm = manager ?: return
        if (isAdded || fm.isStateSaved) return
        show(fm, "BottomMenuDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_quran_share_bottom_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_camera)?.setOnClickListener {
            dismiss()
            cameraListener?.invoke()
        }
        view.findViewById<View>(R.id.tv_album)?.setOnClickListener {
            dismiss()
            albumListener?.invoke()
        }
    }
}
