// Stand-in for Google Play Billing (not served here): a store that answers unpaid: nothing is owned and every purchase flow ends cancelled; only a test's own grantForTest call can make a product owned.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class Purchase {
  private final String sku;
  private boolean acknowledged;

  Purchase(String sku) {
    this.sku = sku;
  }

  public int getPurchaseState() {
    return PurchaseState.PURCHASED;
  }

  public ArrayList<String> getSkus() {
    return new ArrayList<>(Collections.singletonList(sku));
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  void acknowledge() {
    acknowledged = true;
  }

  public String getPurchaseToken() {
    return "token-" + sku;
  }

  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {
    }
  }
}
