package com.garnotra.lib_common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import me.yokeyword.fragmentation.SupportFragment;

/** A fragment on a bare activity that records where it is asked to go instead of going there. */
public class NavigationRecorder extends BaseFragment {
    /** The last destination: the started fragment's class or the route path; null if none. */
    public Object target;
    public Bundle args;

    public static NavigationRecorder attached() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigationRecorder recorder = new NavigationRecorder();
        activity.getSupportFragmentManager().beginTransaction().add(recorder, "recorder").commitNow();
        return recorder;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void start(SupportFragment to) {
        target = to.getClass();
        args = to.getArguments();
    }

    @Override
    public void startFragment(String path, Bundle bundle, boolean fromRoot) {
        target = path;
        args = bundle;
    }
}
