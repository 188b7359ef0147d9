// Stand-in for the TTLock BLE SDK v2 callback com.ttlock.bl.sdk.callback.TTLockCallback
// (proprietary, not served): the results TTLockAPI reports, one method per lock command.
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public interface TTLockCallback {
    void onUnlock(ExtendedBluetoothDevice device, int valid, int battery, long uniqueid, Error error);
    void onLock(ExtendedBluetoothDevice device, int battery, Error error);
    void onFoundDevice(ExtendedBluetoothDevice device);
    void onDeviceConnected(ExtendedBluetoothDevice device);
    void onDeviceDisconnected(ExtendedBluetoothDevice device);
    void onResetLock(ExtendedBluetoothDevice device, Error error);
    void onSetLockTime(ExtendedBluetoothDevice device, Error error);
    void onGetLockTime(ExtendedBluetoothDevice device, long l, Error error);
    void onGetOperateLog(ExtendedBluetoothDevice device, String s, Error error);
    void onGetLockVersion(ExtendedBluetoothDevice device, int protocolType, int protocolVersion, int scene, int groupId, int orgId, Error error);
    void onSetLockName(ExtendedBluetoothDevice device, String s, Error error);
    void onReadDeviceInfo(ExtendedBluetoothDevice device, String powerLevel, String mechanicalGroupId, String electricGroupId, String deviceFeature, String firmwereRevision);
    void onSetDeletePassword(ExtendedBluetoothDevice device, String s, Error error);
    void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String s, Error error);
    void onResetEKey(ExtendedBluetoothDevice device, int lockFlagPos, Error error);
    void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int i, Error error);
    void onSetWristbandKeyToDev(Error error);
    void onSetWristbandKeyRssi(Error error);
    void onAddAdministrator(ExtendedBluetoothDevice device, String lockVersionString, String adminPs, String unlockKey, String adminKeyboardPwd, String deletePwd, String pwdInfo, long timestamp, String aesKeystr, int specialValue, String modelNumber, String hardwareRevision, String firmwareRevision, Error error);
    void onResetKeyboardPassword(ExtendedBluetoothDevice device, String s, long l, Error error);
    void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int i, Error error);
    void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int i, Error error);
    void onAddKeyboardPassword(ExtendedBluetoothDevice device, int i, String s, long l, long l1, Error error);
    void onAddICCard(ExtendedBluetoothDevice device, int i, long l, Error error);
    void onAddFingerPrint(ExtendedBluetoothDevice device, int i, long l, Error error);
    void onFingerPrintCollection(ExtendedBluetoothDevice device, int i, Error error);
    void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error);
    void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int i, long l, long l1, long l2, Error error);
    void onClearFingerPrint(ExtendedBluetoothDevice device, int i, Error error);
    void onClearICCard(ExtendedBluetoothDevice device, int i, Error error);
    void onDeleteFingerPrint(ExtendedBluetoothDevice device, int i, long l, Error error);
    void onDeleteICCard(ExtendedBluetoothDevice device, int i, long l, Error error);
    void onModifyICCardPeriod(ExtendedBluetoothDevice device, int i, long l, long l1, long l2, Error error);
    void onModifyAutoLockTime(ExtendedBluetoothDevice device, int i, int i1, Error error);
    void onSearchAutoLockTime(ExtendedBluetoothDevice device, int i, int i1, int i2, int i3, Error error);
    void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int i, String s, Error error);
    void onEnterDFUMode(ExtendedBluetoothDevice device, Error error);
    void onSearchDeviceFeature(ExtendedBluetoothDevice device, int i, int i1, Error error);
}
