/*
 * Wraps the ticket_validity array of a ticket response. Gson builds one TicketValidity per array
 * element, in order, and leaves the list null when the key is absent.
 */
package com.obmelin.imobility.network.response.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable 
{

    @SerializedName("ticket_validity")
    @Expose
    private List<TicketValidity> ticketValidity = null;
    private final static long serialVersionUID = -7454687497736277342L;

    public List<TicketValidity> getTicketValidity() {
        return ticketValidity;
    }

    public void setTicketValidity(List<TicketValidity> ticketValidity) {
        this.ticketValidity = ticketValidity;
    }

}
