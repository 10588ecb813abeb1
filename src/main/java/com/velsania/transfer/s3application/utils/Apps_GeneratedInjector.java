/*
 * Implemented by SingletonC, the root component, to inject dependencies into Apps.
 */
package com.velsania.transfer.s3application.utils;

public interface Apps_GeneratedInjector {
  void injectApps(Apps apps);
}
