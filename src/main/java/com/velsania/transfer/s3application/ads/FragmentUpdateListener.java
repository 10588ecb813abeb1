/*
 * Callback that receives a message text to display as a toast.
 */
package com.velsania.transfer.s3application.ads;

public interface FragmentUpdateListener {
    void showToast(String message);
}
