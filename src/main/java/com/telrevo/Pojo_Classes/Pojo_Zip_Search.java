/*
 * Holds one zip code lookup result: code, latitude, longitude, city, state, country and Zipclass,
 * each as a String with a getter and setter that store and return it unchanged. Latitude and
 * Longitude stay as text, so a caller parses them, for example with Double.parseDouble, before
 * using them as coordinates. Unset fields read back null.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Zip_Search {

    String Zip_Code;
    String Latitude;
    String Longitude;
    String City;
    String State;
    String Country;
    String Zipclass;

    public String getZip_Code() {
        return Zip_Code;
    }

    public void setZip_Code(String zip_Code) {
        Zip_Code = zip_Code;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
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

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getZipclass() {
        return Zipclass;
    }

    public void setZipclass(String zipclass) {
        Zipclass = zipclass;
    }
}
