/*
 * Interface a Hilt component implements to inject dependencies into MusicFragment.
 */
package com.velsania.transfer.s3application.fragments.files;

public interface MusicFragment_GeneratedInjector {
  void injectMusicFragment(MusicFragment musicFragment);
}
