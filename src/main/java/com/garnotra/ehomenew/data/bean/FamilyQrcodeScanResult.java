package com.garnotra.ehomenew.data.bean;

/**
 * The text of a main account's family QR code: {"typeid":1,"userid":...}.
 */
public class FamilyQrcodeScanResult {
    public int typeid;
    public String userid;
}
