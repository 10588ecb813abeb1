/*
 * Interface a Hilt component implements to inject dependencies into VideosFragment.
 */
package com.velsania.transfer.s3application.fragments.files;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
