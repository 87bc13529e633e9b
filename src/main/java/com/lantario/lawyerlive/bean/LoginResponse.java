/*
 * Holds a login reply with two parts: a session token string and the lawyer's profile as a
 * LawyerInfoBean, both read and set through plain accessors.
 */
package com.lantario.lawyerlive.bean;

public class LoginResponse {

    private String token;
    private LawyerInfoBean lawyerInfo;

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
