/*
 * Variable ids that SingleTypeBindingAdapter passes to setVariable for each row.
 */
package com.wellemex.librecyclerview;

public class BR {
  public static final int itemData = 2;

  public static final int itemPosition = 3;

  public static final int presenter = 6;
}
