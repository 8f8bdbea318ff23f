/*
 * Holds one assessor's account and partner details, with an inspector id and a creator. They are
 * kept as plain fields with no logic.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_AccessorItems {

    /**
     * Every field starts at 0 or the empty string, so the getters return non-null strings until a
     * setter passes null.
     */
    private int InspectorId = 0;
    private String HomeEnergyAssessorsID = "";
    private String HomeEnergyAssessorsPassword = "";
    private String HomeEnergyPartner = "";
    /**
     * The partner name and HomeEnergyPartner_ID are set separately, and updating one does not
     * change the other.
     */
    private int HomeEnergyPartner_ID = 0;
    /**
     * Kept as a string, so any numeric use needs parsing first, and an empty value means it was
     * never set.
     */
    private String QANoOFInspection = "";
    private String CreatedBy = "";

    public int getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(int inspectorId) {
        InspectorId = inspectorId;
    }

    public String getHomeEnergyAssessorsID() {
        return HomeEnergyAssessorsID;
    }

    public void setHomeEnergyAssessorsID(String homeEnergyAssessorsID) {
        HomeEnergyAssessorsID = homeEnergyAssessorsID;
    }

    public String getHomeEnergyAssessorsPassword() {
        return HomeEnergyAssessorsPassword;
    }

    public void setHomeEnergyAssessorsPassword(String homeEnergyAssessorsPassword) {
        HomeEnergyAssessorsPassword = homeEnergyAssessorsPassword;
    }

    public String getHomeEnergyPartner() {
        return HomeEnergyPartner;
    }

    public void setHomeEnergyPartner(String homeEnergyPartner) {
        HomeEnergyPartner = homeEnergyPartner;
    }

    public String getQANoOFInspection() {
        return QANoOFInspection;
    }

    public void setQANoOFInspection(String QANoOFInspection) {
        this.QANoOFInspection = QANoOFInspection;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public int getHomeEnergyPartner_ID() {
        return HomeEnergyPartner_ID;
    }

    public void setHomeEnergyPartner_ID(int homeEnergyPartner_ID) {
        HomeEnergyPartner_ID = homeEnergyPartner_ID;
    }
}
