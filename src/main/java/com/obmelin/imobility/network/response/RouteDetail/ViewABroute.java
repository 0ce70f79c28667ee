/*
 * Model of one row that pairs an A-side stop with a B-side stop, giving each side's name and id as
 * strings. It also holds six Boolean display flags, three per side, with the same defaults as the
 * side stop types: reached true, bus and ETA display false. The flags have no SerializedName and
 * change only through their setters.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewABroute {

    @SerializedName("aSideStop")
    @Expose
    private String aSideStop;

    /**
     * Stop ids here are strings, unlike the Integer stopId in Stop, StopASide and StopBSide, so
     * comparing them needs a conversion.
     */
    @SerializedName("aSideStopId")
    @Expose
    private String aSideStopId;

    @SerializedName("bSideStop")
    @Expose
    private String bSideStop;

    @SerializedName("bSideStopId")
    @Expose
    private String bSideStopId;

    /**
     * isAReached and isBReached default to true; the four display flags default to false.
     */
    private Boolean isAReached = true;
    private Boolean isABusDisplay = false;
    private Boolean isAETADisplay = false;
    private Boolean isBReached = true;
    private Boolean isBBusDisplay = false;
    private Boolean isBETADisplay = false;

    /**
     * Getter names use a lowercase side letter (getaSideStopId, getbSideStop), while the flag
     * accessors use uppercase (getAReached), so callers must use the exact spelling.
     */
    public String getaSideStopId() {
        return aSideStopId;
    }

    public void setaSideStopId(String aSideStopId) {
        this.aSideStopId = aSideStopId;
    }

    public String getbSideStopId() {
        return bSideStopId;
    }

    public void setbSideStopId(String bSideStopId) {
        this.bSideStopId = bSideStopId;
    }

    public Boolean getAReached() {
        return isAReached;
    }

    public void setAReached(Boolean AReached) {
        isAReached = AReached;
    }

    public Boolean getABusDisplay() {
        return isABusDisplay;
    }

    public void setABusDisplay(Boolean ABusDisplay) {
        isABusDisplay = ABusDisplay;
    }

    public Boolean getAETADisplay() {
        return isAETADisplay;
    }

    public void setAETADisplay(Boolean AETADisplay) {
        isAETADisplay = AETADisplay;
    }

    public Boolean getBReached() {
        return isBReached;
    }

    public void setBReached(Boolean BReached) {
        isBReached = BReached;
    }

    public Boolean getBBusDisplay() {
        return isBBusDisplay;
    }

    public void setBBusDisplay(Boolean BBusDisplay) {
        isBBusDisplay = BBusDisplay;
    }

    public Boolean getBETADisplay() {
        return isBETADisplay;
    }

    public void setBETADisplay(Boolean BETADisplay) {
        isBETADisplay = BETADisplay;
    }

    public String getaSideStop() {
        return aSideStop;
    }

    public void setaSideStop(String aSideStop) {
        this.aSideStop = aSideStop;
    }

    public String getbSideStop() {
        return bSideStop;
    }

    public void setbSideStop(String bSideStop) {
        this.bSideStop = bSideStop;
    }
}
