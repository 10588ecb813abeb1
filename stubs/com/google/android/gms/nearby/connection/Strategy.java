// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public final class Strategy {
  public static final Strategy P2P_CLUSTER = new Strategy();
  public static final Strategy P2P_STAR = new Strategy();
  public static final Strategy P2P_POINT_TO_POINT = new Strategy();

  private Strategy() {
  }
}
