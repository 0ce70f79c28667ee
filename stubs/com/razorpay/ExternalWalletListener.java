// Stands in for Razorpay Checkout (a billing service, not used here). The stand-in never offers a wallet.
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
