/*
 * Variable ids run densely from 0 to 16 in alphabetical order of name after _all. Each
 * DataBinderMapperImpl's InnerBrLookup repeats the same number-to-name pairs, so an added or
 * renamed variable changes both places.
 */
package com.norvetec.baodian;

/**
 * Ids of the binding variables of the app and its modules. 0 stands for "all properties".
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int cbaseBean = 2;

  public static final int centerBean = 3;

  public static final int item = 4;

  public static final int itemBean = 5;

  public static final int mainUiBean = 6;

  public static final int mainUiTwoBean = 7;

  public static final int openSubjectActivity = 8;

  public static final int openSubjectAdapter = 9;

  public static final int openSubjectTwoBean = 10;

  public static final int pictureListUiBean = 11;

  public static final int questionBean = 12;

  public static final int seizeSixtyUiBean = 13;

  public static final int title = 14;

  public static final int uiBean = 15;

  public static final int viewModel = 16;
}
