/*
 * Shows a list of MessageGroupInfo items, each in a message_item_devicename row whose generated
 * binding receives the item. The constructor's list is kept by reference and read for both count
 * and binding. Edits to that list need a notify call from the caller before rows change.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.message.MessageGroupInfo;
import com.garnotra.ehomenew.databinding.MessageItemDevicenameBinding;

import java.util.List;

public class MessageNoticeListAdapter extends RecyclerView.Adapter<MessageNoticeListAdapter.MessageNoticeVH> {
    private List<MessageGroupInfo> alarmDeviceInfos;

    public class MessageNoticeVH extends RecyclerView.ViewHolder {

        MessageItemDevicenameBinding mBinding;

        public MessageNoticeVH(View itemView) {
            super(itemView);
            // One binding per holder, created from the inflated row and kept for every later bind
            // of that holder.
            mBinding = DataBindingUtil.bind(itemView);
        }
        public void bind(@NonNull MessageGroupInfo messageGroupInfo){
            // Setting the variable schedules the update; the row changes on data binding's next
            // pass.
            mBinding.setMessageGroupInfo(messageGroupInfo);
        }

    }

    public MessageNoticeListAdapter(List<MessageGroupInfo> alarmDeviceInfos) {
        this.alarmDeviceInfos = alarmDeviceInfos;
    }

    @Override
    public MessageNoticeVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_devicename, viewGroup, false);
        return new MessageNoticeVH(itemView);
    }

    @Override
    public void onBindViewHolder(MessageNoticeVH holder, int position) {
        holder.bind(alarmDeviceInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return alarmDeviceInfos.size();
    }

}
