/*
 * Builds the three point products into a list. A tap runs the store purchase, then asks the server
 * to credit the points and stores the new balance. The store's answer comes back through Billing's
 * listener, and only a paid answer leads to the chargePoint request, whose reply carries the
 * balance after charging.
 */
package com.prironex.chatdetail;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.ToastUtil;
import com.prironex.model.PointResponse2;
import com.prironex.network.ApiClient;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.binding.ActivityMore3PaymentBinding;
import app.talk.ui.PaymentListAdapter;
import billing.Billing;
import payment.PaymentItem;

/**
 * The point products. A tap buys the product through the store; only a paid purchase is credited
 * by the server.
 */
public class ChargeActivity extends BaseActivity {
    /**
     * POINTS and PRICES are parallel arrays: index i pairs a point amount with its price, so both
     * must keep the same length and order.
     */
    private static final int[] POINTS = {100, 500, 1000};
    private static final int[] PRICES = {1100, 5500, 11000};

    private ActivityMore3PaymentBinding binding;
    private ArrayList<PaymentItem> items = new ArrayList<>();

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more3_payment);
        binding.setListener(this);
    }

    @Override
    public void loadContent() {
        for (int i = 0; i < POINTS.length; i++) {
            // The id is built from the points, so 500 gives point_500, and this id is what the
            // store and chargePoint receive. The name groups digits, so 1000 shows as 1,000 P in a
            // locale that uses commas.
            items.add(new PaymentItem("point_" + POINTS[i], String.format("%,d P", POINTS[i]),
                    getString(R.string.payment_price, PRICES[i]), getString(R.string.payment_description, POINTS[i])));
        }
        PaymentListAdapter adapter = new PaymentListAdapter(context, items);
        adapter.setOnItemClickListener(new PaymentListAdapter.PaymentItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes items in the order loadContent added them, which is the order
                // the adapter was given.
                purchase(items.get(position));
            }
        });
        binding.lvPayment.setLayoutManager(new LinearLayoutManager(context));
        binding.lvPayment.setAdapter(adapter);
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.btnBack) {
            finish();
        }
    }

    private void purchase(PaymentItem item) {
        Billing.purchase(this, item.getId(), new Billing.PurchaseListener() {
            @Override
            public void onPurchaseResult(String productId, boolean paid) {
                if (!paid) {
                    // An unpaid result never reaches the server, so no points are credited.
                    ToastUtil.show(R.string.payment_unpaid);
                    return;
                }
                AppState.apiClient.chargePoint(productId, new ApiClient.RequestCallback<PointResponse2>(context) {
                    @Override
                    public void onResult(boolean success, PointResponse2 response) {
                        if (success) {
                            // The server's afterPoint replaces the stored balance rather than
                            // being added to it locally.
                            AppState.userPrefs.setPoint(response.afterPoint);
                            ToastUtil.show(R.string.point_recharge_success);
                        } else {
                            ToastUtil.show(R.string.point_recharge_fail);
                        }
                    }
                });
            }
        });
    }
}
