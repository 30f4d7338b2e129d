/*
 * Sells coins through five one-time in-app products and a rewarded ad. onCreate fills the parallel
 * productIds/coins lists, wires the buttons, and then calls billingSetup. A successful connection
 * triggers showProducts, whose query result setProductDetailsList stores at fixed indexes and
 * shows as prices. A tap launches the billing flow with the stored details, and
 * purchasesUpdatedListener passes each result to verifyPurchase. That method consumes the
 * purchase, and only then giveUserHints adds the matching coins to the static StartActivity.user
 * and saves it through the shared view model. The coin display follows the view model's LiveData.
 */
package com.tellerex.guesstheemoji.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.common.collect.ImmutableList;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityCoinStoreBinding;
import com.tellerex.guesstheemoji.dialog.BuyCongratsDialog;
import com.tellerex.guesstheemoji.dialog.NotAvailableRewardAdDialog;
import com.tellerex.guesstheemoji.dialog.RewardAdDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoinStoreActivity extends AppCompatActivity {
    static final String TAG = "InAppPurchaseTag";
    /**
     * These IDs must match the product IDs registered for the app in Google Play. The same
     * constants drive the query, the price matching and the coin lookup.
     */
    private static String COINS_1000_ID = "1000_coins_id";
    private static String COINS_6000_ID = "6000_coins_id";
    private static String COINS_13000_ID = "13000_coins_id";
    private static String COINS_28000_ID = "28000_coins_id";
    private static String COINS_60000_ID = "60000_coins_id";
    private BillingClient billingClient;
    /**
     * Filled by setProductDetailsList. The buttons read indexes 0 to 4 in the 1000, 6000, 13000,
     * 28000, 60000 order.
     */
    private List<ProductDetails> productDetailsList;
    /**
     * Parallel to productIds: index i of productIds awards coins.get(i). For example, index 1
     * ("6000_coins_id") awards 6000.
     */
    List<Integer> coins = new ArrayList<>();
    List<String> productIds = new ArrayList<>();
    private ActivityCoinStoreBinding binding;

    /**
     * Starts empty, so a purchase tap before the product query returns fails the size check and
     * launches nothing.
     */
    public CoinStoreActivity() {
        this.productDetailsList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCoinStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(CoinStoreActivity.this).click();
                onBackPressed();
            }
        });
        // getUser_2 dereferences the view model without a check, so it is guarded here.
        if (StartActivity.levelListViewModel != null) {
            getUser_2();
        }
        // The order of these adds keeps the two lists aligned by index; reordering one without the
        // other credits the wrong amount.
        productIds.add(COINS_1000_ID);
        coins.add(1000);
        productIds.add(COINS_6000_ID);
        coins.add(6000);
        productIds.add(COINS_13000_ID);
        coins.add(13000);
        productIds.add(COINS_28000_ID);
        coins.add(28000);
        productIds.add(COINS_60000_ID);
        coins.add(60000);
        // Without a user or view model the ad button gets no listener, and tapping it does
        // nothing.
        if (StartActivity.user != null && StartActivity.levelListViewModel != null) {
            binding.watchAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(CoinStoreActivity.this).click();
                    // A null rewarded ad means none is loaded, so the "not available" dialog is
                    // shown instead.
                    if (StartActivity.rewardedAdCoins != null) {
                        StartActivity.rewardedAdCoins.show(CoinStoreActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                Log.d("MainActivity", "The user earned the reward.");
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                // Adds the amount reported by the ad's RewardItem to the shared
                                // user, then saves it through the view model.
                                StartActivity.user.setCoins(StartActivity.user.getCoins() + rewardAmount);
                                StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);
                                RewardAdDialog dialog = new RewardAdDialog(CoinStoreActivity.this,
                                        "+" + rewardAmount + " Coins");
                                dialog.show();
                            }
                        });
                    } else {
                        NotAvailableRewardAdDialog dialog = new NotAvailableRewardAdDialog(CoinStoreActivity.this);
                        // A transparent window background lets the dialog's own layout shape show
                        // instead of the default window box.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });


        }

        binding.coins1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(CoinStoreActivity.this).click();
                // Purchases start only once product details have arrived; before that the list is
                // empty.
                if (productDetailsList.size() > 1) {
                    launchPurchaseFlow(productDetailsList.get(0));
                }
            }
        });
        binding.coins6000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(CoinStoreActivity.this).click();
                if (productDetailsList.size() > 1) {
                    launchPurchaseFlow(productDetailsList.get(1));
                }
            }
        });
        binding.coins13000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(CoinStoreActivity.this).click();
                if (productDetailsList.size() > 1) {
                    launchPurchaseFlow(productDetailsList.get(2));
                }
            }
        });
        binding.coins28000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(CoinStoreActivity.this).click();
                if (productDetailsList.size() > 1) {
                    launchPurchaseFlow(productDetailsList.get(3));
                }
            }
        });
        binding.coins60000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(CoinStoreActivity.this).click();
                if (productDetailsList.size() > 1) {
                    launchPurchaseFlow(productDetailsList.get(4));
                }
            }
        });

        // Runs last, so the store buttons are wired before any prices come back.
        billingSetup();
    }


    private void billingSetup() {
        // The listener receives the results of every launchBillingFlow call.
        // enablePendingPurchases lets pending payments arrive with a PENDING state, which
        // verifyPurchase then skips.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Products are queried only after a successful connection. A failure or later
                // disconnect is just logged and never retried.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "OnBillingSetupFinish connected");
                    showProducts();
                } else {
                    Log.i(TAG, "OnBillingSetupFinish failed");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG, "OnBillingSetupFinish connection lost");
            }
        });

    }

    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
            // On OK with a list, each purchase is checked. Cancellation and any other response
            // code are only logged, so no coins are given.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list
                ) {
                    verifyPurchase(purchase);
                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.i(TAG, "onPurchasesUpdated: Purchase Canceled");
            } else {
                Log.i(TAG, "onPurchasesUpdated: Error");
            }
        }
    };

    /**
     * Only PURCHASED items go on. Consuming makes the coin pack purchasable again. Coins are
     * credited only after consumeAsync reports OK, so a failed consume grants nothing.
     */
    void verifyPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Log.i(TAG, "verifyPurchase: Purchase not completed");
            return;
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener consumeResponseListener = (consumeBillingResult, s) -> {
            if (consumeBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The consume callback may not run on the main thread. runOnUiThread is needed
                // because giveUserHints shows a dialog.
                new Thread() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Without a loaded user, the consumed purchase gives no coins.
                                if (StartActivity.user != null) {
                                    giveUserHints(purchase);
                                }

                            }
                        });
                    }
                }.start();

                Log.d("testttt", "givePurchase");
            }

        };
        billingClient.consumeAsync(consumeParams, consumeResponseListener);
    }

    /**
     * Matches the purchase's first product ID against productIds and adds the paired amount. For
     * example, "13000_coins_id" matches index 2, so a user with 500 coins ends with 13500 and sees
     * "13000 Coins". An unknown ID matches nothing and changes nothing.
     */
    void giveUserHints(Purchase purchase) {

        for (int i = 0; i < productIds.size(); i++) {
            if (purchase.getProducts().get(0).equals(productIds.get(i))) {
                int currentCoins = StartActivity.user.getCoins();
                int newCoins = currentCoins + coins.get(i);
                StartActivity.user.setCoins(newCoins);
                StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);
                showBuyConfirmDialog(String.valueOf(coins.get(i)) + " Coins");
            }
        }

    }


    private void showBuyConfirmDialog(String hints) {
        BuyCongratsDialog congratsDialog = new BuyCongratsDialog(CoinStoreActivity.this, hints);
        congratsDialog.show();
    }

    /**
     * Asks for all five products as INAPP (one-time) items in a single query.
     */
    private void showProducts() {
        ImmutableList<QueryProductDetailsParams.Product> productImmutableList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(COINS_1000_ID)
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(COINS_6000_ID)
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(COINS_13000_ID)
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(COINS_28000_ID)
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(COINS_60000_ID)
                        .setProductType(BillingClient.ProductType.INAPP).build()


        );

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productImmutableList).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                // Non-empty details are handed to the main looper 50 ms later, because
                // setProductDetailsList writes to views. An empty result only logs and shows a
                // toast.
                if (!productDetailsList.isEmpty()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setProductDetailsList(productDetailsList);
                        }
                    }, 50);
                } else {
                    Log.i(TAG, "onProductDetailsResponse: No products");
                    Toast.makeText(CoinStoreActivity.this, "No products", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * addAll first appends every returned entry so the list has slots. Each known ID is then
     * written to its fixed index, so the button indexes hit the right product whatever order the
     * query returned. requireNonNull throws if a product has no one-time offer details.
     */
    private void setProductDetailsList(List<ProductDetails> productDetails) {
        productDetailsList.addAll(productDetails);
        for (ProductDetails productDetails2 : productDetails
        ) {
            if (productDetails2.getProductId().equals(COINS_1000_ID)) {
                binding.coins1000textview.setText(Objects.requireNonNull(productDetails2.getOneTimePurchaseOfferDetails()).getFormattedPrice());
                productDetailsList.set(0, productDetails2);
            } else if (productDetails2.getProductId().equals(COINS_6000_ID)) {
                binding.coins6000textview.setText(Objects.requireNonNull(productDetails2.getOneTimePurchaseOfferDetails()).getFormattedPrice());
                productDetailsList.set(1, productDetails2);
            } else if (productDetails2.getProductId().equals(COINS_13000_ID)) {
                binding.coins13000textview.setText(Objects.requireNonNull(productDetails2.getOneTimePurchaseOfferDetails()).getFormattedPrice());
                productDetailsList.set(2, productDetails2);
            } else if (productDetails2.getProductId().equals(COINS_28000_ID)) {
                binding.coins28000textview.setText(Objects.requireNonNull(productDetails2.getOneTimePurchaseOfferDetails()).getFormattedPrice());
                productDetailsList.set(3, productDetails2);
            } else if (productDetails2.getProductId().equals(COINS_60000_ID)) {
                binding.coins60000textview.setText(Objects.requireNonNull(productDetails2.getOneTimePurchaseOfferDetails()).getFormattedPrice());
                productDetailsList.set(4, productDetails2);
            }
        }
    }

    /**
     * Starts a single-product purchase; the outcome arrives later in purchasesUpdatedListener, not
     * as a return value.
     */
    public void launchPurchaseFlow(ProductDetails productDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails).build())
        ).build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }


    /**
     * Rewrites the coin total whenever the view model's current user changes, for as long as this
     * activity's lifecycle is active.
     */
    public void getUser_2() {
        StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                binding.coinsTextview.setText(String.valueOf(user.getCoins()));
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the slide animation replaces the default exit
        // transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
