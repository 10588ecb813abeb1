/*
 * Interface a Hilt component implements to inject dependencies into DocsFragment.
 */
package com.velsania.transfer.s3application.fragments.files;

public interface DocsFragment_GeneratedInjector {
  void injectDocsFragment(DocsFragment docsFragment);
}
