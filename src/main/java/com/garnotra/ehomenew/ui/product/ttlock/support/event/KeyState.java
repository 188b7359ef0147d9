package com.garnotra.ehomenew.ui.product.ttlock.support.event;

/**
 * Posted on the bus when an e-key changed (state 0: its validity was changed), so that the key
 * pages load it again.
 */
public class KeyState {
    private final int state;

    public KeyState(int state) {
        this.state = state;
    }
}
