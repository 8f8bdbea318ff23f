/*
 * Plain mutable record of one claim: sixteen private String fields, each reached only through its
 * own getter and setter, with no validation, parsing or link between fields. Only gbr_id and
 * subdomain start as empty strings; the other fourteen start null. A reader must therefore allow
 * for empty or null depending on the field.
 */
package com.telrevo.API_Packs;

public class ClaimForDoe {
    /**
     * Defaults to "" so getGbr_id returns an empty string rather than null before any set call;
     * calling setGbr_id(null) still stores null.
     */
    private String gbr_id = "";
    /**
     * Same empty-string default as gbr_id, and the same null can come back if the setter is given
     * null.
     */
    private String subdomain = "";
    private String address;
    /**
     * Raw text with no format check or conversion, so ordering or comparing by it is by characters
     * unless the caller parses it first; last_modified is handled the same way.
     */
    private String date;
    private String status;
    private String gas;
    private String electric;
    /**
     * Like every field here it keeps the exact text it was given; nothing turns it into a boolean
     * or checks its value.
     */
    private String validated;
    private String public_data_confirmed;
    private String allow_public;
    private String assessment_type;
    private String public_record;
    private String will_hpwes;
    private String last_modified;
    private String auto_assigned_utils;
    /**
     * The setter accepts any text, including empty or null, and the getter hands back exactly
     * that.
     */
    private String description;

    public String getGbr_id() {
        return gbr_id;
    }

    public void setGbr_id(String gbr_id) {
        this.gbr_id = gbr_id;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public void setSubdomain(String subdomain) {
        this.subdomain = subdomain;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getElectric() {
        return electric;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public String getValidated() {
        return validated;
    }

    public void setValidated(String validated) {
        this.validated = validated;
    }

    public String getPublic_data_confirmed() {
        return public_data_confirmed;
    }

    public void setPublic_data_confirmed(String public_data_confirmed) {
        this.public_data_confirmed = public_data_confirmed;
    }

    public String getAllow_public() {
        return allow_public;
    }

    public void setAllow_public(String allow_public) {
        this.allow_public = allow_public;
    }

    public String getAssessment_type() {
        return assessment_type;
    }

    public void setAssessment_type(String assessment_type) {
        this.assessment_type = assessment_type;
    }

    public String getPublic_record() {
        return public_record;
    }

    public void setPublic_record(String public_record) {
        this.public_record = public_record;
    }

    public String getWill_hpwes() {
        return will_hpwes;
    }

    public void setWill_hpwes(String will_hpwes) {
        this.will_hpwes = will_hpwes;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public String getAuto_assigned_utils() {
        return auto_assigned_utils;
    }

    public void setAuto_assigned_utils(String auto_assigned_utils) {
        this.auto_assigned_utils = auto_assigned_utils;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
