// Stands in for Razorpay Checkout (a billing service, not used here).
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {

    private final JSONObject data = new JSONObject();

    public JSONObject getData() {
        return data;
    }
}
