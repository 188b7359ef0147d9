package com.drarolin.net.library.phone.view;

import com.drarolin.net.library.phone.bean.BaseAppEntity;

/**
 * The view of an account query.
 */
public interface AppQueryAccountReqView {

    /**
     * Called on the main thread with the AppQueryAccountEntity once the account is saved.
     */
    default void onAppQueryAccountReqSuccess(BaseAppEntity baseAppEntity) {
    }
}
