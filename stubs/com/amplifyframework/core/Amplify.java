// Stand-in for AWS Amplify Auth/Storage with S3 (not served here): a working local bucket: objects are files under the folder named by the system property "amplify.bucket.dir" (default: <java.io.tmpdir>/amplify-bucket), copied on a background thread with progress reported on the main thread; getUrl is built as S3 builds it from the bucket and region in res/raw/amplifyconfiguration.json; a missing key is an error.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.storage.StorageCategory;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public final class Amplify {
  public static final StorageCategory Storage = new StorageCategory();

  private Amplify() {
  }

  public static void addPlugin(Object plugin) {
  }

  /** Reads the bucket and region from res/raw/amplifyconfiguration.json, as the real library does. */
  public static void configure(Context context) throws AmplifyException {
    int id = context.getResources().getIdentifier("amplifyconfiguration", "raw", context.getPackageName());
    if (id == 0) {
      throw new AmplifyException("No amplifyconfiguration.json in res/raw", "Add the configuration file.");
    }
    try (InputStream in = context.getResources().openRawResource(id); Scanner scanner = new Scanner(in, "UTF-8")) {
      JSONObject s3 = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONObject("storage")
          .getJSONObject("plugins").getJSONObject("awsS3StoragePlugin");
      Storage.configure(s3.getString("bucket"), s3.getString("region"));
    } catch (Exception e) {
      throw new AmplifyException("Bad amplifyconfiguration.json", e, "Check the storage section.");
    }
  }
}
