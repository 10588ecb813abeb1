// Stand-in for Google Mobile Ads (not served here): the ad service; every load fails with "no fill", so the app runs its no-ad paths.
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;

  public AdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return code + ": " + message;
  }
}
