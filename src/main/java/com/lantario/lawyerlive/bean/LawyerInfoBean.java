/*
 * Holds the logged-in lawyer's profile as plain fields with getters and setters, with no checks on
 * any value.
 */
package com.lantario.lawyerlive.bean;

/**
 * The logged-in lawyer; code is the certificate number (the login name), photo a path on the media host.
 */
public class LawyerInfoBean {

    /**
     * 0 until set, since int fields default to zero.
     */
    private int id;
    private String name;
    private String code;
    /**
     * Stored as a bare path, not a full address, so whatever shows it must put the host in front.
     */
    private String photo;
    /**
     * Kept as a String with no format checks, and so may hold any text or null.
     */
    private String mobile;
    private String email;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
