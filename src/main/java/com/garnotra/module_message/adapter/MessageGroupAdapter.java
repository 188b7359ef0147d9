/*
 * Shows a list of MessageGroupInfo rows in a RecyclerView. Each row inflates
 * message_item_devicename, and DataBindingUtil.bind resolves MessageGroupBindingImpl from the
 * row's tag. onBindViewHolder then sets the item at that position as the binding's group variable.
 */
package com.garnotra.module_message.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_message.R;
import com.garnotra.module_message.bean.MessageGroupInfo;
import com.garnotra.module_message.binding.MessageGroupBinding;

import java.util.Collection;
import java.util.List;

public class MessageGroupAdapter extends RecyclerView.Adapter<MessageGroupAdapter.MessageGroupViewHolder> {

    /**
     * Held by reference, so replaceData also changes the list the caller passed in, and that list
     * must be modifiable.
     */
    private List<MessageGroupInfo> items;

    public MessageGroupAdapter(List<MessageGroupInfo> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MessageGroupViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clearing happens before adding, so passing this adapter's own list leaves it empty.
     */
    public void replaceData(@NonNull Collection<? extends MessageGroupInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MessageGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(R.layout.message_item_devicename, parent, false);
        return new MessageGroupViewHolder(view);
    }

    public class MessageGroupViewHolder extends RecyclerView.ViewHolder {

        MessageGroupBinding binding;

        public MessageGroupViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@io.reactivex.annotations.NonNull MessageGroupInfo messageGroupInfo) {
            this.binding.setGroup(messageGroupInfo);
        }

    }

}
