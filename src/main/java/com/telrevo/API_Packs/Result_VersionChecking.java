/*
 * Version-check response: VersionCode and VersionName alongside the usual StatusMessage and
 * Statuscode, all Strings that start null.
 */
package com.telrevo.API_Packs;

public class Result_VersionChecking {
    /**
     * Text, not a number, so comparing codes needs parsing first: as strings "10" sorts before
     * "9", while Integer.parseInt gives 10 greater than 9. A null code makes parseInt throw.
     */
    private String VersionCode;
    private String StatusMessage;
    private String Statuscode;
    private String VersionName;

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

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

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, with null for any unset field.
        return "ClassPojo [VersionCode = " + VersionCode + ", StatusMessage = " + StatusMessage + ", Statuscode = " + Statuscode + ", VersionName = " + VersionName + "]";
    }
}
