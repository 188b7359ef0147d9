/*
 * Integer ids for the variable names that data-binding layouts bind, one constant per name. The
 * values run from 0 upward without gaps, in ASCII order of the names. In that order upper-case
 * letters sort before lower-case ones, which is why modeModel precedes modecondition. Adding a
 * name shifts every later value, so code must refer to these ids by their constant names and never
 * by their numbers.
 */
package com.kelin.mvvmlight;

public class BR {
  /**
   * Id 0 is the data binding catch-all. Notifying a change with _all tells bound views that every
   * property may have changed.
   */
  public final static int _all = 0;

  public final static int activity = 1;

  public final static int airControl = 2;

  public final static int airLineData = 3;

  public final static int airSwitchData = 4;

  public final static int alarmDeviceInfo = 5;

  public final static int alarmRecordInfo = 6;

  public final static int cameraShow = 7;

  public final static int controlSocketRecord = 8;

  public final static int controlSocketRecordItem = 9;

  public final static int controlWorkInfo = 10;

  public final static int device433Detail = 11;

  /**
   * device433Detail comes before deviceAdd because the digit 4 sorts before any letter.
   */
  public final static int deviceAdd = 12;

  public final static int deviceAirDetail = 13;

  public final static int deviceBoxDetail = 14;

  public final static int deviceControl = 15;

  public final static int deviceFrequency = 16;

  public final static int deviceGatewayDetail = 17;

  public final static int deviceHint = 18;

  public final static int deviceIRDetail = 19;

  public final static int deviceMagnetometer = 20;

  public final static int deviceManeger = 21;

  public final static int deviceQRScan = 22;

  public final static int deviceRedDetail = 23;

  public final static int deviceSocketDetail = 24;

  public final static int deviceSwitch = 25;

  public final static int deviceWaterDetail = 26;

  public final static int deviceWayDetail = 27;

  public final static int deviceWifiInfoInput = 28;

  public final static int deviceWinOpener = 29;

  public final static int dialogListInfo = 30;

  public final static int editDeviceName = 31;

  public final static int env = 32;

  public final static int eqment = 33;

  public final static int eqmsn = 34;

  public final static int forget = 35;

  public final static int fragment = 36;

  public final static int homeMenu = 37;

  public final static int houseAdd = 38;

  public final static int houseChoose = 39;

  public final static int houseManeger = 40;

  public final static int houseMeCreate = 41;

  public final static int houseNameUpdate = 42;

  public final static int humi = 43;

  public final static int hydrovalveData = 44;

  public final static int hydrovalveRecord = 45;

  public final static int hydrovalveRecordItem = 46;

  public final static int itemDevice = 47;

  public final static int itemSong = 48;

  public final static int lock = 49;

  public final static int lockDetail = 50;

  public final static int lockLoopInfo = 51;

  public final static int lockRecordOpen = 52;

  public final static int lockRecordOpeninfo = 53;

  /**
   * lockRecordinfo follows lockRecordOpeninfo because capital O sorts before lower-case i.
   */
  public final static int lockRecordinfo = 54;

  public final static int lockupdate = 55;

  /**
   * lockupdate and lockuser come after every lockRecord name because lower-case letters follow
   * upper-case ones.
   */
  public final static int lockuser = 56;

  public final static int mainMenuUpdate = 57;

  public final static int messageGroupInfo = 58;

  public final static int messageHelp = 59;

  public final static int messageListInfo = 60;

  public final static int messageNoticeInfo = 61;

  public final static int mode = 62;

  public final static int modeLinkageIf = 63;

  public final static int modeLoopInfo = 64;

  public final static int modeModel = 65;

  public final static int modecondition = 66;

  public final static int model = 67;

  public final static int modelinkage = 68;

  public final static int modelinkagedevice = 69;

  public final static int musicHistory = 70;

  public final static int musicInfo = 71;

  public final static int musicQRScan = 72;

  public final static int name = 73;

  public final static int notification = 74;

  public final static int photoEntity = 75;

  public final static int playViewModel = 76;

  public final static int pm25 = 77;

  public final static int register = 78;

  public final static int settingMode = 79;

  public final static int shop = 80;

  public final static int showProgress = 81;

  public final static int socketControl = 82;

  public final static int socketCountDown = 83;

  public final static int startPlayCommand = 84;

  public final static int stepVm = 85;

  public final static int systemImg = 86;

  public final static int temp = 87;

  public final static int uploadtime = 88;

  public final static int viewModel = 89;

  public final static int visible = 90;

  public final static int voc = 91;
}
