/*
 * Holds the binding id constants; the only entry, _all, has id zero.
 */
package com.selvivia.vendor;

public class BR {
  public static final int _all = 0;
}
