/*
 * Keeps the rows in mList, which is public and also returned by both getters. Subclasses give the
 * row layout and supply onBindViewHolder. Each change method edits mList and then sends the
 * matching notify call. onHolderClick is only stored here for subclasses, while
 * onItemClickListener is called on a row click with the holder's current position.
 */
package com.qcloud.qclib.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one list of beans: subclasses give the row layout (getViewId) and bind each row.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Context mContext;
    public final ArrayList<T> mList = new ArrayList<>();
    protected OnHolderClickListener<T> onHolderClick;
    protected AdapterView.OnItemClickListener onItemClickListener;

    public CommonRecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract int getViewId();

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getViewId(), parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // The listener is read at click time, so one set after the rows exist still works.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The AdapterView argument is null. The position is NO_POSITION (-1) while the
                // row's removal is still pending, and the id is NO_ID unless the adapter has
                // stable ids.
                onItemClickListener.onItemClick(null, v, holder.getAdapterPosition(), holder.getItemId());
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ArrayList<T> getMList() {
        return mList;
    }

    public List<T> getList() {
        return mList;
    }

    public void replaceBean(int position, T bean) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException.
        mList.set(position, bean);
        notifyItemChanged(position);
    }

    public void setOnHolderClick(OnHolderClickListener<T> listener) {
        onHolderClick = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void replaceList(List<T> list) {
        mList.clear();
        // A null list simply empties the adapter.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addListAtEnd(List<T> list) {
        if (list != null && !list.isEmpty()) {
            // For example, 3 rows plus 2 new ones notify an insert at position 3 with a count of
            // 2.
            int start = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void addBeanAtEnd(T bean) {
        if (bean != null) {
            mList.add(bean);
            // A null bean is ignored.
            notifyItemInserted(mList.size() - 1);
        }
    }

    public void remove(int position) {
        // Out-of-range positions are ignored, and a removal redraws every row instead of animating
        // one.
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public interface OnHolderClickListener<T> {
        void onHolderClick(View view, T t, int position);
    }
}
