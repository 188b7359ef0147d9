package com.garnotra.module_device_control.view.socket.electricity;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static com.garnotra.module_device_control.view.ControlScreens.toast;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.garnotra.lib_common.view.chart.Line470SocketChartView;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_main.MainActivityNew;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xclcharts.chart.LineData;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ControlSocket470FragmentTest {

    @SuppressWarnings("unchecked")
    private static List<Double> points(Line470SocketChartView chart) {
        try {
            Field lines = Line470SocketChartView.class.getDeclaredField("lineDataList");
            lines.setAccessible(true);
            LinkedList<LineData> data = (LinkedList<LineData>) lines.get(chart);
            return data.isEmpty() ? null : data.get(0).getLinePoint();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The week's and the year's energy, the switch and its readings by pubChazuomokuai, a rule written and deleted. */
    @Test
    public void meteringSocketChartsSwitchesAndKeepsRules() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        ControlSocket470Fragment socket = ControlScreens.open(activity, "计量插座", ControlSocket470Fragment.class);
        Store.Device plug = device("计量插座");
        Line470SocketChartView chart = socket.binding.line470SocketChartView;
        // six past evenings of two hours at 60 W, then today with nothing yet (drawn as 0.01)
        waitUntil("week drawn", () -> points(chart) != null && points(chart).size() == 7);
        assertEquals(Arrays.asList(0.12, 0.12, 0.12, 0.12, 0.12, 0.12, 0.01), points(chart));
        assertEquals("0.84度", socket.energyText.get());

        press(socket.getView(), "开");
        waitUntil("on and read", () -> plug.state == 88 && "60.00W".equals(socket.powerText.get()));
        assertEquals("0.27A", socket.currentText.get());
        assertEquals("已开启", socket.getPowerStatusText().get());

        tap("近一年");
        waitUntil("year drawn", () -> points(chart).size() == 12);

        press(socket.getView(), "定时");
        SocketTimeListFragment rules = activity.findFragment(SocketTimeListFragment.class);
        tap("添加");
        tap("保存");
        assertEquals("请选择执行动作", toast());
        tap("执行动作");
        tap("关");
        tap("确定");
        tap("重复");
        tap("周三");
        tap("确定");
        tap("保存");
        waitUntil("rule kept", () -> plug.timers.size() == 1 && "3".equals(plug.timers.get(0).works));
        waitUntil("rule listed", () -> shown("关,周三").size() == 1);
        RecyclerView list = rules.getView().findViewById(R.id.timeRecyclerView);
        list.getChildAt(0).findViewById(R.id.time_delete).performClick();
        waitUntil("rule deleted", () -> plug.timers.isEmpty() && shown("关,周三").isEmpty());
    }
}
