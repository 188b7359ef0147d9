/*
 * Feeds an animated expandable list with device modules as groups and each module's key beans as
 * children. The caller supplies the list through setModules or updateModules, and the list view
 * then asks for counts, items and row views by position. Group rows show the module title. Child
 * rows show the key title with a selected or unselected icon on the right. Tapping a child's title
 * passes that key bean to the OnKeyClickListener given at construction.
 */
package com.garnotra.module_device.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.lib_common.view.AnimatedExpandableListView;
import com.garnotra.module_device.R;
import com.garnotra.module_device.model.DeviceModule;
import com.garnotra.module_device.model.DeviceModuleKeyBean;

import java.util.List;

public class DeviceModuleExpandableAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing data. It stays null until setModules or updateModules is called, so the count and
     * item methods must not run before then.
     */
    private List<DeviceModule> modules;
    /**
     * May be null, in which case child taps do nothing.
     */
    private OnKeyClickListener listener;

    public interface OnKeyClickListener {
        void onKeyClick(DeviceModuleKeyBean value);
    }

    public DeviceModuleExpandableAdapter(Context context,OnKeyClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Replaces the list without notifying the view, so it suits setup before the adapter is
     * attached. Use updateModules to refresh a list that is already on screen.
     */
    public void setModules(List<DeviceModule> modules) {
        this.modules = modules;
    }

    @Override
    public int getGroupCount() {
        return modules.size();
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // A group's children are its module's getAnkey list, so that list must be non-null for
        // every group.
        return modules.get(groupPosition).getAnkey().size();
    }

    @Override
    public DeviceModule getGroup(int groupPosition) {
        return modules.get(groupPosition);
    }

    @Override
    public DeviceModuleKeyBean getChild(int groupPosition, int childPosition) {
        return modules.get(groupPosition).getAnkey().get(childPosition);
    }

    /**
     * Ids are the positions themselves, so a group's id changes when modules are inserted or
     * removed before it, and child ids repeat across groups.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public android.view.View getGroupView(int groupPosition, boolean isExpanded, android.view.View convertView, android.view.ViewGroup parent) {
        final DeviceModule deviceModule = getGroup(groupPosition);
        GroupViewHolder holder;
        // Only a freshly inflated row gets a new holder. A recycled row carries its holder in its
        // tag, so the findViewById lookup runs once per row view.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.device_module_group_item, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.textTitle);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.titleView.setText(deviceModule.getTitle());

        return convertView;
    }

    @Override
    public android.view.View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, android.view.View convertView, android.view.ViewGroup parent) {
        DeviceModuleKeyBean child = getChild(groupPosition, childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.device_module_list_item, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.textTitle);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Both branches set the right-hand drawable, so a recycled row never keeps the icon of the
        // key it showed before.
        if (child.isSelected()){
            Drawable drawable = context.getResources().getDrawable(R.drawable.common_selected_icon);
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.common_unselected_icon);
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        holder.titleView.setText(child.getTitle());
        // The listener is reattached on each bind, so a click always reports the key bean at the
        // current position, not the one the recycled row was first built for.
        holder.titleView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (listener != null) listener.onKeyClick(child);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class GroupViewHolder {
        TextView titleView;
    }

    private static class ChildViewHolder {
        TextView titleView;
    }

    /**
     * Swaps in a new list and makes the list view redraw its rows.
     */
    public void updateModules(List<DeviceModule> modules) {
        this.modules = modules;
        notifyDataSetChanged();
    }
}
