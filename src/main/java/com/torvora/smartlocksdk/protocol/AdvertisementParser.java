package com.torvora.smartlocksdk.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a BLE scan record into its AD structures: [length][type][length - 1 value bytes] each,
 * up to the first zero length. A structure cut off by the end of the record keeps the bytes that
 * are there.
 */
public final class AdvertisementParser {
    public final List<TlvField> segments = new ArrayList<>();

    public AdvertisementParser(byte[] record) {
        int offset = 0;
        while (record != null && record.length - offset >= 2) {
            byte len = record[offset];
            if (len <= 0) {
                break;
            }
            TlvField field = new TlvField();
            field.length = len;
            field.tag = record[offset + 1];
            field.start = offset + 2;
            field.end = Math.min(offset + len, record.length - 1);
            field.data = record;
            segments.add(field);
            offset += len + 1;
        }
    }
}
