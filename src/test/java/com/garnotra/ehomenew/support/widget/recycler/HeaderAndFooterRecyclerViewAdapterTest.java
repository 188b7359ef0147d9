package com.garnotra.ehomenew.support.widget.recycler;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderAndFooterRecyclerViewAdapterTest {

    /** Rows the wrapped adapter adds or removes reach the list at their places below the header. */
    @Test
    public void wrappedAdapterChangesReachTheList() {
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        RecyclerView.Adapter<RecyclerView.ViewHolder> inner = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(inner);
        adapter.addHeaderView(new TextView(RuntimeEnvironment.getApplication()));
        List<String> heard = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                heard.add("inserted " + positionStart + " " + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                heard.add("removed " + positionStart + " " + itemCount);
            }
        });

        rows.add("c");
        inner.notifyItemInserted(2);
        rows.remove(0);
        inner.notifyItemRemoved(0);
        assertEquals(Arrays.asList("inserted 3 1", "removed 1 1"), heard);
    }
}
