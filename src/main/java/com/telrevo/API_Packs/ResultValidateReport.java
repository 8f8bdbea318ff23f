package com.telrevo.API_Packs;

/**
 * One address returned by an address lookup; only its formatted address is shown.
 */
public class ResultValidateReport {

    /**
     * The field name is the key read from the reply, so it cannot be renamed on its own.
     */
    String formatted_address;

    public String getFormatted_address() {
        return formatted_address;
    }
}
