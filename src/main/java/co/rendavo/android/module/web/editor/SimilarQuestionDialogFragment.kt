/*
 * Shows a full-screen dialog listing several QuestionSimilarCheckBean entries, and lets the user
 * either close it or add the question anyway. newInstance puts the list in the arguments and keeps
 * the callback in a field. onCreateDialog then registers SimilarQuestionAdapter with that same
 * list, sets the list as the items, and caps the list height after the first layout. Tapping the
 * backdrop only dismisses the dialog, while the add-anyway text dismisses it and then notifies the
 * callback.
 */
package co.rendavo.android.module.web.editor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerLayoutBinding
import co.rendavo.android.network.model.response.QuestionSimilarCheckBean
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.DismissCancelDialogFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R

class SimilarQuestionDialogFragment : DismissCancelDialogFragment() {
    /**
     * Must be supplied through newInstance before the dialog is created, because onCreateDialog
     * dereferences it with !!.
     */
    private val similarCheckList: List<QuestionSimilarCheckBean>? by lazy {
        arguments?.getSerializable("SIMILAR_QUESTION_LIST") as? List<QuestionSimilarCheckBean>
    }

    private val adapter = MultiTypeAdapter()
    private var callback : SimilarQuestionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.FullScreenDialog)

        val binding = DataBindingUtil.inflate<RecyclerLayoutBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_similar_question, null, false)
        binding.container.setOnClickListener(this::onCloseClick)
        adapter.register(QuestionSimilarCheckBean::class.java, SimilarQuestionAdapter(similarCheckList!!))
        adapter.items = similarCheckList!!
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(MaxHeightListener(binding))
        binding.emptyText.setOnClickListener(this::onAddAnywayClick)
        dialog.setContentView(binding.container)
        return dialog
    }

    fun setCallback(callback: SimilarQuestionCallback) {
        this.callback = callback
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onAddAnywayClick(view: View) {
        dismissAllowingStateLoss()
        // Dismisses before notifying, so the callback runs while the dialog is already closing.
        // Nothing is called if no callback was set.
        callback?.onAddQuestionAnyway()
    }

    /**
     * Runs once: it unregisters itself on the first layout pass, then clamps the list to 335dp.
     * For example, a list measuring 500dp is cut to 335dp, while a 200dp list keeps its height.
     */
    class MaxHeightListener(private val binding: RecyclerLayoutBinding) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (binding.recyclerView.measuredHeight > ResourceUtils.dpToPx(335f)) {
                binding.recyclerView.layoutParams.height = ResourceUtils.dpToPx(335f)
                binding.recyclerView.requestLayout()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(similar: List<QuestionSimilarCheckBean>, callback: SimilarQuestionCallback): SimilarQuestionDialogFragment {
            return SimilarQuestionDialogFragment().apply {
                arguments = bundleOf("SIMILAR_QUESTION_LIST" to similar)
                setCallback(callback)
            }
        }
    }
}
