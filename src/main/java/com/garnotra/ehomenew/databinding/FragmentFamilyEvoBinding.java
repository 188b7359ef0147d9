/*
 * Binds the fragment_family_evo layout to two nullable inputs, a CityWeather and an Env, and
 * pushes their strings into text views, a weather image and the diagram's visibility. Each setter
 * stores its input, sets one dirty bit under the object lock (1 for the weather, 2 for the Env)
 * and requests a rebind; invalidateAll sets bit 4 instead. executeBindings later takes and clears
 * those bits in one locked step. It refreshes only the view groups whose mask matches, so the
 * weather views and the Env views update independently. The static inflate and bind methods are
 * the entry points, and the constructor locates the views and queues a full first pass.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.CityWeather;
import com.garnotra.ehomenew.data.bean.CityZS;
import com.garnotra.ehomenew.data.bean.CltyWD;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.support.view.DiagramView;
import com.garnotra.ehomenew.support.view.MarqueeTextView;
import com.garnotra.ehomenew.support.view.RiseNumberTextView;

import java.util.List;

public class FragmentFamilyEvoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression are located by id; rtv_score goes into
        // slot 14 of the array built in the constructor, which is why rtvScore is fetched there
        // but never written by executeBindings.
        sViewsWithIds.put(R.id.rtv_score, 14);
    }

    @NonNull
    public final DiagramView diagramView;
    @NonNull
    public final ImageView envImgWeather;
    @NonNull
    public final LinearLayout llBg;
    /**
     * Private text views named after their slot in the mapped view array (mboundView1 is slot 1,
     * and so on); only executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final MarqueeTextView mtvDress;
    @NonNull
    public final MarqueeTextView mtvSsd;
    @NonNull
    public final RiseNumberTextView rtvScore;
    @Nullable
    private CityWeather mCityWeather;
    @Nullable
    private Env mEvo;
    /**
     * Starts with every bit set; bits 1, 2 and 4 mean weather changed, Env changed and full
     * invalidation. The constructor's invalidateAll replaces -1 with 4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFamilyEvoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of 15 slots; each view used by an expression is cast
        // from its slot and has its tag cleared, while rtvScore in slot 14 was found through
        // sViewsWithIds and is left as is.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.diagramView = (DiagramView) bindings[13];
        this.diagramView.setTag(null);
        this.envImgWeather = (ImageView) bindings[4];
        this.envImgWeather.setTag(null);
        this.llBg = (LinearLayout) bindings[0];
        this.llBg.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mtvDress = (MarqueeTextView) bindings[12];
        this.mtvDress.setTag(null);
        this.mtvSsd = (MarqueeTextView) bindings[10];
        this.mtvSsd.setTag(null);
        this.rtvScore = (RiseNumberTextView) bindings[14];
        setRootTag(root);
        // Queues the first pass so every bound view is filled even if no setter is ever called.
        invalidateAll();
    }

    @NonNull
    public static FragmentFamilyEvoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyEvoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFamilyEvoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFamilyEvoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyEvoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_family_evo, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFamilyEvoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyEvoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; a view from any other layout, or
        // one with a null tag, throws instead of being mis-cast.
        if (!"layout/fragment_family_evo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyEvoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 4 lies in both masks 5 and 6, so the next pass
            // refreshes every bound view whatever bits were set before.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 19 goes to setCityWeather and 68 to setEvo, and any other id
        // returns false and changes nothing. An object of the wrong type for a matching id throws
        // ClassCastException.
        if (19 == variableId) {
            setCityWeather((CityWeather) variable);
        } else if (68 == variableId) {
            setEvo((Env) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityWeather(@Nullable CityWeather cityWeather) {
        // Only the flag update is locked; requestRebind defers the view work to executeBindings,
        // so several setter calls can be handled in one pass.
        this.mCityWeather = cityWeather;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public CityWeather getCityWeather() {
        return mCityWeather;
    }

    public void setEvo(@Nullable Env evo) {
        this.mEvo = evo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public Env getEvo() {
        return mEvo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the constructor passes 0 to
        // super), so nothing inside CityWeather or Env triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter racing with this pass sets its
        // bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String cityWeatherWdPic = null;
        int evoLoglistSize = 0;
        String evoStain = null;
        CltyWD cityWeatherWd = null;
        CityWeather cityWeather = mCityWeather;
        String evoPm25 = null;
        String evoLevel = null;
        String evoTitle = null;
        String cityWeatherAqi = null;
        CityZS cityWeatherZs = null;
        String evoTemp = null;
        int diagramViewVisibility = 0;
        String evoHumi = null;
        String evoVoc = null;
        List<Env.LoglistEntity> evoLoglist = null;
        String cityWeatherZsDes = null;
        String evoSSD = null;
        Env evo = mEvo;
        String evoLevelDesc = null;
        // Mask 5 matches weather bit 1 or full-invalidation bit 4. A null CityWeather, wd or zs
        // leaves the matching strings null, and null is what then reaches the views.
        if ((dirtyFlags & 5L) != 0) {
            if (cityWeather != null) {
                cityWeatherWd = cityWeather.getWd();
                cityWeatherAqi = cityWeather.getAqi();
                cityWeatherZs = cityWeather.getZs();
            }
            if (cityWeatherWd != null) {
                cityWeatherWdPic = cityWeatherWd.getPic();
            }
            if (cityWeatherZs != null) {
                cityWeatherZsDes = cityWeatherZs.getDes();
            }
        }
        // Mask 6 matches Env bit 2 or bit 4; a null Env leaves every Env string null and the list
        // size at 0.
        if ((dirtyFlags & 6L) != 0) {
            if (evo != null) {
                evoStain = evo.getStain();
                evoPm25 = evo.getPm25();
                evoLevel = evo.getLevel();
                evoTitle = evo.getTitle();
                evoTemp = evo.getTemp();
                evoHumi = evo.getHumi();
                evoVoc = evo.getVoc();
                evoLoglist = evo.getLoglist();
                evoSSD = evo.getSSD();
                evoLevelDesc = evo.getLevelDesc();
            }
            if (evoLoglist != null) {
                evoLoglistSize = evoLoglist.size();
            }
            boolean evoLoglistSizeInt1;
            // The diagram is shown only with at least two log entries: a size of 2 gives
            // View.VISIBLE (0), while a size of 1 or 0, or a null list, gives View.GONE (8).
            if (evoLoglistSize > 1) {
                evoLoglistSizeInt1 = true;
            } else {
                evoLoglistSizeInt1 = false;
            }
            if ((dirtyFlags & 6L) != 0) {
                if (evoLoglistSizeInt1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (evoLoglistSizeInt1) {
                diagramViewVisibility = 0;
            } else {
                diagramViewVisibility = 8;
            }
        }
        // Example: after only setEvo, dirtyFlags is 2; 2 & 6 is nonzero, so these views refresh,
        // while 2 & 5 is 0, so the weather views keep what they showed before.
        if ((dirtyFlags & 6L) != 0) {
            this.diagramView.setVisibility(diagramViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, evoTitle);
            TextViewBindingAdapter.setText(this.mboundView11, evoStain);
            TextViewBindingAdapter.setText(this.mboundView2, evoLevelDesc);
            TextViewBindingAdapter.setText(this.mboundView3, evoTemp);
            TextViewBindingAdapter.setText(this.mboundView5, evoHumi);
            TextViewBindingAdapter.setText(this.mboundView6, evoPm25);
            TextViewBindingAdapter.setText(this.mboundView7, evoVoc);
            TextViewBindingAdapter.setText(this.mboundView9, evoLevel);
            TextViewBindingAdapter.setText(this.mtvSsd, evoSSD);
        }
        if ((dirtyFlags & 5L) != 0) {
            // Loads the image from the wd picture string and passes default_image as the holder
            // drawable.
            ViewBindingAdapter.setImageUrlWithHolders(this.envImgWeather, cityWeatherWdPic, getDrawableFromResource(this.envImgWeather, R.drawable.default_image));
            TextViewBindingAdapter.setText(this.mboundView8, cityWeatherAqi);
            TextViewBindingAdapter.setText(this.mtvDress, cityWeatherZsDes);
        }
    }
}
