/*
 * Wraps the list of members a camera is shared with. The accessors are named getList and setList,
 * but they read and write the field share.
 */
package com.garnotra.ehomenew.data.bean.camera;

import com.garnotra.ehomenew.data.bean.ShareMember;

import java.util.List;

public class CameraShareMenber {
    /**
     * share_id : 4
     * uid : 12
     * touid : 14
     * videoid : 1
     * expir_time : 26
     * create_time : 2015-07-14 16:38:08
     */
    private List<ShareMember> share;

    public List<ShareMember> getList() {
        return share;
    }

    public void setList(List<ShareMember> share) {
        this.share = share;
    }
}
