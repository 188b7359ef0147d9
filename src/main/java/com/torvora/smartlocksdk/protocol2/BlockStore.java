package com.torvora.smartlocksdk.protocol2;

import java.util.ArrayList;

/**
 * holds a frame's front and back parts cut into blocks of at most BLOCK_SIZE bytes, in order; only
 * the last block of a part can be shorter
 */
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
    public final void fill(int i, FrameParser.ParsedFrame parsedFrame) {
        byte[] bArr;
        long j2;
        long j3;
        long j4;
        int count;
        // blockCount counts only the blocks added by this call; any type other than 1, 2 or 3 adds
        // none and leaves it 0. e.g. a 1100-byte part gives 1100/512 = 2 full blocks plus 76
        // bytes, so count is 3 with a 76-byte last block
        this.blockCount = 0;
        if (i == 1 || i == 3) {
            j4 = parsedFrame.frontDataLength;
            byte[] bArr3 = parsedFrame.frontBytes;
            j2 = j4 / 512;
            j3 = j4 % 512;
            count = (int) (j3 > 0 ? j2 + 1 : j2);
            for (int i2 = 0; i2 < count; i2++) {
                // a part whose length is an exact multiple of 512 keeps a full last block, e.g.
                // 1024 bytes gives two 512-byte blocks
                bArr = new byte[(i2 != count + -1 || j3 == 0 ? 512 : (int) j3)];
                System.arraycopy(bArr3, i2 * 512, bArr, 0, bArr.length);
                this.frontBlocks.add(bArr);
            }
            this.blockCount += count;
        }
        if (i == 2 || i == 3) {
            j4 = parsedFrame.backDataLength;
            byte[] bArr2 = parsedFrame.backBytes;
            j2 = j4 / 512;
            j3 = j4 % 512;
            count = (int) (j3 > 0 ? j2 + 1 : j2);
            for (int i3 = 0; i3 < count; i3++) {
                bArr = new byte[(i3 != count + -1 || j3 == 0 ? 512 : (int) j3)];
                System.arraycopy(bArr2, i3 * 512, bArr, 0, bArr.length);
                this.backBlocks.add(bArr);
            }
            this.blockCount += count;
        }
    }

    private int getBlockCount() {
        return this.blockCount;
    }
}
