/*
 * Login request body sent by GetLogin; both fields are package-private and stay null until their
 * setters run.
 */
package com.telrevo.API_Request;

public class Req_Login {

    String Username;
    String Password;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
