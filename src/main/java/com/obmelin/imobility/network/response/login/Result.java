/*
 * Maps a login response body whose keys are "0" and "KYC", and implements Serializable so
 * instances can be written and read back through Java serialization.
 */
package com.obmelin.imobility.network.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Result implements Serializable {

	private static final long serialVersionUID = 8677185272491219049L;
	@SerializedName("0")
    @Expose
    private String _0;
    @SerializedName("KYC")
    @Expose
    private Boolean kyc;

    /**
     * 
     * @return
     *     The _0
     */
    public String get0() {
        return _0;
    }

    /**
     * 
     * @param _0
     *     The 0
     */
    public void set0(String _0) {
        this._0 = _0;
    }

    /**
     * 
     * @return
     *     The kyc
     */
    public Boolean getKyc() {
        return kyc;
    }

    /**
     * 
     * @param kyc
     *     The KYC
     */
    public void setKyc(Boolean kyc) {
        this.kyc = kyc;
    }

}
