// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

public final class PayloadTransferUpdate {
  private final long payloadId;
  private final int status;
  private final long totalBytes;
  private final long bytesTransferred;

  PayloadTransferUpdate(long payloadId, int status, long totalBytes, long bytesTransferred) {
    this.payloadId = payloadId;
    this.status = status;
    this.totalBytes = totalBytes;
    this.bytesTransferred = bytesTransferred;
  }

  public long getPayloadId() {
    return payloadId;
  }

  public int getStatus() {
    return status;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  public long getBytesTransferred() {
    return bytesTransferred;
  }

  public static final class Status {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int IN_PROGRESS = 3;
    public static final int CANCELED = 4;

    private Status() {
    }
  }
}
