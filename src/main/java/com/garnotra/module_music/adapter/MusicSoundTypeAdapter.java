/*
 * Feeds a list or grid with one icon-and-label cell per entry, pairing names[i] with the drawable
 * id at index i of the icons array. Cells are reused through the data binding stored in each
 * view's tag.
 */
package com.garnotra.module_music.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garnotra.module_music.R;
import com.garnotra.module_music.binding.IconTextBaseBinding;

public class MusicSoundTypeAdapter extends BaseAdapter {
    private String[] names;
    /**
     * Read by position alongside names; an index with no resource yields id 0.
     */
    private TypedArray icons;

    public MusicSoundTypeAdapter(String[] names, TypedArray icons) {
        this.names = names;
        this.icons = icons;
    }

    private LayoutInflater inflater;
    /**
     * Created from the first context passed in and reused for every later cell.
     */
    protected LayoutInflater getInflater(Context context) {
        if ( inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return inflater;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconTextBaseBinding binding;
        // A recycled view without a tag carries no binding, so it is inflated and bound afresh,
        // just like a missing view.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getInflater(parent.getContext()).inflate(R.layout.music_item_sound_type, null);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (IconTextBaseBinding) convertView.getTag();
        }
        binding.text.setText(names[position]);
        binding.icon.setImageResource(icons.getResourceId(position, 0));
        return convertView;
    }
}
