// Stand-in for HeaderRecyclerView's HeaderRecyclerViewAdapter: an adapter showing an optional header, a list of items and an optional footer.
package com.karumi.headerrecyclerview;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.List;

public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F>
        extends RecyclerView.Adapter<VH> {

    protected static final int TYPE_HEADER = -2;
    protected static final int TYPE_ITEM = -1;
    protected static final int TYPE_FOOTER = -3;

    private H header;
    private List<T> items = Collections.emptyList();
    private F footer;

    public H getHeader() { return header; }
    public void setHeader(H header) { this.header = header; }
    public List<T> getItems() { return items; }
    public void setItems(List<T> items) { this.items = items != null ? items : Collections.<T>emptyList(); }
    public F getFooter() { return footer; }
    public void setFooter(F footer) { this.footer = footer; }

    /** The item at an adapter position (the header, when present, takes position 0). */
    public T getItem(int position) {
        return items.get(hasHeader() ? position - 1 : position);
    }

    protected boolean hasHeader() { return header != null; }
    protected boolean hasFooter() { return footer != null; }

    @Override
    public int getItemCount() {
        return items.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) return TYPE_HEADER;
        if (hasFooter() && position == getItemCount() - 1) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return onCreateHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_FOOTER) return onCreateFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) onBindHeaderViewHolder(holder, position);
        else if (type == TYPE_FOOTER) onBindFooterViewHolder(holder, position);
        else onBindItemViewHolder(holder, position);
    }

    protected abstract VH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected VH onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("No footer view holder for a footer that is set");
    }

    protected abstract void onBindHeaderViewHolder(VH holder, int position);

    protected abstract void onBindItemViewHolder(VH holder, int position);

    protected void onBindFooterViewHolder(VH holder, int position) {
    }
}
