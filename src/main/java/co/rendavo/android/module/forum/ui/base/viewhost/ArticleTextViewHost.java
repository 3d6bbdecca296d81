/*
 * Abstract row host for article text with no data of its own. Its static factory inflates the text
 * row, and the holder prepares the text view so links inside it respond to taps.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.widget.SafeSelectableTextView;

import com.sylalor.android.R;

public abstract class ArticleTextViewHost extends BaseViewHost<Object> {

    protected ArticleTextViewHost() {
        // Passes null because the row's content is not held by this host.
        super(null);
    }

    /**
     * Inflates with attachToRoot false, since the RecyclerView adds the row itself.
     */
    static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_text, parent, false);
        return new ArticleTextViewHolder(view);
    }

    public static class ArticleTextViewHolder extends RecyclerView.ViewHolder {
        private final SafeSelectableTextView textView;

        public ArticleTextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // Without LinkMovementMethod, link spans in the text are shown but do not react to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
