/*
 * Keeps a profile screen in step with a ProfileFragment: four click commands go onto the avatar,
 * name, sex and age views, and five observable fields feed the avatar image and four text views.
 * setViewModel, invalidateAll and changes reported through onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the fields whose masks match, and writes just the matching views. Listeners follow whatever
 * field objects the current model holds, because each re-read passes them to updateRegistration.
 */
package com.garnotra.module_setting.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_setting.BindingIds;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.view.ProfileFragment;

/**
 * Binds the profile layout to a ProfileFragment. It wires four click commands and five
 * observable fields (faces, birth, nickname, sex, phoneNum), and each field has its own bit in
 * mDirtyFlags.
 */
public class FragmentUserinfoUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView avatarLabel;
    @NonNull
    private final ImageView avatarArrow;
    @NonNull
    private final TextView phoneNumText;
    @NonNull
    private final LinearLayout nameRow;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final LinearLayout sexRow;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final LinearLayout ageRow;
    @Nullable
    private ProfileFragment mViewModel;

    public FragmentUserinfoUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of local field slots, 0 to 4, that updateRegistration and
        // onFieldChange use for the five observables.
        super(bindingComponent, root, 5);
        // mapBindings returns 11 views in layout order, not declaration order: ageText comes last
        // at index 10, so each cast must match its index.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.ageText = (TextView) bindings[10];
        this.ageText.setTag(null);
        this.avatarLabel = (TextView) bindings[2];
        this.avatarLabel.setTag(null);
        this.avatarArrow = (ImageView) bindings[3];
        this.avatarArrow.setTag(null);
        this.phoneNumText = (TextView) bindings[4];
        this.phoneNumText.setTag(null);
        this.nameRow = (LinearLayout) bindings[5];
        this.nameRow.setTag(null);
        this.nicknameText = (TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.sexRow = (LinearLayout) bindings[7];
        this.sexRow.setTag(null);
        this.sexText = (TextView) bindings[8];
        this.sexText.setTag(null);
        this.ageRow = (LinearLayout) bindings[9];
        this.ageRow.setTag(null);
        setRootTag(root);
        // Marks every bit so the first bind writes every view, with default values while no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the invalidate bit and sits in every block mask below (0x60, 0x61, 0x62,
            // 0x64, 0x68, 0x70), so a full invalidate re-reads all fields and rewrites all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the all-ones starting value, so a binding that has
            // never bound reports pending work.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // VIEW_MODEL is the same id that setViewModel notifies. Any other id returns false and changes
        // nothing.
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfileFragment ViewModel) {
        // Bit 0x20 is also in every mask, so a new model re-reads everything, and
        // updateRegistration moves each listener off the old model's field onto the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }
    @Nullable
    public ProfileFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 faces, 1 birth, 2 nickname, 3
        // sex, 4 phoneNum; each handler sets bit 1 << slot, e.g. nickname in slot 2 sets 0x4. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaces((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAge((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so nothing is marked or rebound.
        return false;
    }
    private boolean onChangeViewModelFaces(ObservableField<String> ViewModelFaces, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField raises on set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The birth field sits in slot 1 and marks 0x2, the bit that later drives ageText.
     */
    private boolean onChangeViewModelAge(ObservableField<String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * sex is the only Integer field; executeBindings turns its value into text.
     */
    private boolean onChangeViewModelSex(ObservableField<Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that lands mid-bind set fresh bits and
        // cause another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false; when the model or a field is null they keep these
        // defaults, and those defaults are what the views receive.
        java.lang.Integer viewModelSex = null;
        int viewModelSexValue = 0;
        boolean viewModelSexIs2 = false;
        java.lang.String viewModelSexIs2String0xc0 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSexClick = null;
        java.lang.String viewModelAgeIntegerToString = null;
        java.lang.String viewModelFaces = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAvatarClick = null;
        java.lang.String viewModelPhoneNum = null;
        java.lang.String viewModelAge = null;
        ObservableField<java.lang.String> viewModelAge1 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAgeClick = null;
        ObservableField<java.lang.Integer> viewModelSex1 = null;
        ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNickname1 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNameClick = null;
        ObservableField<java.lang.String> viewModelPhoneNum1 = null;
        ObservableField<java.lang.String> viewModelFaces1 = null;

        ProfileFragment viewModel = mViewModel;

        // Each block below runs when its own bit, the model bit 0x20 or the invalidate bit 0x40 is
        // set. For example, if only birth changed, dirtyFlags is 0x2: 0x2 & 0x62 is nonzero but 0x2
        // & 0x61 is 0, so only the birth text is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The four commands are plain fields with no listener, so they are re-read only when
            // the model is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onSexClick
                        viewModelOnSexClick = viewModel.onSexClick;
                        // read viewModel.onAvatarClick
                        viewModelOnAvatarClick = viewModel.onAvatarClick;
                        // read viewModel.onAgeClick
                        viewModelOnAgeClick = viewModel.onAgeClick;
                        // read viewModel.onNameClick
                        viewModelOnNameClick = viewModel.onNameClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.faces
                        viewModelFaces1 = viewModel.faces;
                    }
                    // Runs even when the model is null: registering null in slot 0 drops the
                    // listener from the previous faces object.
                    updateRegistration(0, viewModelFaces1);


                    if (viewModelFaces1 != null) {
                        // read viewModel.faces.get()
                        viewModelFaces = viewModelFaces1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.birth
                        viewModelAge1 = viewModel.birth;
                    }
                    // Slot 1 now watches whichever birth object the current model holds.
                    updateRegistration(1, viewModelAge1);


                    if (viewModelAge1 != null) {
                        // read viewModel.birth.get()
                        viewModelAge = viewModelAge1.get();
                    }
                    // The birth string is used as is; nothing converts it before it reaches
                    // ageText.
                    viewModelAgeIntegerToString = viewModelAge;
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(2, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNickname1 = viewModelNickname.get();
                    }
            }
            // safeUnbox maps a null sex to 0, so only the value 2 selects set_woman; e.g. 2 shows
            // set_woman, while 1, 0 or null show set_man.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex1 = viewModel.sex;
                    }
                    updateRegistration(3, viewModelSex1);


                    // A null sex field leaves viewModelSex null, which the unboxing below turns
                    // into 0.
                    if (viewModelSex1 != null) {
                        // read viewModel.sex.get()
                        viewModelSex = viewModelSex1.get();
                    }


                    // read safeUnbox(viewModel.sex.get())
                    viewModelSexValue = safeUnbox(viewModelSex);
                    // read viewModel.sex.get() == 2
                    viewModelSexIs2 = viewModelSexValue == 2;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexIs2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (viewModel.sex.get() == 2) ? @string/woman : @string/man
                viewModelSexIs2String0xc0 = ((viewModelSexIs2) ? (sexText.getResources().getString(R.string.set_woman)) : (sexText.getResources().getString(R.string.set_man)));
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum1 = viewModel.phoneNum;
                    }
                    // Slot 4 is phoneNum, so a set on it marks 0x10 and runs this block plus the
                    // phoneNumText write.
                    updateRegistration(4, viewModelPhoneNum1);


                    if (viewModelPhoneNum1 != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNum = viewModelPhoneNum1.get();
                    }
            }
        }
        // onAvatarClick goes onto three views, so the image, its label and the arrow all trigger
        // the same command; a null model leaves every command null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.avatarImage, viewModelOnAvatarClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.avatarLabel, viewModelOnAvatarClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.avatarArrow, viewModelOnAvatarClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nameRow, viewModelOnNameClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.sexRow, viewModelOnSexClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ageRow, viewModelOnAgeClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // default_picture_img is passed as the placeholder on every rebind, including when faces
            // is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImage, viewModelFaces, getDrawableFromResource(this.avatarImage, R.drawable.default_picture_img), true);
        }
        // Each write uses the same mask as the block that computed its value, so a view is never
        // written with a local that was skipped and left at its default.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.ageText, viewModelAgeIntegerToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumText, viewModelPhoneNum);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, viewModelNickname1);
        }
        // The sex text is rewritten for bits 0x8, 0x20 and 0x40, and the chosen string is loaded
        // through sexText's resources each time.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.sexText, viewModelSexIs2String0xc0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.faces
        flag 1 (0x2L): viewModel.birth
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.phoneNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.sex.get() == 2 ? @string/woman : @string/man
        flag 8 (0x100L): viewModel.sex.get() == 2 ? @string/woman : @string/man
    flag mapping end*/
}
