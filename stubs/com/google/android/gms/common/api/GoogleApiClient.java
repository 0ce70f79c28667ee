// Stands in for Play services (no Play services app on these machines): only declared by the app, never used.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
