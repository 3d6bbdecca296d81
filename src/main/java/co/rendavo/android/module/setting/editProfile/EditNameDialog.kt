/*
 * Shows a bottom-anchored editor for one profile value, limits its length by mode, keeps a live
 * character count and hands the text to the caller on save. onCreate sets up the window and
 * content before setupViews looks up the views. A text watcher then drives both the error line and
 * the save button through showError and setSaveEnabled. onSave receives the dialog itself, so
 * closing it is left to the caller.
 */
package co.rendavo.android.module.setting.editProfile

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.extensions.dpToPx
import com.sylalor.android.R

/**
 * mode 0 allows 150 characters, mode 2 allows 20, and mode 1 or any other value allows 30; only
 * mode 1 also refuses an empty value.
 */
class EditNameDialog(context: Context,
                     private val content :String,
                     val mode:Int,
                     private val onSave: (String, Dialog) -> Unit) :AppCompatDialog(context, R.style.BottomDialog){

    private val maxLengthDefault=150
    private val maxLengthShort=30
    private val maxLengthMedium=20
    private val maxLengthTiny=8

    private lateinit var mEtContent:EditText
    private lateinit var mTvError:TextView
    private lateinit var mTvSave:TextView
    private lateinit var mTvCount:TextView

    private fun setupViews() {
        setCanceledOnTouchOutside(true)

        mEtContent=findViewById(R.id.et_name)!!
        mTvError=findViewById(R.id.tv_name_repeat)!!
        mTvSave=findViewById(R.id.tv_save)!!
        mTvCount=findViewById(R.id.tv_count)!!

        // Taps only reach onSave while setSaveEnabled has left this view clickable.
        mTvSave.setOnClickListener {
            onSave.invoke(mEtContent.text.toString(),this)
        }

        val maxLength=when(mode){
            0 ->maxLengthDefault
            1 -> maxLengthShort
            2 ->maxLengthMedium
            else -> maxLengthShort
        }
        // Filters also apply to the later setText, so initial content beyond the limit is cut; for
        // example, mode 2 with 25 characters keeps 20 and shows 20/20.
        mEtContent.filters = arrayOf(MaxLengthFilter(maxLength))
        // Posted so that focus and the keyboard are requested once the view is attached to the
        // window.
        mEtContent.post {
            mEtContent.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mEtContent, 0)
        }
        mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val size = editable?.length ?: 0
                mTvCount.text = "$size/$maxLength"
                if (size > 0) {
                    val target = editable.toString()
                    // The match is case-sensitive, and this branch returns early, so the
                    // empty-value check below is skipped.
                    if (target.contains("umma")) {
                        showError(true, context.getString(R.string.name_invalid))
                        setSaveEnabled(false)
                        return
                    }
                }
                showError(false, "")
                // mode 1 does not allow saving an empty value
                if(mode==1 && size==0){
                    setSaveEnabled(false)
                }else{
                    setSaveEnabled(true)
                }
            }
        })
        // Set after the watcher is attached so that afterTextChanged runs once for the initial
        // text and sets the count, error and save state.
        mEtContent.setText(content)
        // Places the cursor at the end of the possibly truncated text.
        mEtContent.setSelection(mEtContent.text.length)
    }

    private class MaxLengthFilter(max:Int) :InputFilter.LengthFilter(max){

    }

    fun showError(show:Boolean,message:String?){
        if(show){
            mTvError.visibility=View.VISIBLE
            mTvError.text=message ?:""
        }else{
            // INVISIBLE keeps the error line's space, so the layout does not shift when the error
            // clears.
            mTvError.visibility=View.INVISIBLE
        }

    }

    fun setSaveEnabled(enabled:Boolean){
        mTvSave.isClickable=enabled
        if(enabled){
            mTvSave.setTextColor(ContextCompat.getColor(context,R.color.app_primary_color))
        }else{
            mTvSave.setTextColor(ContextCompat.getColor(context,R.color.grey_light_text_primary_color))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_change_name)
        val attrs = window!!.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        // The window has a fixed height of 144 dp converted to pixels, spans the full width and is
        // pinned to the bottom.
        attrs.height = dpToPx(144)
        attrs.gravity = Gravity.BOTTOM
        window!!.attributes = attrs
        // Runs last because the view lookups need the content view set above.
        setupViews()
    }

    companion object
}
