/*
 * Holds the state that answer presenters share: the listener that receives built items and loaded
 * cards, one load-more footer built from the given LoadMoreListener, and the source id and type.
 * setSource fills in the source. Subclasses reuse the one footer instance in every list they
 * render.
 */
package co.rendavo.android.module.forum.ui.details;

import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreViewHost;
import co.rendavo.android.network.model.response.CardItemData;

import java.util.List;

public abstract class BaseAnswerPresenter {

    protected LoadMoreViewHost viewHostManager;
    protected AnswerListener listener;
    protected String keyword;
    protected String sourceId;
    protected int sourceType;

    public BaseAnswerPresenter(String keyword, LoadMoreViewHost.LoadMoreListener loadMoreListener, AnswerListener listener) {
        this.listener = listener;
        viewHostManager = new LoadMoreViewHost(loadMoreListener);
        this.keyword = keyword;
    }

    public void setSource(String sourceId, int sourceType) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    /**
     * Uses viewId as the footer's load state and returns whatever setLoadState returns.
     */
    public BaseViewHost getViewHost(int viewId) {
        return viewHostManager.setLoadState(viewId);
    }

    protected int loadedCount;

    public int getLoadedCount() {
        return loadedCount;
    }

    /**
     * In AnswerDataSource, onItemsUpdated and onItemsReplaced always receive the full item list,
     * never only the changes.
     */
    public interface AnswerListener {

        void onPageStateChanged(int pageState,int loadMoreState);

        void onAnswersLoaded(List<CardItemData> answerList, int nextOffset,boolean hasMore,boolean showSuggest);

        void onItemsUpdated(int viewId, List<BaseViewHost> result, boolean isLoadMore);

        void onItemsReplaced(int viewId, List<BaseViewHost> items);

        void onReset();
    }
}
