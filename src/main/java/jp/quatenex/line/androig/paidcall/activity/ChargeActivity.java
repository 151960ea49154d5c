/*
 * Lays out the credit screen in code and fills it from two paid call API requests made on every
 * resume: the balance detail, and the plan items offered for the store's payment code. Their
 * callbacks post results through the main-thread handler to showBalance and showProducts, which
 * skip a finishing screen. Each product button hands its plan item to buy, which starts a purchase
 * through the billing connection opened in onCreate. onActivityResult passes the store's answer
 * back to billing, and onDestroy drops pending posts and releases billing.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.model.BalanceDetail;
import jp.quatenex.line.androig.paidcall.model.BalanceItem;
import jp.quatenex.line.androig.paidcall.model.PaidCallPaymentGateway;
import jp.quatenex.line.androig.paidcall.model.PaidCallPgCode;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanItem;
import jp.quatenex.line.androig.paidcall.model.ProductInfo;
import unnamed.ApiCallback;
import unnamed.ErrorCallback2;
import unnamed.ServiceLocator2;

/**
 * The call credit screen: the balance as the server reports it, part by part, the credit products
 * the server offers (a tap buys one through the store's billing), and the way to add credit with a
 * voucher.
 */
public class ChargeActivity extends CallBaseActivity {

    /**
     * Bound to the main looper: API and billing callbacks post through it, so every view change
     * happens on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Rewritten whole by each balance answer, or by the load error text.
     */
    private TextView balanceText;

    /**
     * Holds one button per plan item; showProducts clears it before refilling it.
     */
    private LinearLayout productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        balanceText = new TextView(this);
        root.addView(balanceText);

        Button redeem = new Button(this);
        redeem.setText("Redeem a voucher");
        redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChargeActivity.this, RedeemActivity.class));
            }
        });
        root.addView(redeem);

        productList = new LinearLayout(this);
        productList.setOrientation(LinearLayout.VERTICAL);
        root.addView(productList);
        setContentView(root);
        // the products are bought through the store's billing service
        ServiceLocator2.connectBilling(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the store's purchase screen answers here
        ServiceLocator2.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        ServiceLocator2.releaseBilling();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Both are fetched again on every resume, so fresh values load after returning from the
        // voucher screen or the store's purchase screen.
        super.onResume();
        loadBalance();
        loadProducts();
    }

    private void loadProducts() {
        try {
            // Only plans for the store's payment code with no payment gateway are requested.
            ServiceLocator2.getPaidCallApi().listPlanItems(PaidCallPgCode.PAYMENT_GOOGLE, PaidCallPaymentGateway.PAYMENT_PG_NONE,
                    new ApiCallback() {
                @Override
                public void onSuccess(final Object result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showProducts((List<PaidCallPlanItem>) result);
                        }
                    });
                }

                // A failed list request leaves the buttons as they were: empty on the first load,
                // the last list after that.
                @Override
                public void onError(Exception exception) {
                }
            });
        } catch (Exception e) {
            // The list stays empty; the balance and the voucher are still there.
        }
    }

    final void showProducts(List<PaidCallPlanItem> items) {
        if (isFinishing() || items == null) {
            return;
        }
        // Cleared first, because every resume calls this again and the buttons would otherwise
        // pile up.
        productList.removeAllViews();
        for (final PaidCallPlanItem item : items) {
            Button product = new Button(this);
            // Example: credit 100, bonusCredit 20, price 120 and currency JPY give "100 + 20
            // credits, 120 JPY". With bonusCredit 0 the bonus part is left out: "100 credits, 120
            // JPY".
            product.setText(item.credit + (item.bonusCredit > 0 ? " + " + item.bonusCredit : "") + " credits, " + item.price
                    + " " + item.currency);
            product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(item);
                }
            });
            productList.addView(product);
        }
    }

    /** Buys the product through the store; the store's answer comes back to the callback. */
    final void buy(PaidCallPlanItem item) {
        // The plan's fields are copied into the product the billing launcher takes; the credits
        // become coin amounts.
        ProductInfo product = new ProductInfo();
        product.productId = item.productId;
        product.productName = item.name;
        product.price = item.price;
        product.currency = item.currency;
        product.coinAmount = item.credit;
        product.bonusCoinAmount = item.bonusCredit;
        ServiceLocator2.launch(this, product, new ErrorCallback2() {
            // A cancelled purchase shows nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int code, final String message) {
                // The store's error message is shown as a toast, posted to the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChargeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void loadBalance() {
        ServiceLocator2.getPaidCallApi().fetchBalanceDetail(new ApiCallback() {
            @Override
            public void onSuccess(final Object result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showBalance((BalanceDetail) result);
                    }
                });
            }

            @Override
            public void onError(Exception exception) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A load error replaces any balance shown before.
                        if (!isFinishing()) {
                            balanceText.setText("The balance could not be loaded.");
                        }
                    }
                });
            }
        });
    }

    final void showBalance(BalanceDetail detail) {
        if (isFinishing() || detail == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // A null summary is skipped; each item then goes on its own line.
        if (detail.summary != null) {
            text.append(detail.summary);
        }
        for (BalanceItem item : detail.items) {
            // A newline only separates entries, so the text never starts with a blank line.
            // Example: no summary and one item Paid, 100, credits give "Paid: 100 credits". With
            // summary S, the text is "S" followed by that line.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(item.name).append(": ").append(item.amount);
            if (item.unit != null) {
                text.append(' ').append(item.unit);
            }
        }
        balanceText.setText(text);
    }
}
