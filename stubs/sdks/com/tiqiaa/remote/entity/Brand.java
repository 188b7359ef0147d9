// Stand-in for the Tiqiaa IR SDK's Brand (com.tiqiaa, proprietary, not served): a maker's names and
// the pinyin its lists are sorted by.
package com.tiqiaa.remote.entity;

public class Brand implements Comparable<Brand> {
    private long id;
    private String brand_cn, brand_en, brand_tw, brand_other, pinyin;

    public Brand(long id, String cn, String en, String pinyin) {
        this.id = id;
        this.brand_cn = cn;
        this.brand_en = en;
        this.brand_tw = cn;
        this.brand_other = "";
        this.pinyin = pinyin;
    }

    public long getId() {
        return id;
    }

    public String getBrand_cn() {
        return brand_cn;
    }

    public String getBrand_en() {
        return brand_en;
    }

    public String getBrand_tw() {
        return brand_tw;
    }

    public String getBrand_other() {
        return brand_other;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(Brand o) {
        return pinyin.compareToIgnoreCase(o.pinyin);
    }
}
