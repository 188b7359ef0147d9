/*
 * Pairs a tokenId string with a list of ListBean entries and stores both exactly as the setters
 * receive them.
 */
package com.lib.smartlib.bean;

import java.util.List;

public class UploadCloudSongs {

    private String tokenId;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
