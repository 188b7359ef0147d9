/*
 * Keeps a member-detail layout (a LinearLayout holding an image, two text views, an edit text and
 * a button) in sync with a FamilyMemberDetailVM. Changes to the view model's four observable
 * string fields, or to the view model itself, set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. That pass takes and clears those bits, then pushes only the affected values
 * into the views. The edit text is two-way: its text watcher writes user edits back into the view
 * model's realname field. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.family.FamilyMemberDetailVM;

public class FragmentMemberDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no extra id-only views, so mapBindings collects just the six
        // views tagged in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final Button mboundView5;
    @Nullable
    private FamilyMemberDetailVM mViewModel;
    /**
     * Runs when the user edits mboundView4 and copies its current text into viewModel.realname, so
     * the edit text works in both directions.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realname.get()
            // is viewModel.realname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            FamilyMemberDetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realname != null
            boolean viewModelRealnameJavaLangObjectNull = false;
            // viewModel.realname
            ObservableField<java.lang.String> viewModelRealname = null;

            // An edit made while no view model is set, or while realname is null, is dropped
            // rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRealname = viewModel.realname;

                viewModelRealnameJavaLangObjectNull = (viewModelRealname) != (null);
                if (viewModelRealnameJavaLangObjectNull) {

                    viewModelRealname.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits are 0x1 faces, 0x2 birthday, 0x4 realname, 0x8 nickname, 0x10 view model replaced, 0x20
     * full refresh. Starting at -1 makes hasPendingBindings true until the first pass, though the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots (0 to 3) later passed to updateRegistration.
        super(bindingComponent, root, 4);
        // 6 is the number of bound views; bindings[0] to bindings[5] follow the tag order used
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate each view, once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of ORing is enough, because every mask in executeBindings
            // includes 0x20, so each branch runs.
            mDirtyFlags = 0x20L;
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
        // Only id 143, the same id setViewModel notifies, is accepted; any other id returns false
        // so the caller knows the variable was not taken.
        if (143 == variableId) {
            setViewModel((FamilyMemberDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FamilyMemberDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every per-field mask includes 0x10, so a new view model makes every field be read
            // again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public FamilyMemberDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 faces, 1 birthday, 2 realname, 3
        // nickname; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFaces((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBirthday((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRealname((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelNickname((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFaces(ObservableField<java.lang.String> ViewModelFaces, int fieldId) {
        // ObservableField reports a change of its value with fieldId 0; only that marks the faces
        // bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthday(ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRealname(ObservableField<java.lang.String> ViewModelRealname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickname(ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFacesGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSaveClick = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelRealnameGet = null;
        java.lang.String viewModelNicknameGet = null;
        com.garnotra.ehomenew.ui.family.FamilyMemberDetailVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealname = null;
        android.databinding.ObservableField<java.lang.String> viewModelFaces = null;

        // 0x3f covers all six bits, so a pass with nothing dirty skips reading the view model
        // entirely.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only realname changed, dirtyFlags is 0x4. 0x4 & 0x31 is 0, so this block
            // is skipped; only the 0x34 block and the mboundView4 update run.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelFaces = viewModel.faces;
                }
                // Points slot 0 at the current faces field so its later changes reach
                // onFieldChange; with no view model the slot is given null.
                updateRegistration(0, viewModelFaces);

                if (viewModelFaces != null) {
                    viewModelFacesGet = viewModelFaces.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelBirthday = viewModel.birthday;
                }
                updateRegistration(1, viewModelBirthday);

                if (viewModelBirthday != null) {
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelRealname = viewModel.realname;
                }
                updateRegistration(2, viewModelRealname);

                if (viewModelRealname != null) {
                    viewModelRealnameGet = viewModelRealname.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(3, viewModelNickname);

                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            // onSaveClick is not observable, so it is read again only when the view model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    viewModelOnSaveClick = viewModel.onSaveClick;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the faces string, which may be null, and the default_image drawable to the
            // circle-image adapter.
            ViewBindingAdapter.setCircleImageUrlWithHolders(mboundView1, viewModelFacesGet, getDrawableFromResource(mboundView1, R.drawable.default_image), true);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The nickname goes to mboundView2 and the birthday to mboundView3; both are one-way.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRealnameGet);
        }
        // The watcher is attached only on a full refresh, not on each view model swap. The
        // listener reads mViewModel when the text changes, so it follows later swaps anyway.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Wires the save button to the current onSaveClick command, which is null when no view
            // model is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSaveClick);
        }
    }

    @NonNull
    public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which looks up this binding class for the
        // fragment_member_detail layout.
        return (FragmentMemberDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_member_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_member_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMemberDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from; a view from any other layout
        // makes this throw a RuntimeException instead of binding the wrong views.
        if (!"layout/fragment_member_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberDetailBinding(bindingComponent, view);
    }
}
