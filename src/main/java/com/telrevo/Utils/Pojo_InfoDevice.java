/*
 * Holds a device's identity and environment details, plus an error message, as plain strings, each
 * read and written through a getter and setter pair.
 */
package com.telrevo.Utils;

public class Pojo_InfoDevice {


    /**
     * Every field starts as an empty string, so getters return empty rather than null until a
     * setter runs. Setters store whatever they receive, null included. The fields have package
     * access, so code in com.telrevo.Utils can also read them without the getters.
     */
    String ErrorMsg = "";


    String Deviceid = "";

    String ModelNumber = "";

    String Manufacturer = "";

    String OSVersion = "";

    String APILevel = "";
    String IPAddress = "";

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.ErrorMsg = errorMsg;
    }

    public String getDeviceid() {
        return Deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.Deviceid = deviceid;
    }

    public String getModelNumber() {
        return ModelNumber;
    }

    public void setModelNumber(String modelnumber) {
        this.ModelNumber = modelnumber;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.Manufacturer = manufacturer;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String osversion) {
        this.OSVersion = osversion;
    }

    public String getAPILevel() {
        return APILevel;
    }

    public void setAPILevel(String apilevel) {
        this.APILevel = apilevel;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String ipaddress) {
        this.IPAddress = ipaddress;
    }

}
