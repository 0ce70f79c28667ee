package com.obmelin.imobility.network.response.searchroutedetail;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class LatLng {
}
