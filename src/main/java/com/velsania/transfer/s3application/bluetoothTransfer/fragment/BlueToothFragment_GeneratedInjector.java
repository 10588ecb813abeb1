/*
 * The fragment's component is cast to this interface to inject BlueToothFragment.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.fragment;

public interface BlueToothFragment_GeneratedInjector {
  void injectBlueToothFragment(BlueToothFragment blueToothFragment);
}
