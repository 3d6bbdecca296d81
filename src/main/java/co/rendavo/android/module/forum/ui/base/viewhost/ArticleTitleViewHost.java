/*
 * Row host that shows a single title string. The static factory inflates the title row, the
 * holder's fields are filled by ButterKnife, and bindViewHolder writes the host's string into the
 * title view. View type 13 pairs this host with that holder.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.widget.SafeSelectableTextView;

import com.sylalor.android.R;

/**
 * Title for article type
 */
public class ArticleTitleViewHost extends BaseViewHost<String> {
    public ArticleTitleViewHost(String data)
    {
        super(data);
    }

    public static ArticleTitleViewHolder createViewHolder(ViewGroup parent)
    {
        return new ArticleTitleViewHolder(inflateView(parent, R.layout.item_article_title));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched rather than cast.
        if(holder instanceof ArticleTitleViewHolder)
        {
            ArticleTitleViewHolder viewHolder = (ArticleTitleViewHolder)holder;
            viewHolder.mTitle.setText(getData());
        }

    }


    @Override
    public int getViewType() {
        // Differs from the types the other hosts here return (3, 4, 7, 9).
        return 13;
    }

    public static class ArticleTitleViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.title)
        public SafeSelectableTextView mTitle;

        public ArticleTitleViewHolder(View itemView)
        {
            super(itemView);
            // Fills mTitle through the generated binding class; this must run before
            // bindViewHolder reads mTitle.
            ButterKnife.bind(this, itemView);
        }
    }
}
