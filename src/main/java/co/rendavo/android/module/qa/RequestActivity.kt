/*
 * Shows a single request-list fragment in the activity's content frame and passes it the label of
 * the screen it was opened from; the toolbar's back button finishes the activity.
 */
package co.rendavo.android.module.qa

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.quran.view.TouchableToolbar
import com.sylalor.android.R

class RequestActivity : BaseActivity2() {

    private val mFrom by lazy {
        // Source label handed to the fragment; it defaults to NOTIRECOM when the intent has no
        // FROM_KEY extra.
        intent?.getStringExtra("FROM_KEY") ?: "NOTIRECOM"
    }

    private fun showRequestFragment() {
        val request = RequestFragment.newInstance(mFrom)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val RequestFragmentTag = RequestFragment::class.java.name
        // The tag lookup stops a recreated activity, whose fragment manager restores the earlier
        // fragment, from adding a duplicate. In that case the new instance built above goes unused
        // and the existing fragment is shown instead.
        if (supportFragmentManager.findFragmentByTag(RequestFragmentTag) == null) {
            transaction.add(R.id.mFlContent, request, RequestFragmentTag)
        } else {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(RequestFragmentTag)
            transaction.show(fragment!!)
        }

        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requst)
        findViewById<TouchableToolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackClick(this, it)
        }
        showRequestFragment()
    }

    override fun useInject(): Boolean {
        return true
    }

    companion object {
        private fun onBackClick(activity: RequestActivity, view: View) {
            activity.finish()
        }
    }
}
