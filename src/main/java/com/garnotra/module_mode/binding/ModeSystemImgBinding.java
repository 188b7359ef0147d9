/*
 * Base type for a system image group row. It exposes the group name text and the photo
 * RecyclerView, and it keeps the bound ModeSystemImg for the implementation.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_mode.bean.ModeSystemImg;

public abstract class ModeSystemImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupNameText;
  @NonNull
  public final RecyclerView photoRecycler;
    /**
     * Filled by the implementation's setItem, whose rebind then reads groupname, itemView and
     * photoEntities from it.
     */
    protected ModeSystemImg item;

  protected ModeSystemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView groupNameText, RecyclerView photoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNameText = groupNameText;
    this.photoRecycler = photoRecycler;
  }
}
