package co.rendavo.android.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span sizes for adapters that wrap another adapter (a load-more footer, for one): the wrapped
 * adapter is attached first, then a grid's lookup is replaced by one that asks the resolver, which
 * gets the lookup that was there before.
 */
public final class SpanSizeUtils {

    /** Decides a position's span from the grid and the lookup the grid had before. */
    public interface SpanSizeResolver {
        int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }

    private SpanSizeUtils() {
    }

    public static void bindSpanSizeLookup(RecyclerView.Adapter<?> innerAdapter, RecyclerView recyclerView,
                                          final SpanSizeResolver resolver) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup previous = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return resolver.resolveSpanSize(gridLayoutManager, previous, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }
}
