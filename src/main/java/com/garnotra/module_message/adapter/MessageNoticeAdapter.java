/*
 * Shows MessageNoticeInfo rows in a RecyclerView. Each row inflates message_dialog_item, whose tag
 * makes DataBindingUtil.bind create MessageNoticeBindingImpl. onBindViewHolder sets the item at
 * each position as the binding's messageNotice variable.
 */
package com.garnotra.module_message.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_message.R;
import com.garnotra.module_message.bean.MessageNoticeInfo;
import com.garnotra.module_message.binding.MessageNoticeBinding;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class MessageNoticeAdapter extends RecyclerView.Adapter<MessageNoticeAdapter.MessageNoticeViewHolder> {

    /**
     * Kept by reference with no replace method, so a caller that changes this list must call a
     * notify method itself.
     */
    private List<MessageNoticeInfo> items;

    public MessageNoticeAdapter(List<MessageNoticeInfo> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MessageNoticeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MessageNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.message_dialog_item, parent, false);
        return new MessageNoticeViewHolder(view);
    }

    public class MessageNoticeViewHolder extends RecyclerView.ViewHolder {

        MessageNoticeBinding binding;

        public MessageNoticeViewHolder(View itemView) {
            super(itemView);
            // bind returns the existing binding if the view already has one, so each holder keeps
            // a single binding for its row.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull MessageNoticeInfo messageNoticeInfo) {
            this.binding.setMessageNotice(messageNoticeInfo);
        }
    }

}
