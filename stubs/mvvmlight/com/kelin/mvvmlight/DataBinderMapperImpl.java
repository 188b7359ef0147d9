// Stand-in for MVVMLight's generated data-binding mapper (com.kelin.mvvmlight, not served by any
// registry): the library has no layouts of its own; it names the binding ids of its BR.
package com.kelin.mvvmlight;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static SparseArray<String> brNames;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        synchronized (DataBinderMapperImpl.class) {
            if (brNames == null) {
                brNames = new SparseArray<>();
                for (Field field : BR.class.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                        try {
                            brNames.put(field.getInt(null), field.getName());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            return brNames.get(id);
        }
    }
}
