// Stand-in for the Tiqiaa IR SDK's MatchPage (com.tiqiaa, proprietary, not served): the state of an
// exact match: appliance type and brand, the signals the user confirmed (okMarks) or refused
// (wrongMarks), the key types that found nothing (failedKeys), and the key the SDK asks to try next.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

public class MatchPage {
    private int appliance_type;
    private long brand_id;
    private int next_key;
    private List<IRMark> okMarks = new ArrayList<>();
    private List<IRMark> wrongMarks = new ArrayList<>();
    private List<Integer> failedKeys = new ArrayList<>();

    /** One signal of one key type. */
    public static class IRMark {
        private int ir_mark;
        private int key_type;

        public int getIr_mark() {
            return ir_mark;
        }

        public void setIr_mark(int ir_mark) {
            this.ir_mark = ir_mark;
        }

        public int getKey_type() {
            return key_type;
        }

        public void setKey_type(int key_type) {
            this.key_type = key_type;
        }
    }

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

    public int getNext_key() {
        return next_key;
    }

    public void setNext_key(int next_key) {
        this.next_key = next_key;
    }

    public List<IRMark> getOkMarks() {
        return okMarks;
    }

    public void setOkMarks(List<IRMark> okMarks) {
        this.okMarks = okMarks;
    }

    public List<IRMark> getWrongMarks() {
        return wrongMarks;
    }

    public void setWrongMarks(List<IRMark> wrongMarks) {
        this.wrongMarks = wrongMarks;
    }

    public List<Integer> getFailedKeys() {
        return failedKeys;
    }

    public void setFailedKeys(List<Integer> failedKeys) {
        this.failedKeys = failedKeys;
    }
}
