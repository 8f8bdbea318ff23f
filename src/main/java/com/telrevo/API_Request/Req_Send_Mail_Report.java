/*
 * Holds the values of one report e-mail, filled only through the setters; there are no getters, so
 * Gson reads the fields themselves.
 */
package com.telrevo.API_Request;

/**
 * JSON body of Home/SendEmail; Gson sends the field names below as the keys.
 */
public class Req_Send_Mail_Report {

    String ToEmail;
    String CcEmail;
    String BccEmail;
    String EmailSubject;
    String Message;
    String Srid;
    /**
     * This is an int, so it goes out as 0 when setInspectorId is never called, while unset String
     * fields stay null.
     */
    int InspectorId;
    String Inspectorname;

    public void setToEmail(String toEmail) {
        ToEmail = toEmail;
    }

    public void setCcEmail(String ccEmail) {
        CcEmail = ccEmail;
    }

    public void setBccEmail(String bccEmail) {
        BccEmail = bccEmail;
    }

    public void setEmailSubject(String emailSubject) {
        EmailSubject = emailSubject;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSrid(String srid) {
        Srid = srid;
    }

    public void setInspectorId(int inspectorId) {
        InspectorId = inspectorId;
    }

    public void setInspectorname(String inspectorname) {
        Inspectorname = inspectorname;
    }
}
