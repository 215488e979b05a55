/*
 * Assigns each bindable property name a fixed integer id, from 0 for _all through 5 for vm.
 */
package com.pelbenor.uibase;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int clickableParts = 2;

  public static final int page = 3;

  public static final int title = 4;

  public static final int vm = 5;
}
