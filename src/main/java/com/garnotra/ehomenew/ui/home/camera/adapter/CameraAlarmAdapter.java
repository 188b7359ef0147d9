/*
 * Shows camera alarm records in a RecyclerView. Each row inflates item_camera_alarm and receives
 * its CameraAlarmInfo through data binding, while the base adapter handles the list and holder
 * plumbing.
 */
package com.garnotra.ehomenew.ui.home.camera.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;
import com.garnotra.ehomenew.ui.home.camera.common.CameraAlarmInfo;

public class CameraAlarmAdapter extends BaseRecyclerViewAdapter<CameraAlarmInfo> {

    public CameraAlarmAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_camera_alarm;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, CameraAlarmInfo cameraAlarmInfo) {
        holder.getBinding().setVariable(9, cameraAlarmInfo);
        // Runs the binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous alarm.
        holder.getBinding().executePendingBindings();
    }
}
