/*
 * Holds the data-binding resource ids, with _all (id 0) as the only one.
 */
package com.velsania.transfer.s3application;

public class BR {
  public static final int _all = 0;
}
