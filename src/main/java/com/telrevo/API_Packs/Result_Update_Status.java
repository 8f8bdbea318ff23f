/*
 * Status-only result holding StatusMessage and Statuscode as Strings that start null, with plain
 * accessors and a toString covering both.
 */
package com.telrevo.API_Packs;

public class Result_Update_Status {
    private String StatusMessage;
    private String Statuscode;

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.StatusMessage = statusMessage;
    }

    public String getStatuscode() {
        return Statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.Statuscode = statuscode;
    }

    @Override
    public String toString() {
        // Output layout matches Result_Mail_Report and Result_Forget_Password exactly.
        return "ClassPojo [StatusMessage = " + StatusMessage + ", Statuscode = " + Statuscode + "]";
    }
}
