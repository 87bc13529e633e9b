/*
 * Gives each list screen the same RecyclerView adapter shape: one item layout inflated per row, a
 * backing list, and click dispatch. onCreateViewHolder inflates the row and wires two kinds of
 * click to the two listeners: the whole row, and each registered child id. Each click reads the
 * holder's adapter position at the moment it happens. onBindViewHolder hands the bean at a
 * position to the subclass's convert. ViewHolder caches findViewById lookups for each row, and
 * images go through loadImage, which puts MEDIA_HOST in front of the path before Glide loads it.
 */
package com.lantario.lawyerlive.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantario.lawyerlive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapters' base: one item layout, a data list, item and child click listeners.
 * Subclasses bind a bean into a row in {@link #convert}.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    /** Host of the course images and avatars. */
    protected static final String MEDIA_HOST = "http://v.media.example/";

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerAdapter<?> adapter, View view, int position);
    }

    private final int layoutResId;
    /**
     * Read only when a holder is created, so ids must be added before the first row is inflated,
     * as FeedBackAdapter does in its constructor. Ids added later reach only rows created
     * afterwards, and a duplicate id just sets the same listener twice.
     */
    private final List<Integer> childClickIds = new ArrayList<>();
    /**
     * Never null: both the constructor and setNewData replace null with an empty list, so
     * getItemCount can call size() directly.
     */
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(ViewHolder helper, T item);

    public List<T> getData() {
        return data;
    }

    /** Shows this list (often the same list the adapter already holds, after it changed). */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // Rebinds every visible row even when the same list object is passed back, which is what
        // makes changing the held list and then re-setting it work.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Makes these child views of each row report to the OnItemChildClickListener. */
    protected void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            // Read when clicked, not when created, because a recycled holder shows other items.
            // NO_POSITION means the row is being removed or a layout is pending, so the click is
            // dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickIds) {
            // getView returns whatever findViewById finds, so each registered id must exist in the
            // item layout.
            holder.getView(id).setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so data.get cannot go out of
        // range here.
        convert(holder, data.get(position));
    }

    /** Loads MEDIA_HOST + path into the image view; a null path leaves the placeholder. */
    protected void loadImage(ImageView view, Object path) {
        // The path is an Object joined by its toString; for "img/1.jpg" Glide loads MEDIA_HOST +
        // "img/1.jpg".
        Glide.with(view.getContext())
                .load(path == null ? null : MEDIA_HOST + path)
                .placeholder(R.mipmap.icon_no_header)
                .into(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * One cache per row, keyed by view id and filled on the first lookup of each id.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast is unchecked, so asking for the wrong view type fails with ClassCastException
         * at the caller's assignment, not inside this method.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        /**
         * Returns this so that a subclass can chain several setText calls, as ClassHourAdapter
         * does.
         */
        public ViewHolder setText(int id, CharSequence text) {
            this.<TextView>getView(id).setText(text);
            return this;
        }
    }
}
