package com.obmelin.imobility.network.response.route_detail_new;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class LatLng__1 {
}
