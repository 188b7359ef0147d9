/*
 * Binds one doorbell-selection list row to a DoorBellSettingDate bean. A static inflate or bind
 * call checks the root view's layout tag, and the constructor picks the six views out of the
 * hierarchy and marks everything dirty. setDoorBellSettingDate stores the bean, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock, reads the bean once, and derives the row's texts, three visibilities and click command
 * before writing them to the views. The bean field and mDirtyFlags are the only state the setter
 * and the rebind share.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemDoorbellSelectBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    @NonNull
    private final android.widget.RelativeLayout selectLayout;
    
    @NonNull
    public final android.widget.ImageView ringChecked1;
    
    @NonNull
    public final android.widget.ImageView ringImage;
    
    @NonNull
    public final android.widget.TextView ringText1;
    
    @NonNull
    public final android.widget.TextView ringText2;
    
    /**
     * Only variable this layout binds. Null is accepted and makes every derived value in
     * executeBindings fall back to null, 0 or false.
     */
    @Nullable
    private com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate mDoorBellSettingDate;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation, and executeBindings acts when
     * either is set (mask 0x3). Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public ItemDoorbellSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array with the row's bound views. The slot index decides which field
        // receives which view, so each cast below has to match the layout's view at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been located.
        this.rootLayout.setTag(null);
        this.selectLayout = (android.widget.RelativeLayout) bindings[1];
        this.selectLayout.setTag(null);
        this.ringChecked1 = (android.widget.ImageView) bindings[4];
        this.ringChecked1.setTag(null);
        this.ringImage = (android.widget.ImageView) bindings[3];
        this.ringImage.setTag(null);
        this.ringText1 = (android.widget.TextView) bindings[2];
        this.ringText1.setTag(null);
        this.ringText2 = (android.widget.TextView) bindings[5];
        this.ringText2.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no bean is ever set, so the views start in the
        // null-bean state described in executeBindings.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 on its own already makes every view
                // update run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until a bind pass clears the flags, and again after
            // each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            case 54 :
                setDoorBellSettingDate((com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setDoorBellSettingDate(@Nullable com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate DoorBellSettingDate) {
        this.mDoorBellSettingDate = DoorBellSettingDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then requestRebind schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate getDoorBellSettingDate() {
        return mDoorBellSettingDate;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so changes made
        // inside the bean go unseen. The row updates only when setDoorBellSettingDate is called
        // again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter call that
        // arrives during this pass sets fresh bits and schedules another rebind rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int doorBellSettingDateCurrentCode = 0;
        com.kelin.mvvmlight.command.ReplyCommand doorBellSettingDateOnSelectClick = null;
        java.lang.String doorBellSettingDateShow = null;
        java.lang.String doorBellSettingDateName = null;
        int doorBellSettingDateCode = 0;
        // Read once into a local so every value below comes from the same bean, even if the field
        // is replaced during the pass.
        com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate doorBellSettingDate = mDoorBellSettingDate;
        java.lang.String doorBellSettingDateContent = null;
        boolean booleanShowInDoorBellSettingDate = false;
        boolean doorBellSettingDateContentDoorBellSettingDateShowJavaLangStringIsEmpty = false;
        int androidDatabindingAdaptersViewBindingAdapterIntVisible = 0;
        int androidDatabindingAdaptersViewBindingAdapterIntVisible1 = 0;
        int doorBellSettingDateShowInIntVisibleIntInvisible = 0;
        boolean booleanCurrentCodeInDoorBellSettingDate = false;

        // A new bean (0x1) and invalidateAll (0x2) both recompute every derived value, because
        // there is only one variable to track.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean the strings stay null and both codes stay 0. The check 0 == 0
                // is then true, so the check mark shows, while the empty show and content values
                // hide the image and remove the second text line.
                if (doorBellSettingDate != null) {
                    // read doorBellSettingDate.currentCode
                    doorBellSettingDateCurrentCode = doorBellSettingDate.getCurrentCode();
                    // read doorBellSettingDate.onSelectClick
                    doorBellSettingDateOnSelectClick = doorBellSettingDate.onSelectClick;
                    // read doorBellSettingDate.show
                    doorBellSettingDateShow = doorBellSettingDate.getShow();
                    // read doorBellSettingDate.name
                    doorBellSettingDateName = doorBellSettingDate.getName();
                    // read doorBellSettingDate.code
                    doorBellSettingDateCode = doorBellSettingDate.getCode();
                    // read doorBellSettingDate.content
                    doorBellSettingDateContent = doorBellSettingDate.getContent();
                }


                // read doorBellSettingDate.show.empty
                doorBellSettingDateContentDoorBellSettingDateShowJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(doorBellSettingDateShow);
                // read doorBellSettingDate.currentCode == doorBellSettingDate.code
                booleanCurrentCodeInDoorBellSettingDate = (doorBellSettingDateCurrentCode) == (doorBellSettingDateCode);
                // read doorBellSettingDate.content.empty
                booleanShowInDoorBellSettingDate = android.text.TextUtils.isEmpty(doorBellSettingDateContent);
            // Records in the local flags which side of each condition was taken: 0x10/0x20 for
            // show, 0x40/0x80 for the code match and 0x4/0x8 for content. Only the 0x3 bits decide
            // whether the view writes at the end run.
            if((dirtyFlags & 0x3L) != 0) {
                if(doorBellSettingDateContentDoorBellSettingDateShowJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanCurrentCodeInDoorBellSettingDate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanShowInDoorBellSettingDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read doorBellSettingDate.show.empty ? View.INVISIBLE : View.VISIBLE
                doorBellSettingDateShowInIntVisibleIntInvisible = ((doorBellSettingDateContentDoorBellSettingDateShowJavaLangStringIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read doorBellSettingDate.currentCode == doorBellSettingDate.code ? View.VISIBLE : View.INVISIBLE
                androidDatabindingAdaptersViewBindingAdapterIntVisible = ((booleanCurrentCodeInDoorBellSettingDate) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read doorBellSettingDate.content.empty ? View.GONE : View.VISIBLE
                androidDatabindingAdaptersViewBindingAdapterIntVisible1 = ((booleanShowInDoorBellSettingDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with code 3, currentCode 3, a non-empty show and an empty content, ringChecked1
        // and ringImage become VISIBLE and ringText2 becomes GONE. INVISIBLE keeps the image's and
        // check mark's space in the layout, while GONE collapses ringText2 entirely.
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole selectLayout receives the bean's onSelectClick command, so a tap anywhere
            // on the row uses it.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.selectLayout, doorBellSettingDateOnSelectClick);
            this.ringChecked1.setVisibility(androidDatabindingAdaptersViewBindingAdapterIntVisible);
            this.ringImage.setVisibility(doorBellSettingDateShowInIntVisibleIntInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringText1, doorBellSettingDateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringText2, doorBellSettingDateContent);
            this.ringText2.setVisibility(androidDatabindingAdaptersViewBindingAdapterIntVisible1);
        }
    }
    
    @NonNull
    public static ItemDoorbellSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoorbellSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_doorbell_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDoorbellSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoorbellSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself. The cast holds
        // because item_doorbell_select maps to this class.
        return (ItemDoorbellSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_doorbell_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoorbellSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoorbellSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view inflated from item_doorbell_select carries this tag. Any other view
        // fails here, and the exception message includes the tag it actually has.
        if (!"layout/item_doorbell_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoorbellSelectBinding(bindingComponent, view);
    }
}
