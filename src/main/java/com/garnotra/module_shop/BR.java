/*
 * Binding variable id that ShopFragmentBindingImpl.setVariable checks before it calls setFragment.
 */
package com.garnotra.module_shop;

public class BR {
  public final static int shopFragment = 80;
}
