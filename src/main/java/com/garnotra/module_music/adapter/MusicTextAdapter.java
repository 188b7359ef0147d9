/*
 * Feeds a list with one text cell per string in the array given at construction, reusing each
 * cell's data binding through its view tag.
 */
package com.garnotra.module_music.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garnotra.module_music.R;
import com.garnotra.module_music.binding.TextBaseBinding;

public class MusicTextAdapter extends BaseAdapter {
    /**
     * Count, items and ids all come straight from this array, so its length fixes the number of
     * rows and each item id is its index.
     */
    private String[] texts;

    public MusicTextAdapter(String[] texts) {
        this.texts = texts;
    }

    private LayoutInflater inflater;
    protected LayoutInflater getInflater(Context context) {
        if ( inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return inflater;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextBaseBinding binding;
        // Inflates and binds only when there is no view to reuse or it holds no binding; otherwise
        // the tagged binding is rebound to this position's text.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getInflater(parent.getContext()).inflate(R.layout.music_item_text, null);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (TextBaseBinding) convertView.getTag();
        }
        binding.titleText.setText(texts[position]);
        return convertView;
    }
}
