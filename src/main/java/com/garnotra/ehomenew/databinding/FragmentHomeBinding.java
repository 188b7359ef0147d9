/*
 * Binds the home fragment's layout to a HomeVM. It keeps typed references to the layout's views,
 * watches three observable fields of the view model, and writes their values into one image view
 * and two text views. setViewModel, invalidateAll and onFieldChange only set a bit in mDirtyFlags
 * and schedule a rebind. Later, executeBindings takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 tracks noticeAQI, 0x2 isSecurityOpen, 0x4
 * notice, 0x8 the view model itself and 0x10 a full invalidation.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.HomeVM;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that have an id but no binding expression to bindings-array slots
        // 4 to 8. Slots 0 to 3 go to the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.fl_menu, 8);
    }

    @NonNull
    public final FrameLayout flMenu;
    @NonNull
    public final LinearLayout ivBg;
    @NonNull
    public final ImageView ivSecurity;
    @Nullable
    private HomeVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager viewPager;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can register, which matches local
        // field ids 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree into a 9-slot array, one slot per view index 0 to 8.
        // Each cast below must match the layout's view type, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flMenu = (FrameLayout) bindings[8];
        this.ivBg = (LinearLayout) bindings[4];
        this.ivSecurity = (ImageView) bindings[1];
        // The bound views' tags are cleared once mapping has found them. Only the root keeps a
        // tag, which setRootTag sets below.
        this.ivSecurity.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[7];
        setRootTag(root);
        // Sets bit 0x10 so that the first executeBindings writes every bound view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is assigned rather than ORed in. Every mask tested in executeBindings
                // contains 0x10, so this single bit forces all views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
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
        // Only variable id 143 is accepted. Any other id returns false and changes nothing, and a
        // value that is not a HomeVM throws ClassCastException in the cast.
        if (143 == variableId) {
            setViewModel((HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeVM ViewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new view
        // model. Bit 0x8 is in every mask, so any new value, null included, refreshes all views
        // and re-registers all three observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public HomeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeAQI((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSecurityOpen((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNotice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeAQI(ObservableField<String> ViewModelNoticeAQI, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the field dirty. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecurityOpen(ObservableField<Boolean> ViewModelIsSecurityOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotice(ObservableField<String> ViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnSecurityClick = null;
        String viewModelNoticeAQIGet = null;
        Boolean viewModelIsSecurityOpenGet = null;
        String viewModelNoticeGet = null;
        Drawable securityIcon = null;
        int noticeAQIVisibility = 0;
        int noticeVisibility = 0;
        ObservableField<String> viewModelNoticeAQI = null;
        HomeVM viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsSecurityOpen = null;
        boolean securityOpen = false;
        boolean noticeAQIEmpty = false;
        boolean noticeEmpty = false;
        ObservableField<String> viewModelNotice = null;

        // Each block runs when its own bit, the view-model bit 0x8 or the full bit 0x10 is set.
        // For example, a change to noticeAQI alone gives flags 0x1, so only the 0x19 block runs
        // and the other two registrations stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.noticeAQI
                            viewModelNoticeAQI = viewModel.noticeAQI;
                        }
                        // Runs even with null, so that a replaced or cleared view model drops the
                        // listener on the old field. The new field's changes then reach
                        // onFieldChange as slot 0.
                        updateRegistration(0, viewModelNoticeAQI);


                        if (viewModelNoticeAQI != null) {
                            // read ViewModel.noticeAQI.get()
                            viewModelNoticeAQIGet = viewModelNoticeAQI.get();
                        }


                        // TextUtils.isEmpty treats null and zero-length text alike. A missing view
                        // model, an unset field or blank text therefore all end with the AQI view
                        // GONE.
                        noticeAQIEmpty = TextUtils.isEmpty(viewModelNoticeAQIGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(noticeAQIEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // hide the AQI notice when it has no text
                        noticeAQIVisibility = ((noticeAQIEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.isSecurityOpen
                            viewModelIsSecurityOpen = viewModel.isSecurityOpen;
                        }
                        // Slot 1 follows the same re-registration rule as slot 0 above.
                        updateRegistration(1, viewModelIsSecurityOpen);


                        if (viewModelIsSecurityOpen != null) {
                            // read ViewModel.isSecurityOpen.get()
                            viewModelIsSecurityOpenGet = viewModelIsSecurityOpen.get();
                        }


                        // read safeUnbox(ViewModel.isSecurityOpen.get())
                        securityOpen = DynamicUtil.safeUnbox(viewModelIsSecurityOpenGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(securityOpen) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read safeUnbox(ViewModel.isSecurityOpen.get()) ? @drawable/icon_home_mode : @drawable/icon_home_mode_off
                        securityIcon = securityOpen ? getDrawableFromResource(ivSecurity, R.drawable.icon_home_mode) : getDrawableFromResource(ivSecurity, R.drawable.icon_home_mode_off);
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.notice
                            viewModelNotice = viewModel.notice;
                        }
                        // Slot 2 follows the same re-registration rule, and the notice text below
                        // follows the same empty rule as the AQI text.
                        updateRegistration(2, viewModelNotice);


                        if (viewModelNotice != null) {
                            // read ViewModel.notice.get()
                            viewModelNoticeGet = viewModelNotice.get();
                        }


                        noticeEmpty = TextUtils.isEmpty(viewModelNoticeGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(noticeEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // hide the notice when it has no text
                        noticeVisibility = ((noticeEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // onSecurityClick is a plain field and is not observed. It is re-read only when
                // the view model is set or everything is invalidated, so reassigning it on the
                // same view model changes nothing until then.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.onSecurityClick
                            viewModelOnSecurityClick = viewModel.onSecurityClick;
                        }
                }
        }
        // All view writes come after all reads, and each write uses the same mask as its read
        // block, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSecurity, securityIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.clickCommand(this.ivSecurity, viewModelOnSecurityClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Text and visibility are set together. An empty AQI notice leaves the view GONE
            // holding that empty text, not stale text from an earlier pass.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNoticeAQIGet);
            this.mboundView2.setVisibility(noticeAQIVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNoticeGet);
            this.mboundView3.setVisibility(noticeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToRoot as true adds the inflated view to root. The returned binding is
        // created for the fragment_home layout id.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a container are applied, then binds
        // the result.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the fragment_home tag. Any other tag, or a missing one, throws
        // RuntimeException before the constructor's casts run on a foreign view tree.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
