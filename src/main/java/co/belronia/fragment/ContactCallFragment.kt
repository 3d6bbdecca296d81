/*
 * Fragment that shows a home tab of four shortcut rows, each opening another screen through
 * ActivityNavigator. The layout is inflated once through a lazy binding, and listeners are
 * attached in onViewCreated. Every click checks isAdded first, so requireActivity() is only
 * reached while the fragment is attached to an activity.
 */
package co.belronia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.CallTabHomeBinding
import co.rendavo.android.base.ActivityNavigator

class ContactCallFragment : Fragment() {

    /**
     * Lazy and held for the fragment's lifetime, so every call to onCreateView returns the same
     * root view.
     */
    private val binding by lazy {
        CallTabHomeBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initListeners() {
        binding.llDhikr.setOnClickListener {
            if (isAdded) {
                ActivityNavigator.openDhikrList(requireActivity())
            }
        }
        binding.llPrayer.setOnClickListener {
            if (isAdded) {
                ActivityNavigator.openExPrayer(requireActivity(), "")
            }
        }
        binding.llQuran.setOnClickListener {
            if (isAdded) {
                ActivityNavigator.openQuranHomeFromAd(requireActivity(), "")
            }
        }

        binding.llQibla.setOnClickListener {
            if (isAdded) {
                ActivityNavigator.openQibla(requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }
}
