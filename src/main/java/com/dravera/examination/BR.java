/*
 * Defines one data binding id constant, _all, with value 0.
 */
package com.dravera.examination;

public class BR {
  public static final int _all = 0;
}
