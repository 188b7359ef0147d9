/*
 * Two-way binds an AddPwdUserViewModel to a form of edit fields, date and time labels, a toggle
 * image and a submit button. setItem marks bit 0x400, invalidateAll marks 0x800, and each of ten
 * observable model fields, once registered in slots 0 to 9, marks its own bit from 0x001 to 0x200
 * through onFieldChange; each path requests a rebind. executeBindings clears the bits, re-reads
 * and re-registers the fields whose masks match, and pushes their values into the views. In the
 * other direction, nine InverseBindingListeners, attached on a full refresh, copy view text back
 * into the matching model fields.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.viewmodel.AddPwdUserViewModel;

/**
 * Extends AbstractLockInfoBinding, which receives the form container and two id-only TextViews and
 * holds the item field that every watcher and executeBindings read.
 */
public class PwdSettingBinding extends AbstractLockInfoBinding {

	@NonNull
	private final EditText pwdEdit;
	@NonNull
	private final LinearLayout autoPwdLayout;
	@NonNull
	private final TextView autoPwdText;
	@NonNull
	private final LinearLayout fingerLayout;
	@NonNull
	private final ImageView switchImage;
	@NonNull
	private final EditText newPwdEdit;
	@NonNull
	private final Button submitButton;
	@NonNull
	private final EditText oldPwdEdit;
	@NonNull
	private final EditText confirmPwdEdit;
	@NonNull
	private final LinearLayout deleteLayout;
	@NonNull
	private final TextView firstLabel;
	@NonNull
	private final TextView secondLabel;
	@NonNull
	private final LinearLayout thirdLayout;
	@NonNull
	private final TextView fourthLabel;
	@NonNull
	private final TextView fifthLabel;

	/**
	 * Copies pwdEdit's text into item.userName, the same field executeBindings fills pwdEdit from.
	 * It reads item when the text changes, so it follows a later setItem without being reattached,
	 * and it drops the text if item or userName is null.
	 */
	private InverseBindingListener pwdWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String pwd = TextViewBindingAdapter.getTextString(pwdEdit);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.userName;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(pwd);
				}

			}
		}
	};

	/**
	 * Writes autoPwdText back into item.cycle, its source in executeBindings; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener autoPwdWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String autoPwd = TextViewBindingAdapter.getTextString(autoPwdText);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.cycle;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(autoPwd);
				}

			}
		}
	};

	/**
	 * Writes newPwdEdit back into item.contactPhone, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener fingerPwdWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String fingerPwd = TextViewBindingAdapter.getTextString(newPwdEdit);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.contactPhone;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(fingerPwd);
				}

			}
		}
	};

	/**
	 * Writes oldPwdEdit back into item.password, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener confirmWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String confirmPwd = TextViewBindingAdapter.getTextString(oldPwdEdit);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.password;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(confirmPwd);
				}

			}
		}
	};

	/**
	 * Writes confirmPwdEdit back into item.lockName, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener newPwdWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newPwd = TextViewBindingAdapter.getTextString(confirmPwdEdit);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.lockName;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(newPwd);
				}

			}
		}
	};

	/**
	 * Writes firstLabel back into item.startDate, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener labelWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String fromLabel = TextViewBindingAdapter.getTextString(firstLabel);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.startDate;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(fromLabel);
				}

			}
		}
	};

	/**
	 * Writes secondLabel back into item.endDate, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener secondWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String toLabel = TextViewBindingAdapter.getTextString(secondLabel);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.endDate;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(toLabel);
				}

			}
		}
	};

	/**
	 * Writes fourthLabel back into item.startTime, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener fourthWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String fromLabel = TextViewBindingAdapter.getTextString(fourthLabel);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.startTime;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(fromLabel);
				}

			}
		}
	};

	/**
	 * Writes fifthLabel back into item.endTime, the field that fills it; nothing happens when
	 * either is null.
	 */
	private InverseBindingListener fifthWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String toLabel = TextViewBindingAdapter.getTextString(fifthLabel);
			// Set it to the ViewModel
			AddPwdUserViewModel tmp1 = item;
			boolean tmp2 = tmp1 != null;
			if (tmp2) {
				ObservableField<String> tmp3 = tmp1.endTime;
				boolean tmp = tmp3 == null ? false : true;
				if (tmp) {
					tmp3.set(toLabel);
				}

			}
		}
	};

	/**
	 * Pending-work bits: 0x001 to 0x200 are one per observed field in slot order, 0x400 is a new
	 * item and 0x800 a full refresh. Every refresh mask in executeBindings includes 0x800, so
	 * invalidateAll may overwrite the other bits.
	 */
	private long dirtyFlags = -1L;
	// views
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Views found only by id land after the 16 tagged ones, at indexes 16 to 18, and are
		// handed to the superclass constructor.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.pwd_form, 16);
		VIEWS_WITH_IDS.put(R.id.yglock_pwd_auto_text, 17);
		VIEWS_WITH_IDS.put(R.id.yglock_pwd_finger_text, 18);
	}

	@NonNull
	private final LinearLayout rootLayout;

	public PwdSettingBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 19 array entries: the 16 tagged views of this layout plus the three id-only views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
				INCLUDES, VIEWS_WITH_IDS));
	}

	private PwdSettingBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Ten local observable slots, matching cases 0 to 9 of onFieldChange and the
		// updateRegistration ids in executeBindings.
		super(bindingComponent, root, 10, (LinearLayout) bindings[16],
				(TextView) bindings[17], (TextView) bindings[18]);
		// Indexes 0 to 15 hold this layout's tagged views; 16 to 18 already went to the superclass
		// above.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.pwdEdit = (EditText) bindings[1];
		this.pwdEdit.setTag(null);
		this.autoPwdLayout = (LinearLayout) bindings[10];
		this.autoPwdLayout.setTag(null);
		this.autoPwdText = (TextView) bindings[11];
		this.autoPwdText.setTag(null);
		this.fingerLayout = (LinearLayout) bindings[12];
		this.fingerLayout.setTag(null);
		this.switchImage = (ImageView) bindings[13];
		this.switchImage.setTag(null);
		this.newPwdEdit = (EditText) bindings[14];
		this.newPwdEdit.setTag(null);
		this.submitButton = (Button) bindings[15];
		this.submitButton.setTag(null);
		this.oldPwdEdit = (EditText) bindings[2];
		this.oldPwdEdit.setTag(null);
		this.confirmPwdEdit = (EditText) bindings[3];
		this.confirmPwdEdit.setTag(null);
		this.deleteLayout = (LinearLayout) bindings[4];
		this.deleteLayout.setTag(null);
		this.firstLabel = (TextView) bindings[5];
		this.firstLabel.setTag(null);
		this.secondLabel = (TextView) bindings[6];
		this.secondLabel.setTag(null);
		this.thirdLayout = (LinearLayout) bindings[7];
		this.thirdLayout.setTag(null);
		this.fourthLabel = (TextView) bindings[8];
		this.fourthLabel.setTag(null);
		this.fifthLabel = (TextView) bindings[9];
		this.fifthLabel.setTag(null);
		setRootTag(root);
		// Schedules the first full bind, which also attaches the text watchers.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.item is accepted; false tells the caller that the id names no variable of this
		// binding.
		switch (variableId) {
		case BR.item:
			setItem((AddPwdUserViewModel) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit counts as pending, including the initial all-ones value and the full-refresh
		// bit.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2048 is 0x800, the full-refresh bit; the only branch gated on it alone attaches the
			// text watchers.
			dirtyFlags = 2048;
		}

		requestRebind();
	}

	@Override
	public void setItem(@Nullable AddPwdUserViewModel item) {

		this.item = item;
		synchronized (this) {
            // A new item re-reads every field and command but does not reattach the watchers,
            // since they look up item each time they fire.
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers follow updateRegistration in executeBindings: 0 cycle, 1 endTime, 2
		// startTime, 3 startDate, 4 isAdmin, 5 password, 6 endDate, 7 contactPhone, 8 lockName, 9
		// userName; each handler sets bit 1 << slot.
		switch (localFieldId) {
		case 0:
			return onChangePwdText((ObservableField<String>) object, fieldId);
		case 1:
			return onChangeAutoText((ObservableField<String>) object, fieldId);
		case 2:
			return onChangeFirstText((ObservableField<String>) object, fieldId);
		case 3:
			return onChangeSecondText((ObservableField<String>) object, fieldId);
		case 4:
			return onChangeSwitch((ObservableField<Boolean>) object, fieldId);
		case 5:
			return onChangeThirdText((ObservableField<String>) object, fieldId);
		case 6:
			return onChangeFifthText((ObservableField<String>) object, fieldId);
		case 7:
			return onChangeNoticeText((ObservableField<String>) object, fieldId);
		case 8:
			return onChangeLabelB((ObservableField<String>) object, fieldId);
		case 9:
			return onChangeConfirmText((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Marks slot 0, item.cycle. Only a BR._all notification counts; any other id returns false and
	 * requests no rebind.
	 */
	private boolean onChangePwdText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x01L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 1, item.endTime: bit 0x02 selects only the 0xc02 branch, which refills fifthLabel.
	 * Other ids return false.
	 */
	private boolean onChangeAutoText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x02L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 2, item.startTime: bit 0x04 refills fourthLabel.
	 */
	private boolean onChangeFirstText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x04L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 3, item.startDate: bit 0x08 refills firstLabel.
	 */
	private boolean onChangeSecondText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x08L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 4, item.isAdmin: bit 0x10 recomputes the switchImage drawable.
	 */
	private boolean onChangeSwitch(ObservableField<Boolean> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x010L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 5, item.password: bit 0x20 refills oldPwdEdit.
	 */
	private boolean onChangeThirdText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x020L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 6, item.endDate: bit 0x40 refills secondLabel.
	 */
	private boolean onChangeFifthText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x040L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 7, item.contactPhone: bit 0x80 refills newPwdEdit.
	 */
	private boolean onChangeNoticeText(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x080L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 8, item.lockName: bit 0x100 refills confirmPwdEdit.
	 */
	private boolean onChangeLabelB(ObservableField<String> item, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slot 9, item.userName: bit 0x200 refills pwdEdit.
	 */
	private boolean onChangeConfirmText(ObservableField<String> item,
			int fieldId) {
		if (fieldId == BR._all) {
			synchronized (PwdSettingBinding.this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Locals default to null, so when item is null every matching branch still runs its setter
		// with null, clearing the texts and commands.
		Drawable switchImageJavaLangObjectNullSwitchImageAndroidDatabindingAdaptersDrawableSwitchImageDrawableBoolean = null;
		ReplyCommand nullItemStartDateCommand = null;
		ReplyCommand nullItemEndDateCommand = null;
		ReplyCommand nullItemStartTimeCommand = null;
		ReplyCommand nullItemEndTimeCommand = null;
		ReplyCommand nullItemSelectCycleCommand = null;
		ReplyCommand nullItemSubmitCommand = null;
		ReplyCommand nullItemToggleAdminCommand = null;
		ObservableField<String> itemCycle = null;
		String itemCycle2 = null;
		ObservableField<String> itemEndTime = null;
		String itemEndTime2 = null;
		ObservableField<String> itemStartTime = null;
		String itemStartTime2 = null;
		ObservableField<String> itemStartDate = null;
		String itemStartDate2 = null;
		ObservableField<Boolean> itemIsAdmin = null;
		@Nullable
		Boolean itemIsAdmin1 = null;
		ObservableField<String> itemPassword = null;
		String itemPassword2 = null;
		ObservableField<String> itemEndDate = null;
		String itemEndDate2 = null;
		ObservableField<String> itemContactPhone = null;
		String itemContactPhone2 = null;
		ObservableField<String> itemLockName = null;
		String itemLockName2 = null;
		ObservableField<String> itemUserName = null;
		String itemUserName2 = null;

		// Copy and clear under the lock; a change that lands during this pass sets new bits and
		// triggers another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AddPwdUserViewModel item = this.item;
		// Each mask below is the field's own bit plus 0x400 and 0x800, so a field is re-read on
		// its own change, a new item or a full refresh. Example: item.endDate.set("x") notifies
		// with BR._all and gives 0x040, so only the 0xc40 branch and the secondLabel setter run.
		if ((dirtyFlags & 0xfffL) != 0) {

			if ((dirtyFlags & 0xc01L) != 0) {

				// item != null ? item.cycle : null
				if (item != null) {
					itemCycle = item.cycle;
				}

				// Points slot 0 at the current cycle field, replacing any earlier registration, or
				// clears it when null; this is what routes later set() calls to onChangePwdText.
				updateRegistration(0, itemCycle);

				if (itemCycle != null) {
					itemCycle2 = itemCycle.get();
				}
			}
			if ((dirtyFlags & 0xc02L) != 0) {

				// item != null ? item.endTime : null
				if (item != null) {
					itemEndTime = item.endTime;
				}

				// With a null item, slot 1 registers null and so stops listening to the previous
				// item's endTime.
				updateRegistration(1, itemEndTime);

				if (itemEndTime != null) {
					itemEndTime2 = itemEndTime.get();
				}
			}
			// Commands are read as plain fields and not observed, so they change only with a new
			// item or a full refresh.
			if ((dirtyFlags & 0xc00L) != 0) {

				if (item != null) {
					nullItemSubmitCommand = item.submitCommand;
					nullItemStartDateCommand = item.startDateCommand;
					nullItemStartTimeCommand = item.startTimeCommand;
					nullItemToggleAdminCommand = item.toggleAdminCommand;
					nullItemEndDateCommand = item.endDateCommand;
					nullItemSelectCycleCommand = item.selectCycleCommand;
					nullItemEndTimeCommand = item.endTimeCommand;
				}
			}
			if ((dirtyFlags & 0xc04L) != 0) {

				// item != null ? item.startTime : null
				if (item != null) {
					itemStartTime = item.startTime;
				}

				updateRegistration(2, itemStartTime);

				if (itemStartTime != null) {
					itemStartTime2 = itemStartTime.get();
				}
			}
			if ((dirtyFlags & 0xc08L) != 0) {

				// item != null ? item.startDate : null
				if (item != null) {
					itemStartDate = item.startDate;
				}

				updateRegistration(3, itemStartDate);

				if (itemStartDate != null) {
					itemStartDate2 = itemStartDate.get();
				}
			}
			if ((dirtyFlags & 0xc10L) != 0) {

				// item != null ? item.isAdmin : null
				if (item != null) {
					itemIsAdmin = item.isAdmin;
				}

				updateRegistration(4, itemIsAdmin);

				if (itemIsAdmin != null) {
					itemIsAdmin1 = itemIsAdmin.get();
				}

				// a missing value counts as false
				boolean itemIsAdminA = ViewDataBinding.safeUnbox(itemIsAdmin1);
				if ((dirtyFlags & 0xc10L) != 0) {
					if (itemIsAdminA) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}

				// Example: isAdmin holding true loads the on drawable, while null or false both
				// select the off drawable.
				if (itemIsAdminA) {
					switchImageJavaLangObjectNullSwitchImageAndroidDatabindingAdaptersDrawableSwitchImageDrawableBoolean = ViewDataBinding
							.getDrawableFromResource(switchImage,
									R.drawable.yglock_manage_box_btn_on);
				} else {
					switchImageJavaLangObjectNullSwitchImageAndroidDatabindingAdaptersDrawableSwitchImageDrawableBoolean = ViewDataBinding
							.getDrawableFromResource(switchImage,
									R.drawable.yglock_manage_box_btn_off);
				}
			}
			if ((dirtyFlags & 0xc20L) != 0) {

				// item != null ? item.password : null
				if (item != null) {
					itemPassword = item.password;
				}

				updateRegistration(5, itemPassword);

				if (itemPassword != null) {
					itemPassword2 = itemPassword.get();
				}
			}
			if ((dirtyFlags & 0xc40L) != 0) {

				// item != null ? item.endDate : null
				if (item != null) {
					itemEndDate = item.endDate;
				}

				updateRegistration(6, itemEndDate);

				if (itemEndDate != null) {
					itemEndDate2 = itemEndDate.get();
				}
			}
			if ((dirtyFlags & 0xc80L) != 0) {

				// item != null ? item.contactPhone : null
				if (item != null) {
					itemContactPhone = item.contactPhone;
				}

				updateRegistration(7, itemContactPhone);

				if (itemContactPhone != null) {
					itemContactPhone2 = itemContactPhone.get();
				}
			}
			// 0xd00 is 0x800, 0x400 and 0x100, the lockName bit.
			if ((dirtyFlags & 0xd00L) != 0) {

				// item != null ? item.lockName : null
				if (item != null) {
					itemLockName = item.lockName;
				}

				updateRegistration(8, itemLockName);

				if (itemLockName != null) {
					itemLockName2 = itemLockName.get();
				}
			}
			if ((dirtyFlags & 0xe00L) != 0) {

				// item != null ? item.userName : null
				if (item != null) {
					itemUserName = item.userName;
				}

				updateRegistration(9, itemUserName);

				if (itemUserName != null) {
					itemUserName2 = itemUserName.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xe00L) != 0) {

			// pwdEdit shows item.userName, and pwdWatcher writes pwdEdit back into that same
			// field, which closes the two-way loop.
			TextViewBindingAdapter.setText(this.pwdEdit, itemUserName2);
		}
		if ((dirtyFlags & 0x800L) != 0) {

			// Only the inverse listener is given; the three null callbacks leave the before, on
			// and after hooks empty, and the listener fires as the text changes.
			TextViewBindingAdapter.setTextWatcher(this.pwdEdit, null, null, null,
					pwdWatcher);
			TextViewBindingAdapter.setTextWatcher(this.autoPwdText, null, null, null,
					autoPwdWatcher);
			TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, null, null, null,
					fingerPwdWatcher);
			TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, null, null, null, confirmWatcher);
			TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, null, null, null,
					newPwdWatcher);
			TextViewBindingAdapter.setTextWatcher(this.firstLabel, null, null, null,
					labelWatcher);
			TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null,
					secondWatcher);
			TextViewBindingAdapter.setTextWatcher(this.fourthLabel, null, null, null,
					fourthWatcher);
			TextViewBindingAdapter.setTextWatcher(this.fifthLabel, null, null, null,
					fifthWatcher);
		}
		// With a null item, every click binding here receives a null command.
		if ((dirtyFlags & 0xc00L) != 0) {

			ViewBindingAdapter.clickCommand(this.autoPwdLayout, nullItemSelectCycleCommand);
			ViewBindingAdapter.clickCommand(this.fingerLayout, nullItemToggleAdminCommand);
			ViewBindingAdapter.clickCommand(this.submitButton, nullItemSubmitCommand);
			ViewBindingAdapter.clickCommand(this.deleteLayout, nullItemStartDateCommand);
			ViewBindingAdapter.clickCommand(this.firstLabel, nullItemStartDateCommand);
			ViewBindingAdapter.clickCommand(this.secondLabel, nullItemEndDateCommand);
			ViewBindingAdapter.clickCommand(this.thirdLayout, nullItemStartDateCommand);
			ViewBindingAdapter.clickCommand(this.fourthLabel, nullItemStartTimeCommand);
			ViewBindingAdapter.clickCommand(this.fifthLabel, nullItemEndTimeCommand);
		}
		if ((dirtyFlags & 0xc01L) != 0) {

			TextViewBindingAdapter.setText(this.autoPwdText, itemCycle2);
		}
		// The drawable was chosen in the 0xc10 branch above, which runs on the same bits.
		if ((dirtyFlags & 0xc10L) != 0) {

			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchImage,
            switchImageJavaLangObjectNullSwitchImageAndroidDatabindingAdaptersDrawableSwitchImageDrawableBoolean);
		}
		if ((dirtyFlags & 0xc80L) != 0) {

			TextViewBindingAdapter.setText(this.newPwdEdit, itemContactPhone2);
		}
		if ((dirtyFlags & 0xc20L) != 0) {

			TextViewBindingAdapter.setText(this.oldPwdEdit, itemPassword2);
		}
		if ((dirtyFlags & 0xd00L) != 0) {

			TextViewBindingAdapter.setText(this.confirmPwdEdit, itemLockName2);
		}
		if ((dirtyFlags & 0xc08L) != 0) {

			TextViewBindingAdapter.setText(this.firstLabel, itemStartDate2);
		}
		if ((dirtyFlags & 0xc40L) != 0) {

			TextViewBindingAdapter.setText(this.secondLabel, itemEndDate2);
		}
		if ((dirtyFlags & 0xc04L) != 0) {

			TextViewBindingAdapter.setText(this.fourthLabel, itemStartTime2);
		}
		if ((dirtyFlags & 0xc02L) != 0) {

			TextViewBindingAdapter.setText(this.fifthLabel, itemEndTime2);
		}
	}

}
