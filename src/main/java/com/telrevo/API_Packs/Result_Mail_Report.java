/*
 * Status-only result: StatusMessage and Statuscode as Strings, both null until set, with plain
 * accessors.
 */
package com.telrevo.API_Packs;

public class Result_Mail_Report {
    private String StatusMessage;
    private String Statuscode;

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    public String getStatuscode() {
        return Statuscode;
    }

    public void setStatuscode(String statuscode) {
        Statuscode = statuscode;
    }

    @Override
    public String toString() {
        // Same label and layout as Result_Forget_Password and Result_Update_Status, so log lines
        // from these classes can't be told apart by text alone.
        return "ClassPojo [StatusMessage = " + StatusMessage + ", Statuscode = " + Statuscode + "]";
    }
}
