package co.rendavo.android.module.forum.ui.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.android.R
import java.util.ArrayList

class CommunityAdapter(private val allowUgc: Boolean) : RecyclerView.Adapter<CommunityViewHolder>(){

    companion object{
        private val avatarColors = arrayOf(0xff2080ffL, 0xff5cc414L, 0xfff99e22L, 0xffff5c44L, 0xffbb66f6L)
    }

    private var communities : List<CommunityModel> = ArrayList()
    private var selectedPosition = -1

    override fun onBindViewHolder(viewHolder: CommunityViewHolder, position: Int) {
        if(position< communities.size){
            viewHolder.bind(communities[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_community, viewGroup, false)
        return CommunityViewHolder(view, allowUgc)
    }

    /**
     * The list is replaced whole, and the adapter's selectedPosition is reset to the selected
     * item of the new list, or -1 if none is selected.
     */
    fun updateCommunities(list: List<CommunityModel>){
        this.communities = list
        selectedPosition = list.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return communities.size
    }

    /**
     * The old item is cleared before the new one is marked. Passing the current selection
     * therefore keeps it selected. The position must be within communities.
     */
    fun selectPosition(position: Int){
        if(selectedPosition>=0){
            communities[selectedPosition].isSelected = false
        }
        communities[position].isSelected = true
        selectedPosition = position
        // A full rebind redraws both the newly selected row and the previously selected row.
        notifyDataSetChanged()
    }

    fun getCommunity(position: Int) : CommunityModel{
        return communities[position]
    }

}
