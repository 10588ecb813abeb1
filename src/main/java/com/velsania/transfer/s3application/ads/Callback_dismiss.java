/*
 * Single callback for a close or dismiss event.
 */
package com.velsania.transfer.s3application.ads;

public interface Callback_dismiss {
    void close();
}
