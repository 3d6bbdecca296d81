package search;

import co.rendavo.android.module.forum.ui.search.SearchPostActivity;

/**
 * Static setter the injection root calls for the search screen; it writes the activity's field
 * directly, with no null check.
 */
public final class SearchPostMembersInjector {
    public static void injectPresenter(SearchPostActivity instance, SearchPostPresenter presenter) {
        instance.searchPresenter = presenter;
    }
}
