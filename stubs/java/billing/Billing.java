package billing;

import android.app.Activity;

/**
 * Stand-in for the store's billing service (not a real store): no money changes hands, so every
 * purchase answers unpaid. Only a test's own call to setPaid makes it answer paid.
 */
public class Billing {

    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    private static boolean paid = false;

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void purchase(Activity activity, String productId, PurchaseListener listener) {
        listener.onPurchaseResult(productId, paid);
    }
}
