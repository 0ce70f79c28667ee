package com.obmelin.imobility.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Utils {

    /**
     * True for digits only, 10 of them (a mobile number) or 4 (the OTP LoginActivity also checks
     * here).
     */
    public static boolean isMobileNoValid(String number) {
        return number.matches("[0-9]{10}|[0-9]{4}");
    }

    public static boolean checkLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
