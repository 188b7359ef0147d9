// Stand-in for the Tiqiaa IR SDK's Page (com.tiqiaa, proprietary, not served): one page of a search
// or of an automatic match: appliance type (0: any), brand, keyword and the page number (from 0).
package com.tiqiaa.remote.entity;

public class Page {
    private int appliance_type;
    private long brand_id;
    private String keyword;
    private int page;

    public int getAppliance_type() {
        return appliance_type;
    }

    public void setAppliance_type(int appliance_type) {
        this.appliance_type = appliance_type;
    }

    public long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(long brand_id) {
        this.brand_id = brand_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
