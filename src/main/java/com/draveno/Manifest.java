/*
 * Declares permission name strings under the application package, grouped in the nested permission
 * class.
 */
package com.draveno;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ecopilotemobile.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.ecopilotemobile.permission.MAPS_RECEIVE";
  }
}
