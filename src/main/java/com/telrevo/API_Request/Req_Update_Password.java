package com.telrevo.API_Request;

/**
 * Change-password values; they are sent as the username, currpassword and newpassword query
 * parameters of Home/ChangePassword.
 */
public class Req_Update_Password {

    /**
     * Only the getter values are sent, as query parameters, so these field names never reach the
     * server.
     */
    String Username;
    String Currpassword;
    String Newpassword;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getCurrpassword() {
        return Currpassword;
    }

    public void setCurrpassword(String currpassword) {
        Currpassword = currpassword;
    }

    public String getNewpassword() {
        return Newpassword;
    }

    public void setNewpassword(String newpassword) {
        Newpassword = newpassword;
    }
}
