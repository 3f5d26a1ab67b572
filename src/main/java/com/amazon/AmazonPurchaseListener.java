/*
 * Receives Amazon in-app purchase callbacks and acts only on purchase results; the product data,
 * purchase updates and user data callbacks do nothing. A successful purchase hands its receipt to
 * IAPAmazonController.handleReceipt. That method tells the activity and reports fulfillment. A
 * failed or unsupported purchase tells the activity from Slots.getJavaActivity which SKU failed.
 * Other statuses are only logged.
 */
package com.amazon;

import android.util.Log;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.dratatia.doublecolo.Slots;

import java.util.HashSet;
import java.util.Set;

public class AmazonPurchaseListener implements PurchasingListener {

    private static final String TAG = "AmazonPurchase";
    @Override
    public void onProductDataResponse(final ProductDataResponse productDataResponse) {
    }

    @Override
    public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
        // requestId and userId are used only in the log line below.
        final String requestId = purchaseResponse.getRequestId().toString();
        final String userId = purchaseResponse.getUserData().getUserId();
        final PurchaseResponse.RequestStatus status = purchaseResponse.getRequestStatus();
        Log.d(TAG, "onPurchaseResponse: requestId (" + requestId + ") userId (" + userId + ") purchaseRequestStatus (" + status + ")");

        // Only SUCCESSFUL, FAILED and NOT_SUPPORTED lead to an action; any other status ends in
        // logging alone.
        switch (status) {
            case SUCCESSFUL:
                final Receipt receipt = purchaseResponse.getReceipt();
                Log.d(TAG, "onPurchaseResponse: receipt json:" + receipt.toJSON());
                // Granting the item and notifying fulfillment both happen inside handleReceipt. A
                // receipt marked canceled takes the cancel path there instead.
                IAPAmazonController.handleReceipt(purchaseResponse.getReceipt());
                break;
            case ALREADY_PURCHASED:
                Log.d(TAG, "onPurchaseResponse: already purchased, should never get here for a consumable.");
                break;
            case INVALID_SKU:
                Log.d(TAG, "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
                Set<String> invalidSkus = new HashSet<String>();
                invalidSkus.add(purchaseResponse.getReceipt().getSku());
                break;
            case FAILED:
            // FAILED falls through to NOT_SUPPORTED, so both report the SKU to the activity the
            // same way.
            case NOT_SUPPORTED:
                Log.d(TAG, "onPurchaseResponse: failed so remove purchase request from local storage");
                Slots.getJavaActivity().onAmazonPurchaseFailed(purchaseResponse.getReceipt().getSku());
                break;
        }

    }

    @Override
    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse purchaseUpdatesResponse) {
    }

    @Override
    public void onUserDataResponse(final UserDataResponse userDataResponse) {
    }

}
