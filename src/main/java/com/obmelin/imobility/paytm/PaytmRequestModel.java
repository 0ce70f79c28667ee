package com.obmelin.imobility.paytm;

/**
 * Reply of the payment token URL. The app ignores its body, so nothing is mapped.
 */
public class PaytmRequestModel {
}
