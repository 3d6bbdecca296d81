/*
 * Shows a full-screen dialog about one existing similar question, built from a single
 * QuestionSimilarCheckBean. newInstance stores the bean in the fragment arguments, the lazy
 * property reads it back on first use, and onCreateDialog fills the title, the answer count and
 * two buttons from it. Tapping the backdrop or the modify button only dismisses the dialog.
 * Tapping the view button opens that question by its post id and leaves the dialog open.
 */
package co.rendavo.android.module.web.editor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.QuestionItemBindingBase
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.QuestionSimilarCheckBean
import co.rendavo.android.util.DrawableUtil
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.DismissCancelDialogFragment
import com.sylalor.android.R

class SameQuestionDialogFragment : DismissCancelDialogFragment() {
    /**
     * Resolved once from the arguments under the key that newInstance writes. The safe cast gives
     * null if the key is absent or holds another type, and every later read goes through ?.
     */
    private val similarCheckBean: QuestionSimilarCheckBean? by lazy {
        arguments?.getSerializable("SIMILAR_QUESTION_LIST") as? QuestionSimilarCheckBean?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
       val dialog = Dialog(activity, R.style.FullScreenDialog)

        val inflater = LayoutInflater.from(requireContext())
        val binding = DataBindingUtil.inflate<QuestionItemBindingBase>(inflater, R.layout.dialog_same_question, null, false)


        binding.rootLayout.setOnClickListener(this::onCloseClick)
        binding.tvQuestionTitle.text = similarCheckBean?.title
        val count = similarCheckBean?.answerCount
        // Picks a wording by count: 0 and 1 get fixed strings, and any other value, such as 7,
        // goes to the plural string formatted with that number.
        binding.tvAnswerCount.text = when(count) {
            0L ->  activity.resources.getString(R.string.question_same_answer_count_zero)
            1L ->  activity.resources.getString(R.string.question_same_answer_count)
            else -> activity.resources.getString(R.string.question_same_answer_count_multiple, count)
        }

        // Gives the button a rounded background in the primary colour, with a 16dp radius
        // converted to pixels.
        binding.tvViewQuestion.background = DrawableUtil.createRoundedDrawable(activity.resources.getColor(R.color.app_primary_color),
            ResourceUtils.dpToPx(16f).toFloat(), true)

        binding.tvViewQuestion.setOnClickListener(this::openQuestionDetail)

        binding.tvModifyQuestion.setOnClickListener(this::onDismissClick)
        dialog.setContentView(binding.rootLayout)
        return dialog
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun openQuestionDetail(view: View) {
        ActivityNavigator.openQaQuestion(requireContext(), null, "${similarCheckBean?.postId}", 0, -1, "", "")
    }

    private fun onDismissClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(questionSimilarCheckBean: QuestionSimilarCheckBean): SameQuestionDialogFragment {
            return SameQuestionDialogFragment().apply {
                arguments = bundleOf("SIMILAR_QUESTION_LIST" to questionSimilarCheckBean)
            }
        }
    }
}
