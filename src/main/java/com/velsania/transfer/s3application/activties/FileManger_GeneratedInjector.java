/*
 * Declares one method that injects dependencies into a FileManger instance.
 */
package com.velsania.transfer.s3application.activties;

public interface FileManger_GeneratedInjector {
  void injectFileManger(FileManger fileManger);
}
