/*
 * Maps a MainMenu device entry to the screen that controls it, using its numeric type id and, for
 * some ids, its string ptype. navigateToControl opens the screen from a host BaseFragment. For
 * type 33 it instead asks for the record-audio permission and then opens a camera activity.
 * createFragment builds the same kind of fragment through ARouter via routeFragment and returns it
 * for the caller to host. Both put the menu into a Bundle under "control_info", and createFragment
 * also adds the UserShortInfo under "usershort_info". Two small predicates test a SocketAlarmEvent
 * for type 15 with state 1 or 2.
 */
package com.garnotra.lib_common.navigation;

import android.Manifest;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.UserShortInfo;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.SupportFragment;

public class MenuNavigator {

    /**
     * Opens the control screen for menu from Fragment and passes isRoot on to
     * BaseFragment.startFragment. An id with no case opens nothing and returns silently, as does a
     * ptype that matches nothing under ids 11, 19, 31 and 55. Several ids share one route: 6, 8,
     * 10, 17, 18, 20, 21, 45 and 46 all open the infrared control screen, and 1, 32, 63, 64 and 65
     * all open the switch screen.
     */
    public static void navigateToControl(BaseFragment Fragment, MainMenu menu,
                                         boolean isRoot) {
        // Built once and handed to whichever route matches; case 33 does not use it, because the
        // camera path passes menu itself.
        Bundle bd = new Bundle();
        bd.putParcelable("control_info", menu);
        switch (menu.getTypeid()) {
            case 1:
                Fragment.startFragment("/control/ControlSwitchFragment", bd, isRoot);
                break;
            case 2:
                Fragment.startFragment("/control/ControlSocketFragment", bd, isRoot);
                break;
            case 3:
                Fragment.startFragment("/control/ControlWindowFragment", bd, isRoot);
                break;
            case 6:
            case 8:
            case 10:
                Fragment.startFragment("/infrared/InfraredControlFragment", bd, isRoot);
                break;
            case 7:
                Fragment.startFragment("/infrared/InfraredAirControlFragment", bd, isRoot);
                break;
            case 9:
                Fragment.startFragment("/control/ControlElevatorFragment", bd, isRoot);
                break;
            case 11:
                // A switch on a String throws NullPointerException when getPtype() is null, so ids
                // 11, 19, 31, 55 and 59 need a non-null ptype. For id 11, "WB" shares the plain
                // window screen with id 3, while "WBH" and "WBV" get the window opener screen.
                switch (menu.getPtype()) {
                    case "WB":
                        Fragment.startFragment("/control/ControlWindowFragment", bd, isRoot);
                        break;
                    case "WBH":
                    case "WBV":
                        Fragment.startFragment("/control/ControlWindowOpenerFragment", bd, isRoot);
                        break;
                }
                break;
            case 13:
                Fragment.startFragment("/control/ControStoneFragment", bd, isRoot);
                break;
            case 14:
                Fragment.startFragment("/control/ControlElevatorFragment", bd, isRoot);
                break;
            case 15:
                Fragment.startFragment("/control/ControlWaterFragment", bd, isRoot);
                break;
            case 17:
            case 18:
            case 20:
                Fragment.startFragment("/infrared/InfraredControlFragment", bd, isRoot);
                break;
            case 19:
                // "LB" and "YL" share one lock screen, while "YG" and "KJX" each have their own;
                // any other ptype opens nothing.
                switch (menu.getPtype()) {
                    case "LB":
                    case "YL":
                        Fragment.startFragment("/control/ControlSXLockFragment", bd, isRoot);
                        break;
                    case "YG":
                        Fragment.startFragment("/yglock/YgLockControlFragment", bd, isRoot);
                        break;
                    case "KJX":
                        Fragment.startFragment("/lock/LockOperateFragment", bd, isRoot);
                        break;
                }
                break;
            case 21:
                Fragment.startFragment("/infrared/InfraredControlFragment", bd, isRoot);
                break;
            case 22:
                Fragment.startFragment("/control/ControlIRFragment", bd, isRoot);
                break;
            case 26:
                Fragment.startFragment("/control/ControlIndectionLampFragment", bd, isRoot);
                break;
            case 31:
                // Only "KB" and "KBB" are routed here, e.g. id 31 with ptype "KB" opens the XF air
                // screen and any other ptype does nothing.
                switch (menu.getPtype()) {
                    case "KB":
                        Fragment.startFragment("/infrared/FrequencyXFAirFragment", bd, isRoot);
                        break;
                    case "KBB":
                        Fragment.startFragment("/infrared/FrequencySYMDAirFragment", bd, isRoot);
                        break;
                }
                break;
            case 32:
                Fragment.startFragment("/control/ControlSwitchFragment", bd, isRoot);
                break;
            case 33:
                // Id 33 bypasses the fragment stack: bd and isRoot are ignored, and the camera
                // opens as an activity only after the permission result arrives.
                openCameraWithPermission(Fragment, menu);
                break;
            case 38:
                Fragment.startFragment("/infrared/FrequencyMDAirFragment", bd,
                        isRoot);
                break;
            case 40:
                Fragment.startFragment("/control/ControlActuatorFragment", bd, isRoot);
                break;
            case 41:
                Fragment.startFragment("/control/ControlDimmerBulbFragment", bd, isRoot);
                break;
            case 45:
            case 46:
                Fragment.startFragment("/infrared/InfraredControlFragment", bd, isRoot);
                break;
            case 55:
                switch (menu.getPtype()) {
                    case "CAK":
                        Fragment.startFragment("/infrared/FrequencyMDTempPanelFragment", bd, isRoot);
                        break;
                    case "CWK":
                        Fragment.startFragment("/infrared/FrequencyXFTempPanelFragment", bd, isRoot);
                        break;
                }
                break;
            case 56:
                Fragment.startFragment("/control/ControlWaterFlowerFragment", bd, isRoot);
                break;
            case 57:
                Fragment.startFragment("/control/ControlClothesFragment", bd, isRoot);
                break;
            case 58:
                Fragment.startFragment("/control/ControlAirSwitchFragment", bd, isRoot);
                break;
            case 59:
                // Unlike the other ptype switches, this one has a default, so every non-null ptype
                // other than "JLM" opens the generic study screen.
                switch (menu.getPtype()) {
                    case "JLM":
                        Fragment.startFragment("/study/StudyRollingControlFragment", bd, isRoot);
                        break;
                    default:
                        Fragment.startFragment("/study/StudyControlFragment", bd, isRoot);
                }
                break;
            case 61:
                Fragment.startFragment("/infrared/FrequencyHLAirFragment", bd, isRoot);
                break;
            case 63:
            case 64:
            case 65:
                Fragment.startFragment("/control/ControlSwitchFragment", bd, isRoot);
                break;
            case 66:
                Fragment.startFragment("/control/ControlDimmerFragment", bd, isRoot);
                break;
            case 68:
                Fragment.startFragment("/control/ControlSocket470Fragment", bd, isRoot);
                break;
            case 70:
                Fragment.startFragment("/control/ControlIRFragment", bd, isRoot);
                break;
        }
    }

    /**
     * 创建fragment
     */
    public static SupportFragment createFragment(MainMenu menu,
                                                                                      UserShortInfo
                                                                                            shortInfo) {
        // Returns a new fragment instead of starting it, so the caller decides where to host it.
        // The id table mostly matches navigateToControl but not fully: id 11 always maps to the
        // window screen whatever its ptype, and ids 33, 63, 65, 66 and 68 reach the default branch
        // and throw RuntimeException.
        Bundle bd = new Bundle();
        bd.putParcelable("control_info", menu);
        bd.putParcelable("usershort_info", shortInfo);
        // There are three outcomes: a fragment from routeFragment, a RuntimeException for an id
        // with no case, or null for ids 19, 31 and 55 when the ptype matches none of their inner
        // cases.
        switch (menu.getTypeid()) {
            case 1:
                return routeFragment("/control/ControlSwitchFragment", bd);
            case 64:
                return routeFragment("/control/ControlSwitchFragment", bd);
            case 2:
                return routeFragment("/control/ControlSocketFragment", bd);
            case 3:
                return routeFragment("/control/ControlWindowFragment", bd);
            case 6:
            case 8:
            case 10:
            case 45:
            case 46:
                return routeFragment("/infrared/InfraredControlFragment", bd);
            case 7:
                return routeFragment("/infrared/InfraredAirControlFragment", bd);
            case 9:
                return routeFragment("/control/ControlElevatorFragment", bd);
            case 11:
                return routeFragment("/control/ControlWindowFragment", bd);
            case 13:
                return routeFragment("/control/ControStoneFragment", bd);
            case 14:
                return routeFragment("/control/ControlElevatorFragment", bd);
            case 15:
                return routeFragment("/control/ControlWaterFragment", bd);
            case 17:
            case 18:
            case 20:
            case 21:
                return routeFragment("/infrared/InfraredControlFragment", bd);
            case 19:
                switch (menu.getPtype()) {
                    case "LB":
                    case "YL":
                        return routeFragment("/control/ControlSXLockFragment", bd);
                    case "YG":
                        return routeFragment("/yglock/YgLockControlFragment", bd);
                    case "KJX":
                        return routeFragment("/lock/LockOperateFragment", bd);
                }
                break;
            case 22:
                return routeFragment("/control/ControlIRFragment", bd);
            case 26:
                return routeFragment("/control/ControlIndectionLampFragment", bd);
            case 31:
                switch (menu.getPtype()) {
                    case "KB":
                        return routeFragment("/infrared/FrequencyXFAirFragment", bd);
                    case "KBB":
                        return routeFragment("/infrared/FrequencySYMDAirFragment", bd);
                }
                break;
            case 32:
                return routeFragment("/control/ControlSwitchFragment", bd);
            case 38:
                return routeFragment("/infrared/FrequencyMDAirFragment", bd);
            case 40:
                return routeFragment("/control/ControlActuatorFragment", bd);
            case 41:
                return routeFragment("/control/ControlDimmerBulbFragment", bd);
            case 55:
                switch (menu.getPtype()) {
                    case "CAK":
                        return routeFragment("/infrared/FrequencyMDTempPanelFragment", bd);
                    case "CWK":
                        return routeFragment("/infrared/FrequencyXFTempPanelFragment", bd);
                }
                break;
            case 56:
                return routeFragment("/control/ControlWaterFlowerFragment", bd);
            case 57:
                return routeFragment("/control/ControlClothesFragment", bd);
            case 58:
                return routeFragment("/control/ControlAirSwitchFragment", bd);
            case 59:
                // Both branches return, so no break is needed after this inner switch.
                switch (menu.getPtype()) {
                    case "JLM":
                        return routeFragment("/study/StudyRollingControlFragment", bd);
                    default:
                        return routeFragment("/study/StudyControlFragment", bd);
                }
            case 61:
                return routeFragment("/infrared/FrequencyHLAirFragment", bd);
            case 70:
                return routeFragment("/control/ControlIRFragment", bd);
            default:
                throw new RuntimeException("不支持该设备");
        }
        // Reached only through the inner-switch breaks above; for example, id 55 with a ptype
        // other than "CAK" or "CWK" returns null here.
        return null;
    }

    /**
     * Looks up routePath with ARouter, casts the result to SupportFragment and attaches bd as its
     * arguments. When navigation() yields null, this throws RuntimeException rather than returning
     * null. A route that yields a non-SupportFragment object fails the cast with
     * ClassCastException.
     */
    public static SupportFragment routeFragment(String routePath, Bundle bd) {
        SupportFragment fragment =
                (SupportFragment) ARouter.getInstance()
                        .build(routePath)
                        .navigation();
        if (null != fragment) {
            // Arguments are attached here, after ARouter has created the instance, so
            // createFragment's bundle reaches the fragment before the caller hosts it.
            fragment.setArguments(bd);
        } else {
            throw new RuntimeException("can't find your toFragment,please check out your router " +
                    "path!");
        }
        return fragment;
    }

    /**
     * True only for an event whose type is 15 and whose state is 1; isAlarmStateTwo is the same
     * test with state 2. A null event throws NullPointerException.
     */
    public static boolean isAlarmStateOne(SocketAlarmEvent event) {
        return event.getType() == 15 && event.getState() == 1;
    }

    public static boolean isAlarmStateTwo(SocketAlarmEvent event) {
        return event.getType() == 15 && event.getState() == 2;
    }

    /**
     * 打开摄像头前先申请录音权限
     */
    private static void openCameraWithPermission(BaseFragment Fragment, MainMenu menu) {
        // RxPermissions is built on the fragment's host activity through _mActivity, so the
        // fragment must be attached when this runs.
        RxPermissions rxPermission = new RxPermissions(Fragment._mActivity);
        rxPermission
                .request(new String[]{Manifest.permission.RECORD_AUDIO})
                .subscribe(granted -> {
                    // granted is true only when RECORD_AUDIO is allowed. In that case the menu is
                    // handed to the camera activity under the extra key shown; otherwise a warning
                    // toast asks the user to enable the permission.
                    if (granted) {
                        // 跳转到CameraPlayActivity
                        RouterUtils.navigateWithMenu("/camera/CameraPlayActivity",
                                "com.videogo.EXTRA_DEVICE_INFO", menu);
                    } else {
                        ToastUtils.showWarningToast("请开启录音权限");
                    }
                });
    }

}
