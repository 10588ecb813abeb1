// Stand-in for Google Play Billing (not served here): a store that answers unpaid: nothing is owned and every purchase flow ends cancelled; only a test's own grantForTest call can make a product owned.
package com.android.billingclient.api;

public final class BillingFlowParams {
  final SkuDetails skuDetails;

  private BillingFlowParams(SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private SkuDetails skuDetails;

    public Builder setSkuDetails(SkuDetails skuDetails) {
      this.skuDetails = skuDetails;
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(skuDetails);
    }
  }
}
