/*
 * Holds seven views shared by the remote-control layouts as public final fields, which a subclass
 * fills once through the constructor. It also holds the remoteModel field, which
 * InfraredRemoteLiteBinding stores and reads when binding.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public abstract class InfraredRemoteBaseBinding extends ViewDataBinding {
    @NonNull
    public final WaveView btnPower;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RelativeLayout menuBackground;
    @NonNull
    public final WaveView btnSettings;
    @NonNull
    public final LinearLayout rightMenu;
    @NonNull
    public final WaveView btnOk;
    @NonNull
    public final WaveView btnUp;
    /**
     * Null until a subclass stores the bound InfraredControlFragment; executeBindings reads a
     * local copy of it.
     */
    protected InfraredControlFragment remoteModel;

    protected InfraredRemoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WaveView btnPower
            , LoadingLayout loadingLayout
            , RelativeLayout menuBackground
            , WaveView btnSettings
            , LinearLayout rightMenu
            , WaveView btnOk
            , WaveView btnUp
    ) {
        // _localFieldCount is the number of observable-field slots the binding can register. The
        // view references are assigned after it and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPower = btnPower;
        this.loadingLayout = loadingLayout;
        this.menuBackground = menuBackground;
        this.btnSettings = btnSettings;
        this.rightMenu = rightMenu;
        this.btnOk = btnOk;
        this.btnUp = btnUp;
    }
}
