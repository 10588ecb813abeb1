/*
 * Interface a Hilt component implements to inject dependencies into HistoryFragment.
 */
package com.velsania.transfer.s3application.fragments;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
