// Stand-in for binding-collection-adapter 1.x's BindingRecyclerViewAdapter as bundled in MVVMLight
// (com.kelin.mvvmlight, not served by any registry): inflates each item's layout as a data binding,
// sets the item into the item view's variable, and follows an ObservableList's changes.
package com.kelin.mvvmlight.collectionadapter.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.ItemViewArg;
import com.kelin.mvvmlight.command.ReplyItemCommand;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Gives each item a stable id. */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /** Makes the view holder of an inflated item binding; the holder must keep the binding. */
    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private final ItemViewArg<T> itemViewArg;
    private final ListChangedCallback<T> callback = new ListChangedCallback<>(this);
    private List<T> items;
    private LayoutInflater inflater;
    private ItemIds<T> itemIds;
    private ViewHolderFactory viewHolderFactory;
    private ReplyItemCommand<Integer, View> onItemClickCommand;
    private ReplyItemCommand<Integer, View> onItemChildClickCommand;

    public BindingRecyclerViewAdapter(ItemViewArg<T> itemViewArg) {
        this.itemViewArg = itemViewArg;
    }

    /**
     * Shows these items; an ObservableList is followed until other items are set. Setting the same
     * plain list again redraws it, since its changes are not announced.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            if (!(items instanceof ObservableList)) {
                notifyDataSetChanged();
            }
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItemIds(ItemIds<T> itemIds) {
        this.itemIds = itemIds;
        setHasStableIds(itemIds != null);
    }

    public void setViewHolderFactory(ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    /** A click on an item's root runs the command with the item's position and root view. */
    public void setOnItemClickCommand(ReplyItemCommand<Integer, View> onItemClickCommand) {
        this.onItemClickCommand = onItemClickCommand;
    }

    /** Run on each row as it is bound, with its position and view (to set up clicks on its children). */
    public void setOnItemChildClickCommand(ReplyItemCommand<Integer, View> onItemChildClickCommand) {
        this.onItemChildClickCommand = onItemChildClickCommand;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return itemView().layoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return viewHolderFactory != null ? viewHolderFactory.createViewHolder(binding) : new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = holder instanceof BindingViewHolder
                ? ((BindingViewHolder) holder).binding
                : DataBindingUtil.<ViewDataBinding>bind(holder.itemView);
        ItemView itemView = itemView();
        if (!binding.setVariable(itemView.bindingVariable(), items.get(position))) {
            throw new IllegalStateException("Layout " + itemView.layoutRes() + " has no variable "
                    + itemView.bindingVariable() + " for its item");
        }
        binding.executePendingBindings();
        if (onItemChildClickCommand != null) {
            onItemChildClickCommand.execute(position, holder.itemView);
        }
        if (onItemClickCommand != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickCommand.execute(adapterPosition, v);
                    }
                }
            });
        }
    }

    private ItemView itemView() {
        return itemViewArg.getItemView();
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Passes list changes on to the adapter, holding it weakly so the list does not keep it alive. */
    private static class ListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        ListChangedCallback(BindingRecyclerViewAdapter<T> adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        /** The adapter, or null (and this callback unregistered) once it is gone. */
        private BindingRecyclerViewAdapter<T> adapter(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(start, count);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(start, count);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(start, count);
            }
        }
    }
}
