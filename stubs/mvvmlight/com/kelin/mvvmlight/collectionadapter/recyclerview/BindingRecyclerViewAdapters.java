// Stand-in for binding-collection-adapter 1.x's BindingRecyclerViewAdapters as bundled in MVVMLight
// (com.kelin.mvvmlight, not served by any registry): the adapters the generated bindings call to
// give a RecyclerView its bound items and its layout manager.
package com.kelin.mvvmlight.collectionadapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemViewArg;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;

import java.util.List;

public final class BindingRecyclerViewAdapters {

    private BindingRecyclerViewAdapters() {
    }

    /**
     * Gives the RecyclerView an adapter over items, made once by the factory (the default one when
     * null) and handed new items on later calls. Nothing happens while there is no item view (the
     * view model is not bound yet).
     */
    @SuppressWarnings("unchecked")
    /** As below, with onItemChildClickCommand run on each row as it is bound (the older version's bindings). */
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      ReplyItemCommand<Integer, View> onItemClickCommand,
                                      ReplyItemCommand<Integer, View> onItemChildClickCommand) {
        setAdapter(recyclerView, arg, items, factory, itemIds, viewHolderFactory, onItemClickCommand);
        if (recyclerView.getAdapter() instanceof BindingRecyclerViewAdapter) {
            ((BindingRecyclerViewAdapter<T>) recyclerView.getAdapter()).setOnItemChildClickCommand(onItemChildClickCommand);
        }
    }

    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      ReplyItemCommand<Integer, View> onItemClickCommand) {
        if (arg == null || arg.getItemView() == null) {
            return;
        }
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            if (factory == null) {
                factory = BindingRecyclerViewAdapterFactory.DEFAULT;
            }
            adapter = factory.create(recyclerView, arg);
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolderFactory);
            adapter.setOnItemClickCommand(onItemClickCommand);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setOnItemClickCommand(onItemClickCommand);
            adapter.setItems(items);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
