package com.obmelin.imobility.network.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the object under the JSON key "login", which Gson deserializes into LoginData; the field
 * stays null when the response lacks that key.
 */
public class LoginResult {

    @SerializedName("login")
    @Expose
    private LoginData login;

    /**
     * 
     * @return
     *     The login
     */
    public LoginData getLogin() {
        return login;
    }

    /**
     * 
     * @param login
     *     The login
     */
    public void setLogin(LoginData login) {
        this.login = login;
    }

}
