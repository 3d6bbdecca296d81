/*
 * A web channel page of the home feed. It is built from a URL placed in its arguments and reports
 * its own analytics screen path. Whenever it resumes, it registers itself with MainActivity as the
 * current channel, and a home click refreshes it.
 */
package co.lanrozo.module.homepage.ui

import android.os.Bundle
import co.rendavo.android.analytics.FA
import co.lanrozo.module.main.ui.MainActivity

class HomeWebFragment:TwoLevelWebFragment() {

    companion object{
        fun newInstance(url:String?): HomeWebFragment{
            val fragment = HomeWebFragment()
            val bundle = Bundle().apply {
                // A null url is still stored under the "url" key, as a null entry.
                putString("url", url)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPath(): String {
          return FA.SCREEN.HomeChannelWeb.value
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            mainActivity.setCurrentChannelFragment(this)
        }
    }

    override fun refreshByHomeClick() {
        refreshLayout.autoRefresh()
    }

}
