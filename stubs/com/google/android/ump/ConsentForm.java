// Stand-in for Google UMP consent (not served here): consent is not required here, so ads may be requested.
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }
}
