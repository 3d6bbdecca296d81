/*
 * Fragment that offers three canned text replies plus a free-text message, and sends the chosen
 * one by handing it to an SMS app. Exactly one option is shown as active at a time. Its row and
 * check mark are selected and its send button visible, driven by updateSelection with 1–3 for
 * templates and 4 for custom text. Tapping a row switches the selection, and focusing the input
 * switches to custom. Each send path ends in sendSms, which builds an ACTION_SENDTO intent
 * carrying the text.
 */
package co.belronia.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.databinding.CallTabEmsBinding
import com.sylalor.android.R

class MessageCallFragment : Fragment() {

    private val binding by lazy {
        CallTabEmsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Starts with template 1 active by setting its views directly; the other rows and the custom
     * button keep whatever state the layout gives them until updateSelection first runs.
     */
    private fun initListeners() {
        binding.templateTab1.isSelected = true
        binding.templateText1.isSelected = true
        binding.templateSend1.visibility = View.VISIBLE

        // clear edittext focus
        if (binding.messageInput.isFocused) {
            binding.messageInput.clearFocus()
        }
        // Gaining focus selects option 4, showing only the custom send button; losing focus,
        // including the clearFocus calls in updateSelection, changes nothing.
        binding.messageInput.setOnFocusChangeListener { _, hasFocus ->
            onMessageFocusChanged(hasFocus)
        }

        // Re-tapping the active row returns early, so it neither resets the views nor pulls focus
        // from the input.
        binding.templateTab1.setOnClickListener {
            if (binding.templateTab1.isSelected) {
                return@setOnClickListener
            }
            updateSelection(1)
        }
        binding.templateTab2.setOnClickListener {
            if (binding.templateTab2.isSelected) {
                return@setOnClickListener
            }
            updateSelection(2)
        }
        binding.templateTab3.setOnClickListener {
            if (binding.templateTab3.isSelected) {
                return@setOnClickListener
            }
            updateSelection(3)
        }
        // Each template send button sends its fixed string resource, not the text of the row on
        // screen.
        binding.templateSend1.setOnClickListener {
            onSorryNotClicked()
        }
        binding.templateSend2.setOnClickListener {
            onCallBackLaterClicked()
        }
        binding.templateSend3.setOnClickListener {
            onOnMyWayClicked()
        }
        binding.customSend.setOnClickListener {
            onSendClicked()
        }
    }

    private fun onSorryNotClicked() {
        val text = resources.getString(R.string.sorry_it_s_not)
        sendSms(text)
    }

    private fun onCallBackLaterClicked() {
        val text = resources.getString(R.string.can_i_call_you_back_later)
        sendSms(text)
    }

    private fun onOnMyWayClicked() {
        val text = resources.getString(R.string.sorry_i_am_on_my_way_now)
        sendSms(text)
    }

    /**
     * Only an empty field is rejected with a toast; whitespace-only text is not empty and is sent
     * as is.
     */
    private fun onSendClicked() {
        val text = binding.messageInput.text.toString()
        if (text.isEmpty()) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.please_enter_the_correct_content),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        sendSms(text)
    }

    private fun onMessageFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            updateSelection(4)
        }

    }

    /**
     * The "smsto:" URI names no recipient, so the SMS app opens with the body prefilled from
     * "sms_body" and the user picks the number.
     */
    private fun sendSms(text: String) {
        if (text.isEmpty()) {
            return
        }
        val uri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", text)
        startActivity(intent)
    }

    /**
     * First clears every row, check mark and send button, then turns on only the requested option.
     * For example, updateSelection(2) leaves row 2 and its check selected, send button 2 visible,
     * everything else invisible, and the input unfocused. Values outside 1–4 leave every option
     * off.
     */
    private fun updateSelection(selectedType: Int) {
        binding.templateTab1.isSelected = false
        binding.templateText1.isSelected = false
        binding.templateSend1.visibility = View.INVISIBLE

        binding.templateTab2.isSelected = false
        binding.templateText2.isSelected = false
        binding.templateSend2.visibility = View.INVISIBLE

        binding.templateTab3.isSelected = false
        binding.templateText3.isSelected = false
        binding.templateSend3.visibility = View.INVISIBLE

        binding.customSend.visibility = View.INVISIBLE

        when (selectedType) {
            1 -> {
                binding.templateTab1.isSelected = true
                binding.templateText1.isSelected = true
                binding.templateSend1.visibility = View.VISIBLE
                if (binding.messageInput.isFocused) {
                    binding.messageInput.clearFocus()
                }
            }
            2 -> {
                binding.templateTab2.isSelected = true
                binding.templateText2.isSelected = true
                binding.templateSend2.visibility = View.VISIBLE
                if (binding.messageInput.isFocused) {
                    binding.messageInput.clearFocus()
                }
            }
            3 -> {
                binding.templateTab3.isSelected = true
                binding.templateText3.isSelected = true
                binding.templateSend3.visibility = View.VISIBLE
                if (binding.messageInput.isFocused) {
                    binding.messageInput.clearFocus()
                }
            }
            // Option 4 only reveals the custom send button; the input keeps focus so typing
            // continues.
            4 -> {
                binding.customSend.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }
}

// The template rows of fragment_call_tab_ems under the names this screen gives them: a row, its
// check mark (selected with the row) and its send button; the fourth send button is the custom one.
private val CallTabEmsBinding.templateTab1 get() = emsMsg1Layout
private val CallTabEmsBinding.templateTab2 get() = emsMsg2Layout
private val CallTabEmsBinding.templateTab3 get() = emsMsg3Layout
private val CallTabEmsBinding.templateText1 get() = selectIcon
private val CallTabEmsBinding.templateText2 get() = selectIcon2
private val CallTabEmsBinding.templateText3 get() = selectIcon3
private val CallTabEmsBinding.templateSend1 get() = sendIcon
private val CallTabEmsBinding.templateSend2 get() = sendIcon2
private val CallTabEmsBinding.templateSend3 get() = sendIcon3
private val CallTabEmsBinding.customSend get() = sendIcon4
