/*
 * Status-only result whose two fields start empty rather than null and have package access, so
 * classes in API_Packs can read them without the getters.
 */
package com.telrevo.API_Packs;

public class Result_Update_Password {

    String Statuscode = "";
    String StatusMessage = "";

    public String getStatuscode() {
        return Statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.Statuscode = statuscode;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.StatusMessage = statusMessage;
    }

    @Override
    public String toString() {
        // Prints the Statuscode field under the label StatusCode.
        return "ClassPojo [StatusCode = " + Statuscode + ", StatusMessage = " + StatusMessage + "]";
    }
}
