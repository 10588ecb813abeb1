// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.connection.ConnectionsClient;

public final class Nearby {
  private Nearby() {
  }

  public static ConnectionsClient getConnectionsClient(Context context) {
    return ConnectionsClient.forContext(context);
  }
}
