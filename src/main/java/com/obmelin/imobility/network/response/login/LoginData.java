package com.obmelin.imobility.network.response.login;

/**
 * Nothing in the app reads this object, so no fields are mapped.
 */
public class LoginData {
}
