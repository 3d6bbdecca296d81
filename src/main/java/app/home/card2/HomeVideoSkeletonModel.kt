/*
 * Supplies an Epoxy row that inflates item_home_video_skeleton and binds no data.
 */
package app.home.card2

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.sylalor.android.R

@EpoxyModelClass(layout = R.layout.item_home_video_skeleton)
abstract class HomeVideoSkeletonModel  : DataBindingEpoxyModel() {

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_video_skeleton
}
