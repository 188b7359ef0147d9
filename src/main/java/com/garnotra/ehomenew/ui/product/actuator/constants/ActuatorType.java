/*
 * Integer type codes for actuator devices, held as static constants.
 */
package com.garnotra.ehomenew.ui.product.actuator.constants;

public class ActuatorType {
    public final static int DNALU=129;
    public final static int SILU=132;
    public final static int BULB=161;
}
