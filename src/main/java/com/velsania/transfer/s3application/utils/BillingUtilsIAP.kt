/*
 * Wraps Google Play Billing for a single in-app product, LIFETIME, whose purchase turns on a
 * premium flag. The client, its purchase listener, the ready flag and the premium flag all live in
 * the companion, so every instance shares them. Only the first construction builds and connects
 * the client. Once the connection reports OK, earlier purchases are queried and restore premium.
 * New purchases arrive through the listener, which marks premium and acknowledges them. purchase()
 * needs a ready connection; otherwise it only reconnects.
 */
package com.velsania.transfer.s3application.utils

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

class BillingUtilsIAP(context: Context) {
  init {
      // Seeds the in-memory flag from the saved preference, so premium is known before billing
      // answers.
      Companion.isPremium = SharedPrefUtils.getInstance(context)!!.premium
      SharedPrefUtils.getInstance(context)
      // This guard keeps later instances from building a second client or replacing the listener.
      if (billingClient == null) {
          // The library calls this with purchase results; only an OK code with a non-null list
          // reaches handlePurchase, and other codes are only logged.
          Companion.purchaseUpdateListener = PurchasesUpdatedListener { billingResult, list ->
              if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                  for (purchase in list) {
                      handlePurchase(context, purchase)
                  }
              } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                  // Handle an error caused by a user cancelling the purchase flow.
                  Log.e("testtag", "getOldPurchases: User Cancelled")
              } else {
                  // Handle any other error codes.
                  Log.e("testtag", "getOldPurchases: Other Error")
              }
          }
          // Pending purchases reach the listener with a state other than PURCHASED, and
          // handlePurchase ignores them.
          Companion.billingClient = BillingClient.newBuilder(context).setListener(
              Companion.purchaseUpdateListener!!
          ).enablePendingPurchases().build()
          setupConnection(context)
      }
  }

    val isBillingReady: Boolean
        get() = Companion.isBillingReady

    /**
     * Connecting is asynchronous: isBillingReady stays false until onBillingSetupFinished reports
     * OK, so any purchase() call before then takes the reconnect branch.
     */
    private fun setupConnection(context: Context) {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Companion.isBillingReady = true
                    Log.e("testtag", "onBillingServiceDisconnected: Setup Connection")
                    // Restores premium for a purchase made earlier, for example on a fresh
                    // install, as soon as the client can answer.
                    getOldPurchases(context)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
                Log.e("testtag", "onBillingServiceDisconnected: Setup Connection Failed")
                // Clearing the flag makes the next purchase() call start a new connection instead
                // of using the dropped one.
                Companion.isBillingReady = false
            }
        })
    }

    /**
     * Looks up the details for skuID and opens the purchase screen for the first match. The
     * outcome arrives later through purchaseUpdateListener, not from this method.
     */
    fun purchase(activity: Activity, skuID: String) {
        // The activity is stored in the companion even when billing is not ready.
        Companion.nextActivity = activity
        if (isBillingReady) {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(skuID)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    // Process the result.
                    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0]).build()
                        val responseCode = billingClient!!.launchBillingFlow(
                            activity, flowParams
                        )
                        if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                            Log.e("testtag", "getOldPurchases: Please try Again Later1")
                        }
                    }
                }
        } else {
            Log.e("testtag", "getOldPurchases: Please try Again Later2")
            // This only reconnects; the purchase is not retried, so the user has to start it
            // again.
            setupConnection(activity)
        }
    }

    private fun handlePurchase(context: Context, purchase: Purchase) {
        val acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener { Log.d("testtag", "Button clicked!") }
        // Pending purchases are skipped here; only a completed purchase unlocks premium or is
        // acknowledged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // A purchase can list several products; only LIFETIME changes state, and any other id
            // is ignored.
            for (sku in purchase.skus) {
                when (sku) {
                    LIFETIME -> {
                        Companion.isPremium = true
                        // Writes through a new SharedPrefUtils instead of the shared instance;
                        // both use the same preference file, so the stored value is the same.
                        SharedPrefUtils(context).premium = true
                        Log.e("testtag", "handlePurchase: premium")
                    }
                }
            }
            // Acknowledges the purchase if it is not yet acknowledged; an already acknowledged
            // purchase is left as it is.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    /**
     * Queries owned in-app purchases, and any owned LIFETIME sets premium to true. Nothing here
     * ever clears the flag, so a saved true remains even if the list comes back empty. context
     * must not be null once a LIFETIME purchase is found, because of the !!.
     */
    fun getOldPurchases(context: Context?) {
        billingClient!!.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult: BillingResult?, list: List<Purchase> ->
            for (purchase in list) {
                for (sku in purchase.skus) {
                    when (sku) {
                        LIFETIME -> {
                            Companion.isPremium = true
                            SharedPrefUtils.getInstance(context!!)!!.premium = true
                            Log.e("testtag", "getOldPurchases: premium")
                        }
                    }
                }
                Log.e("testtag", "handlePurchase: premium")
            }
        }
    }

    /**
     * Instance view of the shared listener; setting it changes only the companion field, not the
     * listener the existing client was built with.
     */
    var purchaseUpdateListener: PurchasesUpdatedListener?
        get() = Companion.purchaseUpdateListener
        set(purchaseUpdateListener) {
            Companion.purchaseUpdateListener = purchaseUpdateListener
        }
    /**
     * Reads the shared client; assignments through this property have no effect.
     */
    private var billingClient: BillingClient?
        get() = Companion.billingClient
        set(billingClient) {}

    fun setPremium(premium: Boolean) {
        Companion.isPremium = premium
    }

    companion object {
        /**
         * Product id checked by handlePurchase and getOldPurchases.
         */
        const val LIFETIME = "no_ads"
        private var isBillingReady = false
        var soundsUnlocked = false
            private set
        var isPremium = false
        private var billingClient: BillingClient? = null
        var nextActivity: Activity? = null
        private var purchaseUpdateListener: PurchasesUpdatedListener? = null

        /**
         * Lets other code set the ready flag, which decides whether purchase() queries the product
         * or reconnects.
         */
        fun setBillingReady(ready: Boolean) {
            isBillingReady = ready
        }
    }
}
