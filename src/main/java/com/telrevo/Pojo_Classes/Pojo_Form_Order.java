/*
 * Gathers the data of one order in a single mutable object: SRID, GUID and policy number, names,
 * separate sets of address fields, phones and email, building facts, date and time strings, IDs, a
 * status code and message, agent details, and contractor and installation dates. Each field has
 * its own getter and setter and none reads another. Callers may set them in any order, and the
 * object enforces no relation between them, such as an install start coming before its completion.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Order {
    public String getPdf() {
        return Pdf;
    }

    public void setPdf(String pdf) {
        Pdf = pdf;
    }

    /**
     * Most fields up to InspectionTypeId start as "", 0 or 0.0, so a new order returns "" rather
     * than null from those getters; IsSendEmail starts false, and the fields from GBRID on have no
     * initializer, so their strings read null until set.
     */
    private String Pdf = "";
    private String SRID = "";
    private String GUID = "";
    private String PolicyNumber = "";
    private String FirstName = "";
    private String LastName = "";
    /**
     * The M-prefixed address fields are stored apart from Address, Zip, City, State and County
     * below; setting one set leaves the other unchanged.
     */
    private String MAddress = "";
    private String MZip = "";
    private String MCity = "";
    private String MState = "";
    private String MCounty = "";

    private String Address = "";
    /**
     * InspAddress is a third address string, independent of both Address and MAddress.
     */
    private String InspAddress = "";
    private String Zip = "";
    private String City = "";
    private String State = "";
    private String County = "";
    private String HomePhone = "";
    private String CellPhone = "";
    private String WorkPhone = "";
    private String Email = "";
    /**
     * YearBuilt and NoOfStories are ints that default to 0, so 0 is what an order reports when no
     * year or story count was given; the setters accept negative values too.
     */
    private int YearBuilt = 0;
    private int NoOfStories = 0;
    /**
     * SquareFoot is a boxed Double: it starts at 0.0, but setSquareFoot accepts null, and a null
     * read back through getSquareFoot throws NullPointerException if unboxed into a double.
     */
    private Double SquareFoot = 0.0;
    private String Carrier = "";
    private String AgencyInfo = "";
    /**
     * idate and itime are separate free-form strings; no format is enforced, and comparing them as
     * strings orders them by characters, not by time.
     */
    private String idate = "";
    private String itime = "";
    private String InspectionId = "";
    /**
     * CompanyId and InspectorId default to 0, which a caller cannot tell apart from an ID actually
     * set to 0.
     */
    private int CompanyId = 0;
    private int InspectorId = 0;
    /**
     * StatusCode and StatusMessage are ordinary settable fields that start as ""; nothing links
     * them, so a code can be set without a message.
     */
    private String StatusCode = "";
    private String StatusMessage = "";
    private String CreatedDate = "";
    private String OrderBy = "";
    private String Source = "";
    /**
     * With no initializer this primitive starts false; its accessors are isSendEmail and
     * setSendEmail, so under JavaBeans naming the property is sendEmail rather than the field
     * name.
     */
    private boolean IsSendEmail;
    private String Keycode = "";

    /**
     * These two IDs are kept as strings, unlike the int CompanyId and InspectorId above.
     */
    private String InspectionCatId = "";
    private String InspectionTypeId = "";

    public String geGBRID() {
        return GBRID;
    }

    public void setGBRID(String GBRID) {
        this.GBRID = GBRID;
    }

    /**
     * GBRID starts null, unlike the earlier string fields, so readers get null until setGBRID is
     * called.
     */
    private String GBRID;

    /**
     * The customer-type and agent contact fields are free text with no validation; an email or
     * phone value is stored exactly as given, null included.
     */
    private String CustomerType;
    private String RealtorOrAgentName;
    private String RealtorOrAgentCompany;
    private String RealtorOragentEmail;
    private String RealtorOrAgentPhone;
    private String RealtorOrAgentComments;
    /**
     * A primitive boolean, so it reads false until set and has no separate unknown state; its
     * getter is isChk_denverpilotagent.
     */
    private boolean chk_denverpilotagent;

    /**
     * ClosingDate, InstalStartDate and InstalCompletionDate are plain strings, so nothing checks
     * that they parse as dates or that completion follows start.
     */
    private String ClosingDate;
    private String HomeEnergyAssessorsID;
    private String HPwESRB;
    private String InstalStartDate;
    private String InstalCompletionDate;
    private String ContractorBusinessName;
    private String ContractorZipCode;
    /**
     * OwnerOccupant is a String rather than a boolean, so it can hold any text, including null,
     * not just yes or no.
     */
    private String OwnerOccupant;

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getRealtorOrAgentName() {
        return RealtorOrAgentName;
    }

    public void setRealtorOrAgentName(String realtorOrAgentName) {
        RealtorOrAgentName = realtorOrAgentName;
    }

    public String getRealtorOrAgentCompany() {
        return RealtorOrAgentCompany;
    }

    public void setRealtorOrAgentCompany(String realtorOrAgentCompany) {
        RealtorOrAgentCompany = realtorOrAgentCompany;
    }

    public String getRealtorOragentEmail() {
        return RealtorOragentEmail;
    }

    public void setRealtorOragentEmail(String realtorOragentEmail) {
        RealtorOragentEmail = realtorOragentEmail;
    }

    public String getRealtorOrAgentPhone() {
        return RealtorOrAgentPhone;
    }

    public void setRealtorOrAgentPhone(String realtorOrAgentPhone) {
        RealtorOrAgentPhone = realtorOrAgentPhone;
    }

    public String getRealtorOrAgentComments() {
        return RealtorOrAgentComments;
    }

    public void setRealtorOrAgentComments(String realtorOrAgentComments) {
        RealtorOrAgentComments = realtorOrAgentComments;
    }

    public boolean isChk_denverpilotagent() {
        return chk_denverpilotagent;
    }

    public void setChk_denverpilotagent(boolean chk_denverpilotagent) {
        this.chk_denverpilotagent = chk_denverpilotagent;
    }

    public String getClosingDate() {
        return ClosingDate;
    }

    public void setClosingDate(String closingDate) {
        ClosingDate = closingDate;
    }

    public String getHomeEnergyAssessorsID() {
        return HomeEnergyAssessorsID;
    }

    public void setHomeEnergyAssessorsID(String homeEnergyAssessorsID) {
        HomeEnergyAssessorsID = homeEnergyAssessorsID;
    }

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getPolicyNumber() {
        return PolicyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        PolicyNumber = policyNumber;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getMAddress() {
        return MAddress;
    }

    public void setMAddress(String MAddress) {
        this.MAddress = MAddress;
    }

    public String getMZip() {
        return MZip;
    }

    public void setMZip(String MZip) {
        this.MZip = MZip;
    }

    public String getMCity() {
        return MCity;
    }

    public void setMCity(String MCity) {
        this.MCity = MCity;
    }

    public String getMState() {
        return MState;
    }

    public void setMState(String MState) {
        this.MState = MState;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getInspAddress() {
        return InspAddress;
    }

    public void setInspAddress(String inspAddress) {
        InspAddress = inspAddress;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getWorkPhone() {
        return WorkPhone;
    }

    public void setWorkPhone(String workPhone) {
        WorkPhone = workPhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getYearBuilt() {
        return YearBuilt;
    }

    public void setYearBuilt(int yearBuilt) {
        YearBuilt = yearBuilt;
    }

    public int getNoOfStories() {
        return NoOfStories;
    }

    public void setNoOfStories(int noOfStories) {
        NoOfStories = noOfStories;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getAgencyInfo() {
        return AgencyInfo;
    }

    public void setAgencyInfo(String agencyInfo) {
        AgencyInfo = agencyInfo;
    }

    public String getIdate() {
        return idate;
    }

    public void setIdate(String idate) {
        this.idate = idate;
    }

    public String getInspectionId() {
        return InspectionId;
    }

    public void setInspectionId(String inspectionId) {
        InspectionId = inspectionId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(int inspectorId) {
        InspectorId = inspectorId;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    /**
     * Stores the value unchanged; CreatedDate starts as "" and this class never fills in a
     * timestamp itself.
     */
    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public boolean isSendEmail() {
        return IsSendEmail;
    }

    /**
     * Takes sendEmail but writes IsSendEmail; the names differ only by the is prefix that bean
     * naming strips.
     */
    public void setSendEmail(boolean sendEmail) {
        IsSendEmail = sendEmail;
    }

    public String getKeycode() {
        return Keycode;
    }

    public void setKeycode(String keycode) {
        Keycode = keycode;
    }

    public String getInspectionCatId() {
        return InspectionCatId;
    }

    public void setInspectionCatId(String inspectionCatId) {
        InspectionCatId = inspectionCatId;
    }

    public String getInspectionTypeId() {
        return InspectionTypeId;
    }

    public void setInspectionTypeId(String inspectionTypeId) {
        InspectionTypeId = inspectionTypeId;
    }

    public Double getSquareFoot() {
        return SquareFoot;
    }

    public void setSquareFoot(Double squareFoot) {
        SquareFoot = squareFoot;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getMCounty() {
        return MCounty;
    }

    /**
     * Uses this.MCounty because the parameter has the same name and would otherwise shadow the
     * field, leaving it unchanged.
     */
    public void setMCounty(String MCounty) {
        this.MCounty = MCounty;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getHPwESRB() {
        return HPwESRB;
    }

    public void setHPwESRB(String HPwESRB) {
        this.HPwESRB = HPwESRB;
    }

    public String getInstalStartDate() {
        return InstalStartDate;
    }

    public void setInstalStartDate(String instalStartDate) {
        InstalStartDate = instalStartDate;
    }

    public String getInstalCompletionDate() {
        return InstalCompletionDate;
    }

    public void setInstalCompletionDate(String instalCompletionDate) {
        InstalCompletionDate = instalCompletionDate;
    }

    public String getContractorBusinessName() {
        return ContractorBusinessName;
    }

    public void setContractorBusinessName(String contractorBusinessName) {
        ContractorBusinessName = contractorBusinessName;
    }

    public String getContractorZipCode() {
        return ContractorZipCode;
    }

    public void setContractorZipCode(String contractorZipCode) {
        ContractorZipCode = contractorZipCode;
    }

    public String getOwnerOccupant() {
        return OwnerOccupant;
    }

    /**
     * Like every setter above, this one assigns without validating, so the order holds exactly the
     * reference the caller passed.
     */
    public void setOwnerOccupant(String ownerOccupant) {
        OwnerOccupant = ownerOccupant;
    }
}
