// Stand-in for the data-binding runtime's ObservableInt (android.databinding; not in the served
// baseLibrary 3.1.4).
package android.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
