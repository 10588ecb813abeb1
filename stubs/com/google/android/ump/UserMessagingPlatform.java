// Stand-in for Google UMP consent (not served here): consent is not required here, so ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
  private UserMessagingPlatform() {
  }

  /** Consent is never required here: the update succeeds and ads may be requested. */
  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation() {
      @Override
      public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
          OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Success is reported at once here, while UMP reports it later, after checking consent
        // status.
        onSuccess.onConsentInfoUpdateSuccess();
      }

      @Override
      public boolean canRequestAds() {
        return true;
      }

      @Override
      public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
      }
    };
  }

  /** No form is required here: the listener hears at once that there is nothing to show. */
  public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }
}
