// Stand-in for Google Play Billing (not served here): a store that answers unpaid: nothing is owned and every purchase flow ends cancelled; only a test's own grantForTest call can make a product owned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
  /** Products the store holds as owned by this user: empty unless a test grants one. */
  private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();

  private final PurchasesUpdatedListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /** Test-only: the store records a purchase of this product, as if the user had paid. */
  public static void grantForTest(String sku) {
    OWNED.put(sku, new Purchase(sku));
  }

  /** Test-only: the store forgets every purchase. */
  public static void resetForTest() {
    OWNED.clear();
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.skus) {
      details.add(new SkuDetails(sku));
    }
    handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
  }

  /** No payment can be made here: the flow ends as cancelled unless a test granted the product. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    Purchase owned = OWNED.get(params.skuDetails.getSku());
    handler.post(() -> {
      if (owned != null) {
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(owned);
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
      } else {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
      }
    });
    return new BillingResult(BillingResponseCode.OK);
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    for (Purchase purchase : OWNED.values()) {
      if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
        purchase.acknowledge();
      }
    }
    handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
  }

  public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
    List<Purchase> purchases = new ArrayList<>(OWNED.values());
    handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  public static final class BillingResponseCode {
    public static final int USER_CANCELED = 1;
    public static final int OK = 0;
    public static final int ERROR = 6;

    private BillingResponseCode() {
    }
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private SkuType() {
    }
  }
}
