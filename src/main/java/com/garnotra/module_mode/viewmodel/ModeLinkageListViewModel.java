/*
 * Drives a two-tab screen of scene modes and linkages, holding the observable fields, lists and
 * commands that the layout binds to. Lists are fetched from ModeRepository and observed on the
 * main thread, tied to the fragment lifecycle. Each loaded item gets a click listener that deletes
 * it, opens an editor fragment, or applies a mode over SocketManager2. A linkage is built in the
 * shared linkage field by two separate calls, saveTrigger and saveAction, and saveLinkage submits
 * it once both halves exist, or at once when editing. editId decides whether a save adds (0) or
 * updates.
 */
package com.garnotra.module_mode.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.api.ModeRepository;
import com.garnotra.module_mode.binding.ModeMainBinding;
import com.garnotra.module_mode.bean.ModeLinkage;
import com.garnotra.module_mode.bean.ModeLinkageInfo;
import com.garnotra.module_mode.bean.ModeListInfo;
import com.garnotra.module_mode.view.ModeActionFragment;
import com.garnotra.module_mode.view.ModeFragment;
import com.garnotra.module_mode.view.ModeLinkageAddFragment;
import com.garnotra.module_mode.view.ModeSceneAddFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class ModeLinkageListViewModel {

    /**
     * Screen state code read by the layout: 4 at start and on switching to linkages, 0 after a
     * successful load or when the add panel opens, 1 for an empty linkage list (HTTP 204), 2 for
     * other linkage errors, and the raw error code when loading modes fails.
     */
    public final ObservableField<Integer> status = new ObservableField<>(4);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Placeholder title that the two tab-switch commands swap between two texts.
     */
    public final ObservableField<String> modeName = new ObservableField<>("无情景模式");
    public final ObservableField<String> linkageName = new ObservableField<>("");
    public final ObservableField<String> buttonText = new ObservableField<>("立即添加");
    public final ObservableField<Boolean> isModeTab = new ObservableField<>(true);
    public final ObservableField<Boolean> showAddPanel = new ObservableField<>(false);
    /**
     * triggerText and linkageText show the chosen trigger and action of a new linkage. saveLinkage
     * submits a new linkage only when both are non-empty, and resetLinkage clears them.
     */
    public final ObservableField<String> triggerText = new ObservableField<>("");
    public final ObservableField<String> linkageText = new ObservableField<>("");

    public ObservableList<ModeListInfo> modeList = new ObservableArrayList<>();
    public ItemView modeItemView = ItemView.of(BR.modeInfo, R.layout.mode_item_list);

    public ObservableList<ModeLinkageInfo> linkageList = new ObservableArrayList<>();
    public ItemView linkageItemView = ItemView.of(BR.linkageInfo, R.layout.mode_linkage_item_list);

    /**
     * toggleEdit sets this as it flips item edit flags; refresh, tab switch and delete clear it.
     */
    public boolean isEditing = false;
    private ModeFragment view;
    /**
     * 0 means the next save adds a new linkage. Any other value is the parsed id of the linkage
     * being edited, which submitLinkage sends to the repository and uses to pick the success
     * message.
     */
    private int editId = 0;
    /**
     * Collects the trigger half and the action half across saveTrigger and saveAction until
     * submitted; every linkage reload replaces it with a fresh instance.
     */
    private ModeLinkage linkage = new ModeLinkage();
    /**
     * The list item opened for editing. saveTrigger and saveAction copy from it the half they do
     * not change.
     */
    private ModeLinkageInfo editingLinkageInfo = new ModeLinkageInfo();
    private ModeListInfo selectedMode;
    private HouseInfo houseInfo;

    /**
     * The mode tab is the default, so modes are fetched at once. houseInfo is read only here and
     * is later used for the linkage ownership checks.
     */
    public ModeLinkageListViewModel(ModeFragment contentView, ModeMainBinding binding) {
        this.view = contentView;
        houseInfo = UserConstants.getHouseInfo();
        loadModes();
    }

    /**
     * Refreshing clears the add panel and edit state before reloading, so the reloaded items come
     * back with edit off. It reloads only while the mode tab is shown.
     */
    public final ReplyCommand refreshModeCommand = new ReplyCommand(() -> {
        loading.set(true);
        showAddPanel.set(false);
        isEditing = false;
        view.setAddMenuIcon();
        if (isModeTab.get()) {
            loadModes();
        }
    });

    public final ReplyCommand refreshLinkageCommand = new ReplyCommand(() -> {
        loading.set(true);
        showAddPanel.set(false);
        isEditing = false;
        view.setAddMenuIcon();
        if (!isModeTab.get()) {
            loadLinkages();
        }
    });

    /**
     * Opens the scene editor in add mode (first argument 1) with empty values. Only the house
     * owner may do this; others get a warning toast. Ownership is read fresh from UserConstants
     * here, while the linkage checks use the houseInfo captured at construction.
     */
    public final ReplyCommand addModeCommand = new ReplyCommand(() -> {
        if (isModeTab.get()) {
            if (UserConstants.getHouseInfo().isHouseOwer()) {
                view.start(ModeSceneAddFragment.newInstance(1, 0, "", "", 0, "0"));
            } else {
                ToastUtils.showWarningToast("暂无权限操作该房子下的情景模式");
            }
        }
    });

    /**
     * On the linkage tab the owner gets the add panel through openAddMode rather than a new
     * fragment.
     */
    public final ReplyCommand addLinkageCommand = new ReplyCommand(() -> {
        loading.set(false);
        if (!isModeTab.get()) {
            if (houseInfo.isHouseOwer()) {
                openAddMode();
            } else {
                ToastUtils.showWarningToast("暂无权限操作该房子下的情景模式");
            }

        }
    });

    public final ReplyCommand reloadCommand = new ReplyCommand(() -> {
        loadModes();
    });

    /**
     * Switching tabs resets edit state and titles and loads the list for the new tab. The linkage
     * switch also sets status back to 4, and loadLinkages drops any half-built linkage.
     */
    public final ReplyCommand switchToModeCommand = new ReplyCommand(() -> {
        isEditing = false;
        isModeTab.set(true);
        showAddPanel.set(false);
        modeName.set("无情景模式");
        buttonText.set("立即添加");
        loadModes();
        view.setAddMenuIcon();
    });

    public final ReplyCommand switchToLinkageCommand = new ReplyCommand(() -> {
        isEditing = false;
        status.set(4);
        isModeTab.set(false);
        modeName.set("无联动模式");
        buttonText.set("立即添加");
        loadLinkages();
        view.setAddMenuIcon();
    });

    /**
     * Opens the trigger picker in add mode and resets editId, so the saveTrigger call that follows
     * builds a new linkage rather than updating the last one edited.
     */
    public final ReplyCommand addTriggerCommand = new ReplyCommand(() -> {
        view.start(ModeLinkageAddFragment.newInstance(1, "0"));
        editId = 0;
    });

    /**
     * Same as addTriggerCommand, but for the action picker.
     */
    public final ReplyCommand addActionCommand = new ReplyCommand(() -> {
        view.start(ModeActionFragment.newInstance(1, 0));
        editId = 0;
    });

    private void resetLinkage() {
        triggerText.set("");
        linkageText.set("");
        linkage = new ModeLinkage();
    }

    /**
     * Each load starts a new linkage draft, so a half-built trigger or action does not survive a
     * reload.
     */
    public void loadLinkages() {
        resetLinkage();
        ModeRepository.INSTANCE.getLinkageList()
                .compose(view.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<ModeLinkageInfo>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        loading.set(false);
                        // HTTP 204 counts as an empty list, not a failure: status becomes 1 and
                        // the list is cleared. Any other error keeps the old items and sets status
                        // 2.
                        if (ex.code == 204) {
                            status.set(1);
                            linkageList.clear();
                        } else {
                            status.set(2);
                        }
                    }

                    @Override
                    protected void onSuccess(@NonNull List<ModeLinkageInfo> response) {
                        status.set(0);
                        loading.set(false);
                        linkageList.clear();
                        linkageList.addAll(response);
                        // Listeners go on the same objects just added to linkageList, and each
                        // one's edit flag is switched off.
                        for (ModeLinkageInfo info : response) {
                            info.isEdit.set(0);
                            info.setOnItemClickListener(new ModeLinkageInfo.OnItemClickListener() {
                                @Override
                                public void onItemDeleteClick(ModeLinkageInfo info) {
                                    deleteLinkage(info.getId());
                                }

                                @Override
                                public void onItemOnClick(ModeLinkageInfo info) {

                                    // Only the owner can edit. The item's id becomes editId and
                                    // the item itself is kept, so the later save can copy its
                                    // trigger half. getId goes through Integer.parseInt, so a
                                    // non-numeric id throws NumberFormatException.
                                    if (houseInfo.isHouseOwer()) {
                                        editId = Integer.parseInt(info.getId());
                                        editingLinkageInfo = new ModeLinkageInfo();
                                        editingLinkageInfo = info;
                                        view.start(ModeActionFragment.newInstance(2, Integer.parseInt(info.getId())));
                                    }

                                }

                                @Override
                                public void onItemTireOnClick(ModeLinkageInfo info) {

                                    // Same as the action click, but opens the trigger editor in
                                    // edit mode (2) with the id as a string.
                                    if (houseInfo.isHouseOwer()) {
                                        editingLinkageInfo = new ModeLinkageInfo();
                                        editingLinkageInfo = info;
                                        editId = Integer.parseInt(info.getId());
                                        view.start(ModeLinkageAddFragment.newInstance(2, info.getId()));
                                    }
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Flips each item's edit flag on its own rather than setting one state for all. isEditing ends
     * up matching the last item and stays unchanged when the list is empty. Example: flags 0,0
     * become 1,1 and isEditing is true.
     */
    public void toggleEdit() {
        if (isModeTab.get()) {
            for (final ModeListInfo info : modeList) {
                if (info.isEdit.get() == 1) {
                    isEditing = false;
                    info.isEdit.set(0);
                    // On the mode tab the add icon is restored once for each item that leaves edit
                    // state.
                    view.setAddMenuIcon();
                } else {
                    isEditing = true;
                    info.isEdit.set(1);
                }
            }
        } else {
            for (final ModeLinkageInfo info : linkageList) {
                if (info.isEdit.get() == 1) {
                    isEditing = false;
                    info.isEdit.set(0);
                } else {
                    isEditing = true;
                    info.isEdit.set(1);
                }
            }
        }
    }

    public void loadModes() {
        ModeRepository.INSTANCE.getModeList()
                .compose(view.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<ModeListInfo>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        loading.set(false);
                        // Unlike loadLinkages, the error code itself becomes the status value.
                        status.set(throwable.code);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<ModeListInfo> response) {
                        status.set(0);
                        loading.set(false);
                        modeList.clear();
                        modeList.addAll(response);
                        for (final ModeListInfo info : response) {
                            info.isEdit.set(0);
                            info.setOnItemClickListener(new ModeListInfo.OnItemClickListener() {
                                @Override
                                public void onItemDeleteClick(ModeListInfo info) {
                                    deleteMode(info.getModeid());
                                }

                                @Override
                                public void onItemOnClick(ModeListInfo info) {
                                    // A click in edit state first calls toggleEdit, which flips
                                    // every item (out of edit state when all were in it). It then
                                    // opens the scene editor in mode 2 with this mode's id,
                                    // images, title and flags.
                                    if (info.isEdit.get() == 1) {
                                        toggleEdit();
                                        view.start(ModeSceneAddFragment
                                                .newInstance(2, Integer.parseInt(info.getModeid()), info.getImgs(), info
                                                        .getTitle(), info.getIssafe(), info.getIsvoice()));
                                    } else {
                                        // Outside edit state the click selects the mode, which
                                        // getSelectedMode then returns, and sends its modeid and
                                        // orderby, both parsed as integers, through
                                        // SocketManager2.
                                        selectedMode = info;
                                        SocketManager2.getInstance().setMode(Integer.parseInt(info.getModeid()), Integer
                                                .parseInt(info.getOrderby()));
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Shows the add panel with status 0 and editId 0, so the saves that follow build a new
     * linkage.
     */
    public void openAddMode() {
        status.set(0);
        editId = 0;
        showAddPanel.set(true);

    }

    private void deleteLinkage(String id) {
        ModeRepository.INSTANCE.deleteLinkage(id)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<Object>(view.getContext()) {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtils.showErrorToast(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(@NonNull Object result) {
                        ToastUtils.showSuccessToast2("删除成功");

                        // When the deleted item was the last one, the list empties at once instead
                        // of staying on screen until the reload answers.
                        if (linkageList.size() == 1) {
                            linkageList.clear();
                        }
                        loadLinkages();
                        view.setAddMenuIcon();
                        showAddPanel.set(false);
                        isEditing = false;

                    }
                });
    }

    public ModeListInfo getSelectedMode() {
        return selectedMode;
    }

    private void deleteMode(String id) {
        ModeRepository.INSTANCE.deleteMode(id)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<Object>(view.getContext()) {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtils.showErrorToast(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(@NonNull Object result) {
                        ToastUtils.showSuccessToast2("删除成功");
                        loadModes();
                        view.setAddMenuIcon();
                        isEditing = false;
                    }
                });
    }

    /**
     * Fills the trigger half of linkage. An empty title means a time trigger: week carries time
     * and days as "time|days", and the device fields are blanked. Any other title means a device
     * trigger, with actime and week blanked. When editing, the action half is copied from
     * editingLinkageInfo, so the update carries both halves.
     */
    public void saveTrigger(String eqmid, String channel, String title, String aid, String week, String vals, String keytitle, String name) {
        if (TextUtils.isEmpty(title)) {
            // The limit -1 keeps a trailing empty field, so "07:05|" gives an empty day list.
            String[] lined = week.split("\\|", -1);
            if (editId == 0) {
                // Example: week "07:05|1,3" gives actime "07:05", week "1,3" and trigger text
                // "07:05,1,3". This is the "time|weekValues" shape that
                // ModeLoopViewModel.saveCommand posts.
                triggerText.set(lined[0] + "," + lined[1]);
                linkage.setEqmid("");
                linkage.setChannel("");
                linkage.setAid("");
                linkage.setVals("");
                linkage.setKeytitle("");

                linkage.setActime(lined[0]);
                linkage.setWeek(lined[1]);
            } else {
                linkage.setEqmid("");
                linkage.setChannel("");
                linkage.setAid("");
                linkage.setVals("");
                linkage.setKeytitle("");

                linkage.setActime(lined[0]);
                linkage.setWeek(lined[1]);

                linkage.setLink_eqmid(editingLinkageInfo.getLink_eqmid());
                linkage.setLink_channel(editingLinkageInfo.getLink_channel());

                linkage.setModeid(editingLinkageInfo.getModeid());
                linkage.setLink_command(editingLinkageInfo.getLink_command());
                linkage.setLink_keytitle(editingLinkageInfo.getLink_keytitle());
            }
        } else {
            if (editId == 0) {
                // For keytitle "0", "89" or "88" the text is title + name, otherwise title +
                // keytitle; for example title "Lamp" with keytitle "2" shows "Lamp2".
                if (keytitle.equals("0") || keytitle.equals("89") || keytitle.equals("88")) {
                    triggerText.set(title + name);
                } else {
                    triggerText.set(title + keytitle);
                }
                linkage.setEqmid(eqmid);
                linkage.setChannel(channel);
                linkage.setAid(aid);
                linkage.setVals(vals);
                linkage.setKeytitle(keytitle);

                linkage.setActime("");
                linkage.setWeek("");

            } else {
                // triggerText is left alone when editing, because saveLinkage submits edits
                // without checking it.
                linkage.setEqmid(eqmid);
                linkage.setChannel(channel);
                linkage.setAid(aid);
                linkage.setVals(vals);
                linkage.setKeytitle(keytitle);

                linkage.setActime("");
                linkage.setWeek("");

                linkage.setLink_eqmid(editingLinkageInfo.getLink_eqmid());
                linkage.setLink_channel(editingLinkageInfo.getLink_channel());
                linkage.setLink_command(editingLinkageInfo.getLink_command());
                linkage.setLink_keytitle(editingLinkageInfo.getLink_keytitle());
                linkage.setModeid(editingLinkageInfo.getModeid());
            }
        }

        saveLinkage(linkage);
    }

    /**
     * Fills the action half of linkage. An empty lined means a mode action: actime carries
     * "modeid|text", split with no limit, and the device action fields are blanked. Otherwise
     * lineq, linch, linvals and linkeytitle fill the device action and modeid is blanked. When
     * editing, the trigger half is copied from editingLinkageInfo, with its command stored as vals
     * and its weekloop as week.
     */
    public void saveAction(String lineq, String linch, String lined, String linvals, String actime, String linkeytitle) {

        if (TextUtils.isEmpty(lined)) {
            String[] timearray = actime.split("\\|");
            if (editId == 0) {
                // Example: actime "5|Home" gives modeid "5" and linkage text "Home".
                linkageText.set(timearray[1]);
                linkage.setLink_eqmid("");
                linkage.setLink_channel("");

                linkage.setModeid(timearray[0]);
                linkage.setLink_command("");
                linkage.setLink_keytitle("");
            } else {
                linkage.setEqmid(editingLinkageInfo.getEqmid());
                linkage.setChannel(editingLinkageInfo.getChannel());
                linkage.setAid(editingLinkageInfo.getAid());
                linkage.setVals(editingLinkageInfo.getCommand());
                linkage.setKeytitle(editingLinkageInfo.getKeytitle());

                linkage.setActime(editingLinkageInfo.getActime());
                linkage.setWeek(editingLinkageInfo.getWeekloop());

                linkage.setLink_eqmid("");
                linkage.setLink_channel("");

                linkage.setModeid(timearray[0]);
                linkage.setLink_command("");
                linkage.setLink_keytitle("");
            }
        } else {
            if (editId == 0) {
                // The display text is lined followed by linkeytitle.
                linkageText.set(lined + linkeytitle);

                linkage.setModeid("");
                linkage.setLink_eqmid(lineq);
                linkage.setLink_channel(linch);
                linkage.setLink_command(linvals);
                linkage.setLink_keytitle(linkeytitle);
            } else {
                linkage.setEqmid(editingLinkageInfo.getEqmid());
                linkage.setChannel(editingLinkageInfo.getChannel());
                linkage.setAid(editingLinkageInfo.getAid());
                linkage.setVals(editingLinkageInfo.getCommand());

                linkage.setActime(editingLinkageInfo.getActime());
                linkage.setWeek(editingLinkageInfo.getWeekloop());
                linkage.setKeytitle(editingLinkageInfo.getKeytitle());

                linkage.setModeid("");
                linkage.setLink_eqmid(lineq);
                linkage.setLink_channel(linch);
                linkage.setLink_command(linvals);
                linkage.setLink_keytitle(linkeytitle);
            }
        }
        saveLinkage(linkage);
    }

    /**
     * A new linkage is submitted only by the second of saveTrigger and saveAction, once both
     * display texts are set, so the trigger and action can be chosen in either order. An edit is
     * submitted on the first save, since the other half was copied from editingLinkageInfo.
     */
    public void saveLinkage(ModeLinkage linkage) {

        if (editId == 0) {
            if (!TextUtils.isEmpty(linkageText.get()) && !TextUtils.isEmpty(triggerText.get())) {
                submitLinkage(linkage.getEqmid(), linkage.getChannel(), linkage.getAid(), linkage.getVals(), linkage.getKeytitle(), linkage.getModeid(),
                        linkage.getActime(), linkage.getWeek(), linkage.getLink_eqmid(), linkage.getLink_channel(), linkage.getLink_command(), linkage.getLink_keytitle());
            }

        } else {
            submitLinkage(linkage.getEqmid(), linkage.getChannel(), linkage.getAid(), linkage.getVals(), linkage.getKeytitle(), linkage.getModeid(), linkage
                    .getActime(), linkage.getWeek(), linkage.getLink_eqmid(), linkage.getLink_channel(), linkage.getLink_command(), linkage.getLink_keytitle());
        }
    }

    /**
     * Maps linkage fields onto the repository's parameters: vals goes as command, keytitle as key
     * and modeid as gotochannel. editId goes first and chooses between add and update.
     */
    private void submitLinkage(String eqmid, String channel, String aid, String command, String key, String gotochannel, String actime, String week, String
            linkeqmid, String linkchannel, String linkcommand, String linkkey) {
        ModeRepository.INSTANCE.saveLinkage(editId, eqmid, channel, aid, command, key, gotochannel, actime, week, linkeqmid, linkchannel, linkcommand, linkkey)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtils.showErrorToast(ex.message);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object response) {
                        // editId is read when the reply arrives, to pick the add or update
                        // message. loadLinkages then resets the draft and its display texts.
                        if (editId == 0) {
                            ToastUtils.showSuccessToast2("添加成功");
                        } else {
                            ToastUtils.showSuccessToast2("修改成功");
                        }
                        showAddPanel.set(false);
                        loadLinkages();
                    }
                });
    }

}
