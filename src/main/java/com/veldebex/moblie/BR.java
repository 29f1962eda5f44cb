package com.veldebex.moblie;

/**
 * A convenient access to all generated Binding classes.
 */
public class BR {
  /**
   * Zero is reserved for _all, meaning every bound variable changed at once.
   */
  public static final int _all = 0;

  public static final int detail = 1;

  public static final int item = 2;

  public static final int notice = 3;

  public static final int presenter = 4;

  public static final int presneter = 5;

  public static final int user = 6;
}
