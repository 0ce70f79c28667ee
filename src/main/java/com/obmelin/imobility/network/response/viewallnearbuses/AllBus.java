package com.obmelin.imobility.network.response.viewallnearbuses;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class AllBus {
}
