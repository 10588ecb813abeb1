// Stand-in for Google Play Billing (not served here): a store that answers unpaid: nothing is owned and every purchase flow ends cancelled; only a test's own grantForTest call can make a product owned.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
  final List<String> skus;

  private SkuDetailsParams(List<String> skus) {
    this.skus = skus;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> skus = new ArrayList<>();

    public Builder setSkusList(List<String> skus) {
      this.skus = new ArrayList<>(skus);
      return this;
    }

    /**
     * The type is ignored here; the library keeps it for the query.
     */
    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return new SkuDetailsParams(skus);
    }
  }
}
