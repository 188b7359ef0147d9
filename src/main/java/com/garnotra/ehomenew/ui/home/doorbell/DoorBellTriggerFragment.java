/*
 * Hosts the doorbell ring screen. It inflates the phone layout, then builds a DoorBellTriggerVM
 * from the bid and user id held in the fragment arguments and binds it to the layout. When the
 * fragment stops, it clears the Hawk "hawk_doorbell_is_exists" flag and stops the ring audio
 * through that view model. Instances must come from newInstance, because initBinding reads the
 * arguments it sets.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellPhoneBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellTriggerFragment extends BaseFragment {

    /**
     * Android recreates fragments through a public no-argument constructor, so all state travels
     * in the arguments bundle and not in constructor parameters.
     */
    public DoorBellTriggerFragment(){}
    /**
     * The binding is kept as a field so that onStop can reach the view model bound in initBinding.
     */
    FragmentDoorbellPhoneBinding mBidning;

    public static DoorBellTriggerFragment newInstance(String bid, String userid){
        Bundle args = new Bundle();
        args.putString("extra_doorbell_bid",bid);
        args.putString("extra_doorbell_userid",userid);
        DoorBellTriggerFragment fragment = new DoorBellTriggerFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_phone, container, false);
        // If the fragment was made with the plain constructor, no arguments are set, so it must be
        // created through newInstance.
        String bid = getArguments().getString("extra_doorbell_bid");
        String userId = getArguments().getString("extra_doorbell_userid");
        mBidning.setDoorBellTriggerVM(new DoorBellTriggerVM(this,bid,userId,mBidning));
        return mBidning.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        Hawk.put("hawk_doorbell_is_exists",false);
        // This relies on initBinding having run and set the binding. Leaving the screen in any
        // way, including going to the background, silences the ring.
        mBidning.getDoorBellTriggerVM().stopAudioPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
