/*
 * Records which view ids are animating in a map the caller owns. The start callback adds the id
 * with true and the end callback removes it, so a key being present means that view's animation is
 * running. The map is passed in, so several listeners, one per view id, can share it.
 */
package com.garnotra.module_main.listener;

import android.view.animation.Animation;

import java.util.HashMap;

public class AnimationStateListener implements Animation.AnimationListener {
    private int viewId;
    private HashMap<Integer,Boolean> animatingIds;

    public AnimationStateListener(int viewId, HashMap<Integer, Boolean> animatingIds) {
        this.viewId = viewId;
        this.animatingIds = animatingIds;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animatingIds.put(viewId,true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(animatingIds.containsKey(viewId)){
            animatingIds.remove(viewId);
        }
    }

    /**
     * A repeat leaves the entry in place, so the id counts as animating until the end callback.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
