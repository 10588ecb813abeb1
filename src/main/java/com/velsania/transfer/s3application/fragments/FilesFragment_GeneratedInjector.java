/*
 * Interface a Hilt component implements to inject dependencies into FilesFragment.
 */
package com.velsania.transfer.s3application.fragments;

public interface FilesFragment_GeneratedInjector {
  void injectFilesFragment(FilesFragment filesFragment);
}
