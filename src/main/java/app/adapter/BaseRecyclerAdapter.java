package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.module.home.view.CardViewHolder;

import java.util.List;

/**
 * A list of one layout: each item gets the layout inflated once per holder and is filled by the
 * subclass's convert, through the holder's view helpers.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CardViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(CardViewHolder holder, T item, int position);

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    /** The shown items, the list itself: a caller may change it, then notify. */
    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Its items are not HomeModels: the adapter binds them through convert. */
    private static class ItemHolder extends CardViewHolder {
        ItemHolder(View item) {
            super(item);
        }

        @Override
        public void bind(HomeModel model, int position) {
        }
    }
}
