/*
 * Holds one card's display strings as observable fields, set once in the constructor; an empty or
 * null reading becomes "0", and descStr must not be null because equals is called on it.
 */
package com.garnotra.ehomenew.ui.home;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;

public class HomeMainEnvVM implements ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> pmStr = new ObservableField<>();
    public final ObservableField<String> unitStr = new ObservableField<>();
    public final ObservableField<String> descStr = new ObservableField<>();
    public final ObservableField<String> dtitle = new ObservableField<>();



    public HomeMainEnvVM(String title, String pmStr, String unitStr, String descStr,String dtitle) {
        this.title.set(title);
        this.pmStr.set(TextUtils.isEmpty(pmStr) ? "0" : pmStr);
        this.unitStr.set(unitStr);
        // An empty description stays empty; any other gets a dash prefix, e.g. "good" becomes
        // "-good".
        if (descStr.equals("")){
            this.descStr.set(descStr);
        }else {
            this.descStr.set("-" + descStr);
        }
        this.dtitle.set(dtitle);

    }
}
