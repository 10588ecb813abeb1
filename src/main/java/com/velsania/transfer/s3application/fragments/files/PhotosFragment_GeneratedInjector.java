/*
 * Interface a Hilt component implements to inject dependencies into PhotosFragment.
 */
package com.velsania.transfer.s3application.fragments.files;

public interface PhotosFragment_GeneratedInjector {
  void injectPhotosFragment(PhotosFragment photosFragment);
}
