// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public final class DiscoveredEndpointInfo {
  private final String serviceId;
  private final String endpointName;

  DiscoveredEndpointInfo(String serviceId, String endpointName) {
    this.serviceId = serviceId;
    this.endpointName = endpointName;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getEndpointName() {
    return endpointName;
  }
}
