package com.obmelin.imobility.network.response.nearestETA;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class Etum {
}
