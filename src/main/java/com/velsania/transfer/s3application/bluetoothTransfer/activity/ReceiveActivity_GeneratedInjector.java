/*
 * Hilt component contract that injects dependencies into a ReceiveActivity.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity;

public interface ReceiveActivity_GeneratedInjector {
  void injectReceiveActivity(ReceiveActivity receiveActivity);
}
