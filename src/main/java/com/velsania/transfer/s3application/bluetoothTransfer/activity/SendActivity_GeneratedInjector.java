/*
 * Hilt component contract that injects dependencies into a SendActivity.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity;

public interface SendActivity_GeneratedInjector {
  void injectSendActivity(SendActivity sendActivity);
}
