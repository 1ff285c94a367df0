/*
 * Constant ids for data-binding variables: _all is 0 and binding is 1.
 */
package com.oblario.bedcontrol;

public class BR {
  public static final int _all = 0;

  public static final int binding = 1;
}
