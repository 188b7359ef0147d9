/*
 * Binds a DoorBellPicListInfo to an image item: a root RelativeLayout, an imageview loaded from
 * the info's URL, and a delete ImageView. The delete button's click runs the info's
 * onDeleteImageClick command, its drawable follows isdelete, and its visibility follows edit.
 * There are three observable slots: 0 is the info, 1 is isdelete and 2 is edit. These map to dirty
 * bits 1, 2 and 4, with bit 8 for a full refresh. executeBindings combines these bits into masks,
 * so a change to one flag updates only the views that depend on it. mDirtyFlags is shared between
 * setters, callbacks and binding, and is read and written under a lock on this.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellPicListInfo;

public class ItemImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bitmask: 1 means the info was set or notified, 2 means isdelete changed, 4 means edit
     * changed, and 8 means a full refresh. invalidateAll in the constructor replaces the -1 start
     * value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView imageview;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private DoorBellPicListInfo mDoorBellPicListInfo;

    public ItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares 3 observable slots. They match localFieldId 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Maps 3 tagged views: 0 is the root, 1 is imageview and 2 is delete.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.delete = (ImageView)bindings[2];
        this.delete.setTag(null);
        this.imageview = (ImageView)bindings[1];
        this.imageview.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone matches the 15, 11, 9 and 13 masks, so the first pass fills every view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted. Other ids return false.
        if (51 == variableId) {
            this.setDoorBellPicListInfo((DoorBellPicListInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDoorBellPicListInfo(@Nullable DoorBellPicListInfo DoorBellPicListInfo) {
        // Moves slot 0's listener to the new info object, so its notifications with fieldId 0
        // reach onChangeDoorBellPicListInfo.
        this.updateRegistration(0, DoorBellPicListInfo);
        this.mDoorBellPicListInfo = DoorBellPicListInfo;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of this binding that variable 51 changed, then schedules
        // executeBindings rather than running it inline.
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public DoorBellPicListInfo getDoorBellPicListInfo() {
        return this.mDoorBellPicListInfo;
    }

    /**
     * Example: toggling isdelete fires slot 1, which sets bit 2. Only mask 11 then matches, so
     * only the delete drawable is reloaded, and the URL, click command and visibility are left
     * alone.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeDoorBellPicListInfo;
        switch(localFieldId) {
            case 0:
                onChangeDoorBellPicListInfo = this.onChangeDoorBellPicListInfo((DoorBellPicListInfo)object, fieldId);
                break;
            case 1:
                onChangeDoorBellPicListInfo = this.onChangeDoorBellPicListInfoIsdelete((ObservableBoolean)object, fieldId);
                break;
            case 2:
                onChangeDoorBellPicListInfo = this.onChangeDoorBellPicListInfoEdit((ObservableBoolean)object, fieldId);
                break;
            default:
                onChangeDoorBellPicListInfo = false;
        }

        return onChangeDoorBellPicListInfo;
    }

    private boolean onChangeDoorBellPicListInfo(DoorBellPicListInfo DoorBellPicListInfo, int fieldId) {
        // Only fieldId 0 marks the info dirty. Any other id returns false and no rebind is
        // requested.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeDoorBellPicListInfoIsdelete(ObservableBoolean DoorBellPicListInfoIsdelete, int fieldId) {
        // Same fieldId 0 rule for isdelete, which sets bit 2.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeDoorBellPicListInfoEdit(ObservableBoolean DoorBellPicListInfoEdit, int fieldId) {
        // Same fieldId 0 rule for edit, which sets bit 4.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the bits under the lock. Changes made during this pass set fresh
            // bits and trigger another pass.
            this.mDirtyFlags = 0L;
        }

        DoorBellPicListInfo doorBellPicListInfo = this.mDoorBellPicListInfo;
        ObservableBoolean doorBellPicListInfoIsdelete = null;
        boolean doorBellPicListInfoIsdeleteGet = false;
        ReplyCommand doorBellPicListInfoOnDeleteImageClick = null;
        ObservableBoolean doorBellPicListInfoEdit = null;
        boolean doorBellPicListInfoEditGet = false;
        Drawable doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal = null;
        String doorBellPicListInfoUrl = null;
        int doorBellPicListInfoEditViewVISIBLEViewGONE = 0;
        // Mask 15 means some bit is set.
        if((15L & dirtyFlags) != 0L) {
            // Mask 11 is bits 1, 2 and 8: a new info object, an isdelete change or a full refresh.
            if((11L & dirtyFlags) != 0L) {
                if(doorBellPicListInfo != null) {
                    doorBellPicListInfoIsdelete = doorBellPicListInfo.isdelete;
                }

                // Re-registers slot 1 on the current info's isdelete, so a replaced info object no
                // longer drives this view. With a null info the slot is cleared and the value
                // reads as false.
                this.updateRegistration(1, doorBellPicListInfoIsdelete);
                if(doorBellPicListInfoIsdelete != null) {
                    doorBellPicListInfoIsdeleteGet = doorBellPicListInfoIsdelete.get();
                }

                if((11L & dirtyFlags) != 0L) {
                    if(doorBellPicListInfoIsdeleteGet) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // isdelete true selects doorbell_edit_btn_choiceon. isdelete false, or a null info
                // or flag, selects doorbell_edit_btn_choicenoumal. The drawable is resolved
                // against the delete view.
                if(doorBellPicListInfoIsdeleteGet) {
                    doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal = getDrawableFromResource(this.delete, R.drawable.doorbell_edit_btn_choiceon);
                } else {
                    doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal = getDrawableFromResource(this.delete, R.drawable.doorbell_edit_btn_choicenoumal);
                }
            }

            // Mask 9 is bits 1 and 8. The click command and URL are re-read only when the info
            // object changes or everything is refreshed, and stay null for a null info.
            if((9L & dirtyFlags) != 0L && doorBellPicListInfo != null) {
                doorBellPicListInfoOnDeleteImageClick = doorBellPicListInfo.onDeleteImageClick;
                doorBellPicListInfoUrl = doorBellPicListInfo.getUrl();
            }

            // Mask 13 is bits 1, 4 and 8. It re-registers slot 2 on the current info's edit flag
            // before reading it.
            if((13L & dirtyFlags) != 0L) {
                if(doorBellPicListInfo != null) {
                    doorBellPicListInfoEdit = doorBellPicListInfo.edit;
                }

                this.updateRegistration(2, doorBellPicListInfoEdit);
                if(doorBellPicListInfoEdit != null) {
                    doorBellPicListInfoEditGet = doorBellPicListInfoEdit.get();
                }

                if((13L & dirtyFlags) != 0L) {
                    if(doorBellPicListInfoEditGet) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // Example: edit true gives 0 (View.VISIBLE). edit false, or a null info or flag,
                // gives 8 (View.GONE), so the delete button takes no space.
                if(doorBellPicListInfoEditGet) {
                    doorBellPicListInfoEditViewVISIBLEViewGONE = 0;
                } else {
                    doorBellPicListInfoEditViewVISIBLEViewGONE = 8;
                }
            }
        }

        if((9L & dirtyFlags) != 0L) {
            // Binds the delete view's click to the info's command and the imageview to its URL.
            // Both are null when the info is null.
            ViewBindingAdapter.clickCommand(this.delete, doorBellPicListInfoOnDeleteImageClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithsVagueHolders(this.imageview, doorBellPicListInfoUrl, false);
        }

        if((11L & dirtyFlags) != 0L) {
            // Applies the drawable chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.delete, doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal);
        }

        if((13L & dirtyFlags) != 0L) {
            // Applies the visibility chosen above.
            this.delete.setVisibility(doorBellPicListInfoEditViewVISIBLEViewGONE);
        }

    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil.inflate builds the binding from the
        // inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_image, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/item_image_0". A view from another layout, or an untagged
        // view, throws RuntimeException.
        if(!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemImageBinding(bindingComponent, view);
        }
    }
}
