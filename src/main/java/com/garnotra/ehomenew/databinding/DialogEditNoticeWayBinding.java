/*
 * Binds a dialog of three clickable rows, each paired with a mark image, to a NoticeWayVM. Each
 * row forwards its clicks to the view model's push, message or call command. Each mark is visible
 * only when the view model's noticeway text equals the matching string resource. Setting the view
 * model, or a change in its observed noticeway field, only sets dirty bits and requests a rebind.
 * executeBindings then takes those bits, rereads what they cover, and reapplies click handlers
 * only for a new view model, while the marks follow every noticeway change.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.detail.NoticeWayVM;

public class DialogEditNoticeWayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;

    // variables
    @Nullable
    private NoticeWayVM mViewModel;

    /**
     * Bit 0x1 marks a noticeway change, 0x2 a new view model and 0x4 a full refresh. The field
     * starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogEditNoticeWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, which holds the view model's noticeway field.
        super(bindingComponent, root, 1);
        // Seven tagged views arrive by binding position: the root at 0, the rows at 1, 3 and 5,
        // and their marks at 2, 4 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x7 masks, so a full refresh reapplies the click
            // handlers and the marks.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false, reporting that this binding has no such variable.
        if (143 == variableId) {
            setViewModel((NoticeWayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NoticeWayVM ViewModel) {
        // The view model itself is not observed; its noticeway field is registered later, inside
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public NoticeWayVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeway((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeway(ObservableField<String> ViewModelNoticeway, int fieldId) {
        // Only field id 0 counts. The 0x1 bit it sets refreshes the marks but leaves the click
        // handlers untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNoticewayGet = null;
        ReplyCommand viewModelClickCall = null;
        ReplyCommand viewModelClickMessage = null;
        ReplyCommand viewModelClickPush = null;
        int callVisibility = 0;
        int messageVisibility = 0;
        int pushVisibility = 0;
        boolean isCall = false;
        boolean isMessage = false;
        boolean isPush = false;
        ObservableField<String> viewModelNoticeway = null;
        NoticeWayVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only for a new view model or a full refresh. A plain noticeway
                // change (0x1) leaves them null here, which is why the clickCommand calls below
                // sit behind the same 0x6 gate.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCall
                        viewModelClickCall = viewModel.clickCall;
                        // read viewModel.clickMessage
                        viewModelClickMessage = viewModel.clickMessage;
                        // read viewModel.clickPush
                        viewModelClickPush = viewModel.clickPush;
                    }
                }
                    // noticeway is reread on any dirty bit, because a new view model may expose a
                    // different field.
                    if (viewModel != null) {
                        // read viewModel.noticeway
                        viewModelNoticeway = viewModel.noticeway;
                    }
                    // Moves slot 0 onto the current field so later changes to it reach
                    // onFieldChange; with no view model, null is passed.
                    updateRegistration(0, viewModelNoticeway);

                    // TextUtils.equals treats null as unequal to any non-null string, and
                    // getString never returns null. So with no view model or an unset noticeway,
                    // all three flags stay false. A noticeway holding the notice_message text
                    // gives only isMessage true.
                    if (viewModelNoticeway != null) {
                        // read viewModel.noticeway.get()
                        viewModelNoticewayGet = viewModelNoticeway.get();
                    }

                    // read viewModel.noticeway.get().equals(@string/notice_call)
                    isCall = TextUtils.equals(viewModelNoticewayGet, (mboundView6.getResources().getString(R.string.notice_call)));
                    // read viewModel.noticeway.get().equals(@string/notice_message)
                    isMessage = TextUtils.equals(viewModelNoticewayGet, (mboundView4.getResources().getString(R.string.notice_message)));
                    // read viewModel.noticeway.get().equals(@string/notice_push)
                    isPush = TextUtils.equals(viewModelNoticewayGet, (mboundView2.getResources().getString(R.string.notice_push)));
                if((dirtyFlags & 0x7L) != 0) {
                    if(isCall) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isMessage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isPush) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // only the mark of the selected notice way is visible
                    callVisibility = isCall ? View.VISIBLE : View.INVISIBLE;
                    // INVISIBLE rather than GONE keeps each hidden mark's space in the layout.
                    messageVisibility = isMessage ? View.VISIBLE : View.INVISIBLE;
                    pushVisibility = isPush ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // Row 1 drives push, row 3 message and row 5 call, matching marks 2, 4 and 6.
                    ViewBindingAdapter.clickCommand(this.mboundView1, viewModelClickPush);
                    ViewBindingAdapter.clickCommand(this.mboundView3, viewModelClickMessage);
                    ViewBindingAdapter.clickCommand(this.mboundView5, viewModelClickCall);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    // Runs on any dirty bit, so the marks follow each noticeway change even when
                    // the view model is unchanged.
                    this.mboundView2.setVisibility(pushVisibility);
                    this.mboundView4.setVisibility(messageVisibility);
                    this.mboundView6.setVisibility(callVisibility);
        }
    }

    @NonNull
    public static DialogEditNoticeWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEditNoticeWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogEditNoticeWayBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_edit_notice_way, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEditNoticeWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEditNoticeWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.dialog_edit_notice_way, null, false), bindingComponent);
    }
    @NonNull
    public static DialogEditNoticeWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEditNoticeWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this layout's root tag is accepted; anything else,
        // including a null tag, throws.
        if (!"layout/dialog_edit_notice_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditNoticeWayBinding(bindingComponent, view);
    }
}
