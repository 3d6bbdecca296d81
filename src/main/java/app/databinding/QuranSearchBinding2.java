/*
 * Binds a search screen to a QuranSearchViewModel through data binding. The screen has a text
 * input, two linear sections, a trending section, three lists and a title text. Setting the view
 * model or any of its seven observed LiveData values sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the values whose
 * bits are set, and writes only the views that depend on them. Bits 0x1 to 0x40 stand for the
 * seven LiveData slots, 0x80 for the view model and 0x100 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindingAdapters;
import app.callbacks.UnaryCallback;

import co.rendavo.android.module.prayertime.ui.view.CleanEditText;
import co.lanrozo.module.quran.search.data.entity.QuranSearchHistoryEntity;
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingEntity;
import co.lanrozo.module.quran.search.viewModel.QuranSearchViewModel;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;
import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter;

import java.util.List;

public class QuranSearchBinding2 extends QuranSearchBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout trendingLayout;
    /**
     * Starts at -1, meaning every bit is set, until the constructor's invalidateAll replaces it
     * with 0x100.
     */
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public QuranSearchBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 is the size of the view array, whose slots 0 to 9 the private constructor indexes.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }
    private QuranSearchBinding2(DataBindingComponent component, View view, Object[] objects) {
        // 7 is the number of observed LiveData slots, matching localFieldId 0 to 6 in
        // onFieldChange. The array slots fill the superclass's view fields.
        super(component, view, 7
                , (CleanEditText) objects[1]
                , (LinearLayout) objects[2]
                , (LinearLayout) objects[4]
                , (RecyclerView) objects[3]
                , (RecyclerView) objects[8]
                , (RecyclerView) objects[5]
                , (Toolbar) objects[9]
                , (TextView) objects[7]
        );
        // Clears the tag on each bound view. setRootTag then stores this binding on the root view
        // so it can be found again from that view.
        this.searchInput.setTag((String) null);
        this.llFirst.setTag((String) null);
        this.llSecond.setTag((String) null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((String) null);
        this.trendingLayout = (LinearLayout) objects[6];
        this.trendingLayout.setTag((String) null);
        this.rvFirst.setTag((String) null);
        this.rvSecond.setTag((String) null);
        this.rvThird.setTag((String) null);
        this.tvTitle.setTag((String) null);
        setRootTag(view);
        // Schedules a first full bind, so every view gets its values before any LiveData reports a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 alone passes every mask in executeBindings, since
            // each mask includes that bit.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted, the same id setViewModel notifies. Any other id returns false,
        // telling the caller the variable does not belong to this binding.
        if (28 == variableId) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuranSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 makes the next executeBindings re-read every LiveData from the new view
            // model and fetch its two listeners again.
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slots 0 to 6 map to bits
        // 0x1 through 0x40. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onSearchResultChanged((MutableLiveData<List<Object>>) object, fieldId);
            case 1 :
                return onSearchHistoryChanged((MutableLiveData<List<QuranSearchHistoryEntity>>) object, fieldId);
            case 2 :
                return onHasHistoryChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onHasTrendingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onClearVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onTrendingChanged((MediatorLiveData<List<QuranSearchTrendingEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchResultChanged(MutableLiveData<List<Object>> SearchResult, int fieldId) {
        // Only fieldId 0, meaning the LiveData's value itself changed, sets the bit and returns
        // true. Each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchHistoryChanged(MutableLiveData<List<QuranSearchHistoryEntity>> SearchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasHistoryChanged(MutableLiveData<Boolean> HasHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasTrendingChanged(MutableLiveData<Boolean> HasTrending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onClearVisibleChanged(MutableLiveData<Boolean> ClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrendingChanged(MediatorLiveData<List<QuranSearchTrendingEntity>> Trending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuranSearchViewModel viewModel = this.viewModel;
        List searchHistoryValue = null;
        boolean hasHistoryValue = false;
        boolean trendingVisibleValue = false;
        boolean loadingValue = false;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> viewModelTextChangedListener = null;
        List trendingValue = null;
        List searchResultValue = null;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> viewModelEditorActionListener = null;
        boolean clearVisibleValue = false;

        // 0x1ff covers all nine bits. Each inner mask is one LiveData bit plus 0x180, so a new
        // view model or a full rebind refreshes every value. For example, a change of loading
        // alone leaves flags at 0x10, which passes only the 0x190 mask, so only tvTitle's
        // visibility is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData searchResult = null;
                if (viewModel != null) {
                    searchResult = viewModel.getListItems();
                }
                // Points slot 0 at the LiveData currently returned by the view model, so its later
                // changes arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, searchResult);
                if (searchResult != null) {
                    searchResultValue = (List) searchResult.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData searchHistory = null;
                if (viewModel != null) {
                    searchHistory = viewModel.getHistoryList();
                }
                updateLiveDataRegistration(1, searchHistory);
                if (searchHistory != null) {
                    searchHistoryValue = (List) searchHistory.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData hasHistory = null;
                if (viewModel != null) {
                    hasHistory = viewModel.getHasHistory();
                }
                updateLiveDataRegistration(2, hasHistory);
                // safeUnbox turns a null Boolean into false, whether it comes from a missing view
                // model, LiveData or value, so llFirst is hidden in those cases.
                hasHistoryValue = ViewDataBinding.safeUnbox(hasHistory != null ? (Boolean) hasHistory.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData trendingVisible = null;
                if (viewModel != null) {
                    trendingVisible = viewModel.getHasTrending();
                }
                updateLiveDataRegistration(3, trendingVisible);
                trendingVisibleValue = ViewDataBinding.safeUnbox(trendingVisible != null ? (Boolean) trendingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, loading);
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData clearVisible = null;
                if (viewModel != null) {
                    clearVisible = viewModel.getClearVisible();
                }
                updateLiveDataRegistration(5, clearVisible);
                clearVisibleValue = ViewDataBinding.safeUnbox(clearVisible != null ? (Boolean) clearVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData trending = null;
                if (viewModel != null) {
                    trending = viewModel.getTrendingList();
                }
                updateLiveDataRegistration(6, trending);
                if (trending != null) {
                    trendingValue = (List) trending.getValue();
                }
            }
            // The listeners come straight from the view model, so they are fetched again only on
            // bit 0x80 or 0x100, never on a LiveData change.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelTextChangedListener = viewModel.getOnTextChangedListener();
                viewModelEditorActionListener = viewModel.getOnEditorActionListener();
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With no view model, both listeners are null and are passed on as null.
            ViewBindingAdapters.setOnEditAction(this.searchInput, viewModelEditorActionListener);
            ViewBindingAdapters.setOnTextChanged(this.searchInput, viewModelTextChangedListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Each view is written only when its mask matched, so a value left at its default
            // because it was not recomputed in this pass is never written.
            VisibilityBindingAdapter.setVisible(this.llFirst, hasHistoryValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            VisibilityBindingAdapter.setVisible(this.llSecond, clearVisibleValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            VisibilityBindingAdapter.setVisible(this.trendingLayout, trendingVisibleValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // rvFirst gets the history list, rvSecond the search results and rvThird the trending
            // list. Each receives null when its LiveData or its value is absent.
            ListBindingAdapter.bindItems(this.rvFirst, searchHistoryValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ListBindingAdapter.bindItems(this.rvSecond, searchResultValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ListBindingAdapter.bindItems(this.rvThird, trendingValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // tvTitle is shown exactly when the loading value is true.
            VisibilityBindingAdapter.setVisible(this.tvTitle, loadingValue);
        }
    }
}
