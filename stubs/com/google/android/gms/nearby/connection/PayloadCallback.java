// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public abstract class PayloadCallback {
  public abstract void onPayloadReceived(String endpointId, Payload payload);

  public abstract void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update);
}
