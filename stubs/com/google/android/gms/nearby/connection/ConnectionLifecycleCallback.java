// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public abstract class ConnectionLifecycleCallback {
  public abstract void onConnectionInitiated(String endpointId, ConnectionInfo connectionInfo);

  public abstract void onConnectionResult(String endpointId, ConnectionResolution resolution);

  public abstract void onDisconnected(String endpointId);
}
