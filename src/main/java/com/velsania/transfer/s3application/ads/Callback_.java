/*
 * Callback pair: completion of a step, and a separate close event.
 */
package com.velsania.transfer.s3application.ads;

public interface Callback_ {
    void onComplete();

    void close();
}
