// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {
  private final String endpointName;
  private final boolean incoming;

  ConnectionInfo(String endpointName, boolean incoming) {
    this.endpointName = endpointName;
    this.incoming = incoming;
  }

  public String getEndpointName() {
    return endpointName;
  }

  public boolean isIncomingConnection() {
    return incoming;
  }
}
