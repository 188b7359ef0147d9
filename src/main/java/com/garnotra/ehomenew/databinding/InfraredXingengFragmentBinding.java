/*
 * Binds the infrared_xingeng_fragment layout, a root LinearLayout holding six ImageViews, to a
 * FrequencyXFAirFragment, so that each image runs one of the fragment's ReplyCommand click
 * handlers and is enabled or disabled by one of its ObservableField<Boolean> flags. Setting the
 * fragment, or a change in any observed flag, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The bits are 1 largeEnable, 2 xfEnable, 4 smallEnable, 8 inEnable, 16 zdEnable, 32 the fragment
 * itself and 64 a full invalidation.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyXFAirFragment;

public class InfraredXingengFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView powerView;
    @NonNull
    private final ImageView autoView;
    @NonNull
    private final ImageView largeView;
    @NonNull
    private final ImageView inView;
    @NonNull
    private final ImageView xfView;
    @NonNull
    public final ImageView waveView8;

    @Nullable
    private FrequencyXFAirFragment mFragment;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-invalidation bit 64. Every access is made inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public InfraredXingengFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, 0 to 4, that executeBindings registers and
        // onFieldChange handles.
        super(bindingComponent, root, 5);
        // The 7 covers array positions 0 to 6: 0 is the root, 1 power, 2 auto, 3 large, 4
        // waveView8, 5 in and 6 xf, which is why waveView8 is read before inView and xfView.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags are cleared after mapping, so the views no longer hold the tags that
        // mapBindings matched them by.
        this.rootLayout.setTag((Object) null);
        this.powerView = (ImageView) bindings[1];
        this.powerView.setTag((Object) null);
        this.autoView = (ImageView) bindings[2];
        this.autoView.setTag((Object) null);
        this.largeView = (ImageView) bindings[3];
        this.largeView.setTag((Object) null);
        this.inView = (ImageView) bindings[5];
        this.inView.setTag((Object) null);
        this.xfView = (ImageView) bindings[6];
        this.xfView.setTag((Object) null);
        this.waveView8 = (ImageView) bindings[4];
        this.waveView8.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; this loses nothing because
            // every mask tested in executeBindings includes 64.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 72 is accepted, the same id that setFragment passes to notifyPropertyChanged;
        // for any other id nothing is stored and false is returned.
        if (72 == variableId) {
            this.setFragment((FrequencyXFAirFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null fragment is accepted; the next executeBindings then unregisters all five observables,
     * leaves every flagged view disabled, and passes null commands to the click adapter.
     */
    public void setFragment(@Nullable FrequencyXFAirFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 32 appears in every mask in executeBindings, so replacing the fragment makes the
            // next pass re-read all five flags and all six click commands.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public FrequencyXFAirFragment getFragment() {
        return mFragment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // 3, for example, is inEnable and sets bit 8. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                result = this.onChangeFragmentLargeEnable((ObservableField) object, fieldId);
                break;
            case 1:
                result = this.onChangeFragmentXfEnable((ObservableField) object, fieldId);
                break;
            case 2:
                result = this.onChangeFragmentSmallEnable((ObservableField) object, fieldId);
                break;
            case 3:
                result = this.onChangeFragmentInEnable((ObservableField) object, fieldId);
                break;
            case 4:
                result = this.onChangeFragmentZdEnable((ObservableField) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeFragmentLargeEnable(ObservableField<Boolean> largeEnable, int fieldId) {
        boolean changed;
        handled:
        {
            // Only field id 0, the id that a change to the whole ObservableField is reported with,
            // marks the flag dirty; any other id returns false and schedules nothing.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
                break handled;
            }

            changed = false;
        }

        return changed;
    }

    private boolean onChangeFragmentXfEnable(ObservableField<Boolean> xfEnable, int fieldId) {
        boolean changed;
        handled:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
                break handled;
            }

            changed = false;
        }

        return changed;
    }

    private boolean onChangeFragmentSmallEnable(ObservableField<Boolean> smallEnable, int fieldId) {
        boolean changed;
        handled:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    changed = true;
                }
                break handled;
            }

            changed = false;
        }

        return changed;
    }

    private boolean onChangeFragmentInEnable(ObservableField<Boolean> inEnable, int fieldId) {
        boolean changed;
        handled:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    changed = true;
                }
                break handled;
            }

            changed = false;
        }

        return changed;
    }

    private boolean onChangeFragmentZdEnable(ObservableField<Boolean> zdEnable, int fieldId) {
        boolean changed;
        handled:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    changed = true;
                }
                break handled;
            }

            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a flag that changes while this
            // pass runs sets a new bit and is bound in the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean fragmentLargeEnableGet = null;
        ObservableField<Boolean> fragmentLargeEnable = null;
        ReplyCommand fragmentOnLargeClick = null;
        ObservableField<Boolean> fragmentXfEnable = null;
        Boolean fragmentXfEnableGet = null;
        FrequencyXFAirFragment fragment = this.mFragment;
        boolean largeEnableValue = false;
        Boolean fragmentSmallEnableGet = null;
        ReplyCommand fragmentOnXfClick = null;
        ObservableField<Boolean> fragmentSmallEnable = null;
        ReplyCommand fragmentOnAutoClick = null;
        ReplyCommand fragmentOnInClick = null;
        ReplyCommand fragmentOnSmallClick = null;
        boolean smallEnableValue = false;
        ReplyCommand fragmentOnPowerClick = null;
        boolean inEnableValue = false;
        Boolean fragmentZdEnableGet = null;
        boolean zdEnableValue = false;
        Boolean fragmentInEnableGet = null;
        ObservableField<Boolean> fragmentZdEnable = null;
        ObservableField<Boolean> fragmentInEnable = null;
        boolean xfEnableValue = false;

        // 127 is the union of all seven bits, so a pass with nothing dirty skips every lookup.
        if ((dirtyFlags & 127L) != 0L) {
            // 97 is 64 + 32 + 1, so the large flag is re-read on full invalidation, on a new
            // fragment, or when largeEnable itself changed. For example, when only largeEnable
            // changes the flags are 1: 1 & 97 is nonzero, but 1 & 96 is zero, so largeView's
            // enabled state is updated while the click commands are left alone.
            if ((dirtyFlags & 97L) != 0L) {
                if (fragment != null) {
                    fragmentLargeEnable = fragment.largeEnable;
                }

                // Registration runs even when the field is null, so that the slot follows the
                // current fragment's field and a listener on a previous fragment's field is
                // replaced.
                this.updateRegistration(0, fragmentLargeEnable);
                if (fragmentLargeEnable != null) {
                    fragmentLargeEnableGet = fragmentLargeEnable.get();
                }

                // safeUnbox turns a null Boolean, whether from a null fragment, a null field or a
                // field holding null, into false, so the view ends up disabled.
                largeEnableValue = DynamicUtil.safeUnbox(fragmentLargeEnableGet);
            }

            // Click commands are plain fields, not observables, so they are re-read only on bits
            // 32 or 64; if they are reassigned in place, the views keep the old commands until
            // setFragment or invalidateAll runs.
            if ((dirtyFlags & 96L) != 0L && fragment != null) {
                fragmentOnLargeClick = fragment.onLargeClick;
                fragmentOnXfClick = fragment.onXfClick;
                fragmentOnAutoClick = fragment.onAutoClick;
                fragmentOnInClick = fragment.onInClick;
                fragmentOnSmallClick = fragment.onSmallClick;
                fragmentOnPowerClick = fragment.onPowerClick;
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (fragment != null) {
                    fragmentXfEnable = fragment.xfEnable;
                }

                this.updateRegistration(1, fragmentXfEnable);
                if (fragmentXfEnable != null) {
                    fragmentXfEnableGet = fragmentXfEnable.get();
                }

                xfEnableValue = DynamicUtil.safeUnbox(fragmentXfEnableGet);
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (fragment != null) {
                    fragmentSmallEnable = fragment.smallEnable;
                }

                this.updateRegistration(2, fragmentSmallEnable);
                if (fragmentSmallEnable != null) {
                    fragmentSmallEnableGet = fragmentSmallEnable.get();
                }

                smallEnableValue = DynamicUtil.safeUnbox(fragmentSmallEnableGet);
            }

            if ((dirtyFlags & 104L) != 0L) {
                if (fragment != null) {
                    fragmentInEnable = fragment.inEnable;
                }

                this.updateRegistration(3, fragmentInEnable);
                if (fragmentInEnable != null) {
                    fragmentInEnableGet = fragmentInEnable.get();
                }

                inEnableValue = DynamicUtil.safeUnbox(fragmentInEnableGet);
            }

            // The zd flag, bit 16, drives autoView, unlike the other flags, which each drive the
            // view of the same name.
            if ((dirtyFlags & 112L) != 0L) {
                if (fragment != null) {
                    fragmentZdEnable = fragment.zdEnable;
                }

                this.updateRegistration(4, fragmentZdEnable);
                if (fragmentZdEnable != null) {
                    fragmentZdEnableGet = fragmentZdEnable.get();
                }

                zdEnableValue = DynamicUtil.safeUnbox(fragmentZdEnableGet);
            }
        }

        // All six commands are bound together under the same 96 mask in which they were read, so a
        // null fragment binds null to every view.
        if ((dirtyFlags & 96L) != 0L) {
            ViewBindingAdapter.clickCommand(this.powerView, fragmentOnPowerClick);
            ViewBindingAdapter.clickCommand(this.autoView, fragmentOnAutoClick);
            ViewBindingAdapter.clickCommand(this.largeView, fragmentOnLargeClick);
            ViewBindingAdapter.clickCommand(this.inView, fragmentOnInClick);
            ViewBindingAdapter.clickCommand(this.xfView, fragmentOnXfClick);
            ViewBindingAdapter.clickCommand(this.waveView8, fragmentOnSmallClick);
        }

        if ((dirtyFlags & 112L) != 0L) {
            this.autoView.setEnabled(zdEnableValue);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.largeView.setEnabled(largeEnableValue);
        }

        if ((dirtyFlags & 104L) != 0L) {
            this.inView.setEnabled(inEnableValue);
        }

        if ((dirtyFlags & 98L) != 0L) {
            this.xfView.setEnabled(xfEnableValue);
        }

        if ((dirtyFlags & 100L) != 0L) {
            // waveView8 is enabled by smallEnable, matching the onSmallClick command bound to it
            // above.
            this.waveView8.setEnabled(smallEnableValue);
        }

    }

    @NonNull
    public static InfraredXingengFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both parameterless variants fill in DataBindingUtil's default component and delegate to
        // the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfraredXingengFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate can attach the new view to root; the cast holds only because
        // this layout resource maps to this binding class.
        return (InfraredXingengFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.infrared_xingeng_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfraredXingengFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfraredXingengFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.infrared_xingeng_fragment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static InfraredXingengFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfraredXingengFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag that the layout build gives this layout's root; a view
        // from any other layout, or with no tag, throws a RuntimeException that reports the tag it
        // found.
        if (!"layout/infrared_xingeng_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new InfraredXingengFragmentBinding(bindingComponent, view);
        }
    }
}
