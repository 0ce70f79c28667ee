// Stands in for Play services tasks (no Play services app on these machines).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
