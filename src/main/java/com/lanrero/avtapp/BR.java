/*
 * Holds field id 0, which child-change callbacks match as a change to any field.
 */
package com.lanrero.avtapp;

public class BR {
  public static final int _all = 0;
}
