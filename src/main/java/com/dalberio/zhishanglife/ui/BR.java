/*
 * Plain int ids that setVariable compares against; _all, which is 0, means every property changed.
 */
package com.dalberio.zhishanglife.ui;

/**
 * Data-binding variable ids of the app's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int BtnString = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
