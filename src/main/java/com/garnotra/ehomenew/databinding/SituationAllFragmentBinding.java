/*
 * Binds the situation_all_fragment layout to a SituationFragment. The constructor captures the
 * inflated views, and setFragment stores the fragment and marks it dirty. executeBindings
 * registers the fragment's four observable fields so that a change to any of them sets its own
 * dirty bit and asks for a rebind. It then clears the dirty bits under the object lock, re-reads
 * only the fields whose bit (or the fragment or all bit) is set, and pushes the values into two
 * text views and two loading layouts. The static inflate and bind methods build the binding,
 * either from a LayoutInflater or from an already inflated view whose tag names this layout.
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.home.situation.SituationFragment;

public class SituationAllFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 5 to 8 of the bindings array; slots 0 to 4 are the views found by
        // tag rather than by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_tab, 5);
        viewsWithIds.put(R.id.viewPager, 6);
        viewsWithIds.put(R.id.wifiDevice, 7);
        viewsWithIds.put(R.id.otherDevice, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingPageLayout;
    @NonNull
    private final TextView modeTextView;
    @NonNull
    private final TextView safeTextView;
    @NonNull
    private final LoadingFrameLayout loadingDeviceLayout;
    @NonNull
    public final RecyclerView otherDevice;
    @NonNull
    public final LinearLayout llTab;
    /**
     * Dirty bits, read and written only under synchronized(this): 0x1 modeText, 0x2
     * loadingPageState, 0x4 loadingDevicePageState, 0x8 safeText, 0x10 fragment and 0x20
     * invalidate-all. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RecyclerView wifiDevice;
    /**
     * Stays null until setFragment is called; executeBindings checks for null before each field
     * read.
     */
    @Nullable
    private SituationFragment fragment;

    public SituationAllFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding tracks, matching local field ids 0
        // to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // The array size 9 covers slots 0 to 8; a slot count smaller than the highest index used
        // below would break the casts.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.llTab = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views found by tag have their tag cleared once they are captured, so the binding tags do
        // not stay on them.
        this.rootLayout.setTag(null);
        this.loadingPageLayout = (LoadingFrameLayout) bindings[1];
        this.loadingPageLayout.setTag(null);
        this.modeTextView = (TextView) bindings[2];
        this.modeTextView.setTag(null);
        this.safeTextView = (TextView) bindings[3];
        this.safeTextView.setTag(null);
        this.loadingDeviceLayout = (LoadingFrameLayout) bindings[4];
        this.loadingDeviceLayout.setTag(null);
        this.otherDevice = (RecyclerView) bindings[8];
        this.viewPager = (ViewPager) bindings[6];
        this.wifiDevice = (RecyclerView) bindings[7];
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in the bit. 0x20 is in each of the masks 0x31, 0x32, 0x34
            // and 0x38, so every view is refreshed.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 72 is the same id setFragment passes to notifyPropertyChanged. Any other id leaves
            // the binding unchanged and returns false.
            case 72:
                setFragment((SituationFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SituationFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x10 is in all four masks, so replacing the fragment re-reads and re-registers all
            // four fields, not just one.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public SituationFragment getFragment() {
        return fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 modeText, 1
        // loadingPageState, 2 loadingDevicePageState, 3 safeText). Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentModeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFragmentLoadingPageState((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeFragmentLoadingDevicePageState((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeFragmentSafeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentModeText(ObservableField<String> fragmentModeText, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, as set() reports. Returning true lets
        // the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoadingPageState(ObservableField<Integer> fragmentLoadingPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoadingDevicePageState(ObservableField<Integer> fragmentLoadingDevicePageState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSafeText(ObservableField<String> fragmentSafeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String fragmentModeText1 = null;
        android.databinding.ObservableField<java.lang.String> fragmentModeText = null;
        int fragmentLoadingPageStateInt0 = 0;
        com.garnotra.ehomenew.ui.home.situation.SituationFragment fragment = this.fragment;
        int fragmentLoadingDevicePageStateInt2 = 0;
        java.lang.String fragmentSafeText1 = null;
        android.databinding.ObservableField<java.lang.Integer> fragmentLoadingPageState1 = null;
        java.lang.Integer fragmentLoadingPageState1Int = null;
        java.lang.Integer fragmentLoadingDevicePageStateInt = null;
        android.databinding.ObservableField<java.lang.Integer> fragmentLoadingDevicePageState = null;
        android.databinding.ObservableField<java.lang.String> fragmentSafeText = null;

        // 0x3f covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a modeText change sets 0x1. Because 0x1 & 0x31 is nonzero, the mode
            // text is re-read, while 0x1 & 0x32 is zero, so the loading page state is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (fragment != null) {
                        // read fragment.modeText
                        fragmentModeText = fragment.modeText;
                    }
                    // With a null fragment this registers null, which drops the listener on the
                    // previous field. Otherwise a later set() on the new field reaches
                    // onFieldChange as slot 0.
                    updateRegistration(0, fragmentModeText);


                if (fragmentModeText != null) {
                    // read fragment.modeText.get()
                    fragmentModeText1 = fragmentModeText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (fragment != null) {
                        // read fragment.loadingPageState
                        fragmentLoadingPageState1 = fragment.loadingPageState;
                    }
                    // Same registration as slot 0, here for the page loading state in slot 1.
                    updateRegistration(1, fragmentLoadingPageState1);


                if (fragmentLoadingPageState1 != null) {
                    // read fragment.loadingPageState.get()
                    fragmentLoadingPageState1Int = fragmentLoadingPageState1.get();
                }


                // read DynamicUtil.safeUnbox(fragment.loadingPageState.get())
                fragmentLoadingPageStateInt0 = DynamicUtil.safeUnbox(fragmentLoadingPageState1Int);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (fragment != null) {
                        // read fragment.loadingDevicePageState
                        fragmentLoadingDevicePageState = fragment.loadingDevicePageState;
                    }
                    // Registers the device loading state in slot 2 so its changes set 0x4.
                    updateRegistration(2, fragmentLoadingDevicePageState);


                if (fragmentLoadingDevicePageState != null) {
                    // read fragment.loadingDevicePageState.get()
                    fragmentLoadingDevicePageStateInt = fragmentLoadingDevicePageState.get();
                }


                // read DynamicUtil.safeUnbox(fragment.loadingDevicePageState.get())
                fragmentLoadingDevicePageStateInt2 = DynamicUtil.safeUnbox(fragmentLoadingDevicePageStateInt);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (fragment != null) {
                        // read fragment.safeText
                        fragmentSafeText = fragment.safeText;
                    }
                    // Registers safeText in slot 3 so its changes set 0x8.
                    updateRegistration(3, fragmentSafeText);


                if (fragmentSafeText != null) {
                    // read fragment.safeText.get()
                    fragmentSafeText1 = fragmentSafeText.get();
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view gets only the locals
        // just read. With a null fragment the texts become null and both loading states become 0.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.loadingPageLayout, fragmentLoadingPageStateInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.modeTextView, fragmentModeText1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.safeTextView, fragmentSafeText1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.loadingDeviceLayout, fragmentLoadingDevicePageStateInt2);
        }
    }
    @NonNull
    public static SituationAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SituationAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding built
        // for its root.
        return (SituationAllFragmentBinding)DataBindingUtil.<SituationAllFragmentBinding>inflate(inflater, R.layout.situation_all_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SituationAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SituationAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(R.layout.situation_all_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SituationAllFragmentBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SituationAllFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view, including
        // one with a null tag, throws a RuntimeException that names the tag found.
        if ("layout/situation_all_fragment_0".equals(view.getTag())) {
            return new SituationAllFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
