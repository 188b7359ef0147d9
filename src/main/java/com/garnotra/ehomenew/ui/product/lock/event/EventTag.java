/*
 * String tags for lock events, each equal to its constant's name, so listeners compare tags with
 * equals.
 */
package com.garnotra.ehomenew.ui.product.lock.event;

public class EventTag {
    public final static String ADD_FINGER_OR_PWD_OR_IC_SUC = "ADD_FINGER_OR_PWD_OR_IC_SUC";
    public final static String DELETE_FINGER_OR_PWD_IC_SUC = "DELETE_FINGER_OR_PWD_IC_SUC";
    public final static String DELETE_LOCK_SUC = "DELETE_LOCK_SUC";
}
