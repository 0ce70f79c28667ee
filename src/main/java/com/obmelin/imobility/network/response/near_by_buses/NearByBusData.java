package com.obmelin.imobility.network.response.near_by_buses;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class NearByBusData {
}
