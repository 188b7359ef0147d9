/*
 * Connects the doorbell call screen layout to a DoorBellTriggerVM: close, talk and video rows get
 * the view model's click commands, an image view shows its imageUrl with a bg_video placeholder,
 * and a text view shows its time. Both fields are observable, so their changes flow through
 * onFieldChange into dirty bits. executeBindings then updates only the views those bits cover. Bit
 * 0x1 is imageUrl, 0x2 is time, 0x4 a new view model and 0x8 a full invalidation. Instances come
 * from the static inflate and bind methods, which check the root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.doorbell.DoorBellTriggerVM;

public class FragmentDoorbellPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 are views found only by id; the name, the extra image and text views and the
     * button get no bound values here.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Button ringPhoneClick;
    @NonNull
    public final LinearLayout ringPhoneClose;
    @NonNull
    public final ImageView ringPhoneImage;
    @NonNull
    public final TextView ringPhoneName;
    @NonNull
    public final LinearLayout ringPhoneTalk;
    @NonNull
    public final TextView ringPhoneTime;
    @NonNull
    public final LinearLayout ringPhoneVedio;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvVoice;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_phone_name, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.tv_voice, 9);
        sViewsWithIds.put(R.id.ring_phone_click, 10);
    }

    private DoorBellTriggerVM mDoorBellTriggerVM;
    /**
     * Bit set of pending updates; the -1 start value becomes 0x8 once the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoorbellPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields tracked: imageUrl in slot 0 and time in slot 1.
        super(bindingComponent, root, 2);
        // Eleven slots: 0 to 5 hold the root and the views that receive bound values, and 6 to 10
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ringPhoneClick = (Button) bindings[10];
        this.ringPhoneClose = (LinearLayout) bindings[3];
        this.ringPhoneClose.setTag(null);
        this.ringPhoneImage = (ImageView) bindings[1];
        this.ringPhoneImage.setTag(null);
        this.ringPhoneName = (TextView) bindings[6];
        this.ringPhoneTalk = (LinearLayout) bindings[5];
        this.ringPhoneTalk.setTag(null);
        this.ringPhoneTime = (TextView) bindings[2];
        this.ringPhoneTime.setTag(null);
        this.ringPhoneVedio = (LinearLayout) bindings[4];
        this.ringPhoneVedio.setTag(null);
        this.textView11 = (TextView) bindings[8];
        this.tvVoice = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe), so one full pass
            // refreshes all bound views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 56 is accepted; other ids return false and leave the view model
        // unchanged.
        if (56 == variableId) {
            setDoorBellTriggerVM((DoorBellTriggerVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoorBellTriggerVM(@Nullable DoorBellTriggerVM DoorBellTriggerVM) {
        this.mDoorBellTriggerVM = DoorBellTriggerVM;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model rebinds the commands, the image and
            // the time text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public DoorBellTriggerVM getDoorBellTriggerVM() {
        return mDoorBellTriggerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for imageUrl and 1 for time; anything
        // else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellTriggerVMImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorBellTriggerVMTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellTriggerVMImageUrl(ObservableField<String> DoorBellTriggerVMImageUrl, int fieldId) {
        // fieldId 0 is a whole-value change; only that sets the image bit and asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorBellTriggerVMTime(ObservableField<String> DoorBellTriggerVMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock so changes made during this pass start a new
            // pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String doorBellTriggerVMImageUrlGet = null;
        ReplyCommand doorBellTriggerVMOnVedioClick = null;
        ObservableField<String> doorBellTriggerVMTime = null;
        ReplyCommand doorBellTriggerVMOnSpeakClick = null;
        String doorBellTriggerVMTimeGet = null;
        ReplyCommand doorBellTriggerVMOnCloseClick = null;
        DoorBellTriggerVM doorBellTriggerVM = mDoorBellTriggerVM;
        ObservableField<String> doorBellTriggerVMImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Commands are read only for a new view model or a full invalidation (0xc); a
                // change to imageUrl or time alone leaves the click listeners as they are.
                if ((dirtyFlags & 0xcL) != 0 && doorBellTriggerVM != null) {
                    // read DoorBellTriggerVM.onVedioClick
                    doorBellTriggerVMOnVedioClick = doorBellTriggerVM.onVedioClick;
                    // read DoorBellTriggerVM.onSpeakClick
                    doorBellTriggerVMOnSpeakClick = doorBellTriggerVM.onSpeakClick;
                    // read DoorBellTriggerVM.onCloseClick
                    doorBellTriggerVMOnCloseClick = doorBellTriggerVM.onCloseClick;
                }
            // 0xd is imageUrl, view model or full invalidation; a time-only change (0x2 & 0xd is
            // 0) skips the image, so it is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (doorBellTriggerVM != null) {
                        // read DoorBellTriggerVM.imageUrl
                        doorBellTriggerVMImageUrl = doorBellTriggerVM.imageUrl;
                    }
                // With a null view model, null is registered, which drops any listener on an
                // earlier view model's imageUrl.
                updateRegistration(0, doorBellTriggerVMImageUrl);


                if (doorBellTriggerVMImageUrl != null) {
                    // read DoorBellTriggerVM.imageUrl.get()
                    doorBellTriggerVMImageUrlGet = doorBellTriggerVMImageUrl.get();
                }
            }
            // 0xe is time, view model or full invalidation; an image-only change (0x1 & 0xe is 0)
            // leaves the text alone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (doorBellTriggerVM != null) {
                        // read DoorBellTriggerVM.time
                        doorBellTriggerVMTime = doorBellTriggerVM.time;
                    }
                updateRegistration(1, doorBellTriggerVMTime);


                if (doorBellTriggerVMTime != null) {
                    // read DoorBellTriggerVM.time.get()
                    doorBellTriggerVMTimeGet = doorBellTriggerVMTime.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringPhoneClose, doorBellTriggerVMOnCloseClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringPhoneTalk, doorBellTriggerVMOnSpeakClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringPhoneVedio, doorBellTriggerVMOnVedioClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null URL, from a missing view model or an unset field, is still passed with the
            // bg_video drawable as the holder.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageDoorUrlWithHolders(this.ringPhoneImage, doorBellTriggerVMImageUrlGet, getDrawableFromResource(ringPhoneImage, R.drawable.bg_video));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the view model or its time value is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringPhoneTime, doorBellTriggerVMTimeGet);
        }
    }
    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDoorbellPhoneBinding)DataBindingUtil.<FragmentDoorbellPhoneBinding>inflate(inflater, R.layout.fragment_doorbell_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then uses bind, so the root-tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_doorbell_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorbellPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, including null,
        // throws a RuntimeException naming the tag.
        if (!"layout/fragment_doorbell_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellPhoneBinding(bindingComponent, view);
    }
}
