/*
 * Contract for a wheel picker's item source: item views by index that may reuse convertView, a
 * view for empty slots, the item count, and data-change observer registration.
 */
package com.garnotra.ehomenew.ui.product.ttlock.v.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract interface WheelViewAdapter
{
  public abstract View getItem(int index, View convertView, ViewGroup parent);

  public abstract View getEmptyItem(View convertView, ViewGroup parent);

  public abstract int getItemsCount();

  public abstract void registerDataSetObserver(DataSetObserver observer);

  public abstract void unregisterDataSetObserver(DataSetObserver observer);
}
