/*
 * Login response holder: flat identity fields (names, ids, partner, assessor credentials), a
 * nested Pojo_InspectorInfo, and a status code and message. The six flat Strings start empty,
 * while InspectorInfo and the two status fields start null. A caller that reads InspectorInfo must
 * check it for null before calling its getters.
 */
package com.telrevo.API_Packs;

public class Result_Login {

    private String Firstname = "";
    private String Lastname = "";
    private String InspectorId = "";
    private String HomeEnergyPartner = "";
    private String AssessorsId = "";
    /**
     * Plain-text credential, kept exactly as set with no masking, and left out of toString.
     */
    private String AssessorsPassword = "";
    /**
     * Pojo_InspectorInfo has its own FirstName, LastName, InspectorId, AssessorsId,
     * HomeEnergyPartner and AssessorsPassword. Nothing here keeps those values in step with the
     * flat fields above, so the two copies can differ.
     */
    private Pojo_InspectorInfo InspectorInfo;
    private String StatusCode;
    private String StatusMessage;

    public String getFirstname() {
        return Firstname;
    }

    public void setFirstname(String firstname) {
        this.Firstname = firstname;
    }

    public String getLastname() {
        return Lastname;
    }

    public void setLastname(String lastname) {
        this.Lastname = lastname;
    }

    public String getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(String inspectorId) {
        this.InspectorId = inspectorId;
    }

    public String getHomeEnergyPartner() {
        return HomeEnergyPartner;
    }

    public void setHomeEnergyPartner(String homeEnergyPartner) {
        this.HomeEnergyPartner = homeEnergyPartner;
    }

    public String getAssessorsId() {
        return AssessorsId;
    }

    public void setAssessorsId(String assessorsId) {
        this.AssessorsId = assessorsId;
    }

    public String getAssessorsPassword() {
        return AssessorsPassword;
    }

    public void setAssessorsPassword(String assessorsPassword) {
        this.AssessorsPassword = assessorsPassword;
    }

    public Pojo_InspectorInfo getInspectorInfo() {
        return InspectorInfo;
    }

    public void setInspectorInfo(Pojo_InspectorInfo inspectorInfo) {
        this.InspectorInfo = inspectorInfo;
    }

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
        // Prints only InspectorInfo and the status pair, leaving out the six flat fields.
        // InspectorInfo's own toString runs, so its Password appears in the output.
        return "ClassPojo [InspectorInfo = " + InspectorInfo + ", StatusCode = " + StatusCode + ", StatusMessage = " + StatusMessage + "]";
    }
}
