/*
 * Groups one SiatuationRest record with three lists of CenterInfo entries, each field set and
 * returned by plain accessors.
 */
package com.garnotra.ehomenew.data.bean.situation;

import java.util.List;

public class SituationInfo {

    private SiatuationRest info;

    /**
     * The lists stay null until their setters run, and getters hand back the stored list itself,
     * so changes made through a returned list show up here.
     */
    private List<CenterInfo> boxlist;

    private List<CenterInfo> eqmlist;
    private List<CenterInfo> wglist;

    public SiatuationRest getInfo() {
        return info;
    }

    public void setInfo(SiatuationRest info) {
        this.info = info;
    }

    public List<CenterInfo> getBoxlist() {
        return boxlist;
    }

    public void setBoxlist(List<CenterInfo> boxlist) {
        this.boxlist = boxlist;
    }

    public List<CenterInfo> getEqmlist() {
        return eqmlist;
    }

    public void setEqmlist(List<CenterInfo> eqmlist) {
        this.eqmlist = eqmlist;
    }

    public List<CenterInfo> getWglist() {
        return wglist;
    }

    public void setWglist(List<CenterInfo> wglist) {
        this.wglist = wglist;
    }

}
