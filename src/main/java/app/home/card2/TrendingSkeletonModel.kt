/*
 * Placeholder Epoxy model that only shows the trending skeleton layout and binds no data.
 */
package app.home.card2

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.sylalor.android.R

abstract class TrendingSkeletonModel : DataBindingEpoxyModel() {

    override fun setDataBindingVariables(binding: ViewDataBinding) {

    }

    override fun getDefaultLayout(): Int = R.layout.item_home_trending_skeleton
}
