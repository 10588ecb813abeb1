/*
 * Interface a Hilt component implements to inject dependencies into AppsFragment.
 */
package com.velsania.transfer.s3application.fragments.files;

public interface AppsFragment_GeneratedInjector {
  void injectAppsFragment(AppsFragment appsFragment);
}
