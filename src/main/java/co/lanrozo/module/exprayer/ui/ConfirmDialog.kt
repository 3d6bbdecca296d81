/*
 * A bottom-sheet confirmation dialog that inflates a fixed layout when constructed, then in
 * onCreate fills the heading, description, image and button labels from the constructor arguments.
 * It wires the positive, negative and close controls to their callbacks, and each callback
 * receives the dialog itself, so the caller decides whether to dismiss. The cancelable flag only
 * decides whether the negative button is shown and wired, and touching outside the sheet never
 * cancels it.
 */
package co.lanrozo.module.exprayer.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylalor.android.R

open class ConfirmDialog(
  context: Context,
  private var heading: String,
  private var desc: String,
  private var imageRes: Int,
  private var positiveBtnText: String,
  private var negativeBtnText: String?,
  private val onPositiveBtnClick: (dialog: Dialog) -> Unit,
  private val onNegativeBtnClick: (dialog: Dialog) -> Unit,
  private val onCloseBtnClick: (dialog: Dialog) -> Unit,
  private val cancelable: Boolean = true
) : BottomSheetDialog(context) {

  private lateinit var negitiveBtn: Button
  private lateinit var positiveBtn: Button
  private lateinit var headingTxt: TextView
  private lateinit var descTxt: TextView
  private lateinit var close: ImageView
  private lateinit var ivCompass: ImageView

  init {
    // The content view is set at construction so that setupViews can find these views in onCreate;
    // each non-null assertion there throws if the layout lacks that id.
    setContentView(View.inflate(context, R.layout.view_dialog_location, null))
  }

  private fun setupViews() {
    setCanceledOnTouchOutside(false)

    negitiveBtn = findViewById<Button>(R.id.btnCancel)!!
    positiveBtn = findViewById<Button>(R.id.btnLocateMe)!!
    headingTxt = findViewById<TextView>(R.id.tv_heading)!!
    descTxt = findViewById<TextView>(R.id.tv_description)!!
    ivCompass = findViewById<ImageView>(R.id.iv_compass)!!
    // Without cancel support the negative button is hidden entirely
    if (cancelable) {
      negitiveBtn.setOnClickListener {
        onNegativeBtnClick(this)
      }
      // A null negativeBtnText leaves the button with empty text.
      negitiveBtn.text = negativeBtnText
    } else {
      negitiveBtn.visibility = View.GONE
    }
    positiveBtn.text = positiveBtnText
    headingTxt.text = heading
    descTxt.text = desc
    ivCompass.setImageResource(imageRes)

    close = findViewById<ImageView>(R.id.close)!!
    close.setOnClickListener {
      onCloseBtnClick(this)
    }

    positiveBtn.setOnClickListener {
      onPositiveBtnClick(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Views are looked up and bound only after super.onCreate has run.
    setupViews()
  }

}
