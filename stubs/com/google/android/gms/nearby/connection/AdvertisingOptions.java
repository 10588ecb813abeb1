// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public final class AdvertisingOptions {
  private AdvertisingOptions() {
  }

  public static final class Builder {
    /**
     * The strategy is ignored here.
     */
    public Builder setStrategy(Strategy strategy) {
      return this;
    }

    public AdvertisingOptions build() {
      return new AdvertisingOptions();
    }
  }
}
