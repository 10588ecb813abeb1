/*
 * Declares one method that injects dependencies into a SplashActivity instance.
 */
package com.velsania.transfer.s3application.activties;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
