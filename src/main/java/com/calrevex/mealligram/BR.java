/*
 * Gives each data-binding property name a fixed int id, numbered in alphabetical order from
 * bottomSheet at 1 to vm at 13.
 */
package com.calrevex.mealligram;

public class BR {
  /**
   * Id 0 is data binding's reserved value meaning that all properties changed.
   */
  public static final int _all = 0;

  public static final int bottomSheet = 1;

  public static final int emoji = 2;

  public static final int filterText = 3;

  public static final int finishedSurvivalViewModel = 4;

  public static final int gridGroupUserDetailVM = 5;

  public static final int joinVm = 6;

  public static final int linearGroupUserDetailVM = 7;

  public static final int loginVm = 8;

  public static final int mainVm = 9;

  public static final int myPageVm = 10;

  public static final int ongoingVM = 11;

  public static final int title = 12;

  public static final int vm = 13;
}
