/*
 * Binds a stone-device control screen's five views to a DeviceStoneContorlFragment object. Its
 * title and button command, plus two observable fields for the icon and background color, are
 * pushed into a text view, an image button, an image view and a layout. Updates go through a
 * dirty-flag word that setFragment, invalidateAll and the observable callbacks set under a lock.
 * executeBindings later takes and clears that word and re-reads only the members behind set bits.
 * Each observable is registered in its own slot, so its changes return through onFieldChange. The
 * static inflate and bind methods build the binding, and bind rejects a root whose tag does not
 * match the layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.DeviceStoneContorlFragment;

public class FragmentDeviceContorlStoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageButton mboundView4;
    @Nullable
    private DeviceStoneContorlFragment mFragment;
    /**
     * Bits are 0x1 icon changed, 0x2 deviceBg changed, 0x4 object replaced and 0x8 full refresh.
     * The word starts with every bit set and is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceContorlStoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots match the icon and background registrations. mapBindings collects
        // five views, with the public image view at index 3.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8, which lies in every mask tested in executeBindings, so all three view groups
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 72 is accepted and cast to the fragment type; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setFragment((DeviceStoneContorlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, so the next pass re-reads the title, the command and both observables from the
     * new object and re-registers the observables.
     */
    public void setFragment(@Nullable DeviceStoneContorlFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public DeviceStoneContorlFragment getFragment() {
        return mFragment;
    }

    /**
     * Slot 0 is the icon field and slot 1 the background field, as registered in executeBindings;
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentIcon((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeFragmentDeviceBg((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets the bit and returns true; the background handler follows the same rule
     * with 0x2.
     */
    private boolean onChangeFragmentIcon(ObservableField<Integer> Fragmenticon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentDeviceBg(ObservableField<Integer> FragmentDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer fragmentDeviceBgGet = null;
        java.lang.Integer fragmentIconGet = null;
        android.databinding.ObservableField<java.lang.Integer> fragmentIcon = null;
        int fragmentIconJavaLangObjectNull0 = 0;
        String fragmentTitle = null;
        ReplyCommand fragmentOnBtnClick = null;
        android.databinding.ObservableField<java.lang.Integer> fragmentDeviceBg = null;
        com.garnotra.ehomenew.ui.device.control.DeviceStoneContorlFragment fragment = mFragment;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means icon changed, object replaced or full refresh. A missing object or null
            // icon unboxes to 0, which is still applied as the image resource.
            if ((dirtyFlags & 0xdL) != 0) {

                if (fragment != null) {
                    // read fragment.icon
                    fragmentIcon = fragment.icon;
                }
                updateRegistration(0, fragmentIcon);


                if (fragmentIcon != null) {
                    // read fragment.icon.get()
                    fragmentIconGet = fragmentIcon.get();
                }


                // read safeUnbox(fragment.icon.get())
                fragmentIconJavaLangObjectNull0 = DynamicUtil.safeUnbox(fragmentIconGet);
            }
            // title and onBtnClick are plain fields, so they are re-read only when the object is
            // replaced or everything is refreshed (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (fragment != null) {
                    // read fragment.title
                    fragmentTitle = fragment.title;
                    // read fragment.onBtnClick
                    fragmentOnBtnClick = fragment.onBtnClick;
                }
            }
            // For example, if only the background changed the flags are 0x2. Then 0x2 & 0xe is
            // non-zero, so deviceBg is re-read, while 0x2 & 0xd and 0x2 & 0xc are zero, so the
            // icon, title and button stay untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (fragment != null) {
                    // read fragment.deviceBg
                    fragmentDeviceBg = fragment.deviceBg;
                }
                updateRegistration(1, fragmentDeviceBg);


                if (fragmentDeviceBg != null) {
                    // read fragment.deviceBg.get()
                    fragmentDeviceBgGet = fragmentDeviceBg.get();
                }
            }
        }
        // Each view is written under the same mask that guarded its read, so it is only set from a
        // value loaded in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, fragmentIconJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null color unboxes to 0 before it is converted to the background drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(fragmentDeviceBgGet)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, fragmentTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, fragmentOnBtnClick);
        }
    }
    @NonNull
    public static FragmentDeviceContorlStoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlStoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceContorlStoneBinding)DataBindingUtil.<FragmentDeviceContorlStoneBinding>inflate(inflater, R.layout.fragment_device_contorl_stone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceContorlStoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlStoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_device_contorl_stone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceContorlStoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlStoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/fragment_device_contorl_stone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceContorlStoneBinding(bindingComponent, view);
    }
}
