/*
 * Declares one method that injects dependencies into an UploadActivity instance.
 */
package com.velsania.transfer.s3application.activties;

public interface UploadActivity_GeneratedInjector {
  void injectUploadActivity(UploadActivity uploadActivity);
}
