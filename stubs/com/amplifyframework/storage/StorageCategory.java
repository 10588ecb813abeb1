// Stand-in for AWS Amplify Auth/Storage with S3 (not served here): a working local bucket: objects are files under the folder named by the system property "amplify.bucket.dir" (default: <java.io.tmpdir>/amplify-bucket), copied on a background thread with progress reported on the main thread; getUrl is built as S3 builds it from the bucket and region in res/raw/amplifyconfiguration.json; a missing key is an error.
package com.amplifyframework.storage;

import android.os.Handler;
import android.os.Looper;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageTransferOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Storage over a local folder that stands for the S3 bucket; keys live under its public/ folder. */
public final class StorageCategory {
  private final Handler main = new Handler(Looper.getMainLooper());
  private String bucket;
  private String region;

  public void configure(String bucket, String region) {
    this.bucket = bucket;
    this.region = region;
  }

  private File object(String key) {
    String dir = System.getProperty("amplify.bucket.dir",
        new File(System.getProperty("java.io.tmpdir"), "amplify-bucket").getPath());
    return new File(new File(new File(dir, bucket), "public"), key);
  }

  public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
      Consumer<StorageTransferProgress> onProgress, Consumer<StorageUploadFileResult> onSuccess,
      Consumer<StorageException> onError) {
    StorageUploadFileOperation<Object> operation = new StorageUploadFileOperation<>();
    copy(operation, local, object(key), onProgress, () -> onSuccess.accept(new StorageUploadFileResult(key)), onError);
    return operation;
  }

  public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
      Consumer<StorageTransferProgress> onProgress, Consumer<StorageDownloadFileResult> onSuccess,
      Consumer<StorageException> onError) {
    StorageDownloadFileOperation<Object> operation = new StorageDownloadFileOperation<>();
    copy(operation, object(key), local, onProgress, () -> onSuccess.accept(new StorageDownloadFileResult(local)), onError);
    return operation;
  }

  public void getUrl(String key, Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
    if (!object(key).isFile()) {
      onError.accept(new StorageException("No object with key " + key, null, "Check the key."));
      return;
    }
    try {
      onSuccess.accept(new StorageGetUrlResult(new URL("https://" + bucket + ".s3." + region
          + ".amazonaws.com/public/" + key + "?X-Amz-Expires=604800")));
    } catch (IOException e) {
      onError.accept(new StorageException("Bad URL", e, "Check the bucket."));
    }
  }

  private void copy(StorageTransferOperation<?> operation, File from, File to,
      Consumer<StorageTransferProgress> onProgress, Runnable onDone, Consumer<StorageException> onError) {
    new Thread(() -> {
      try {
        if (!from.isFile()) {
          throw new IOException("Not found: " + from.getName());
        }
        to.getParentFile().mkdirs();
        long total = from.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
          int n;
          while ((n = in.read(buffer)) > 0 && !operation.isCancelled()) {
            out.write(buffer, 0, n);
            done += n;
            StorageTransferProgress progress = new StorageTransferProgress(done, total);
            main.post(() -> onProgress.accept(progress));
          }
        }
        if (operation.isCancelled()) {
          to.delete();
          return;
        }
        main.post(onDone);
      } catch (IOException e) {
        main.post(() -> onError.accept(new StorageException(e.getMessage(), e, "Check the key and the file.")));
      }
    }, "amplify-storage").start();
  }
}
