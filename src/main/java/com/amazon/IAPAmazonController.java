/*
 * Static bridge between native game code and the Amazon purchasing service. buyMarketItem starts a
 * purchase, and the listener's callback later passes the receipt to handleReceipt, which routes it
 * to the activity as a purchase or a cancel.
 */
package com.amazon;

import android.util.Log;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.dratatia.doublecolo.Slots;

// Static class to handle IAP related task
public class IAPAmazonController {

    /**
     * These callbacks are declared native, so their bodies live in a loaded native library.
     */
    native public static void onItemPurchased(String productId);
    native public static void onItemCanceled(String productId);
    native public static void onPurchaseFailed(String productId);

    public static void buyMarketItem( final String productId)
    {
        // purchase returns at once with a request id; the outcome arrives later in the listener's
        // onPurchaseResponse.
        RequestId rId = PurchasingService.purchase(productId);
        Log.d("amazonIAP", "purchase productid " + productId + ", " + rId.describeContents());
    }

    public static void handleReceipt(final Receipt receipt)
    {
        // Any Throwable, such as one from a null activity, is swallowed, so the receipt is then
        // left without a fulfillment notice.
        try
        {
            Log.d("amazonIAP", "handleReceipt"+receipt.getSku());
            if(receipt.isCanceled())
            {
                Slots.getJavaActivity().onAmazonPurchaseCanceled(receipt.getSku());
            }
            else {
                Slots.getJavaActivity().onAmazonPurchased(receipt.getSku());
                // Fulfillment is reported only for receipts that are not canceled, and only after
                // the activity has been told.
                PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
            }

        }
        catch (Throwable e)
        {
            // errors while handling the receipt are ignored
        }
    }
}
