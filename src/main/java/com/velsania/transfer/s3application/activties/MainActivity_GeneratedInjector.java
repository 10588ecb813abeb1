/*
 * Declares one method that injects dependencies into a MainActivity instance.
 */
package com.velsania.transfer.s3application.activties;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
