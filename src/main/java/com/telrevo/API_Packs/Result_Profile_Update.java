/*
 * Profile-update response: an InspectorId that starts as an empty string, plus a StatusCode and
 * StatusMessage that start null.
 */
package com.telrevo.API_Packs;

public class Result_Profile_Update {
    private String InspectorId = "";
    private String StatusCode;

    public String getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(String inspectorId) {
        this.InspectorId = inspectorId;
    }

    /**
     * Declared between methods, yet it is an ordinary private field like the two above.
     */
    private String StatusMessage;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        this.StatusCode = statusCode;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.StatusMessage = statusMessage;
    }

    @Override
    public String toString() {
        // Omits InspectorId, so logged output does not show which inspector the result belongs to.
        return "ClassPojo [StatusCode = " + StatusCode + ", StatusMessage = " + StatusMessage + "]";
    }
}
