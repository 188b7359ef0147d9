/*
 * Maps Android layout resource ids, layout tag strings and binding-variable ids to the data
 * binding objects and names that belong to them. A caller holding a layout tag string can turn it
 * into an R.layout id with getLayoutId, then pass that id with a root View to getDataBinder, which
 * calls the static bind method of the matching binding class and returns its result. Tags with no
 * entry map to 0, and ids with no entry map to null, so an unknown layout comes back as an empty
 * answer rather than an exception from these lookups. convertBrIdToString turns a small integer
 * index into a variable name from a fixed string table held in a nested class. The class keeps no
 * instance state, so the only ordering the calls need is that getLayoutId's result is what gets
 * fed into getDataBinder.
 */
package android.databinding;

import android.view.View;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.ActivitySecuritySetBinding;
import com.garnotra.ehomenew.databinding.ActivityWebviewBinding;
import com.garnotra.ehomenew.databinding.AlarmDialogItemBinding;
import com.garnotra.ehomenew.databinding.AlarmFragmentMessageHelpBinding;
import com.garnotra.ehomenew.databinding.AlarmFragmentRecordBinding;
import com.garnotra.ehomenew.databinding.AlarmItemListInfoBinding;
import com.garnotra.ehomenew.databinding.CameraEzMessageImagePageBinding;
import com.garnotra.ehomenew.databinding.CameraModifyDeviceNamePageBinding;
import com.garnotra.ehomenew.databinding.DeviceAddAirswitchRoadStatusBinding;
import com.garnotra.ehomenew.databinding.DeviceAddHdFragmentBinding;
import com.garnotra.ehomenew.databinding.DeviceControlAirswitchTimeAddBinding;
import com.garnotra.ehomenew.databinding.DeviceDetailControllerBinding;
import com.garnotra.ehomenew.databinding.DeviceDetailDeviceInfoBinding;
import com.garnotra.ehomenew.databinding.DeviceDetailManagerSettingBinding;
import com.garnotra.ehomenew.databinding.DialogEditNoticeWayBinding;
import com.garnotra.ehomenew.databinding.DialogEditSensitiveBinding;
import com.garnotra.ehomenew.databinding.DialogFirmwareTypeBinding;
import com.garnotra.ehomenew.databinding.FragmentAboutUsBinding;
import com.garnotra.ehomenew.databinding.FragmentAddActuatorBinding;
import com.garnotra.ehomenew.databinding.FragmentAddActuatorNameBinding;
import com.garnotra.ehomenew.databinding.FragmentAddFingerUserBinding;
import com.garnotra.ehomenew.databinding.FragmentAddIccardUserBinding;
import com.garnotra.ehomenew.databinding.FragmentAddIrModelBinding;
import com.garnotra.ehomenew.databinding.FragmentAddPwdUserBinding;
import com.garnotra.ehomenew.databinding.FragmentAirswitchControlBinding;
import com.garnotra.ehomenew.databinding.FragmentBasePagerBinding;
import com.garnotra.ehomenew.databinding.FragmentBulbControlBinding;
import com.garnotra.ehomenew.databinding.FragmentCameraAlarmBinding;
import com.garnotra.ehomenew.databinding.FragmentCameraBinding;
import com.garnotra.ehomenew.databinding.FragmentCameraRecotdBinding;
import com.garnotra.ehomenew.databinding.FragmentCameraSettingBinding;
import com.garnotra.ehomenew.databinding.FragmentCameraVedioBinding;
import com.garnotra.ehomenew.databinding.FragmentChooseControlDeviceBinding;
import com.garnotra.ehomenew.databinding.FragmentChooseSceneBinding;
import com.garnotra.ehomenew.databinding.FragmentControlActuatorBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceAvBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceBoxBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceDvdBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceFanBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceHeaterBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDevicePurifierBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDevicePutBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceStbBinding;
import com.garnotra.ehomenew.databinding.FragmentControlDeviceTvBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceActuatorDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddAirSwitchBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddAlarmInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddClothesHangerBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddFttInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrBrandBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrMatchAutoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrMatchBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddNewWifiSetBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddNewswitchInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddTempPanelBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddWifiInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddWifiSetBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddWifinewInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirSwitchBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirswitchDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirwayDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceAlarmRecordBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceCameraDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceClothesHangerBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlFeedingBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlHydrovalveBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlStoneBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlYlBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceContrlBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceControllerDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceFlowersDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddConfigBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddConfigWifiBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddSuccessBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveTimeBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveTimesBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceIrControlAirBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceIrDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceIrProBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceListBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceMatchBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceMatchSeachBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceMatchSeachPagerBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceMiniDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceNewUpdateBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceRootDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceSelectBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketCountDownBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketRepeatBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeAddBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeSetBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceUpanddownContorlBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceUpdateBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceWarnBinding;
import com.garnotra.ehomenew.databinding.FragmentDeviceWifiAddConfigBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorBellAlarmBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorBellBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorBellPersonBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorBellSettingBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorBellVideo1Binding;
import com.garnotra.ehomenew.databinding.FragmentDoorBellVideoBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddCompleteBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddFiveBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddFourBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddOneBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddPerfectBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddThreeBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddTwoBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAlarmSettingBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellPhoneBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellPicBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorbellSelectBinding;
import com.garnotra.ehomenew.databinding.FragmentDoorsensorDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentEnvironmentBinding;
import com.garnotra.ehomenew.databinding.FragmentFamilyBinding;
import com.garnotra.ehomenew.databinding.FragmentFamilyEvoBinding;
import com.garnotra.ehomenew.databinding.FragmentFamilyEvoHelpBinding;
import com.garnotra.ehomenew.databinding.FragmentFamilyEvoPagerBinding;
import com.garnotra.ehomenew.databinding.FragmentFamilyMemberRelationBinding;
import com.garnotra.ehomenew.databinding.FragmentFeedbackBinding;
import com.garnotra.ehomenew.databinding.FragmentForgetPassBinding;
import com.garnotra.ehomenew.databinding.FragmentFoundLockBinding;
import com.garnotra.ehomenew.databinding.FragmentGenderCheckBinding;
import com.garnotra.ehomenew.databinding.FragmentGetCodeBinding;
import com.garnotra.ehomenew.databinding.FragmentHomeBinding;
import com.garnotra.ehomenew.databinding.FragmentHomeMenuBinding;
import com.garnotra.ehomenew.databinding.FragmentHomeMenuPagerBinding;
import com.garnotra.ehomenew.databinding.FragmentHouseAddBinding;
import com.garnotra.ehomenew.databinding.FragmentHouseBinding;
import com.garnotra.ehomenew.databinding.FragmentHouseManageBinding;
import com.garnotra.ehomenew.databinding.FragmentHouseMeManageBinding;
import com.garnotra.ehomenew.databinding.FragmentHydrovalveRecordBinding;
import com.garnotra.ehomenew.databinding.FragmentIcControlBinding;
import com.garnotra.ehomenew.databinding.FragmentLockAddBinding;
import com.garnotra.ehomenew.databinding.FragmentLockBinding;
import com.garnotra.ehomenew.databinding.FragmentLockChangeKeyDateBinding;
import com.garnotra.ehomenew.databinding.FragmentLockControlBinding;
import com.garnotra.ehomenew.databinding.FragmentLockDeviceListBinding;
import com.garnotra.ehomenew.databinding.FragmentLockEditBinding;
import com.garnotra.ehomenew.databinding.FragmentLockEditKeyBinding;
import com.garnotra.ehomenew.databinding.FragmentLockEditNameBinding;
import com.garnotra.ehomenew.databinding.FragmentLockEditPwdBinding;
import com.garnotra.ehomenew.databinding.FragmentLockKeyDetailsBinding;
import com.garnotra.ehomenew.databinding.FragmentLockManagerBinding;
import com.garnotra.ehomenew.databinding.FragmentLockModelBinding;
import com.garnotra.ehomenew.databinding.FragmentLockPwdDetailsBinding;
import com.garnotra.ehomenew.databinding.FragmentLockReNameKeyBinding;
import com.garnotra.ehomenew.databinding.FragmentLockSettingBinding;
import com.garnotra.ehomenew.databinding.FragmentLockUnLockRecordBinding;
import com.garnotra.ehomenew.databinding.FragmentLockUpdateBinding;
import com.garnotra.ehomenew.databinding.FragmentLockUserManagerDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentLoginBinding;
import com.garnotra.ehomenew.databinding.FragmentMemberDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentMessageBinding;
import com.garnotra.ehomenew.databinding.FragmentMessageHelpBinding;
import com.garnotra.ehomenew.databinding.FragmentMessageRecordBinding;
import com.garnotra.ehomenew.databinding.FragmentMessageRecordByTypeBinding;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxConfigNameBinding;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxConfigWifiBinding;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxTipConnectBinding;
import com.garnotra.ehomenew.databinding.FragmentModeAddBinding;
import com.garnotra.ehomenew.databinding.FragmentModeBinding;
import com.garnotra.ehomenew.databinding.FragmentModeSwitchDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentModeSwitchDetailSetBinding;
import com.garnotra.ehomenew.databinding.FragmentModeTimeRepBinding;
import com.garnotra.ehomenew.databinding.FragmentModifyPassBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicAddBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicChangeBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicDeviceBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicDeviceEditBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicPagerBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicPlayBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicSearchBinding;
import com.garnotra.ehomenew.databinding.FragmentMusicShareBinding;
import com.garnotra.ehomenew.databinding.FragmentOperateBinding;
import com.garnotra.ehomenew.databinding.FragmentPasSetBinding;
import com.garnotra.ehomenew.databinding.FragmentPassFinferDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentPasserInfoBinding;
import com.garnotra.ehomenew.databinding.FragmentPhotoBinding;
import com.garnotra.ehomenew.databinding.FragmentSelectSystemImgBinding;
import com.garnotra.ehomenew.databinding.FragmentSelectYmdBinding;
import com.garnotra.ehomenew.databinding.FragmentSelecteCityBinding;
import com.garnotra.ehomenew.databinding.FragmentSenseLightContorlBinding;
import com.garnotra.ehomenew.databinding.FragmentSettingBinding;
import com.garnotra.ehomenew.databinding.FragmentSocketControlBinding;
import com.garnotra.ehomenew.databinding.FragmentSocketDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentUserRegisterBinding;
import com.garnotra.ehomenew.databinding.FragmentUserinfoNickEditBinding;
import com.garnotra.ehomenew.databinding.FragmentUserinfoSetBinding;
import com.garnotra.ehomenew.databinding.FragmentUserinfoUpdateBinding;
import com.garnotra.ehomenew.databinding.FragmentYgCancelPwdBinding;
import com.garnotra.ehomenew.databinding.FragmentYgDetailBinding;
import com.garnotra.ehomenew.databinding.FragmentYgShareBinding;
import com.garnotra.ehomenew.databinding.FragmentYglockRecordBinding;
import com.garnotra.ehomenew.databinding.FramentProductBinding;
import com.garnotra.ehomenew.databinding.FttDeviceAddStepBinding;
import com.garnotra.ehomenew.databinding.HouseItemShareBinding;
import com.garnotra.ehomenew.databinding.HouseQrFragmentBinding;
import com.garnotra.ehomenew.databinding.IncludeDeviceControllerTopBinding;
import com.garnotra.ehomenew.databinding.InfraredMeidiFragmentBinding;
import com.garnotra.ehomenew.databinding.InfraredMeidiTempPanelFragmentBinding;
import com.garnotra.ehomenew.databinding.InfraredXingengFragmentBinding;
import com.garnotra.ehomenew.databinding.InfraredXingengTempPanelFragmentBinding;
import com.garnotra.ehomenew.databinding.ItemCameraAlarmBinding;
import com.garnotra.ehomenew.databinding.ItemCameraBinding;
import com.garnotra.ehomenew.databinding.ItemCameraImageBinding;
import com.garnotra.ehomenew.databinding.ItemCameraPhotoBinding;
import com.garnotra.ehomenew.databinding.ItemChooseControlDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemContactBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceAddBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceAirControlBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceControlBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceDetailsDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceEqmentBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceHydrovalveBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceLockF300Binding;
import com.garnotra.ehomenew.databinding.ItemDeviceManageBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceManageInfoBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceModeSwitchBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceShareManageBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceSocketCountdownBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceTimeBinding;
import com.garnotra.ehomenew.databinding.ItemDoorAlarmListBinding;
import com.garnotra.ehomenew.databinding.ItemDoorBellPersonBinding;
import com.garnotra.ehomenew.databinding.ItemDoorListBinding;
import com.garnotra.ehomenew.databinding.ItemDoorbellSelectBinding;
import com.garnotra.ehomenew.databinding.ItemEnvironmentBinding;
import com.garnotra.ehomenew.databinding.ItemFamilyMemberBinding;
import com.garnotra.ehomenew.databinding.ItemFamilyMemberRelationBinding;
import com.garnotra.ehomenew.databinding.ItemFoundLockDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemHomeDataBinding;
import com.garnotra.ehomenew.databinding.ItemHomeGridBinding;
import com.garnotra.ehomenew.databinding.ItemHouseBinding;
import com.garnotra.ehomenew.databinding.ItemHouseGroupsManageBinding;
import com.garnotra.ehomenew.databinding.ItemHouseManageBinding;
import com.garnotra.ehomenew.databinding.ItemHouseShareUserBinding;
import com.garnotra.ehomenew.databinding.ItemHydrovalveRecordBinding;
import com.garnotra.ehomenew.databinding.ItemImageBinding;
import com.garnotra.ehomenew.databinding.ItemIrBrandBinding;
import com.garnotra.ehomenew.databinding.ItemIrBrandModelBinding;
import com.garnotra.ehomenew.databinding.ItemIrBrandSearchBinding;
import com.garnotra.ehomenew.databinding.ItemLockAddBinding;
import com.garnotra.ehomenew.databinding.ItemLockChangeShareBinding;
import com.garnotra.ehomenew.databinding.ItemLockDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemLockModelBinding;
import com.garnotra.ehomenew.databinding.ItemMessageAlarmRecordBinding;
import com.garnotra.ehomenew.databinding.ItemMessageDetailsBinding;
import com.garnotra.ehomenew.databinding.ItemMessageRecordBinding;
import com.garnotra.ehomenew.databinding.ItemModeBinding;
import com.garnotra.ehomenew.databinding.ItemModeDescBinding;
import com.garnotra.ehomenew.databinding.ItemModeDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemModeEvoBinding;
import com.garnotra.ehomenew.databinding.ItemModeSwitchBinding;
import com.garnotra.ehomenew.databinding.ItemModeUserBinding;
import com.garnotra.ehomenew.databinding.ItemModeWeekBinding;
import com.garnotra.ehomenew.databinding.ItemMoreKeyBinding;
import com.garnotra.ehomenew.databinding.ItemMusicAddBinding;
import com.garnotra.ehomenew.databinding.ItemMusicDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemMusicHistoryBinding;
import com.garnotra.ehomenew.databinding.ItemMusicInfoBinding;
import com.garnotra.ehomenew.databinding.ItemMusicSearchBinding;
import com.garnotra.ehomenew.databinding.ItemMusicShareBinding;
import com.garnotra.ehomenew.databinding.ItemMusicSheetBinding;
import com.garnotra.ehomenew.databinding.ItemOwnedDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemProductBinding;
import com.garnotra.ehomenew.databinding.ItemRecordHydrovalveBinding;
import com.garnotra.ehomenew.databinding.ItemRingPicBinding;
import com.garnotra.ehomenew.databinding.ItemSceneBinding;
import com.garnotra.ehomenew.databinding.ItemSecurityDeviceBinding;
import com.garnotra.ehomenew.databinding.ItemSoundTypeBinding;
import com.garnotra.ehomenew.databinding.ItemSystemImgBinding;
import com.garnotra.ehomenew.databinding.ItemSystemImgGroupBinding;
import com.garnotra.ehomenew.databinding.ItemTextBinding;
import com.garnotra.ehomenew.databinding.ItemYglockRecordBinding;
import com.garnotra.ehomenew.databinding.ItemYglockRecordInfoBinding;
import com.garnotra.ehomenew.databinding.ItemYglockRecordOpenBinding;
import com.garnotra.ehomenew.databinding.ItemYglockRecordOpenInfoBinding;
import com.garnotra.ehomenew.databinding.MessageDialogItemBinding;
import com.garnotra.ehomenew.databinding.MessageFragmentNotificationBinding;
import com.garnotra.ehomenew.databinding.MessageItemDevicenameBinding;
import com.garnotra.ehomenew.databinding.MessageItemListInfoBinding;
import com.garnotra.ehomenew.databinding.NavHeaderBinding;
import com.garnotra.ehomenew.databinding.SituationAllFragmentBinding;
import com.garnotra.ehomenew.databinding.SituationBoxBinding;
import com.garnotra.ehomenew.databinding.SituationHelpBinding;
import com.garnotra.ehomenew.databinding.ViewSearchBinding;
import com.garnotra.ehomenew.databinding.WifiDeviceAddStepBinding;
import com.garnotra.ehomenew.databinding.YglockDialogLoopItemBinding;

/**
 * Package-private, so only code in android.databinding can reach it. It declares no instance
 * fields, so every instance behaves the same and one can serve all callers; the only static data
 * are the constant below and the name table in InnerBrLookup. Adding a layout to the lookup means
 * touching two places here: a case in getDataBinder keyed by its R.layout id and a block in
 * getLayoutId keyed by the hash of its tag string. Without both, the layout resolves at one step
 * and fails at the other.
 */
class DataBinderMapper {
  /**
   * A static final int initialized with a literal is a compile-time constant, so Java copies the
   * value 18 into any class in the package that reads it when that class is built. Changing the
   * number here does not change the value seen by classes already built against it until they are
   * rebuilt too.
   */
  final static int TARGET_MIN_SDK = 18;
  /**
   * The constructor does nothing. All lookups rely on switch statements and static data, so there
   * is nothing to set up and no order in which instances must be created or used.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class for layoutId and returns whatever that class's static bind(view,
   * component) returns; the declared return type ViewDataBinding compiles only because each bind
   * result is assignable to it. The view goes in as the root of the layout, and component is
   * forwarded untouched, so a null component reaches bind as null. For example, a layoutId equal
   * to R.layout.fragment_login makes the call FragmentLoginBinding.bind(view, component). An id
   * with no case, such as the 0 that getLayoutId returns for an unknown tag, skips every label and
   * yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java requires each case label to be a constant expression, so every R.layout field used here
    // must be a compile-time constant int, and two labels with the same value would stop the class
    // from compiling. That gives a build-time guarantee that no id maps to two binding classes.
    // Label order has no effect on which case runs, so the order in which cases are listed is only
    // for reading, and a new case can go anywhere in the switch.
    switch(layoutId) {
      // The first case shows the pattern the branches here follow: compare the id, then return
      // straight from the branch, so no break is needed and control never falls into the next
      // case. Tracing it, an id equal to R.layout.activity_security_set returns
      // ActivitySecuritySetBinding.bind(view, component), and no other line in the method runs.
      case  R.layout.activity_security_set:
        return ActivitySecuritySetBinding.bind(view, component);
      // The layout name in each label and the binding class it calls line up by turning the
      // snake_case name into PascalCase and adding Binding, so activity_webview becomes
      // ActivityWebviewBinding. When a layout resource is renamed, its R.layout field disappears,
      // and a label still pointing at the old name stops compiling. The class name on the return
      // line then has to change to match.
      case  R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, component);
      // Dialog row layouts such as this one are looked up by the same id switch as full screens.
      // getDataBinder makes no distinction between a list row, a dialog and a page; it needs only
      // the id and the root view, and picks the class from the id alone.
      case  R.layout.alarm_dialog_item:
        return AlarmDialogItemBinding.bind(view, component);
      // alarm_fragment_message_help and fragment_message_help have similar names but are separate
      // ids with separate classes, AlarmFragmentMessageHelpBinding and FragmentMessageHelpBinding.
      // Which one a caller gets depends only on the id it passes, not on any shared word in the
      // names.
      case  R.layout.alarm_fragment_message_help:
        return AlarmFragmentMessageHelpBinding.bind(view, component);
      case  R.layout.alarm_fragment_record:
        return AlarmFragmentRecordBinding.bind(view, component);
      case  R.layout.alarm_item_list_info:
        return AlarmItemListInfoBinding.bind(view, component);
      case  R.layout.camera_ez_message_image_page:
        return CameraEzMessageImagePageBinding.bind(view, component);
      case  R.layout.camera_modify_device_name_page:
        return CameraModifyDeviceNamePageBinding.bind(view, component);
      case  R.layout.device_add_airswitch_road_status:
        return DeviceAddAirswitchRoadStatusBinding.bind(view, component);
      case  R.layout.device_add_hd_fragment:
        return DeviceAddHdFragmentBinding.bind(view, component);
      case  R.layout.device_control_airswitch_time_add:
        return DeviceControlAirswitchTimeAddBinding.bind(view, component);
      case  R.layout.device_detail_controller:
        return DeviceDetailControllerBinding.bind(view, component);
      case  R.layout.device_detail_device_info:
        return DeviceDetailDeviceInfoBinding.bind(view, component);
      case  R.layout.device_detail_manager_setting:
        return DeviceDetailManagerSettingBinding.bind(view, component);
      case  R.layout.dialog_edit_notice_way:
        return DialogEditNoticeWayBinding.bind(view, component);
      case  R.layout.dialog_edit_sensitive:
        return DialogEditSensitiveBinding.bind(view, component);
      case  R.layout.dialog_firmware_type:
        return DialogFirmwareTypeBinding.bind(view, component);
      // The switch trusts only layoutId and never inspects view. A view inflated from some other
      // layout but passed with R.layout.fragment_about_us still goes to
      // FragmentAboutUsBinding.bind, and what happens then is up to bind. Callers must therefore
      // pass the id of the layout the view was actually inflated from.
      case  R.layout.fragment_about_us:
        return FragmentAboutUsBinding.bind(view, component);
      case  R.layout.fragment_add_actuator:
        return FragmentAddActuatorBinding.bind(view, component);
      case  R.layout.fragment_add_actuator_name:
        return FragmentAddActuatorNameBinding.bind(view, component);
      case  R.layout.fragment_add_finger_user:
        return FragmentAddFingerUserBinding.bind(view, component);
      case  R.layout.fragment_add_iccard_user:
        return FragmentAddIccardUserBinding.bind(view, component);
      case  R.layout.fragment_add_ir_model:
        return FragmentAddIrModelBinding.bind(view, component);
      case  R.layout.fragment_add_pwd_user:
        return FragmentAddPwdUserBinding.bind(view, component);
      case  R.layout.fragment_airswitch_control:
        return FragmentAirswitchControlBinding.bind(view, component);
      case  R.layout.fragment_base_pager:
        return FragmentBasePagerBinding.bind(view, component);
      case  R.layout.fragment_bulb_control:
        return FragmentBulbControlBinding.bind(view, component);
      // fragment_camera and fragment_camera_alarm share a name prefix but are separate int ids, so
      // matching is all-or-nothing on the value. There is no prefix or nearest-name fallback: a
      // camera layout id with no case of its own returns null, not the closest camera binding.
      case  R.layout.fragment_camera:
        return FragmentCameraBinding.bind(view, component);
      case  R.layout.fragment_camera_alarm:
        return FragmentCameraAlarmBinding.bind(view, component);
      // The label is the R.layout field named after the resource, and the class name follows the
      // same spelling, so both must match the resource name letter for letter. The tag string for
      // this layout in getLayoutId must carry that same spelling, or the tag lookup and the id
      // lookup will disagree.
      case  R.layout.fragment_camera_recotd:
        return FragmentCameraRecotdBinding.bind(view, component);
      case  R.layout.fragment_camera_setting:
        return FragmentCameraSettingBinding.bind(view, component);
      case  R.layout.fragment_camera_vedio:
        return FragmentCameraVedioBinding.bind(view, component);
      case  R.layout.fragment_choose_control_device:
        return FragmentChooseControlDeviceBinding.bind(view, component);
      case  R.layout.fragment_choose_scene:
        return FragmentChooseSceneBinding.bind(view, component);
      case  R.layout.fragment_control_actuator:
        return FragmentControlActuatorBinding.bind(view, component);
      // The fragment_control_device_ cases each return a different binding class. A caller that
      // casts the result to one control-device binding type needs the id it passed to match that
      // type. Casting to the wrong subtype throws ClassCastException at the caller, not here.
      case  R.layout.fragment_control_device_av:
        return FragmentControlDeviceAvBinding.bind(view, component);
      case  R.layout.fragment_control_device_box:
        return FragmentControlDeviceBoxBinding.bind(view, component);
      case  R.layout.fragment_control_device_dvd:
        return FragmentControlDeviceDvdBinding.bind(view, component);
      case  R.layout.fragment_control_device_fan:
        return FragmentControlDeviceFanBinding.bind(view, component);
      case  R.layout.fragment_control_device_heater:
        return FragmentControlDeviceHeaterBinding.bind(view, component);
      case  R.layout.fragment_control_device_purifier:
        return FragmentControlDevicePurifierBinding.bind(view, component);
      case  R.layout.fragment_control_device_put:
        return FragmentControlDevicePutBinding.bind(view, component);
      case  R.layout.fragment_control_device_stb:
        return FragmentControlDeviceStbBinding.bind(view, component);
      case  R.layout.fragment_control_device_tv:
        return FragmentControlDeviceTvBinding.bind(view, component);
      case  R.layout.fragment_device_actuator_detail:
        return FragmentDeviceActuatorDetailBinding.bind(view, component);
      // fragment_device_add and the longer fragment_device_add_ names below are independent
      // entries. The shorter name is not a parent or default for the others, so removing its case
      // would make only R.layout.fragment_device_add return null and leave every
      // fragment_device_add_ id working.
      case  R.layout.fragment_device_add:
        return FragmentDeviceAddBinding.bind(view, component);
      case  R.layout.fragment_device_add_air_switch:
        return FragmentDeviceAddAirSwitchBinding.bind(view, component);
      case  R.layout.fragment_device_add_alarm_info:
        return FragmentDeviceAddAlarmInfoBinding.bind(view, component);
      case  R.layout.fragment_device_add_clothes_hanger:
        return FragmentDeviceAddClothesHangerBinding.bind(view, component);
      case  R.layout.fragment_device_add_ftt_info:
        return FragmentDeviceAddFttInfoBinding.bind(view, component);
      case  R.layout.fragment_device_add_ir_brand:
        return FragmentDeviceAddIrBrandBinding.bind(view, component);
      case  R.layout.fragment_device_add_ir_info:
        return FragmentDeviceAddIrInfoBinding.bind(view, component);
      // fragment_device_add_ir_match and fragment_device_add_ir_match_auto bind to
      // FragmentDeviceAddIrMatchBinding and FragmentDeviceAddIrMatchAutoBinding. Swapping their
      // return lines would still compile, since both types fit ViewDataBinding, so only the
      // pairing by name guards against handing a caller the binding of the other layout.
      case  R.layout.fragment_device_add_ir_match:
        return FragmentDeviceAddIrMatchBinding.bind(view, component);
      case  R.layout.fragment_device_add_ir_match_auto:
        return FragmentDeviceAddIrMatchAutoBinding.bind(view, component);
      case  R.layout.fragment_device_add_new_wifi_set:
        return FragmentDeviceAddNewWifiSetBinding.bind(view, component);
      case  R.layout.fragment_device_add_newswitch_info:
        return FragmentDeviceAddNewswitchInfoBinding.bind(view, component);
      case  R.layout.fragment_device_add_temp_panel:
        return FragmentDeviceAddTempPanelBinding.bind(view, component);
      case  R.layout.fragment_device_add_wifi_info:
        return FragmentDeviceAddWifiInfoBinding.bind(view, component);
      case  R.layout.fragment_device_add_wifi_set:
        return FragmentDeviceAddWifiSetBinding.bind(view, component);
      case  R.layout.fragment_device_add_wifinew_info:
        return FragmentDeviceAddWifinewInfoBinding.bind(view, component);
      case  R.layout.fragment_device_air_switch:
        return FragmentDeviceAirSwitchBinding.bind(view, component);
      case  R.layout.fragment_device_airswitch_detail:
        return FragmentDeviceAirswitchDetailBinding.bind(view, component);
      case  R.layout.fragment_device_airway_detail:
        return FragmentDeviceAirwayDetailBinding.bind(view, component);
      case  R.layout.fragment_device_alarm_record:
        return FragmentDeviceAlarmRecordBinding.bind(view, component);
      case  R.layout.fragment_device_camera_detail:
        return FragmentDeviceCameraDetailBinding.bind(view, component);
      case  R.layout.fragment_device_clothes_hanger:
        return FragmentDeviceClothesHangerBinding.bind(view, component);
      case  R.layout.fragment_device_contorl_feeding:
        return FragmentDeviceContorlFeedingBinding.bind(view, component);
      case  R.layout.fragment_device_contorl_hydrovalve:
        return FragmentDeviceContorlHydrovalveBinding.bind(view, component);
      case  R.layout.fragment_device_contorl_stone:
        return FragmentDeviceContorlStoneBinding.bind(view, component);
      case  R.layout.fragment_device_contorl_yl:
        return FragmentDeviceContorlYlBinding.bind(view, component);
      case  R.layout.fragment_device_contrl:
        return FragmentDeviceContrlBinding.bind(view, component);
      case  R.layout.fragment_device_controller_detail:
        return FragmentDeviceControllerDetailBinding.bind(view, component);
      case  R.layout.fragment_device_flowers_detail:
        return FragmentDeviceFlowersDetailBinding.bind(view, component);
      case  R.layout.fragment_device_ftt_add_config:
        return FragmentDeviceFttAddConfigBinding.bind(view, component);
      case  R.layout.fragment_device_ftt_add_config_wifi:
        return FragmentDeviceFttAddConfigWifiBinding.bind(view, component);
      case  R.layout.fragment_device_ftt_add_success:
        return FragmentDeviceFttAddSuccessBinding.bind(view, component);
      // fragment_device_hydrovalve, fragment_device_hydrovalve_time and
      // fragment_device_hydrovalve_times differ only at the end of the name, yet they are three
      // ids with three classes. For instance, R.layout.fragment_device_hydrovalve_times returns
      // FragmentDeviceHydrovalveTimesBinding, never the _time one.
      case  R.layout.fragment_device_hydrovalve:
        return FragmentDeviceHydrovalveBinding.bind(view, component);
      case  R.layout.fragment_device_hydrovalve_time:
        return FragmentDeviceHydrovalveTimeBinding.bind(view, component);
      case  R.layout.fragment_device_hydrovalve_times:
        return FragmentDeviceHydrovalveTimesBinding.bind(view, component);
      case  R.layout.fragment_device_ir_control_air:
        return FragmentDeviceIrControlAirBinding.bind(view, component);
      case  R.layout.fragment_device_ir_detail:
        return FragmentDeviceIrDetailBinding.bind(view, component);
      case  R.layout.fragment_device_ir_pro:
        return FragmentDeviceIrProBinding.bind(view, component);
      case  R.layout.fragment_device_list:
        return FragmentDeviceListBinding.bind(view, component);
      case  R.layout.fragment_device_match:
        return FragmentDeviceMatchBinding.bind(view, component);
      case  R.layout.fragment_device_match_seach:
        return FragmentDeviceMatchSeachBinding.bind(view, component);
      case  R.layout.fragment_device_match_seach_pager:
        return FragmentDeviceMatchSeachPagerBinding.bind(view, component);
      case  R.layout.fragment_device_mini_detail:
        return FragmentDeviceMiniDetailBinding.bind(view, component);
      case  R.layout.fragment_device_new_update:
        return FragmentDeviceNewUpdateBinding.bind(view, component);
      case  R.layout.fragment_device_root_detail:
        return FragmentDeviceRootDetailBinding.bind(view, component);
      case  R.layout.fragment_device_select:
        return FragmentDeviceSelectBinding.bind(view, component);
      case  R.layout.fragment_device_socket_count_down:
        return FragmentDeviceSocketCountDownBinding.bind(view, component);
      case  R.layout.fragment_device_socket_repeat:
        return FragmentDeviceSocketRepeatBinding.bind(view, component);
      case  R.layout.fragment_device_socket_time:
        return FragmentDeviceSocketTimeBinding.bind(view, component);
      case  R.layout.fragment_device_socket_time_add:
        return FragmentDeviceSocketTimeAddBinding.bind(view, component);
      case  R.layout.fragment_device_socket_time_set:
        return FragmentDeviceSocketTimeSetBinding.bind(view, component);
      case  R.layout.fragment_device_upanddown_contorl:
        return FragmentDeviceUpanddownContorlBinding.bind(view, component);
      case  R.layout.fragment_device_update:
        return FragmentDeviceUpdateBinding.bind(view, component);
      case  R.layout.fragment_device_warn:
        return FragmentDeviceWarnBinding.bind(view, component);
      case  R.layout.fragment_device_wifi_add_config:
        return FragmentDeviceWifiAddConfigBinding.bind(view, component);
      // The layout names fragment_door_bell_ and fragment_doorbell_ differ by an underscore, so
      // their class names are capitalised differently, for example FragmentDoorBellBinding against
      // FragmentDoorbellDetailBinding. Adding a layout from either family means copying the exact
      // R.layout field name and deriving the class from it, not from a neighbouring case.
      case  R.layout.fragment_door_bell:
        return FragmentDoorBellBinding.bind(view, component);
      case  R.layout.fragment_door_bell_alarm:
        return FragmentDoorBellAlarmBinding.bind(view, component);
      case  R.layout.fragment_door_bell_person:
        return FragmentDoorBellPersonBinding.bind(view, component);
      case  R.layout.fragment_door_bell_setting:
        return FragmentDoorBellSettingBinding.bind(view, component);
      case  R.layout.fragment_door_bell_video:
        return FragmentDoorBellVideoBinding.bind(view, component);
      // fragment_door_bell_video1 maps to FragmentDoorBellVideo1Binding: a digit at the end of the
      // layout name stays in the class name. This differs from the _0 that getLayoutId's tags add
      // after the name, which never appears in a class name.
      case  R.layout.fragment_door_bell_video1:
        return FragmentDoorBellVideo1Binding.bind(view, component);
      // The fragment_doorbell_add_ cases cover one through five plus complete and perfect. They
      // are listed by name, not by step, so three comes after perfect here, and any flow that
      // walks the steps has to choose each id itself instead of relying on the order of this
      // switch.
      case  R.layout.fragment_doorbell_add_complete:
        return FragmentDoorbellAddCompleteBinding.bind(view, component);
      case  R.layout.fragment_doorbell_add_five:
        return FragmentDoorbellAddFiveBinding.bind(view, component);
      case  R.layout.fragment_doorbell_add_four:
        return FragmentDoorbellAddFourBinding.bind(view, component);
      case  R.layout.fragment_doorbell_add_one:
        return FragmentDoorbellAddOneBinding.bind(view, component);
      case  R.layout.fragment_doorbell_add_perfect:
        return FragmentDoorbellAddPerfectBinding.bind(view, component);
      case  R.layout.fragment_doorbell_add_three:
        return FragmentDoorbellAddThreeBinding.bind(view, component);
      case  R.layout.fragment_doorbell_add_two:
        return FragmentDoorbellAddTwoBinding.bind(view, component);
      case  R.layout.fragment_doorbell_alarm_setting:
        return FragmentDoorbellAlarmSettingBinding.bind(view, component);
      case  R.layout.fragment_doorbell_detail:
        return FragmentDoorbellDetailBinding.bind(view, component);
      case  R.layout.fragment_doorbell_phone:
        return FragmentDoorbellPhoneBinding.bind(view, component);
      case  R.layout.fragment_doorbell_pic:
        return FragmentDoorbellPicBinding.bind(view, component);
      case  R.layout.fragment_doorbell_select:
        return FragmentDoorbellSelectBinding.bind(view, component);
      case  R.layout.fragment_doorsensor_detail:
        return FragmentDoorsensorDetailBinding.bind(view, component);
      case  R.layout.fragment_environment:
        return FragmentEnvironmentBinding.bind(view, component);
      case  R.layout.fragment_family:
        return FragmentFamilyBinding.bind(view, component);
      case  R.layout.fragment_family_evo:
        return FragmentFamilyEvoBinding.bind(view, component);
      case  R.layout.fragment_family_evo_help:
        return FragmentFamilyEvoHelpBinding.bind(view, component);
      case  R.layout.fragment_family_evo_pager:
        return FragmentFamilyEvoPagerBinding.bind(view, component);
      case  R.layout.fragment_family_member_relation:
        return FragmentFamilyMemberRelationBinding.bind(view, component);
      case  R.layout.fragment_feedback:
        return FragmentFeedbackBinding.bind(view, component);
      case  R.layout.fragment_forget_pass:
        return FragmentForgetPassBinding.bind(view, component);
      case  R.layout.fragment_found_lock:
        return FragmentFoundLockBinding.bind(view, component);
      case  R.layout.fragment_gender_check:
        return FragmentGenderCheckBinding.bind(view, component);
      case  R.layout.fragment_get_code:
        return FragmentGetCodeBinding.bind(view, component);
      case  R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, component);
      case  R.layout.fragment_home_menu:
        return FragmentHomeMenuBinding.bind(view, component);
      case  R.layout.fragment_home_menu_pager:
        return FragmentHomeMenuPagerBinding.bind(view, component);
      // fragment_house and item_house return FragmentHouseBinding and ItemHouseBinding. The prefix
      // is part of the resource name, so the same word used in a page layout and in a row layout
      // gives two unrelated entries with nothing shared between them.
      case  R.layout.fragment_house:
        return FragmentHouseBinding.bind(view, component);
      case  R.layout.fragment_house_add:
        return FragmentHouseAddBinding.bind(view, component);
      case  R.layout.fragment_house_manage:
        return FragmentHouseManageBinding.bind(view, component);
      case  R.layout.fragment_house_me_manage:
        return FragmentHouseMeManageBinding.bind(view, component);
      case  R.layout.fragment_hydrovalve_record:
        return FragmentHydrovalveRecordBinding.bind(view, component);
      case  R.layout.fragment_ic_control:
        return FragmentIcControlBinding.bind(view, component);
      // fragment_lock comes before its many fragment_lock_ variants, and each variant has its own
      // class. R.layout.fragment_lock_edit_pwd returns FragmentLockEditPwdBinding and
      // R.layout.fragment_lock_edit returns FragmentLockEditBinding, and neither id falls back to
      // FragmentLockBinding.
      case  R.layout.fragment_lock:
        return FragmentLockBinding.bind(view, component);
      case  R.layout.fragment_lock_add:
        return FragmentLockAddBinding.bind(view, component);
      case  R.layout.fragment_lock_change_key_date:
        return FragmentLockChangeKeyDateBinding.bind(view, component);
      case  R.layout.fragment_lock_control:
        return FragmentLockControlBinding.bind(view, component);
      case  R.layout.fragment_lock_device_list:
        return FragmentLockDeviceListBinding.bind(view, component);
      case  R.layout.fragment_lock_edit:
        return FragmentLockEditBinding.bind(view, component);
      case  R.layout.fragment_lock_edit_key:
        return FragmentLockEditKeyBinding.bind(view, component);
      case  R.layout.fragment_lock_edit_name:
        return FragmentLockEditNameBinding.bind(view, component);
      case  R.layout.fragment_lock_edit_pwd:
        return FragmentLockEditPwdBinding.bind(view, component);
      case  R.layout.fragment_lock_key_details:
        return FragmentLockKeyDetailsBinding.bind(view, component);
      case  R.layout.fragment_lock_manager:
        return FragmentLockManagerBinding.bind(view, component);
      case  R.layout.fragment_lock_model:
        return FragmentLockModelBinding.bind(view, component);
      case  R.layout.fragment_lock_pwd_details:
        return FragmentLockPwdDetailsBinding.bind(view, component);
      case  R.layout.fragment_lock_re_name_key:
        return FragmentLockReNameKeyBinding.bind(view, component);
      case  R.layout.fragment_lock_setting:
        return FragmentLockSettingBinding.bind(view, component);
      case  R.layout.fragment_lock_un_lock_record:
        return FragmentLockUnLockRecordBinding.bind(view, component);
      case  R.layout.fragment_lock_update:
        return FragmentLockUpdateBinding.bind(view, component);
      case  R.layout.fragment_lock_user_manager_detail:
        return FragmentLockUserManagerDetailBinding.bind(view, component);
      case  R.layout.fragment_login:
        return FragmentLoginBinding.bind(view, component);
      case  R.layout.fragment_member_detail:
        return FragmentMemberDetailBinding.bind(view, component);
      case  R.layout.fragment_message:
        return FragmentMessageBinding.bind(view, component);
      case  R.layout.fragment_message_help:
        return FragmentMessageHelpBinding.bind(view, component);
      case  R.layout.fragment_message_record:
        return FragmentMessageRecordBinding.bind(view, component);
      case  R.layout.fragment_message_record_by_type:
        return FragmentMessageRecordByTypeBinding.bind(view, component);
      case  R.layout.fragment_mini_box_config_name:
        return FragmentMiniBoxConfigNameBinding.bind(view, component);
      case  R.layout.fragment_mini_box_config_wifi:
        return FragmentMiniBoxConfigWifiBinding.bind(view, component);
      case  R.layout.fragment_mini_box_detail:
        return FragmentMiniBoxDetailBinding.bind(view, component);
      case  R.layout.fragment_mini_box_tip_connect:
        return FragmentMiniBoxTipConnectBinding.bind(view, component);
      case  R.layout.fragment_mode:
        return FragmentModeBinding.bind(view, component);
      case  R.layout.fragment_mode_add:
        return FragmentModeAddBinding.bind(view, component);
      case  R.layout.fragment_mode_switch_detail:
        return FragmentModeSwitchDetailBinding.bind(view, component);
      case  R.layout.fragment_mode_switch_detail_set:
        return FragmentModeSwitchDetailSetBinding.bind(view, component);
      case  R.layout.fragment_mode_time_rep:
        return FragmentModeTimeRepBinding.bind(view, component);
      case  R.layout.fragment_modify_pass:
        return FragmentModifyPassBinding.bind(view, component);
      case  R.layout.fragment_music_add:
        return FragmentMusicAddBinding.bind(view, component);
      case  R.layout.fragment_music_change:
        return FragmentMusicChangeBinding.bind(view, component);
      case  R.layout.fragment_music_device:
        return FragmentMusicDeviceBinding.bind(view, component);
      case  R.layout.fragment_music_device_edit:
        return FragmentMusicDeviceEditBinding.bind(view, component);
      case  R.layout.fragment_music_pager:
        return FragmentMusicPagerBinding.bind(view, component);
      case  R.layout.fragment_music_play:
        return FragmentMusicPlayBinding.bind(view, component);
      case  R.layout.fragment_music_search:
        return FragmentMusicSearchBinding.bind(view, component);
      case  R.layout.fragment_music_share:
        return FragmentMusicShareBinding.bind(view, component);
      case  R.layout.fragment_operate:
        return FragmentOperateBinding.bind(view, component);
      case  R.layout.fragment_pas_set:
        return FragmentPasSetBinding.bind(view, component);
      case  R.layout.fragment_pass_finfer_detail:
        return FragmentPassFinferDetailBinding.bind(view, component);
      case  R.layout.fragment_passer_info:
        return FragmentPasserInfoBinding.bind(view, component);
      case  R.layout.fragment_photo:
        return FragmentPhotoBinding.bind(view, component);
      case  R.layout.fragment_select_system_img:
        return FragmentSelectSystemImgBinding.bind(view, component);
      case  R.layout.fragment_select_ymd:
        return FragmentSelectYmdBinding.bind(view, component);
      case  R.layout.fragment_selecte_city:
        return FragmentSelecteCityBinding.bind(view, component);
      case  R.layout.fragment_sense_light_contorl:
        return FragmentSenseLightContorlBinding.bind(view, component);
      case  R.layout.fragment_setting:
        return FragmentSettingBinding.bind(view, component);
      case  R.layout.fragment_socket_control:
        return FragmentSocketControlBinding.bind(view, component);
      case  R.layout.fragment_socket_detail:
        return FragmentSocketDetailBinding.bind(view, component);
      case  R.layout.fragment_user_register:
        return FragmentUserRegisterBinding.bind(view, component);
      case  R.layout.fragment_userinfo_nick_edit:
        return FragmentUserinfoNickEditBinding.bind(view, component);
      case  R.layout.fragment_userinfo_set:
        return FragmentUserinfoSetBinding.bind(view, component);
      case  R.layout.fragment_userinfo_update:
        return FragmentUserinfoUpdateBinding.bind(view, component);
      case  R.layout.fragment_yg_cancel_pwd:
        return FragmentYgCancelPwdBinding.bind(view, component);
      case  R.layout.fragment_yg_detail:
        return FragmentYgDetailBinding.bind(view, component);
      case  R.layout.fragment_yg_share:
        return FragmentYgShareBinding.bind(view, component);
      case  R.layout.fragment_yglock_record:
        return FragmentYglockRecordBinding.bind(view, component);
      // The label R.layout.frament_product and the class FramentProductBinding share the resource
      // name's spelling. The tag in getLayoutId uses that spelling too, so the three names change
      // together or the lookup breaks at the step that was not updated.
      case  R.layout.frament_product:
        return FramentProductBinding.bind(view, component);
      case  R.layout.ftt_device_add_step:
        return FttDeviceAddStepBinding.bind(view, component);
      case  R.layout.house_item_share:
        return HouseItemShareBinding.bind(view, component);
      case  R.layout.house_qr_fragment:
        return HouseQrFragmentBinding.bind(view, component);
      // getDataBinder decides only by layoutId, so binding this layout on its own needs its own id
      // and its own root view. Passing the id of a layout that contains it returns that outer
      // layout's binding class instead.
      case  R.layout.include_device_controller_top:
        return IncludeDeviceControllerTopBinding.bind(view, component);
      case  R.layout.infrared_meidi_fragment:
        return InfraredMeidiFragmentBinding.bind(view, component);
      case  R.layout.infrared_meidi_temp_panel_fragment:
        return InfraredMeidiTempPanelFragmentBinding.bind(view, component);
      case  R.layout.infrared_xingeng_fragment:
        return InfraredXingengFragmentBinding.bind(view, component);
      case  R.layout.infrared_xingeng_temp_panel_fragment:
        return InfraredXingengTempPanelFragmentBinding.bind(view, component);
      // Row layouts used in lists reach this method once per row view. Because the method keeps
      // nothing between calls, each call for R.layout.item_camera returns the result of its own
      // ItemCameraBinding.bind call for that row's view, and one row's result has no effect on
      // another's.
      case  R.layout.item_camera:
        return ItemCameraBinding.bind(view, component);
      case  R.layout.item_camera_alarm:
        return ItemCameraAlarmBinding.bind(view, component);
      case  R.layout.item_camera_image:
        return ItemCameraImageBinding.bind(view, component);
      case  R.layout.item_camera_photo:
        return ItemCameraPhotoBinding.bind(view, component);
      case  R.layout.item_choose_control_device:
        return ItemChooseControlDeviceBinding.bind(view, component);
      case  R.layout.item_contact:
        return ItemContactBinding.bind(view, component);
      case  R.layout.item_device_add:
        return ItemDeviceAddBinding.bind(view, component);
      case  R.layout.item_device_air_control:
        return ItemDeviceAirControlBinding.bind(view, component);
      case  R.layout.item_device_control:
        return ItemDeviceControlBinding.bind(view, component);
      case  R.layout.item_device_details_device:
        return ItemDeviceDetailsDeviceBinding.bind(view, component);
      case  R.layout.item_device_eqment:
        return ItemDeviceEqmentBinding.bind(view, component);
      case  R.layout.item_device_hydrovalve:
        return ItemDeviceHydrovalveBinding.bind(view, component);
      // The digits in item_device_lock_f300 carry into ItemDeviceLockF300Binding, with the f
      // raised to F in the same way the first letter of every underscore-separated part is
      // capitalised. Only the class name changes case; the R.layout field and the tag keep the
      // lowercase spelling.
      case  R.layout.item_device_lock_f300:
        return ItemDeviceLockF300Binding.bind(view, component);
      case  R.layout.item_device_manage:
        return ItemDeviceManageBinding.bind(view, component);
      case  R.layout.item_device_manage_info:
        return ItemDeviceManageInfoBinding.bind(view, component);
      case  R.layout.item_device_mode_switch:
        return ItemDeviceModeSwitchBinding.bind(view, component);
      case  R.layout.item_device_share_manage:
        return ItemDeviceShareManageBinding.bind(view, component);
      case  R.layout.item_device_socket_countdown:
        return ItemDeviceSocketCountdownBinding.bind(view, component);
      case  R.layout.item_device_time:
        return ItemDeviceTimeBinding.bind(view, component);
      case  R.layout.item_door_alarm_list:
        return ItemDoorAlarmListBinding.bind(view, component);
      case  R.layout.item_door_bell_person:
        return ItemDoorBellPersonBinding.bind(view, component);
      case  R.layout.item_door_list:
        return ItemDoorListBinding.bind(view, component);
      case  R.layout.item_doorbell_select:
        return ItemDoorbellSelectBinding.bind(view, component);
      case  R.layout.item_environment:
        return ItemEnvironmentBinding.bind(view, component);
      case  R.layout.item_family_member:
        return ItemFamilyMemberBinding.bind(view, component);
      case  R.layout.item_family_member_relation:
        return ItemFamilyMemberRelationBinding.bind(view, component);
      case  R.layout.item_found_lock_device:
        return ItemFoundLockDeviceBinding.bind(view, component);
      case  R.layout.item_home_data:
        return ItemHomeDataBinding.bind(view, component);
      case  R.layout.item_home_grid:
        return ItemHomeGridBinding.bind(view, component);
      case  R.layout.item_house:
        return ItemHouseBinding.bind(view, component);
      case  R.layout.item_house_groups_manage:
        return ItemHouseGroupsManageBinding.bind(view, component);
      case  R.layout.item_house_manage:
        return ItemHouseManageBinding.bind(view, component);
      case  R.layout.item_house_share_user:
        return ItemHouseShareUserBinding.bind(view, component);
      // item_hydrovalve_record and item_record_hydrovalve use the same words in a different order.
      // They are separate resources with classes ItemHydrovalveRecordBinding and
      // ItemRecordHydrovalveBinding, so the word order in the id decides which binding comes back.
      case  R.layout.item_hydrovalve_record:
        return ItemHydrovalveRecordBinding.bind(view, component);
      case  R.layout.item_image:
        return ItemImageBinding.bind(view, component);
      case  R.layout.item_ir_brand:
        return ItemIrBrandBinding.bind(view, component);
      case  R.layout.item_ir_brand_model:
        return ItemIrBrandModelBinding.bind(view, component);
      case  R.layout.item_ir_brand_search:
        return ItemIrBrandSearchBinding.bind(view, component);
      case  R.layout.item_lock_add:
        return ItemLockAddBinding.bind(view, component);
      case  R.layout.item_lock_change_share:
        return ItemLockChangeShareBinding.bind(view, component);
      case  R.layout.item_lock_device:
        return ItemLockDeviceBinding.bind(view, component);
      case  R.layout.item_lock_model:
        return ItemLockModelBinding.bind(view, component);
      case  R.layout.item_message_alarm_record:
        return ItemMessageAlarmRecordBinding.bind(view, component);
      case  R.layout.item_message_details:
        return ItemMessageDetailsBinding.bind(view, component);
      case  R.layout.item_message_record:
        return ItemMessageRecordBinding.bind(view, component);
      case  R.layout.item_mode:
        return ItemModeBinding.bind(view, component);
      case  R.layout.item_mode_desc:
        return ItemModeDescBinding.bind(view, component);
      case  R.layout.item_mode_device:
        return ItemModeDeviceBinding.bind(view, component);
      case  R.layout.item_mode_evo:
        return ItemModeEvoBinding.bind(view, component);
      case  R.layout.item_mode_switch:
        return ItemModeSwitchBinding.bind(view, component);
      case  R.layout.item_mode_user:
        return ItemModeUserBinding.bind(view, component);
      case  R.layout.item_mode_week:
        return ItemModeWeekBinding.bind(view, component);
      case  R.layout.item_more_key:
        return ItemMoreKeyBinding.bind(view, component);
      case  R.layout.item_music_add:
        return ItemMusicAddBinding.bind(view, component);
      case  R.layout.item_music_device:
        return ItemMusicDeviceBinding.bind(view, component);
      case  R.layout.item_music_history:
        return ItemMusicHistoryBinding.bind(view, component);
      case  R.layout.item_music_info:
        return ItemMusicInfoBinding.bind(view, component);
      case  R.layout.item_music_search:
        return ItemMusicSearchBinding.bind(view, component);
      case  R.layout.item_music_share:
        return ItemMusicShareBinding.bind(view, component);
      case  R.layout.item_music_sheet:
        return ItemMusicSheetBinding.bind(view, component);
      case  R.layout.item_owned_device:
        return ItemOwnedDeviceBinding.bind(view, component);
      case  R.layout.item_product:
        return ItemProductBinding.bind(view, component);
      case  R.layout.item_record_hydrovalve:
        return ItemRecordHydrovalveBinding.bind(view, component);
      case  R.layout.item_ring_pic:
        return ItemRingPicBinding.bind(view, component);
      case  R.layout.item_scene:
        return ItemSceneBinding.bind(view, component);
      case  R.layout.item_security_device:
        return ItemSecurityDeviceBinding.bind(view, component);
      case  R.layout.item_sound_type:
        return ItemSoundTypeBinding.bind(view, component);
      case  R.layout.item_system_img:
        return ItemSystemImgBinding.bind(view, component);
      case  R.layout.item_system_img_group:
        return ItemSystemImgGroupBinding.bind(view, component);
      case  R.layout.item_text:
        return ItemTextBinding.bind(view, component);
      // item_yglock_record, _info, _open and _open_info are four ids and four classes. A caller
      // that inflates item_yglock_record_open_info must pass that id, because passing
      // R.layout.item_yglock_record_open would return ItemYglockRecordOpenBinding for a view of
      // the other layout.
      case  R.layout.item_yglock_record:
        return ItemYglockRecordBinding.bind(view, component);
      case  R.layout.item_yglock_record_info:
        return ItemYglockRecordInfoBinding.bind(view, component);
      case  R.layout.item_yglock_record_open:
        return ItemYglockRecordOpenBinding.bind(view, component);
      case  R.layout.item_yglock_record_open_info:
        return ItemYglockRecordOpenInfoBinding.bind(view, component);
      case  R.layout.message_dialog_item:
        return MessageDialogItemBinding.bind(view, component);
      case  R.layout.message_fragment_notification:
        return MessageFragmentNotificationBinding.bind(view, component);
      case  R.layout.message_item_devicename:
        return MessageItemDevicenameBinding.bind(view, component);
      case  R.layout.message_item_list_info:
        return MessageItemListInfoBinding.bind(view, component);
      case  R.layout.nav_header:
        return NavHeaderBinding.bind(view, component);
      case  R.layout.situation_all_fragment:
        return SituationAllFragmentBinding.bind(view, component);
      case  R.layout.situation_box:
        return SituationBoxBinding.bind(view, component);
      case  R.layout.situation_help:
        return SituationHelpBinding.bind(view, component);
      case  R.layout.view_search:
        return ViewSearchBinding.bind(view, component);
      case  R.layout.wifi_device_add_step:
        return WifiDeviceAddStepBinding.bind(view, component);
      // Last labelled case. The switch has no default branch, so any id not matched above leaves
      // the switch and reaches the return null that follows.
      case  R.layout.yglock_dialog_loop_item:
        return YglockDialogLoopItemBinding.bind(view, component);
    }
    // Reached only when no label equals layoutId, which covers 0, negative values, ids of layouts
    // without a case and ids of other resource types. Callers must check for null before using the
    // binding, because this method reports an unknown id only this way and does not throw for it.
    return null;
  }
  /**
   * Overload for a layout made of several root views. It takes the same component and id but an
   * array of roots instead of one view. Unlike the public single-view overload, it is
   * package-private, so only code in this package can call it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Returns null for every input, including a null or empty array and every id that the
    // single-view overload handles. A caller using the array form therefore gets no binding object
    // for any layout in this class and has to treat null as the normal answer.
    return null;
  }
  /**
   * Turns a view tag string into the matching R.layout id in two steps. It switches on the tag's
   * String.hashCode() to pick at most one candidate block, then confirms with equals on the full
   * string. Tags have the shape "layout/<layout name>_0", and a match returns the R.layout field
   * of that name; "layout/fragment_login_0", for example, yields R.layout.fragment_login. Anything
   * else, null included, returns 0, which getDataBinder answers with null.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode is called, because calling a method on a null reference throws
    // NullPointerException. A null tag therefore gets the same 0 as an unknown tag, and callers
    // cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // String.hashCode folds every character into an int as s[0]*31^(n-1) + ... + s[n-1], wrapping
    // on overflow, which is why many labels below are negative. The value depends on every
    // character, so a tag that differs only in letter case or in its suffix in general lands on a
    // different label or on none. The equals check inside each block settles any remaining match.
    final int code = tag.hashCode();
    // Switching on the int hash gives one constant comparison instead of testing the tag against
    // each listed string in turn. As in the id switch above, labels must be distinct constants, so
    // two tags with equal hashes could not each have their own block; they would have to share one
    // block holding two equals checks.
    switch(code) {
      // Every block here has the same three parts: the hash label, an equals test on the exact
      // tag, and a break. The label must be the hashCode of the string tested inside. If the two
      // ever disagreed after an edit, tag.hashCode() would never select this block, and the tag
      // would map to 0 without any error.
      case -2141825383: {
        // equals is exact and case-sensitive, so the hash alone is never trusted: another string
        // with the same hash reaches this block, fails the comparison and falls through to break.
        // A tag of "layout/fragment_device_ir_detail_1" or "layout/Fragment_device_ir_detail_0"
        // does not match this entry.
        if(tag.equals("layout/fragment_device_ir_detail_0")) {
          return R.layout.fragment_device_ir_detail;
        }
        // break leaves the switch instead of falling into the next block. A string that hashes
        // here but is not the listed tag therefore goes straight to the final return 0, and no
        // second candidate is tried.
        break;
      }
      // Full round trip: "layout/item_found_lock_device_0" hashes to this label and passes equals,
      // so the method returns R.layout.item_found_lock_device. Passing that id with the row's root
      // view to getDataBinder then calls ItemFoundLockDeviceBinding.bind.
      case -2132540617: {
        if(tag.equals("layout/item_found_lock_device_0")) {
          return R.layout.item_found_lock_device;
        }
        break;
      }
      case -2126375774: {
        if(tag.equals("layout/fragment_device_ir_control_air_0")) {
          return R.layout.fragment_device_ir_control_air;
        }
        break;
      }
      case -2119805979: {
        if(tag.equals("layout/item_image_0")) {
          return R.layout.item_image;
        }
        break;
      }
      case -2117092650: {
        if(tag.equals("layout/item_scene_0")) {
          return R.layout.item_scene;
        }
        break;
      }
      case -2106230180: {
        if(tag.equals("layout/item_house_manage_0")) {
          return R.layout.item_house_manage;
        }
        break;
      }
      case -2062388833: {
        if(tag.equals("layout/fragment_control_device_box_0")) {
          return R.layout.fragment_control_device_box;
        }
        break;
      }
      case -2060352474: {
        if(tag.equals("layout/fragment_control_device_dvd_0")) {
          return R.layout.fragment_control_device_dvd;
        }
        break;
      }
      case -2059121433: {
        if(tag.equals("layout/fragment_control_device_fan_0")) {
          return R.layout.fragment_control_device_fan;
        }
        break;
      }
      case -2049284637: {
        if(tag.equals("layout/fragment_control_device_put_0")) {
          return R.layout.fragment_control_device_put;
        }
        break;
      }
      case -2046561163: {
        if(tag.equals("layout/fragment_control_device_stb_0")) {
          return R.layout.fragment_control_device_stb;
        }
        break;
      }
      case -2018821506: {
        if(tag.equals("layout/alarm_fragment_record_0")) {
          return R.layout.alarm_fragment_record;
        }
        break;
      }
      case -1975844120: {
        if(tag.equals("layout/fragment_select_ymd_0")) {
          return R.layout.fragment_select_ymd;
        }
        break;
      }
      case -1971989777: {
        if(tag.equals("layout/item_camera_alarm_0")) {
          return R.layout.item_camera_alarm;
        }
        break;
      }
      case -1960015076: {
        // The tag "layout/fragment_door_bell_video1_0" carries the layout's own trailing 1 before
        // the _0 suffix, so it differs from "layout/fragment_door_bell_video_0" before the end of
        // the string. Each tag has its own block, and neither can resolve to the other layout's
        // id.
        if(tag.equals("layout/fragment_door_bell_video1_0")) {
          return R.layout.fragment_door_bell_video1;
        }
        break;
      }
      case -1955251480: {
        if(tag.equals("layout/fragment_lock_add_0")) {
          return R.layout.fragment_lock_add;
        }
        break;
      }
      case -1947268656: {
        if(tag.equals("layout/fragment_device_socket_count_down_0")) {
          return R.layout.fragment_device_socket_count_down;
        }
        break;
      }
      case -1924071751: {
        if(tag.equals("layout/fragment_photo_0")) {
          return R.layout.fragment_photo;
        }
        break;
      }
      case -1911177260: {
        if(tag.equals("layout/fragment_message_help_0")) {
          return R.layout.fragment_message_help;
        }
        break;
      }
      case -1898334722: {
        if(tag.equals("layout/fragment_lock_re_name_key_0")) {
          return R.layout.fragment_lock_re_name_key;
        }
        break;
      }
      case -1893685782: {
        if(tag.equals("layout/item_choose_control_device_0")) {
          return R.layout.item_choose_control_device;
        }
        break;
      }
      case -1891339205: {
        if(tag.equals("layout/fragment_mode_switch_detail_0")) {
          return R.layout.fragment_mode_switch_detail;
        }
        break;
      }
      case -1868634432: {
        if(tag.equals("layout/fragment_device_root_detail_0")) {
          return R.layout.fragment_device_root_detail;
        }
        break;
      }
      case -1864340233: {
        if(tag.equals("layout/fragment_door_bell_video_0")) {
          return R.layout.fragment_door_bell_video;
        }
        break;
      }
      case -1835942566: {
        if(tag.equals("layout/fragment_control_device_purifier_0")) {
          return R.layout.fragment_control_device_purifier;
        }
        break;
      }
      case -1806558467: {
        if(tag.equals("layout/dialog_firmware_type_0")) {
          return R.layout.dialog_firmware_type;
        }
        break;
      }
      // Blocks run in the order of their hash labels, not by name, so related tags end up near
      // each other or far apart by chance. Here add_one and add_two sit side by side while
      // add_three is much further down. To find a layout in this method, search for its tag string
      // rather than scanning nearby blocks.
      case -1800843435: {
        if(tag.equals("layout/fragment_doorbell_add_one_0")) {
          return R.layout.fragment_doorbell_add_one;
        }
        break;
      }
      case -1795948101: {
        if(tag.equals("layout/fragment_doorbell_add_two_0")) {
          return R.layout.fragment_doorbell_add_two;
        }
        break;
      }
      case -1795264410: {
        if(tag.equals("layout/fragment_doorbell_detail_0")) {
          return R.layout.fragment_doorbell_detail;
        }
        break;
      }
      case -1785913885: {
        if(tag.equals("layout/infrared_xingeng_temp_panel_fragment_0")) {
          return R.layout.infrared_xingeng_temp_panel_fragment;
        }
        break;
      }
      case -1749954689: {
        if(tag.equals("layout/fragment_family_0")) {
          return R.layout.fragment_family;
        }
        break;
      }
      case -1748798346: {
        if(tag.equals("layout/fragment_control_actuator_0")) {
          return R.layout.fragment_control_actuator;
        }
        break;
      }
      case -1742622933: {
        if(tag.equals("layout/fragment_about_us_0")) {
          return R.layout.fragment_about_us;
        }
        break;
      }
      case -1674919252: {
        if(tag.equals("layout/fragment_doorbell_add_complete_0")) {
          return R.layout.fragment_doorbell_add_complete;
        }
        break;
      }
      case -1664040537: {
        if(tag.equals("layout/fragment_mini_box_config_name_0")) {
          return R.layout.fragment_mini_box_config_name;
        }
        break;
      }
      case -1654415225: {
        if(tag.equals("layout/device_control_airswitch_time_add_0")) {
          return R.layout.device_control_airswitch_time_add;
        }
        break;
      }
      case -1648423343: {
        if(tag.equals("layout/fragment_doorbell_select_0")) {
          return R.layout.fragment_doorbell_select;
        }
        break;
      }
      case -1645862256: {
        if(tag.equals("layout/item_camera_photo_0")) {
          return R.layout.item_camera_photo;
        }
        break;
      }
      case -1640337367: {
        if(tag.equals("layout/item_ir_brand_0")) {
          return R.layout.item_ir_brand;
        }
        break;
      }
      case -1606291963: {
        if(tag.equals("layout/fragment_mini_box_tip_connect_0")) {
          return R.layout.fragment_mini_box_tip_connect;
        }
        break;
      }
      case -1602888852: {
        if(tag.equals("layout/fragment_socket_control_0")) {
          return R.layout.fragment_socket_control;
        }
        break;
      }
      case -1597556582: {
        if(tag.equals("layout/fragment_lock_un_lock_record_0")) {
          return R.layout.fragment_lock_un_lock_record;
        }
        break;
      }
      case -1590573213: {
        if(tag.equals("layout/fragment_control_device_av_0")) {
          return R.layout.fragment_control_device_av;
        }
        break;
      }
      case -1590007184: {
        if(tag.equals("layout/fragment_control_device_tv_0")) {
          return R.layout.fragment_control_device_tv;
        }
        break;
      }
      case -1570946863: {
        if(tag.equals("layout/fragment_camera_setting_0")) {
          return R.layout.fragment_camera_setting;
        }
        break;
      }
      case -1565692520: {
        if(tag.equals("layout/item_record_hydrovalve_0")) {
          return R.layout.item_record_hydrovalve;
        }
        break;
      }
      case -1546434522: {
        if(tag.equals("layout/fragment_device_add_wifi_set_0")) {
          return R.layout.fragment_device_add_wifi_set;
        }
        break;
      }
      case -1512483093: {
        if(tag.equals("layout/fragment_device_mini_detail_0")) {
          return R.layout.fragment_device_mini_detail;
        }
        break;
      }
      case -1505466019: {
        if(tag.equals("layout/fragment_device_airway_detail_0")) {
          return R.layout.fragment_device_airway_detail;
        }
        break;
      }
      case -1495427386: {
        if(tag.equals("layout/fragment_device_clothes_hanger_0")) {
          return R.layout.fragment_device_clothes_hanger;
        }
        break;
      }
      case -1492983751: {
        if(tag.equals("layout/item_product_0")) {
          return R.layout.item_product;
        }
        break;
      }
      case -1492114278: {
        if(tag.equals("layout/item_hydrovalve_record_0")) {
          return R.layout.item_hydrovalve_record;
        }
        break;
      }
      case -1490786241: {
        if(tag.equals("layout/wifi_device_add_step_0")) {
          return R.layout.wifi_device_add_step;
        }
        break;
      }
      case -1484504505: {
        if(tag.equals("layout/fragment_device_add_temp_panel_0")) {
          return R.layout.fragment_device_add_temp_panel;
        }
        break;
      }
      case -1475950629: {
        if(tag.equals("layout/item_mode_0")) {
          return R.layout.item_mode;
        }
        break;
      }
      case -1472511783: {
        if(tag.equals("layout/fragment_device_air_switch_0")) {
          return R.layout.fragment_device_air_switch;
        }
        break;
      }
      case -1469753711: {
        if(tag.equals("layout/item_music_add_0")) {
          return R.layout.item_music_add;
        }
        break;
      }
      case -1467020853: {
        if(tag.equals("layout/fragment_device_socket_time_0")) {
          return R.layout.fragment_device_socket_time;
        }
        break;
      }
      case -1452880008: {
        if(tag.equals("layout/item_door_bell_person_0")) {
          return R.layout.item_door_bell_person;
        }
        break;
      }
      case -1439009440: {
        if(tag.equals("layout/fragment_mode_add_0")) {
          return R.layout.fragment_mode_add;
        }
        break;
      }
      case -1411095124: {
        if(tag.equals("layout/item_device_control_0")) {
          return R.layout.item_device_control;
        }
        break;
      }
      case -1400218622: {
        if(tag.equals("layout/fragment_bulb_control_0")) {
          return R.layout.fragment_bulb_control;
        }
        break;
      }
      case -1399194703: {
        if(tag.equals("layout/fragment_mini_box_config_wifi_0")) {
          return R.layout.fragment_mini_box_config_wifi;
        }
        break;
      }
      case -1387159898: {
        if(tag.equals("layout/ftt_device_add_step_0")) {
          return R.layout.ftt_device_add_step;
        }
        break;
      }
      case -1381811984: {
        if(tag.equals("layout/fragment_device_match_seach_pager_0")) {
          return R.layout.fragment_device_match_seach_pager;
        }
        break;
      }
      case -1378518427: {
        if(tag.equals("layout/device_detail_manager_setting_0")) {
          return R.layout.device_detail_manager_setting;
        }
        break;
      }
      case -1376322240: {
        if(tag.equals("layout/item_ir_brand_search_0")) {
          return R.layout.item_ir_brand_search;
        }
        break;
      }
      case -1347616345: {
        if(tag.equals("layout/fragment_lock_edit_name_0")) {
          return R.layout.fragment_lock_edit_name;
        }
        break;
      }
      case -1342238449: {
        if(tag.equals("layout/fragment_device_contorl_stone_0")) {
          return R.layout.fragment_device_contorl_stone;
        }
        break;
      }
      case -1284171547: {
        if(tag.equals("layout/item_text_0")) {
          return R.layout.item_text;
        }
        break;
      }
      // The tag must spell the layout name exactly as the resource does, here "frament_product".
      // equals compares character by character, so a tag spelled any other way returns 0 even if
      // it reads the same to a person.
      case -1269098513: {
        if(tag.equals("layout/frament_product_0")) {
          return R.layout.frament_product;
        }
        break;
      }
      case -1265701965: {
        if(tag.equals("layout/item_device_hydrovalve_0")) {
          return R.layout.item_device_hydrovalve;
        }
        break;
      }
      case -1256522071: {
        if(tag.equals("layout/fragment_device_ftt_add_config_0")) {
          return R.layout.fragment_device_ftt_add_config;
        }
        break;
      }
      case -1227433361: {
        if(tag.equals("layout/item_message_alarm_record_0")) {
          return R.layout.item_message_alarm_record;
        }
        break;
      }
      case -1224102370: {
        if(tag.equals("layout/fragment_mode_switch_detail_set_0")) {
          return R.layout.fragment_mode_switch_detail_set;
        }
        break;
      }
      case -1170977988: {
        if(tag.equals("layout/fragment_camera_vedio_0")) {
          return R.layout.fragment_camera_vedio;
        }
        break;
      }
      case -1154297616: {
        if(tag.equals("layout/fragment_device_add_wifinew_info_0")) {
          return R.layout.fragment_device_add_wifinew_info;
        }
        break;
      }
      case -1122964604: {
        if(tag.equals("layout/fragment_lock_change_key_date_0")) {
          return R.layout.fragment_lock_change_key_date;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1108903001: {
        if(tag.equals("layout/fragment_choose_control_device_0")) {
          return R.layout.fragment_choose_control_device;
        }
        break;
      }
      case -1072440732: {
        if(tag.equals("layout/fragment_socket_detail_0")) {
          return R.layout.fragment_socket_detail;
        }
        break;
      }
      case -1055728418: {
        if(tag.equals("layout/fragment_lock_user_manager_detail_0")) {
          return R.layout.fragment_lock_user_manager_detail;
        }
        break;
      }
      case -1021876015: {
        if(tag.equals("layout/camera_ez_message_image_page_0")) {
          return R.layout.camera_ez_message_image_page;
        }
        break;
      }
      case -1016413953: {
        if(tag.equals("layout/fragment_choose_scene_0")) {
          return R.layout.fragment_choose_scene;
        }
        break;
      }
      case -1004648027: {
        if(tag.equals("layout/fragment_device_add_new_wifi_set_0")) {
          return R.layout.fragment_device_add_new_wifi_set;
        }
        break;
      }
      // The tag "layout/fragment_lock_0" matches only that full string.
      // "layout/fragment_lock_add_0" and the other fragment_lock_ tags have blocks of their own,
      // because equals does no prefix matching and the _0 suffix comes after the whole layout
      // name.
      case -1001769466: {
        if(tag.equals("layout/fragment_lock_0")) {
          return R.layout.fragment_lock;
        }
        break;
      }
      // Trace for a sign-in screen: "layout/fragment_login_0" returns R.layout.fragment_login, and
      // getDataBinder maps that id to FragmentLoginBinding. A tag such as "fragment_login_0"
      // without the "layout/" part hashes differently and returns 0.
      case -986431952: {
        if(tag.equals("layout/fragment_login_0")) {
          return R.layout.fragment_login;
        }
        break;
      }
      case -973209940: {
        if(tag.equals("layout/fragment_device_add_wifi_info_0")) {
          return R.layout.fragment_device_add_wifi_info;
        }
        break;
      }
      // fragment_mode and item_mode share the word mode, but their tags differ right after
      // "layout/", so they hash apart and map to separate ids. The "layout/" prefix is part of
      // every compared string, so a tag that omits it or uses another folder name never matches
      // any block.
      case -973116290: {
        if(tag.equals("layout/fragment_mode_0")) {
          return R.layout.fragment_mode;
        }
        break;
      }
      case -967694882: {
        if(tag.equals("layout/fragment_family_evo_0")) {
          return R.layout.fragment_family_evo;
        }
        break;
      }
      case -946238223: {
        if(tag.equals("layout/message_item_list_info_0")) {
          return R.layout.message_item_list_info;
        }
        break;
      }
      case -910755678: {
        if(tag.equals("layout/item_house_share_user_0")) {
          return R.layout.item_house_share_user;
        }
        break;
      }
      case -908399153: {
        if(tag.equals("layout/fragment_device_alarm_record_0")) {
          return R.layout.fragment_device_alarm_record;
        }
        break;
      }
      case -868385251: {
        if(tag.equals("layout/fragment_music_search_0")) {
          return R.layout.fragment_music_search;
        }
        break;
      }
      case -852283606: {
        if(tag.equals("layout/item_contact_0")) {
          return R.layout.item_contact;
        }
        break;
      }
      case -848357414: {
        if(tag.equals("layout/item_mode_switch_0")) {
          return R.layout.item_mode_switch;
        }
        break;
      }
      case -844963128: {
        if(tag.equals("layout/fragment_device_flowers_detail_0")) {
          return R.layout.fragment_device_flowers_detail;
        }
        break;
      }
      case -811092336: {
        if(tag.equals("layout/fragment_yg_cancel_pwd_0")) {
          return R.layout.fragment_yg_cancel_pwd;
        }
        break;
      }
      case -800530166: {
        if(tag.equals("layout/fragment_home_menu_pager_0")) {
          return R.layout.fragment_home_menu_pager;
        }
        break;
      }
      case -771260008: {
        if(tag.equals("layout/fragment_device_new_update_0")) {
          return R.layout.fragment_device_new_update;
        }
        break;
      }
      case -764140041: {
        if(tag.equals("layout/item_device_air_control_0")) {
          return R.layout.item_device_air_control;
        }
        break;
      }
      case -752733797: {
        if(tag.equals("layout/house_qr_fragment_0")) {
          return R.layout.house_qr_fragment;
        }
        break;
      }
      case -751295959: {
        if(tag.equals("layout/fragment_add_iccard_user_0")) {
          return R.layout.fragment_add_iccard_user;
        }
        break;
      }
      case -734798938: {
        if(tag.equals("layout/alarm_fragment_message_help_0")) {
          return R.layout.alarm_fragment_message_help;
        }
        break;
      }
      case -732695241: {
        if(tag.equals("layout/item_mode_desc_0")) {
          return R.layout.item_mode_desc;
        }
        break;
      }
      case -672221869: {
        if(tag.equals("layout/fragment_device_add_0")) {
          return R.layout.fragment_device_add;
        }
        break;
      }
      case -647838901: {
        if(tag.equals("layout/fragment_music_device_0")) {
          return R.layout.fragment_music_device;
        }
        break;
      }
      case -637821217: {
        if(tag.equals("layout/item_family_member_0")) {
          return R.layout.item_family_member;
        }
        break;
      }
      case -633478156: {
        if(tag.equals("layout/fragment_lock_manager_0")) {
          return R.layout.fragment_lock_manager;
        }
        break;
      }
      case -610943705: {
        if(tag.equals("layout/alarm_item_list_info_0")) {
          return R.layout.alarm_item_list_info;
        }
        break;
      }
      case -606757409: {
        if(tag.equals("layout/item_device_mode_switch_0")) {
          return R.layout.item_device_mode_switch;
        }
        break;
      }
      case -594638644: {
        if(tag.equals("layout/fragment_device_select_0")) {
          return R.layout.fragment_device_select;
        }
        break;
      }
      case -579452131: {
        if(tag.equals("layout/item_camera_0")) {
          return R.layout.item_camera;
        }
        break;
      }
      case -572927545: {
        if(tag.equals("layout/item_door_alarm_list_0")) {
          return R.layout.item_door_alarm_list;
        }
        break;
      }
      case -554857052: {
        if(tag.equals("layout/fragment_lock_control_0")) {
          return R.layout.fragment_lock_control;
        }
        break;
      }
      case -520133714: {
        if(tag.equals("layout/fragment_lock_device_list_0")) {
          return R.layout.fragment_lock_device_list;
        }
        break;
      }
      case -512139049: {
        if(tag.equals("layout/fragment_hydrovalve_record_0")) {
          return R.layout.fragment_hydrovalve_record;
        }
        break;
      }
      case -504201926: {
        if(tag.equals("layout/fragment_add_actuator_name_0")) {
          return R.layout.fragment_add_actuator_name;
        }
        break;
      }
      case -481512817: {
        if(tag.equals("layout/item_music_share_0")) {
          return R.layout.item_music_share;
        }
        break;
      }
      case -478191601: {
        if(tag.equals("layout/item_music_sheet_0")) {
          return R.layout.item_music_sheet;
        }
        break;
      }
      case -469225951: {
        if(tag.equals("layout/message_item_devicename_0")) {
          return R.layout.message_item_devicename;
        }
        break;
      }
      case -463614631: {
        if(tag.equals("layout/fragment_device_update_0")) {
          return R.layout.fragment_device_update;
        }
        break;
      }
      case -438923572: {
        if(tag.equals("layout/fragment_door_bell_setting_0")) {
          return R.layout.fragment_door_bell_setting;
        }
        break;
      }
      case -424961444: {
        if(tag.equals("layout/fragment_selecte_city_0")) {
          return R.layout.fragment_selecte_city;
        }
        break;
      }
      case -417792851: {
        if(tag.equals("layout/item_more_key_0")) {
          return R.layout.item_more_key;
        }
        break;
      }
      case -412526864: {
        if(tag.equals("layout/item_device_add_0")) {
          return R.layout.item_device_add;
        }
        break;
      }
      case -409588614: {
        if(tag.equals("layout/item_music_search_0")) {
          return R.layout.item_music_search;
        }
        break;
      }
      case -378609045: {
        if(tag.equals("layout/fragment_device_contorl_yl_0")) {
          return R.layout.fragment_device_contorl_yl;
        }
        break;
      }
      case -368566491: {
        if(tag.equals("layout/fragment_lock_edit_0")) {
          return R.layout.fragment_lock_edit;
        }
        break;
      }
      case -356684317: {
        if(tag.equals("layout/fragment_found_lock_0")) {
          return R.layout.fragment_found_lock;
        }
        break;
      }
      case -344818768: {
        if(tag.equals("layout/fragment_camera_recotd_0")) {
          return R.layout.fragment_camera_recotd;
        }
        break;
      }
      case -330868648: {
        if(tag.equals("layout/situation_help_0")) {
          return R.layout.situation_help;
        }
        break;
      }
      case -325150664: {
        if(tag.equals("layout/item_device_manage_0")) {
          return R.layout.item_device_manage;
        }
        break;
      }
      case -324613595: {
        if(tag.equals("layout/fragment_music_change_0")) {
          return R.layout.fragment_music_change;
        }
        break;
      }
      case -318437330: {
        if(tag.equals("layout/fragment_device_contorl_feeding_0")) {
          return R.layout.fragment_device_contorl_feeding;
        }
        break;
      }
      case -293000106: {
        if(tag.equals("layout/situation_box_0")) {
          return R.layout.situation_box;
        }
        break;
      }
      case -285726736: {
        if(tag.equals("layout/fragment_device_hydrovalve_0")) {
          return R.layout.fragment_device_hydrovalve;
        }
        break;
      }
      case -253337883: {
        if(tag.equals("layout/fragment_doorbell_add_five_0")) {
          return R.layout.fragment_doorbell_add_five;
        }
        break;
      }
      case -248950864: {
        if(tag.equals("layout/fragment_base_pager_0")) {
          return R.layout.fragment_base_pager;
        }
        break;
      }
      case -247814055: {
        if(tag.equals("layout/fragment_doorbell_add_four_0")) {
          return R.layout.fragment_doorbell_add_four;
        }
        break;
      }
      case -234736241: {
        if(tag.equals("layout/fragment_doorsensor_detail_0")) {
          return R.layout.fragment_doorsensor_detail;
        }
        break;
      }
      case -233473039: {
        if(tag.equals("layout/item_mode_user_0")) {
          return R.layout.item_mode_user;
        }
        break;
      }
      case -228260825: {
        if(tag.equals("layout/fragment_house_0")) {
          return R.layout.fragment_house;
        }
        break;
      }
      case -223746348: {
        if(tag.equals("layout/item_doorbell_select_0")) {
          return R.layout.item_doorbell_select;
        }
        break;
      }
      case -207022025: {
        if(tag.equals("layout/fragment_device_add_air_switch_0")) {
          return R.layout.fragment_device_add_air_switch;
        }
        break;
      }
      case -190309627: {
        if(tag.equals("layout/situation_all_fragment_0")) {
          return R.layout.situation_all_fragment;
        }
        break;
      }
      case -189150758: {
        if(tag.equals("layout/item_mode_week_0")) {
          return R.layout.item_mode_week;
        }
        break;
      }
      case -189042264: {
        if(tag.equals("layout/item_music_device_0")) {
          return R.layout.item_music_device;
        }
        break;
      }
      case -174978275: {
        if(tag.equals("layout/fragment_member_detail_0")) {
          return R.layout.fragment_member_detail;
        }
        break;
      }
      case -174114485: {
        if(tag.equals("layout/fragment_control_device_heater_0")) {
          return R.layout.fragment_control_device_heater;
        }
        break;
      }
      case -166934458: {
        if(tag.equals("layout/item_device_details_device_0")) {
          return R.layout.item_device_details_device;
        }
        break;
      }
      case -164789589: {
        if(tag.equals("layout/item_system_img_0")) {
          return R.layout.item_system_img;
        }
        break;
      }
      case -161337189: {
        if(tag.equals("layout/item_house_groups_manage_0")) {
          return R.layout.item_house_groups_manage;
        }
        break;
      }
      case -149944173: {
        if(tag.equals("layout/fragment_device_add_ir_match_auto_0")) {
          return R.layout.fragment_device_add_ir_match_auto;
        }
        break;
      }
      case -144142043: {
        if(tag.equals("layout/fragment_gender_check_0")) {
          return R.layout.fragment_gender_check;
        }
        break;
      }
      case -92286563: {
        if(tag.equals("layout/item_device_eqment_0")) {
          return R.layout.item_device_eqment;
        }
        break;
      }
      case -68584267: {
        if(tag.equals("layout/fragment_pass_finfer_detail_0")) {
          return R.layout.fragment_pass_finfer_detail;
        }
        break;
      }
      case -42119245: {
        if(tag.equals("layout/item_ring_pic_0")) {
          return R.layout.item_ring_pic;
        }
        break;
      }
      case -26694078: {
        if(tag.equals("layout/fragment_device_airswitch_detail_0")) {
          return R.layout.fragment_device_airswitch_detail;
        }
        break;
      }
      case -18110441: {
        if(tag.equals("layout/device_detail_controller_0")) {
          return R.layout.device_detail_controller;
        }
        break;
      }
      case -9918281: {
        if(tag.equals("layout/fragment_userinfo_set_0")) {
          return R.layout.fragment_userinfo_set;
        }
        break;
      }
      case -7224570: {
        if(tag.equals("layout/fragment_home_menu_0")) {
          return R.layout.fragment_home_menu;
        }
        break;
      }
      case 3888270: {
        if(tag.equals("layout/message_fragment_notification_0")) {
          return R.layout.message_fragment_notification;
        }
        break;
      }
      case 57876620: {
        if(tag.equals("layout/fragment_music_share_0")) {
          return R.layout.fragment_music_share;
        }
        break;
      }
      case 99836969: {
        if(tag.equals("layout/fragment_yg_detail_0")) {
          return R.layout.fragment_yg_detail;
        }
        break;
      }
      case 116859777: {
        if(tag.equals("layout/item_message_record_0")) {
          return R.layout.item_message_record;
        }
        break;
      }
      case 134953540: {
        if(tag.equals("layout/item_music_history_0")) {
          return R.layout.item_music_history;
        }
        break;
      }
      case 137413627: {
        if(tag.equals("layout/fragment_door_bell_0")) {
          return R.layout.fragment_door_bell;
        }
        break;
      }
      case 145413808: {
        if(tag.equals("layout/include_device_controller_top_0")) {
          return R.layout.include_device_controller_top;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return R.layout.fragment_setting;
        }
        break;
      }
      case 212309256: {
        if(tag.equals("layout/alarm_dialog_item_0")) {
          return R.layout.alarm_dialog_item;
        }
        break;
      }
      case 229052727: {
        if(tag.equals("layout/fragment_device_match_0")) {
          return R.layout.fragment_device_match;
        }
        break;
      }
      case 238775407: {
        if(tag.equals("layout/fragment_doorbell_alarm_setting_0")) {
          return R.layout.fragment_doorbell_alarm_setting;
        }
        break;
      }
      case 244293901: {
        if(tag.equals("layout/fragment_doorbell_add_three_0")) {
          return R.layout.fragment_doorbell_add_three;
        }
        break;
      }
      case 259010318: {
        if(tag.equals("layout/item_yglock_record_info_0")) {
          return R.layout.item_yglock_record_info;
        }
        break;
      }
      case 263945512: {
        if(tag.equals("layout/item_owned_device_0")) {
          return R.layout.item_owned_device;
        }
        break;
      }
      case 266405307: {
        if(tag.equals("layout/fragment_userinfo_nick_edit_0")) {
          return R.layout.fragment_userinfo_nick_edit;
        }
        break;
      }
      case 279305712: {
        if(tag.equals("layout/fragment_lock_model_0")) {
          return R.layout.fragment_lock_model;
        }
        break;
      }
      case 313409547: {
        if(tag.equals("layout/fragment_operate_0")) {
          return R.layout.fragment_operate;
        }
        break;
      }
      case 340620189: {
        if(tag.equals("layout/fragment_device_camera_detail_0")) {
          return R.layout.fragment_device_camera_detail;
        }
        break;
      }
      case 346111612: {
        if(tag.equals("layout/item_mode_device_0")) {
          return R.layout.item_mode_device;
        }
        break;
      }
      case 358300042: {
        if(tag.equals("layout/fragment_device_add_alarm_info_0")) {
          return R.layout.fragment_device_add_alarm_info;
        }
        break;
      }
      case 427139013: {
        if(tag.equals("layout/item_lock_add_0")) {
          return R.layout.item_lock_add;
        }
        break;
      }
      case 432601514: {
        if(tag.equals("layout/item_yglock_record_open_0")) {
          return R.layout.item_yglock_record_open;
        }
        break;
      }
      case 460488838: {
        if(tag.equals("layout/fragment_device_controller_detail_0")) {
          return R.layout.fragment_device_controller_detail;
        }
        break;
      }
      case 461156819: {
        if(tag.equals("layout/item_ir_brand_model_0")) {
          return R.layout.item_ir_brand_model;
        }
        break;
      }
      case 509333185: {
        if(tag.equals("layout/fragment_family_member_relation_0")) {
          return R.layout.fragment_family_member_relation;
        }
        break;
      }
      case 519528152: {
        if(tag.equals("layout/fragment_device_add_ir_info_0")) {
          return R.layout.fragment_device_add_ir_info;
        }
        break;
      }
      case 526700382: {
        if(tag.equals("layout/fragment_yglock_record_0")) {
          return R.layout.fragment_yglock_record;
        }
        break;
      }
      case 539000717: {
        if(tag.equals("layout/item_lock_model_0")) {
          return R.layout.item_lock_model;
        }
        break;
      }
      case 565261765: {
        if(tag.equals("layout/infrared_xingeng_fragment_0")) {
          return R.layout.infrared_xingeng_fragment;
        }
        break;
      }
      case 570265044: {
        if(tag.equals("layout/fragment_house_me_manage_0")) {
          return R.layout.fragment_house_me_manage;
        }
        break;
      }
      case 571239764: {
        if(tag.equals("layout/item_home_data_0")) {
          return R.layout.item_home_data;
        }
        break;
      }
      case 573441084: {
        if(tag.equals("layout/fragment_doorbell_add_perfect_0")) {
          return R.layout.fragment_doorbell_add_perfect;
        }
        break;
      }
      case 576528824: {
        if(tag.equals("layout/fragment_device_contorl_hydrovalve_0")) {
          return R.layout.fragment_device_contorl_hydrovalve;
        }
        break;
      }
      case 582547929: {
        if(tag.equals("layout/fragment_device_socket_repeat_0")) {
          return R.layout.fragment_device_socket_repeat;
        }
        break;
      }
      case 636321644: {
        if(tag.equals("layout/fragment_device_match_seach_0")) {
          return R.layout.fragment_device_match_seach;
        }
        break;
      }
      case 643577821: {
        if(tag.equals("layout/item_environment_0")) {
          return R.layout.item_environment;
        }
        break;
      }
      case 644213876: {
        if(tag.equals("layout/fragment_mini_box_detail_0")) {
          return R.layout.fragment_mini_box_detail;
        }
        break;
      }
      case 645415968: {
        if(tag.equals("layout/item_device_time_0")) {
          return R.layout.item_device_time;
        }
        break;
      }
      case 656044436: {
        if(tag.equals("layout/item_message_details_0")) {
          return R.layout.item_message_details;
        }
        break;
      }
      case 672502256: {
        if(tag.equals("layout/item_home_grid_0")) {
          return R.layout.item_home_grid;
        }
        break;
      }
      case 677530629: {
        if(tag.equals("layout/infrared_meidi_temp_panel_fragment_0")) {
          return R.layout.infrared_meidi_temp_panel_fragment;
        }
        break;
      }
      case 698377339: {
        if(tag.equals("layout/fragment_doorbell_phone_0")) {
          return R.layout.fragment_doorbell_phone;
        }
        break;
      }
      case 734443716: {
        if(tag.equals("layout/fragment_sense_light_contorl_0")) {
          return R.layout.fragment_sense_light_contorl;
        }
        break;
      }
      case 744525278: {
        if(tag.equals("layout/fragment_user_register_0")) {
          return R.layout.fragment_user_register;
        }
        break;
      }
      case 786399894: {
        if(tag.equals("layout/fragment_userinfo_update_0")) {
          return R.layout.fragment_userinfo_update;
        }
        break;
      }
      case 835434600: {
        if(tag.equals("layout/house_item_share_0")) {
          return R.layout.house_item_share;
        }
        break;
      }
      case 839616739: {
        if(tag.equals("layout/infrared_meidi_fragment_0")) {
          return R.layout.infrared_meidi_fragment;
        }
        break;
      }
      case 861366137: {
        if(tag.equals("layout/item_camera_image_0")) {
          return R.layout.item_camera_image;
        }
        break;
      }
      case 864346021: {
        if(tag.equals("layout/item_yglock_record_open_info_0")) {
          return R.layout.item_yglock_record_open_info;
        }
        break;
      }
      case 885948648: {
        if(tag.equals("layout/fragment_device_upanddown_contorl_0")) {
          return R.layout.fragment_device_upanddown_contorl;
        }
        break;
      }
      case 888502366: {
        if(tag.equals("layout/device_detail_device_info_0")) {
          return R.layout.device_detail_device_info;
        }
        break;
      }
      case 916145294: {
        if(tag.equals("layout/fragment_mode_time_rep_0")) {
          return R.layout.fragment_mode_time_rep;
        }
        break;
      }
      case 931865670: {
        if(tag.equals("layout/fragment_add_pwd_user_0")) {
          return R.layout.fragment_add_pwd_user;
        }
        break;
      }
      case 947621946: {
        if(tag.equals("layout/item_mode_evo_0")) {
          return R.layout.item_mode_evo;
        }
        break;
      }
      case 955965358: {
        if(tag.equals("layout/fragment_device_list_0")) {
          return R.layout.fragment_device_list;
        }
        break;
      }
      case 967996338: {
        if(tag.equals("layout/fragment_add_actuator_0")) {
          return R.layout.fragment_add_actuator;
        }
        break;
      }
      case 1025023011: {
        if(tag.equals("layout/fragment_airswitch_control_0")) {
          return R.layout.fragment_airswitch_control;
        }
        break;
      }
      case 1056421197: {
        if(tag.equals("layout/fragment_door_bell_alarm_0")) {
          return R.layout.fragment_door_bell_alarm;
        }
        break;
      }
      case 1062338313: {
        if(tag.equals("layout/fragment_device_actuator_detail_0")) {
          return R.layout.fragment_device_actuator_detail;
        }
        break;
      }
      case 1091343128: {
        if(tag.equals("layout/item_device_share_manage_0")) {
          return R.layout.item_device_share_manage;
        }
        break;
      }
      case 1130948990: {
        if(tag.equals("layout/message_dialog_item_0")) {
          return R.layout.message_dialog_item;
        }
        break;
      }
      case 1154060356: {
        if(tag.equals("layout/dialog_edit_sensitive_0")) {
          return R.layout.dialog_edit_sensitive;
        }
        break;
      }
      case 1170832167: {
        if(tag.equals("layout/fragment_device_add_newswitch_info_0")) {
          return R.layout.fragment_device_add_newswitch_info;
        }
        break;
      }
      case 1180348727: {
        if(tag.equals("layout/fragment_device_hydrovalve_times_0")) {
          return R.layout.fragment_device_hydrovalve_times;
        }
        break;
      }
      case 1182967258: {
        if(tag.equals("layout/fragment_environment_0")) {
          return R.layout.fragment_environment;
        }
        break;
      }
      case 1184880811: {
        if(tag.equals("layout/item_system_img_group_0")) {
          return R.layout.item_system_img_group;
        }
        break;
      }
      case 1205496147: {
        if(tag.equals("layout/fragment_ic_control_0")) {
          return R.layout.fragment_ic_control;
        }
        break;
      }
      // Activity layouts use the same "layout/" prefix and _0 suffix as fragments and rows.
      // Nothing in the tag marks what kind of screen the layout serves; only the name between
      // prefix and suffix distinguishes entries.
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1257384948: {
        if(tag.equals("layout/item_lock_device_0")) {
          return R.layout.item_lock_device;
        }
        break;
      }
      case 1263462294: {
        if(tag.equals("layout/fragment_device_warn_0")) {
          return R.layout.fragment_device_warn;
        }
        break;
      }
      case 1267276697: {
        if(tag.equals("layout/item_door_list_0")) {
          return R.layout.item_door_list;
        }
        break;
      }
      case 1274520760: {
        if(tag.equals("layout/item_device_socket_countdown_0")) {
          return R.layout.item_device_socket_countdown;
        }
        break;
      }
      case 1274659298: {
        if(tag.equals("layout/fragment_family_evo_pager_0")) {
          return R.layout.fragment_family_evo_pager;
        }
        break;
      }
      case 1285001086: {
        if(tag.equals("layout/fragment_device_hydrovalve_time_0")) {
          return R.layout.fragment_device_hydrovalve_time;
        }
        break;
      }
      case 1320455972: {
        if(tag.equals("layout/fragment_device_add_clothes_hanger_0")) {
          return R.layout.fragment_device_add_clothes_hanger;
        }
        break;
      }
      case 1355038619: {
        if(tag.equals("layout/camera_modify_device_name_page_0")) {
          return R.layout.camera_modify_device_name_page;
        }
        break;
      }
      case 1362718589: {
        if(tag.equals("layout/fragment_modify_pass_0")) {
          return R.layout.fragment_modify_pass;
        }
        break;
      }
      case 1363743850: {
        if(tag.equals("layout/item_house_0")) {
          return R.layout.item_house;
        }
        break;
      }
      case 1364116951: {
        if(tag.equals("layout/fragment_lock_setting_0")) {
          return R.layout.fragment_lock_setting;
        }
        break;
      }
      case 1365013929: {
        if(tag.equals("layout/yglock_dialog_loop_item_0")) {
          return R.layout.yglock_dialog_loop_item;
        }
        break;
      }
      case 1397003551: {
        if(tag.equals("layout/activity_security_set_0")) {
          return R.layout.activity_security_set;
        }
        break;
      }
      case 1411594972: {
        if(tag.equals("layout/dialog_edit_notice_way_0")) {
          return R.layout.dialog_edit_notice_way;
        }
        break;
      }
      case 1412787871: {
        if(tag.equals("layout/fragment_device_add_ir_brand_0")) {
          return R.layout.fragment_device_add_ir_brand;
        }
        break;
      }
      case 1425937664: {
        if(tag.equals("layout/fragment_music_device_edit_0")) {
          return R.layout.fragment_music_device_edit;
        }
        break;
      }
      case 1440957836: {
        if(tag.equals("layout/fragment_pas_set_0")) {
          return R.layout.fragment_pas_set;
        }
        break;
      }
      case 1441834029: {
        if(tag.equals("layout/fragment_device_socket_time_add_0")) {
          return R.layout.fragment_device_socket_time_add;
        }
        break;
      }
      case 1453139326: {
        if(tag.equals("layout/fragment_device_ftt_add_success_0")) {
          return R.layout.fragment_device_ftt_add_success;
        }
        break;
      }
      case 1458502574: {
        if(tag.equals("layout/fragment_device_socket_time_set_0")) {
          return R.layout.fragment_device_socket_time_set;
        }
        break;
      }
      case 1488947591: {
        if(tag.equals("layout/fragment_message_record_by_type_0")) {
          return R.layout.fragment_message_record_by_type;
        }
        break;
      }
      case 1495095152: {
        if(tag.equals("layout/fragment_music_pager_0")) {
          return R.layout.fragment_music_pager;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1563028735: {
        if(tag.equals("layout/item_security_device_0")) {
          return R.layout.item_security_device;
        }
        break;
      }
      case 1594923108: {
        if(tag.equals("layout/fragment_message_record_0")) {
          return R.layout.fragment_message_record;
        }
        break;
      }
      case 1597428642: {
        if(tag.equals("layout/device_add_hd_fragment_0")) {
          return R.layout.device_add_hd_fragment;
        }
        break;
      }
      case 1608010496: {
        if(tag.equals("layout/fragment_camera_0")) {
          return R.layout.fragment_camera;
        }
        break;
      }
      case 1616456389: {
        if(tag.equals("layout/fragment_lock_edit_key_0")) {
          return R.layout.fragment_lock_edit_key;
        }
        break;
      }
      case 1617053124: {
        if(tag.equals("layout/fragment_family_evo_help_0")) {
          return R.layout.fragment_family_evo_help;
        }
        break;
      }
      case 1621590051: {
        if(tag.equals("layout/fragment_lock_edit_pwd_0")) {
          return R.layout.fragment_lock_edit_pwd;
        }
        break;
      }
      case 1626773403: {
        if(tag.equals("layout/fragment_door_bell_person_0")) {
          return R.layout.fragment_door_bell_person;
        }
        break;
      }
      case 1695171836: {
        if(tag.equals("layout/fragment_device_wifi_add_config_0")) {
          return R.layout.fragment_device_wifi_add_config;
        }
        break;
      }
      case 1729940479: {
        if(tag.equals("layout/fragment_house_manage_0")) {
          return R.layout.fragment_house_manage;
        }
        break;
      }
      case 1743162279: {
        if(tag.equals("layout/fragment_device_ir_pro_0")) {
          return R.layout.fragment_device_ir_pro;
        }
        break;
      }
      case 1746642569: {
        if(tag.equals("layout/fragment_yg_share_0")) {
          return R.layout.fragment_yg_share;
        }
        break;
      }
      case 1772431584: {
        if(tag.equals("layout/fragment_feedback_0")) {
          return R.layout.fragment_feedback;
        }
        break;
      }
      case 1778731869: {
        if(tag.equals("layout/fragment_select_system_img_0")) {
          return R.layout.fragment_select_system_img;
        }
        break;
      }
      case 1810421482: {
        if(tag.equals("layout/fragment_forget_pass_0")) {
          return R.layout.fragment_forget_pass;
        }
        break;
      }
      case 1819735970: {
        if(tag.equals("layout/item_sound_type_0")) {
          return R.layout.item_sound_type;
        }
        break;
      }
      case 1842489815: {
        if(tag.equals("layout/item_device_manage_info_0")) {
          return R.layout.item_device_manage_info;
        }
        break;
      }
      case 1847300689: {
        if(tag.equals("layout/fragment_get_code_0")) {
          return R.layout.fragment_get_code;
        }
        break;
      }
      case 1849423246: {
        if(tag.equals("layout/view_search_0")) {
          return R.layout.view_search;
        }
        break;
      }
      case 1859342761: {
        if(tag.equals("layout/fragment_music_play_0")) {
          return R.layout.fragment_music_play;
        }
        break;
      }
      case 1863131079: {
        if(tag.equals("layout/fragment_lock_pwd_details_0")) {
          return R.layout.fragment_lock_pwd_details;
        }
        break;
      }
      case 1864180882: {
        if(tag.equals("layout/fragment_camera_alarm_0")) {
          return R.layout.fragment_camera_alarm;
        }
        break;
      }
      // item_yglock_record sits far from its _info, _open and _open_info siblings because
      // placement follows the hash. Each of the four tags resolves only to its own id, so passing
      // the wrong tag yields the wrong id, not 0.
      case 1864494241: {
        if(tag.equals("layout/item_yglock_record_0")) {
          return R.layout.item_yglock_record;
        }
        break;
      }
      case 1920620096: {
        if(tag.equals("layout/item_music_info_0")) {
          return R.layout.item_music_info;
        }
        break;
      }
      case 1925384297: {
        if(tag.equals("layout/fragment_lock_key_details_0")) {
          return R.layout.fragment_lock_key_details;
        }
        break;
      }
      case 1941819580: {
        if(tag.equals("layout/fragment_device_contrl_0")) {
          return R.layout.fragment_device_contrl;
        }
        break;
      }
      case 1950870750: {
        if(tag.equals("layout/item_family_member_relation_0")) {
          return R.layout.item_family_member_relation;
        }
        break;
      }
      case 1967788169: {
        if(tag.equals("layout/fragment_house_add_0")) {
          return R.layout.fragment_house_add;
        }
        break;
      }
      case 1976706030: {
        if(tag.equals("layout/item_lock_change_share_0")) {
          return R.layout.item_lock_change_share;
        }
        break;
      }
      case 1985197004: {
        if(tag.equals("layout/fragment_add_ir_model_0")) {
          return R.layout.fragment_add_ir_model;
        }
        break;
      }
      case 1985552334: {
        if(tag.equals("layout/fragment_music_add_0")) {
          return R.layout.fragment_music_add;
        }
        break;
      }
      case 2001258847: {
        if(tag.equals("layout/nav_header_0")) {
          return R.layout.nav_header;
        }
        break;
      }
      case 2010178468: {
        if(tag.equals("layout/fragment_lock_update_0")) {
          return R.layout.fragment_lock_update;
        }
        break;
      }
      case 2013270037: {
        if(tag.equals("layout/fragment_device_add_ftt_info_0")) {
          return R.layout.fragment_device_add_ftt_info;
        }
        break;
      }
      case 2038779103: {
        if(tag.equals("layout/device_add_airswitch_road_status_0")) {
          return R.layout.device_add_airswitch_road_status;
        }
        break;
      }
      case 2039901869: {
        if(tag.equals("layout/fragment_device_ftt_add_config_wifi_0")) {
          return R.layout.fragment_device_ftt_add_config_wifi;
        }
        break;
      }
      // The tag keeps the layout name's lowercase f300, and that is what equals compares. The
      // capital F appears only in the binding class name used in getDataBinder, never in tags or
      // R.layout field names.
      case 2061896112: {
        if(tag.equals("layout/item_device_lock_f300_0")) {
          return R.layout.item_device_lock_f300;
        }
        break;
      }
      case 2084312330: {
        if(tag.equals("layout/fragment_add_finger_user_0")) {
          return R.layout.fragment_add_finger_user;
        }
        break;
      }
      case 2115921245: {
        if(tag.equals("layout/fragment_device_add_ir_match_0")) {
          return R.layout.fragment_device_add_ir_match;
        }
        break;
      }
      case 2123647127: {
        if(tag.equals("layout/fragment_doorbell_pic_0")) {
          return R.layout.fragment_doorbell_pic;
        }
        break;
      }
      // Last block. A tag whose hash matches no label skips the whole switch and goes straight to
      // the return below, the same as a tag that hashes to a label but fails equals.
      case 2124611734: {
        if(tag.equals("layout/fragment_passer_info_0")) {
          return R.layout.fragment_passer_info;
        }
        break;
      }
    }
    // Shared fallback for tags that hash to no label and for tags that hash to a label but fail
    // equals. Android never assigns 0 as a resource id, so 0 cannot be confused with a real
    // layout. Passing it on to getDataBinder simply returns null.
    return 0;
  }
  /**
   * Turns a binding-variable index into its name by looking it up in InnerBrLookup.sKeys. Index 0
   * is "_all", 1 is "airControl" and 2 is "airLineData". Out-of-range ids return null instead of
   * throwing ArrayIndexOutOfBoundsException, so callers must handle null.
   */
  String convertBrIdToString(int id) {
    // Both bounds matter: a negative id would throw on the array access, and sKeys.length is one
    // past the last valid index. Reading sKeys.length on the first call of this method is also
    // what triggers InnerBrLookup's initialization. For example, id -1 gives null, and id 0 passes
    // and reads "_all".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the same String reference stored in the table, not a copy. For id 6 that is "bid",
    // counting "_all" as 0.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder class. Java initializes a class on first use of one of its static fields, so the name
   * table is built when convertBrIdToString first runs, not when DataBinderMapper is loaded or
   * instantiated. The JVM runs that initialization once even if several threads make the first
   * call together. Being private, the class is reachable only through the outer class.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in this array is the id convertBrIdToString accepts. Inserting or
     * removing a name shifts every later index and changes which name each existing id returns,
     * while a name appended at the end leaves earlier ids untouched. Entries that differ only in
     * letter case, such as "deviceInfo" and "deviceinfo", are different strings with different
     * ids.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"airControl"
      ,"airLineData"
      ,"airSwitchData"
      ,"alarmDeviceInfo"
      ,"alarmRecordInfo"
      ,"bid"
      ,"brand"
      ,"cameraAlarmImageVM"
      ,"cameraAlarmInfo"
      ,"cameraAlarmVM"
      ,"cameraDeviceNameVM"
      ,"cameraFile"
      ,"cameraGroupByTime"
      ,"cameraListVM"
      ,"cameraPhoto"
      ,"cameraRecordVM"
      ,"cameraSettingVM"
      ,"cameraVedioVM"
      ,"cityWeather"
      ,"contact"
      ,"controllerDetail"
      ,"date"
      ,"desc"
      ,"device"
      ,"deviceActuatorDetail"
      ,"deviceAdd"
      ,"deviceAirDetail"
      ,"deviceControl"
      ,"deviceId"
      ,"deviceInfo"
      ,"deviceIrDetail"
      ,"deviceIrPutInfo"
      ,"deviceItemInfo"
      ,"deviceJHDetail"
      ,"deviceModeSwitch"
      ,"deviceModeSwitchSet"
      ,"deviceName"
      ,"deviceNewUpdate"
      ,"deviceUpdate"
      ,"deviceWayDetail"
      ,"deviceinfo"
      ,"deviceminiDetail"
      ,"doorBellAlarmInfo"
      ,"doorBellAlarmRingVM"
      ,"doorBellAlarmVM"
      ,"doorBellAnswerVm"
      ,"doorBellDetail"
      ,"doorBellPersonListInfo"
      ,"doorBellPersonVM"
      ,"doorBellPicInfo"
      ,"doorBellPicListInfo"
      ,"doorBellPicVM"
      ,"doorBellSelectVM"
      ,"doorBellSettingDate"
      ,"doorBellSettingVM"
      ,"doorBellTriggerVM"
      ,"doorBellVideoVM"
      ,"doorComplete"
      ,"doorOneStep"
      ,"doorPerfect"
      ,"doorSensorDetail"
      ,"doorTwoStep"
      ,"editDeviceName"
      ,"emptySearchResultVisiable"
      ,"env"
      ,"eqment"
      ,"eqmentTime"
      ,"evo"
      ,"faces"
      ,"familyMember"
      ,"familyMemberRelation"
      ,"fragment"
      ,"fttStep"
      ,"house"
      ,"houseGroupInfo"
      ,"houseNewInfo"
      ,"houseQR"
      ,"houseShareUser"
      ,"hydrovalveData"
      ,"hydrovalveRecord"
      ,"hydrovalveRecordItem"
      ,"icControl"
      ,"itemCameraVM"
      ,"itemDevice"
      ,"itemDoorBellNewVm"
      ,"itemInfo"
      ,"itemSong"
      ,"itemView"
      ,"itemViewModel"
      ,"lock"
      ,"lockDetail"
      ,"lockLoopInfo"
      ,"lockRecordOpen"
      ,"lockRecordOpeninfo"
      ,"lockRecordinfo"
      ,"lockupdate"
      ,"lockuser"
      ,"match"
      ,"member"
      ,"message"
      ,"messageGroupInfo"
      ,"messageHelp"
      ,"messageListInfo"
      ,"messageNoticeInfo"
      ,"mode"
      ,"modeSwitchinfo"
      ,"model"
      ,"moreKey"
      ,"musicHistory"
      ,"musicInfo"
      ,"name"
      ,"newHouse"
      ,"nick"
      ,"nickname"
      ,"notification"
      ,"ownedDevice"
      ,"ownedDeviceNum"
      ,"photoEntity"
      ,"playViewModel"
      ,"power"
      ,"product"
      ,"role"
      ,"seach"
      ,"searchKeywordLength"
      ,"searchResultNull"
      ,"searchVModel"
      ,"select"
      ,"settingMode"
      ,"shareMember"
      ,"showProgress"
      ,"socketControl"
      ,"socketCountDown"
      ,"socketDetail"
      ,"songSheet"
      ,"status"
      ,"statusText"
      ,"step"
      ,"systemImg"
      ,"title"
      ,"url"
      ,"urls"
      ,"user"
      ,"viewModel"
      ,"viewMoel"
      ,"viewPager"
      ,"visible"
      ,"weekInfo"
      ,"wifiAddStep"
      ,"wifiConfig"
      ,"zEqment"
    };
  }
}
