/*
 * splits the front and back data parts of a parsed frame into 512-byte blocks held in two lists,
 * and the last block of each part is shorter when the part's length isn't a multiple of 512. fill
 * reads its parts from a FrameParser.ParsedFrame, so the parts it is asked to split must be set on
 * that frame. blockCount is the total number of blocks added by the latest fill.
 */
package com.torvora.smartlocksdk.protocol2;

import java.util.ArrayList;

public final class BlockStore {
    public static final int BLOCK_SIZE = 512;

    public int blockCount = 0;
    public ArrayList<byte[]> frontBlocks = new ArrayList<>(129);
    public ArrayList<byte[]> backBlocks = new ArrayList<>(129);

    private ArrayList<byte[]> getFrontBlocks() {
        return this.frontBlocks;
    }

    private ArrayList<byte[]> getBackBlocks() {
        return this.backBlocks;
    }

    // type 1 splits the front part, 2 the back part, 3 both, into 512-byte blocks
    public final void fill(int type, FrameParser.ParsedFrame parsedFrame) {
        byte[] block;
        long fullBlocks;
        long remainder;
        long partLength;
        int count;
        // only blockCount is reset here; blocks from earlier fills stay in the lists and new ones
        // are added after them.
        this.blockCount = 0;
        if (type == 1 || type == 3) {
            partLength = parsedFrame.frontDataLength;
            byte[] frontBytes = parsedFrame.frontBytes;
            fullBlocks = partLength / BLOCK_SIZE;
            remainder = partLength % BLOCK_SIZE;
            // e.g. length 1100 gives 2 full blocks and remainder 76, so 3 blocks of 512, 512 and
            // 76; length 1024 gives 2 blocks of 512; length 0 gives none.
            count = (int) (remainder > 0 ? fullBlocks + 1 : fullBlocks);
            for (int index = 0; index < count; index++) {
                block = new byte[(index != count + -1 || remainder == 0 ? BLOCK_SIZE : (int) remainder)];
                System.arraycopy(frontBytes, index * BLOCK_SIZE, block, 0, block.length);
                this.frontBlocks.add(block);
            }
            this.blockCount += count;
        }
        if (type == 2 || type == 3) {
            partLength = parsedFrame.backDataLength;
            byte[] backBytes = parsedFrame.backBytes;
            fullBlocks = partLength / BLOCK_SIZE;
            remainder = partLength % BLOCK_SIZE;
            count = (int) (remainder > 0 ? fullBlocks + 1 : fullBlocks);
            for (int index = 0; index < count; index++) {
                block = new byte[(index != count + -1 || remainder == 0 ? BLOCK_SIZE : (int) remainder)];
                System.arraycopy(backBytes, index * BLOCK_SIZE, block, 0, block.length);
                this.backBlocks.add(block);
            }
            this.blockCount += count;
        }
    }

    private int getBlockCount() {
        return this.blockCount;
    }
}
