// Stand-in for AWS Amplify Auth/Storage with S3 (not served here): a working local bucket: objects are files under the folder named by the system property "amplify.bucket.dir" (default: <java.io.tmpdir>/amplify-bucket), copied on a background thread with progress reported on the main thread; getUrl is built as S3 builds it from the bucket and region in res/raw/amplifyconfiguration.json; a missing key is an error.
package com.amplifyframework.storage.result;

public final class StorageTransferProgress {
  private final long currentBytes;
  private final long totalBytes;

  public StorageTransferProgress(long currentBytes, long totalBytes) {
    this.currentBytes = currentBytes;
    this.totalBytes = totalBytes;
  }

  public long getCurrentBytes() {
    return currentBytes;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  public double getFractionCompleted() {
    return totalBytes == 0 ? 1.0 : (double) currentBytes / totalBytes;
  }
}
