/*
 * Serializable grouping of two lists: eqmlist of ModeLinkageDeviceControl entries and modelist of
 * ModeConditionListInfo entries, each null until set. compareTo ranks every pair as equal, and the
 * nested OnItemClickListener hands a whole condition back to its handler.
 */
package com.garnotra.module_mode.bean;

import java.io.Serializable;
import java.util.List;

public class ModeLinkageCondition implements Serializable ,Comparable<ModeLinkageCondition>{
    private List<ModeLinkageDeviceControl> eqmlist;
    private List<ModeConditionListInfo> modelist;

    public List<ModeLinkageDeviceControl> getEqmlist() {
        return eqmlist;
    }

    public List<ModeConditionListInfo> getModelist() {
        return modelist;
    }

    public void setEqmlist(List<ModeLinkageDeviceControl> eqmlist) {
        this.eqmlist = eqmlist;
    }

    public void setModelist(List<ModeConditionListInfo> modelist) {
        this.modelist = modelist;
    }


    @Override
    public int compareTo(ModeLinkageCondition o) {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(ModeLinkageCondition modelinkage);

    }


}
