/*
 * Bottom sheet offering camera, album and cancel choices for changing an avatar. The layout is set
 * at construction with a fixed height of 184 dp. The views are found and wired only in onCreate.
 * Camera and album taps pass the dialog to the caller's callbacks, which decide what to do next.
 */
package co.rendavo.android.module.setting.editProfile

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylalor.android.R
import app.extensions.dpToPx

class ChangeAvatarDialog(
    context: Context,
    private val albumText: String,
    private val onCamera: (Dialog) -> Unit,
    private val onLibrary: (Dialog) -> Unit)
: BottomSheetDialog(context)  {
    private lateinit var mTvCamera: TextView
    private lateinit var mTvAlbum: TextView
    private lateinit var mTvCancel: TextView

    init {
        setContentView(View.inflate(context, R.layout.dialog_change_avatar, null),
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(184)))
    }

    private fun initViews() {
        setCanceledOnTouchOutside(true)
        mTvCamera = findViewById<TextView>(R.id.tv_camera)!!
        mTvAlbum = findViewById<TextView>(R.id.tv_album)!!
        mTvAlbum.text = albumText
        mTvCancel = findViewById<TextView>(R.id.tv_cancel)!!
        // Cancel goes through cancel(), so any cancel listener fires. The camera and album taps
        // leave the sheet open unless their callbacks close it.
        mTvCancel.setOnClickListener {
            cancel()
        }
        mTvCamera.setOnClickListener {
            onCamera(this)
        }
        mTvAlbum.setOnClickListener {
            onLibrary(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
