// Stands in for Play services location (no Play services app on these machines). The device's settings screen,
// the resolution here, returns no states: fromIntent gives null.
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {

    private final boolean locationPresent;

    LocationSettingsStates(boolean locationPresent) {
        this.locationPresent = locationPresent;
    }

    public static LocationSettingsStates fromIntent(Intent intent) {
        return null;
    }

    public boolean isLocationPresent() {
        return locationPresent;
    }
}
