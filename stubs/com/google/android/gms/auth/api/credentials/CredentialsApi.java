// Stands in for Play services credentials (no Play services app on these machines): the hint picker's result code.
package com.google.android.gms.auth.api.credentials;

public interface CredentialsApi {
    int ACTIVITY_RESULT_NO_HINTS_AVAILABLE = 1002;
}
