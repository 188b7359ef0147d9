/*
 * Clears the stored records for one lock serial number and shows the server's reply in a
 * single-button dialog. deleteCommand sends the request through YgLockRepository, tied to the
 * fragment's lifecycle. PwdInfoDialogSubscriber then writes the reply's scalar into content and
 * calls showDialog, which reads content at that moment.
 */
package com.garnotra.module_yglock.viewmodel;

import android.app.Dialog;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.module_yglock.binding.YglockActivityBinding;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.garnotra.module_yglock.view.YgLockCancelPwdFragment;

public class PwdDialogViewModel implements ViewModel {
    private YgLockCancelPwdFragment view;
    public ObservableField<String> content = new ObservableField<>("");

    private String serialNumber;

    public PwdDialogViewModel(YgLockCancelPwdFragment view, YglockActivityBinding binding, String serialNumber) {
        this.view = view;
        this.serialNumber = serialNumber;
    }

    /**
     * Package-private so the subscriber in this package can call it. content must be set
     * beforehand, since its current value becomes the dialog text.
     */
    final void showDialog() {
        DialogBuilder builder = DialogFactory.createSingleDialog(view.getActivity());
        builder.setContent(this.content.get());
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object object) {
                super.onSure(dialog, object);
            }
        });
        builder.show();
    }

    public final ReplyCommand deleteCommand = new ReplyCommand<>(() ->
            YgLockRepository.INSTANCE.clearRecords(serialNumber).compose(view.bindToLifecycle()).subscribe(new PwdInfoDialogSubscriber(PwdDialogViewModel.this, this.view._mActivity)));

}
