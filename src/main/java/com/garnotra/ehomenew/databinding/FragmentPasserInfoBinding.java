/*
 * Binds the passer-info fragment layout to a PasserInfoViewModel. It shows the user's nickname or
 * phone, the phone, start and end times, week text and an on/off attention icon, and it wires the
 * delete, attention and edit-contact views to the model's commands. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The attention and week
 * observables are watched through registration slots 0 and 1, and they are re-registered on each
 * pass that reads them. The static inflate and bind methods build an instance only after checking
 * the root view's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;

public class FragmentPasserInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; each
     * view below comes from the tag-indexed bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 attention changed, 0x2 week changed, 0x4 view model replaced, 0x8
     * full invalidation. The field starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mContainerLayout;
    @NonNull
    private final android.widget.TextView mDeleteText;
    @NonNull
    private final android.widget.TextView mNicknameText;
    @NonNull
    private final android.widget.TextView mPhoneText;
    @NonNull
    private final com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView mStartTimeView;
    @NonNull
    private final com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView mEndTimeView;
    @NonNull
    private final com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView mWeekView;
    @NonNull
    private final android.widget.LinearLayout mAttentionLayout;
    @NonNull
    private final android.widget.ImageView mAttentionIcon;
    @NonNull
    private final com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView mEditContactView;
    /**
     * Nullable; executeBindings guards each read, so a missing model leaves texts, times, commands
     * and week null and the attention flag false.
     */
    @Nullable
    private com.garnotra.ehomenew.ui.product.lock.f300.PasserInfoViewModel mViewModel;

    public FragmentPasserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable registration slots, matching local field ids 0
        // (attention) and 1 (week) handled in onFieldChange.
        super(bindingComponent, root, 2);
        // 11 bound views; each index matches the index in the layout's binding tags, which is why
        // the delete text sits at index 10 although it is declared third.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainerLayout = (android.widget.LinearLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        this.mDeleteText = (android.widget.TextView) bindings[10];
        this.mDeleteText.setTag(null);
        this.mNicknameText = (android.widget.TextView) bindings[2];
        this.mNicknameText.setTag(null);
        this.mPhoneText = (android.widget.TextView) bindings[3];
        this.mPhoneText.setTag(null);
        this.mStartTimeView = (com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView) bindings[4];
        this.mStartTimeView.setTag(null);
        this.mEndTimeView = (com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView) bindings[5];
        this.mEndTimeView.setTag(null);
        this.mWeekView = (com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView) bindings[6];
        this.mWeekView.setTag(null);
        this.mAttentionLayout = (android.widget.LinearLayout) bindings[7];
        this.mAttentionLayout.setTag(null);
        this.mAttentionIcon = (android.widget.ImageView) bindings[8];
        this.mAttentionIcon.setTag(null);
        this.mEditContactView = (com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView) bindings[9];
        this.mEditContactView.setTag(null);
        // Each bound view's tag has been cleared after mapping; setRootTag then attaches this
        // binding to the root so it can be found from that view.
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 is part of every mask that executeBindings
                // tests (0xf, 0xd, 0xe, 0xc), so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested but executeBindings has not yet
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 143 is the id this class maps to the view model; any other id leaves the binding
            // untouched and returns false, so the caller knows it was not consumed.
            case 143 :
                setViewModel((com.garnotra.ehomenew.ui.product.lock.f300.PasserInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.product.lock.f300.PasserInfoViewModel viewModel) {
        // There is no equality check: setting the same model again still marks 0x4 and forces a
        // rebind of all model-driven views.
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged uses the same id 143, so listeners on this binding see the model
        // change before requestRebind schedules executeBindings.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.product.lock.f300.PasserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttention((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeWeek((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttention(ObservableField<Boolean> attention, int fieldId) {
        // Only field id 0 marks the attention bit; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the week string, marking bit 0x2.
     */
    private boolean onChangeWeek(ObservableField<String> week, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomenew.ui.product.lock.f300.PasserInfoViewModel viewModel = mViewModel;
        com.garnotra.ehomenew.data.bean.f300.PwdUser.ListBean viewModelMPwdUser = null;
        java.lang.String viewModelMPwdUserPhone = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommand = null;
        boolean viewModelMPwdUserNicknameNull = false;
        java.lang.String nicknameOrPhone = null;
        java.lang.String weekObserveableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> attention = null;
        java.lang.String viewModelMPwdUserEtime = null;
        java.lang.String startTime = null;
        java.lang.String endTime = null;
        android.graphics.drawable.Drawable attentionIconDrawable = null;
        boolean attentionGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAttentionCommand = null;
        java.lang.String viewModelMPwdUserBtime = null;
        java.lang.Boolean attentionGet1 = null;
        android.databinding.ObservableField<java.lang.String> week = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelEditContactCommand = null;
        java.lang.String viewModelMPwdUserNickname = null;

        // 0xf is every input bit; with none set, all reads and view writes are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = attention 0x1 + model 0x4 + full 0x8. Example: if only week changed (flags
            // 0x2), this block and the 0xc block are skipped, only the 0xe block runs, and only
            // the week view is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mAttention
                    attention = viewModel.mAttention;
                }
                // Re-registering slot 0 moves the listener to the current model's attention field;
                // with no model, attention is null and the slot holds nothing.
                updateRegistration(0, attention);

                if (attention != null) {
                    // read viewModel.mAttention.get()
                    attentionGet1 = attention.get();
                }

                // a null attention value counts as false
                attentionGet = android.databinding.DynamicUtil.safeUnbox(attentionGet1);
                // A null model, null field or null value all unbox to false, so the off drawable
                // is chosen in each of those cases.
                if((dirtyFlags & 0xdL) != 0) {
                    if(attentionGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.mAttention.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                attentionIconDrawable = ((attentionGet) ? (getDrawableFromResource(mAttentionIcon, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mAttentionIcon, R.drawable.manage_box_btn_off)));
            }
            // 0xe = week 0x2 + model + full; with no model or no field, null is passed to the week
            // view's setContentStr.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.week
                    week = viewModel.week;
                }
                // Slot 1 follows the current model's week field, so later week.set calls reach
                // onChangeWeek.
                updateRegistration(1, week);

                if (week != null) {
                    // read viewModel.week.get()
                    weekObserveableGet = week.get();
                }
            }
            // 0xc = model + full only. The commands and mPwdUser are plain fields, not
            // observables, so reassigning them inside the same model shows up only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.attentionCommand
                    viewModelAttentionCommand = viewModel.attentionCommand;
                    // read viewModel.mPwdUser
                    viewModelMPwdUser = viewModel.mPwdUser;
                    // read viewModel.editContactCommand
                    viewModelEditContactCommand = viewModel.editContactCommand;
                }


                // Without a user bean, the nickname, both times and the phone stay null.
                if (viewModelMPwdUser != null) {
                    // read viewModel.mPwdUser.nickname
                    viewModelMPwdUserNickname = viewModelMPwdUser.getNickname();
                    // read viewModel.mPwdUser.btime
                    viewModelMPwdUserBtime = viewModelMPwdUser.getBtime();
                    // read viewModel.mPwdUser.etime
                    viewModelMPwdUserEtime = viewModelMPwdUser.getEtime();
                    // read viewModel.mPwdUser.phone
                    viewModelMPwdUserPhone = viewModelMPwdUser.getPhone();
                }

                // read viewModel.mPwdUser.nickname == null
                viewModelMPwdUserNicknameNull = (viewModelMPwdUserNickname) == (null);
                // btime and etime each go through TimeUtil.parseDate with the same pattern, and
                // the results are what the start and end form views display.
                startTime = com.garnotra.ehomenew.support.util.TimeUtil.parseDate(viewModelMPwdUserBtime, "yyyy-MM-dd HH:mm:ss");
                endTime = com.garnotra.ehomenew.support.util.TimeUtil.parseDate(viewModelMPwdUserEtime, "yyyy-MM-dd HH:mm:ss");
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelMPwdUserNicknameNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Only a null nickname falls back. For nickname null and phone "12345", both the nickname
        // and phone texts show "12345"; an empty nickname "" is not null, so it is shown as an
        // empty name.
        if((dirtyFlags & 0xcL) != 0) {
            // show the phone number when no nickname is set
            nicknameOrPhone = (viewModelMPwdUserNicknameNull) ? (viewModelMPwdUserPhone) : (viewModelMPwdUserNickname);
        }

        // Views fed by plain model fields are written only on 0xc, so the click commands are not
        // re-set when just week or attention changes.
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mDeleteText, viewModelDeleteCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameText, nicknameOrPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneText, viewModelMPwdUserPhone);
            this.mStartTimeView.setContentStr(startTime);
            this.mEndTimeView.setContentStr(endTime);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mAttentionLayout, viewModelAttentionCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mEditContactView, viewModelEditContactCommand);
        }
        // The week view is rewritten on a week change, a new model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mWeekView.setContentStr(weekObserveableGet);
        }
        // The icon is rewritten on an attention change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mAttentionIcon, attentionIconDrawable);
        }
    }
    @NonNull
    public static FragmentPasserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The short overloads only supply the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_passer_info into root, attaching only if attachToRoot
        // is true, and returns the binding created for it.
        return android.databinding.DataBindingUtil.<FragmentPasserInfoBinding>inflate(inflater, R.layout.fragment_passer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPasserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_passer_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPasserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one whose
        // tag was already cleared, throws before any child is cast.
        if (!"layout/fragment_passer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPasserInfoBinding(bindingComponent, view);
    }
}
