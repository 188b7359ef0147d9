/*
 * Binds a ModeLinkageIf item to a row of seven views: a click area, a circular icon, a title, a
 * description, a study label and a check icon. Setting the item, or changing either of its two
 * observable Boolean fields, sets bits in dirtyFlags and schedules a rebind. executeBindings then
 * takes those bits and updates only the views they touch. Bit 0x1 is isStudy, 0x2 is isChecked,
 * 0x4 is the item itself and 0x8 is a full refresh from invalidateAll.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;

public class ModeLinkageItemBinding extends ModeLinkageIfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout clickArea;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    private final android.widget.TextView studyView;
    @NonNull
    private final android.widget.ImageView checkIconView;

    /**
     * mapBindings collects the seven views of the inflated root into an array, which the private
     * constructor unpacks by index.
     */
    public ModeLinkageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModeLinkageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for isStudy and slot 1 for isChecked. These
        // numbers must match the updateRegistration calls in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        // Indexes 0 to 6 must match the slots mapBindings filled; a wrong index gives the wrong
        // view or a ClassCastException. Each view's tag is cleared once the view is taken.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.clickArea = (android.widget.LinearLayout) bindings[1];
        this.clickArea.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[4];
        this.descView.setTag(null);
        this.studyView = (android.widget.TextView) bindings[5];
        this.studyView.setTag(null);
        this.checkIconView = (android.widget.ImageView) bindings[6];
        this.checkIconView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll, before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // Stays true while executeBindings has not yet consumed a set bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x8 is inside every mask in
            // executeBindings, so the next pass refreshes all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.modeLinkageIf is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.modeLinkageIf == variableId) {
            setModeLinkageIf((com.garnotra.module_mode.bean.ModeLinkageIf) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModeLinkageIf(@Nullable com.garnotra.module_mode.bean.ModeLinkageIf ModeLinkageIf) {
        // Stores the item, sets bit 0x4, tells observers of this binding that the variable changed
        // and schedules a rebind. With null, the next pass binds null text, icon URL and click
        // command, hides the study label and shows the check icon.
        this.linkageIf = ModeLinkageIf;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modeLinkageIf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings. Any other slot
        // returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsStudy((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsStudy(android.databinding.ObservableField<java.lang.Boolean> IsStudy, int fieldId) {
        // Only a whole-value change (BR._all), which is what ObservableField.set reports, marks
        // bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsChecked(android.databinding.ObservableField<java.lang.Boolean> IsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String iconLinkageIconkageIfGetIcon = null;
        com.garnotra.module_mode.bean.ModeLinkageIf linkageIf = this.linkageIf;
        android.graphics.drawable.Drawable iconView0ModeDefaultImage = null;
        java.lang.String linkageIfGetDesc = null;
        int studyFor = 0;
        java.lang.String linkageIfGetTitle = null;
        android.graphics.drawable.Drawable checkIconViewFic = null;
        int studyGonView = 0;
        com.kelin.mvvmlight.command.ReplyCommand linkageIfOnItemClick = null;
        boolean studyGet = false;
        boolean isCheckedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is the item or a full refresh. These are plain reads that stay null when
            // there is no item.
            if ((dirtyFlags & 0xcL) != 0) {
                if (linkageIf != null) {
                    // read linkageIf.icon
                    iconLinkageIconkageIfGetIcon = linkageIf.getIcon();
                    // read linkageIf.onItemClick
                    linkageIfOnItemClick = linkageIf.onItemClick;
                    // read linkageIf.desc
                    linkageIfGetDesc = linkageIf.getDesc();
                    // read linkageIf.title
                    linkageIfGetTitle = linkageIf.getTitle();
                }
            }

            // Mask 0xd reruns this block when isStudy, the item or a full refresh is dirty.
            // Example: if only isStudy changed, the flags are 0x1. Then 0x1 & 0xd is non-zero,
            // while 0x1 & 0xc and 0x1 & 0xe are zero, so only the two visibilities are rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> isStudy = null;

                    if (linkageIf != null) {
                        // read linkageIf.isStudy
                        isStudy = linkageIf.isStudy;
                    }
                    // Points slot 0 at the current item's isStudy field, so that field's changes
                    // reach onChangeIsStudy even after a new item is set.
                    updateRegistration(0, isStudy);


                    // With no item, no field or a null value, studyGet stays false through
                    // safeUnbox. The study label is then GONE and the check icon VISIBLE.
                    if (isStudy != null) {
                        // read linkageIf.isStudy.get()
                        studyGet = safeUnbox(isStudy.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(studyGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the study label is shown while studying, the check icon otherwise
                    studyGonView = studyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    studyFor = studyGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0xe covers isChecked, the item or a full refresh. Slot 1 is re-pointed at the
            // current isChecked field the same way slot 0 is.
            if ((dirtyFlags & 0xeL) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> isChecked = null;

                    if (linkageIf != null) {
                        // read linkageIf.isChecked
                        isChecked = linkageIf.isChecked;
                    }
                    updateRegistration(1, isChecked);


                    if (isChecked != null) {
                        // read linkageIf.isChecked.get()
                        isCheckedGet = safeUnbox(isChecked.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isCheckedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read linkageIf.isChecked.get() ? R.drawable.mode_xuanzhong : R.drawable.mode_weixuanzhong
                    int checkIconViewFicModeXuanzhongModeWeixuanzhong = isCheckedGet ? R.drawable.mode_xuanzhong : R.drawable.mode_weixuanzhong;


                    // Loads whichever of the two drawables the checked state picked, using the
                    // check icon's context.
                    checkIconViewFic = getDrawableFromResource(checkIconView, checkIconViewFicModeXuanzhongModeWeixuanzhong);
            }
        }
        // View writes happen only after all reads, each under the same mask as the values it uses.
        // An isStudy-only change therefore leaves the text, icon and click handling untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(clickArea, linkageIfOnItemClick);
            // The default image goes to the circular-image adapter as the placeholder for the icon
            // URL, which is null when there is no item.
            iconView0ModeDefaultImage = getDrawableFromResource(this.iconView, R.drawable.mode_default_image);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.iconView, iconLinkageIconkageIfGetIcon, iconView0ModeDefaultImage, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(titleView, linkageIfGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(descView, linkageIfGetDesc);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            studyView.setVisibility(studyGonView);
            checkIconView.setVisibility(studyFor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the drawable is set here; whether the check icon is visible is decided
            // separately by the isStudy block.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIconView, checkIconViewFic);
        }
    }
}
