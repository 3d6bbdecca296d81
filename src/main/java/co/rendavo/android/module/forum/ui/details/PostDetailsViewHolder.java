/*
 * Minimal RecyclerView holder that only passes the given row view to its superclass and adds no
 * binding logic.
 */
package co.rendavo.android.module.forum.ui.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PostDetailsViewHolder extends RecyclerView.ViewHolder {


    public PostDetailsViewHolder(View itemView) {
        super(itemView);
    }


}
