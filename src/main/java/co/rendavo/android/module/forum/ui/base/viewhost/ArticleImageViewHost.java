/*
 * Abstract row host for an article image with no data of its own. It declares the click callback
 * for images and a static factory that inflates the image row and looks up its
 * AspectRatioImageView.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.widget.AspectRatioImageView;

import com.sylalor.android.R;

import java.util.ArrayList;

public abstract class ArticleImageViewHost extends BaseViewHost<Object> {
    /**
     * Declares no methods, so implementing it adds no behaviour.
     */
    public interface ArticleImageActionListener {

    }

    public interface ArticleImageClickListener {
        /**
         * Receives the tapped image's index together with the full list of image strings, so the
         * receiver can page through all of them.
         */
        void onImageClick(int position, ArrayList<String> images);
    }

    protected ArticleImageViewHost() {
        // Passes null because the row's content is not held by this host.
        super(null);
    }

    /**
     * Inflates with attachToRoot false, since the RecyclerView adds the row itself.
     */
    static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_image, parent, false);
        return new ArticleImageViewHolder(view);
    }

    private static class ArticleImageViewHolder extends RecyclerView.ViewHolder {
        private final AspectRatioImageView imageView;

        public ArticleImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
