/*
 * Mutable holder for one inspector's profile: twenty-one String fields, each with a plain getter
 * and setter and no validation or derived values. It is the type that Result_Login carries in its
 * InspectorInfo field, so a login result reaches these values through getInspectorInfo(). Every
 * field starts null; nothing here supplies defaults.
 */
package com.telrevo.API_Packs;

public class Pojo_InspectorInfo {
    private String Logo;
    private String CompanyId;
    /**
     * Stored as plain text exactly as set; no hashing or masking happens in this class, and
     * toString includes it in its output.
     */
    private String Password;
    private String HomeEnergyPartner;
    private String UserName;
    /**
     * Kept as text with no format check, so any punctuation or spacing survives unchanged.
     */
    private String PhoneNumber;
    private String CompanyName;
    private String LastName;
    /**
     * Held as text, so leading zeros in a value such as "01234" survive, which an int field would
     * drop.
     */
    private String Zipcode;
    private String Signature;
    private String City;
    private String AssessorsId;
    private String InspectorId;
    private String County;
    private String State;
    private String Email;
    private String Address;
    private String Headshot;
    private String FirstName;
    /**
     * Held as plain text like Password, but unlike Password it is left out of toString.
     */
    private String AssessorsPassword;
    /**
     * Lowercase, prefixed name unlike the other fields; toString prints it under the label
     * InspAddress, so searches of log output must use that label rather than the field name.
     */
    private String inspe_address2;

    public String getInspe_address2() {
        return inspe_address2;
    }

    public void setInspe_address2(String inspe_address2) {
        this.inspe_address2 = inspe_address2;
    }

    public String getLogo() {
        return Logo;
    }

    /**
     * The bare assignment, as in the other setters here, relies on case: the parameter logo and
     * the field Logo are different names.
     */
    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getHomeEnergyPartner() {
        return HomeEnergyPartner;
    }

    public void setHomeEnergyPartner(String homeEnergyPartner) {
        HomeEnergyPartner = homeEnergyPartner;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String zipcode) {
        Zipcode = zipcode;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAssessorsId() {
        return AssessorsId;
    }

    public void setAssessorsId(String assessorsId) {
        AssessorsId = assessorsId;
    }

    public String getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(String inspectorId) {
        InspectorId = inspectorId;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getHeadshot() {
        return Headshot;
    }

    public void setHeadshot(String headshot) {
        Headshot = headshot;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getAssessorsPassword() {
        return AssessorsPassword;
    }

    public void setAssessorsPassword(String assessorsPassword) {
        AssessorsPassword = assessorsPassword;
    }

    @Override
    public String toString() {
        // Builds one line from twenty of the fields in a fixed order that differs from declaration
        // order, skipping only AssessorsPassword; unset fields print as null. For example, a fresh
        // object yields "ClassPojo [Logo = null, ..., FirstName = null]".
        return "ClassPojo [Logo = " + Logo + ", " +
                "CompanyId = " + CompanyId + ", " +
                "Password = " + Password + ", " +
                "HomeEnergyPartner = " + HomeEnergyPartner + ", " +
                "UserName = " + UserName + ", " +
                "PhoneNumber = " + PhoneNumber + ", " +
                "CompanyName = " + CompanyName + ", " +
                "LastName = " + LastName + ", " +
                "Zipcode = " + Zipcode + ", " +
                "Signature = " + Signature + ", " +
                "City = " + City + ", " +
                "AssessorsId = " + AssessorsId + ", " +
                "InspectorId = " + InspectorId + ", " +
                "County = " + County + ", " +
                "State = " + State + ", " +
                "Email = " + Email + ", " +
                "Address = " + Address + ", " +
                "InspAddress = " + inspe_address2 + ", " +
                "Headshot = " + Headshot + ", " +
                "FirstName = " + FirstName + "]";
    }
}
