/*
 * Draws one electricity-usage line chart for a device. newInstance stores the serial, channel and
 * a numeric id in the arguments. onViewCreated reads them back, finds the chart and its number
 * strip, and requests the data with all three values. When the data arrives, setEnergy turns the
 * list into Y values and labels and selects the last point in both views. Errors have no onError
 * override, so nothing on screen changes when the request fails.
 */
package com.garnotra.ehomenew.ui.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.Energy;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.view.MyLineGraphView;
import com.garnotra.ehomenew.support.view.NumberView;

import java.util.ArrayList;
import java.util.List;

public class DeviceEneryFragment extends BaseFragment {
    private static final String EXTRA_EQM_SN = "eqmsn";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ID = "id";
    /**
     * View
     */
    private MyLineGraphView myView;
    private NumberView numberView;
    /**
     * Variable
     */
    private DeviceRepo deviceRepo;
    private String channel;
    private String eqmsn;
    /**
     * Passed to the repository and also used to pick how the chart labels are built in setEnergy.
     */
    private int id;


    public static BaseFragment newInstance(String eqmsn, String channel, int id) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_SN, eqmsn);
        args.putString(EXTRA_CHANNEL, channel);
        args.putInt(EXTRA_ID, id);
        DeviceEneryFragment fragment = new DeviceEneryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_broken_line_graph, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deviceRepo = Injection.provideDeviceRepo();
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        id = getArguments().getInt(EXTRA_ID);
        channel = getArguments().getString(EXTRA_CHANNEL);
        initView(view);
        // The views must be looked up before getEnergy, because its callback writes straight into
        // myView and numberView.
        getEnergy();
    }

    private void initView(View view) {
        myView = (MyLineGraphView) view.findViewById(R.id.myView);
        numberView = (NumberView) view.findViewById(R.id.numberView);
    }

    private void getEnergy() {
        deviceRepo.getControlEqmentElectric(eqmsn, channel, id)
                .compose(this.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<Energy>>() {
                    @Override
                    public void onNext(List<Energy> energies) {
                        setEnergy(energies, id);
                    }
                });
    }

    /**
     * Builds parallel lists: listDate holds one float per record, and list1 holds the matching
     * labels. list2 always ends up as a copy of list1, so the strip gets identical lists for both
     * of its label arguments.
     */
    private void setEnergy(List<Energy> energy, final int id) {
        List<Float> listDate = new ArrayList<Float>();// Y轴上的数值
        List<String> list1 = new ArrayList<>();// 时间
        List<String> list2 = new ArrayList<>();// 时间
        // Ids 1, 2 and any unknown id label points by getDay(). Only id 3 labels them by
        // getMonth(). All branches parse electricity the same way.
        switch (id) {
            case 1:
                for (int i = 0; i < energy.size(); i++) {
                    listDate.add(Float.valueOf(energy.get(i).getElectricity()));
                    list1.add(String.valueOf(energy.get(i).getDay()));
                }
                list2.addAll(list1);
                break;
            case 2:
                for (int i = 0; i < energy.size(); i++) {
                    listDate.add(Float.valueOf(energy.get(i).getElectricity()));
                    list1.add(String.valueOf("" + energy.get(i).getDay()));
                }
                list2.addAll(list1);
                break;
            case 3:
                for (int i = 0; i < energy.size(); i++) {
                    listDate.add(Float.valueOf(energy.get(i).getElectricity()));
                    String month = String.valueOf(energy.get(i).getMonth());
                    list1.add(month);
                }
                list2.addAll(list1);
                break;
            default:
                for (int i = 0; i < energy.size(); i++) {
                    listDate.add(Float.valueOf(energy.get(i).getElectricity()));
                    list1.add(String.valueOf(energy.get(i).getDay()));
                }
                list2.addAll(list1);
                break;
        }

        // The listener is empty, so sliding across the chart triggers nothing here.
        myView.setSlidingEvent(new MyLineGraphView.SlidingEvent() {
            @Override
            public void sliding(int beforeIndex, int afterIndex) {
            }
        });
        // The chart type is always week, whatever the id was.
        myView.setInit(listDate, MyLineGraphView.Type.week);
        // The last point is preselected in both views. For 7 records the index is 6; an empty
        // response passes -1 to both.
        myView.setBuleIndex(listDate.size() - 1);
        numberView.setInit(list1, list2, myView);
        numberView.setIndex(list1.size() - 1);
    }

}
