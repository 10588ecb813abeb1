// Stand-in for AWS Amplify Auth/Storage with S3 (not served here): a working local bucket: objects are files under the folder named by the system property "amplify.bucket.dir" (default: <java.io.tmpdir>/amplify-bucket), copied on a background thread with progress reported on the main thread; getUrl is built as S3 builds it from the bucket and region in res/raw/amplifyconfiguration.json; a missing key is an error.
package com.amplifyframework.storage.result;

import java.io.File;

public final class StorageDownloadFileResult {
  private final File file;

  public StorageDownloadFileResult(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }
}
