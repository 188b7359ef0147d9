/*
 * Brand list grouped by the first letter of each brand's pinyin, with a section header on the
 * first row of each letter group and non-letter initials under "#". Tapping a row passes its Brand
 * to SelectFragment.addFragment. The mutator methods change the held list and then call
 * notifyDataSetChanged. Headers are placed correctly only if the list is ordered so that equal
 * initials sit next to each other.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiqiaa.remote.entity.Brand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.ir.SelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌数据适配器
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ContactsViewHolder> {
    /**
     * A null list is replaced with an empty one so the mutators and getItemCount work; a list that
     * is passed in is used directly.
     */
    private List<Brand> contacts;
    SelectFragment mFragment;
    public BrandAdapter(List<Brand> contacts,SelectFragment fragment) {
        this.contacts = contacts == null ? new ArrayList<>() : contacts;
        this.mFragment=fragment;
    }


    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_brand_new, parent, false);
        return new ContactsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {

        Brand contact = contacts.get(position);
        // getPinyin must be non-empty, or charAt(0) throws.
        String catalog = String.valueOf(contact.getPinyin().charAt(0)).toUpperCase();

        // A header appears only where the initial differs from the previous row, as with "Aux"
        // then "Beko". After row 0, a non-letter group's header is hidden, so "#" is only visible
        // at position 0.
        if (position != 0) {

            String catalogN = String.valueOf(contacts.get(position - 1).getPinyin().charAt(0)).toUpperCase();
            if (!catalogN.equals(catalog)) {

                if (isLetter(contact.getPinyin().charAt(0))) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(String.valueOf(catalog).toUpperCase());
                } else {
                    holder.title.setText("#");
                    holder.title.setVisibility(View.GONE);
                }
            } else {
                holder.title.setVisibility(View.GONE);
            }
        } else {
            holder.title.setVisibility(View.VISIBLE);
            if (isLetter(contact.getPinyin().charAt(0))) {
                holder.title.setText(String.valueOf(catalog).toUpperCase());
            } else {
                holder.title.setText("#");
            }
        }

        // The Chinese name is preferred, and the English name is used when it is empty.
        if(TextUtils.isEmpty(contact.getBrand_cn())) {
            holder.brand.setText(contact.getBrand_en());
        } else {
            holder.brand.setText(contact.getBrand_cn());
        }

        // The listener is reset on every bind so that a recycled row opens its current brand.
        holder.brand_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.addFragment(contact);
            }
        });
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }


    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout brand_ll;
        TextView title;
        TextView brand;

        ContactsViewHolder(View itemView) {
            super(itemView);
            brand_ll = (LinearLayout) itemView.findViewById(R.id.brand_ll);
            title = (TextView) itemView.findViewById(R.id.title);
            brand = (TextView) itemView.findViewById(R.id.brand);
        }
    }

    /**
     * Only ASCII letters count; digits and Chinese characters fall under "#".
     */
    private boolean isLetter(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z';
    }


    public void replaceAll(List<Brand> ts) {
        handle(ts, false);
    }


    public void clear() {
        contacts.clear();
        notifyDataSetChanged();
    }


    public void add(Brand t) {
        if (t != null) {
            contacts.add(t);
            notifyDataSetChanged();
        }
    }


    public void remove(Brand t) {
        if (t != null) {
            contacts.remove(t);
            notifyDataSetChanged();
        }
    }

    /**
     * The position must be in range, or List.remove throws IndexOutOfBoundsException.
     */
    public void remove(int  positon) {
        contacts.remove(positon);
        notifyDataSetChanged();
    }

    /**
     * Replaces the item by removing and then inserting at the same index, so the list size is
     * unchanged.
     */
    public void replacePosition(int positon,Brand t ) {
        contacts.remove(positon);
        contacts.add(positon,t);
        notifyDataSetChanged();
    }

    /**
     * A false flag clears the list first (replaceAll), and true appends (addAll); a null or empty
     * input passed to replaceAll just empties the list.
     */
    private void handle(List<Brand> ts, boolean flag) {
        if (!flag) {
            contacts.clear();
        }
        if (ts != null && ts.size() > 0) {
            contacts.addAll(ts);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<Brand> ts) {
        handle(ts, true);
    }
}
