package com.obmelin.imobility.network.response.select_route;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class AllRoute {
}
