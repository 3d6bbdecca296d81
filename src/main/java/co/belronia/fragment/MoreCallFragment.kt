/*
 * Fragment with five shortcut rows, each launching an implicit intent so another app handles the
 * task. The rows open the contacts list, the SMS app, an email composer, a new calendar event, and
 * a browser at a fixed address. Listeners are attached in onViewCreated against a lazily inflated
 * binding that is kept for the fragment's lifetime. Only the website launch is wrapped in a
 * try/catch, which prints the exception.
 */
package co.belronia.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentCallTabMoreBinding

class MoreCallFragment : Fragment() {

    private val binding by lazy {
        FragmentCallTabMoreBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initListeners() {
        binding.llAddContact.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI))
        }

        binding.llMessage.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("sms:")
            startActivity(intent)
        }

        binding.llEmail.setOnClickListener {
            // ACTION_SENDTO with a bare "mailto:" restricts the choice to email apps and opens a
            // compose screen with no recipient.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            startActivity(emailIntent)
        }

        // The intent carries only the event MIME type and no data URI; resolution relies on the
        // calendar app registering for that type.
        binding.llCalendar.setOnClickListener {
            val calendarIntent = Intent(Intent.ACTION_VIEW)
            calendarIntent.setType("vnd.android.cursor.item/event")
            startActivity(calendarIntent)
        }

        binding.llWebsite.setOnClickListener {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://www.google.com")
                startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }
}
