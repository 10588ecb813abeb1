/*
 * Interface a Hilt component implements to inject dependencies into DownloadFragment.
 */
package com.velsania.transfer.s3application.fragments;

public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}
