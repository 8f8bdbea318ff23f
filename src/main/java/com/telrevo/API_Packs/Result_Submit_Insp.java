/*
 * Submit-inspection response: identifiers and links (SRID, APILink, building_id, pdf), a
 * DOEAPIKey, a session token, a status pair and a list of validation errors. Each error is a
 * Validateerror holding field, message and type Strings. All fields start null, so
 * getValidateError may return null rather than an empty list.
 */
package com.telrevo.API_Packs;

import java.util.ArrayList;

public class Result_Submit_Insp {
    private String SRID;
    private String APILink;
    private String building_id;
    private String pdf;
    /**
     * Held as plain text, and toString prints it along with session_token.
     */
    private String DOEAPIKey;
    private String StatusMessage;
    private String Statusid;
    private String session_token;
    /**
     * Public as well as having accessors, so code can read or replace the list directly; the
     * getter returns this same list object, not a copy.
     */
    public ArrayList<Validateerror> ValidateError;

    public ArrayList<Validateerror> getValidateError() {
        return ValidateError;
    }


    public void setValidateError(ArrayList<Validateerror> validateError) {
        this.ValidateError = validateError;
    }


    public String getSRID() {
        return SRID;
    }

    public void setSRID(String srid) {
        SRID = srid;
    }

    public String getAPILink() {
        return APILink;
    }

    public void setAPILink(String apiLink) {
        APILink = apiLink;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getDOEAPIKey() {
        return DOEAPIKey;
    }

    public void setDOEAPIKey(String DOEAPIKey) {
        this.DOEAPIKey = DOEAPIKey;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.StatusMessage = statusMessage;
    }

    public String getStatusid() {
        return Statusid;
    }

    public void setStatusid(String statusid) {
        this.Statusid = statusid;
    }

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }

    @Override
    public String toString() {
        // Leaves ValidateError out, so logged output shows the status but not which fields failed.
        return "ClassPojo [SRID = " + SRID + ", APILink = " + APILink + ", building_id = " + building_id + ", pdf = " + pdf + ", DOEAPIKey = " + DOEAPIKey + ", StatusMessage = " + StatusMessage + ", Statusid = " + Statusid + ", session_token = " + session_token + "]";
    }

    /**
     * Non-static inner class, so each instance needs an enclosing Result_Submit_Insp (outer.new
     * Validateerror()); its three fields have package access and start null.
     */
    public class Validateerror {
        String field;
        String message;
        String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }
    }

}
