/*
 * Carries one lawyer's study-hours record: the period it covers, identity and firm details, a
 * photo reference, and the accumulated time and score beside the required score. Every field is a
 * plain value with a getter and setter and no checks, so any parsing of totalScore or totalTime
 * into numbers falls to whoever reads this object.
 */
package com.lantario.lawyerlive.bean;

/**
 * Study-hours voucher of the lawyer: totalTime in minutes and totalScore as integer text, sumScore the score required.
 */
public class StudyTimeBean {

    /**
     * startDay and endDay are both kept as text, with no parsing and no check that one comes
     * before the other.
     */
    private String startDay;
    private String endDay;
    private String code;
    private String name;
    private String lawFirm;
    private String mobile;
    private String practicingInstitution;
    private String assName;
    private String photo;
    /**
     * Stored as a String while sumScore is an int, so comparing the two needs a conversion that
     * throws on non-numeric text. It is null until set.
     */
    private String totalScore;
    private String totalTime;
    /**
     * Defaults to 0 when the setter is never called.
     */
    private int sumScore;

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLawFirm() {
        return lawFirm;
    }

    public void setLawFirm(String lawFirm) {
        this.lawFirm = lawFirm;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPracticingInstitution() {
        return practicingInstitution;
    }

    public void setPracticingInstitution(String practicingInstitution) {
        this.practicingInstitution = practicingInstitution;
    }

    public String getAssName() {
        return assName;
    }

    public void setAssName(String assName) {
        this.assName = assName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getSumScore() {
        return sumScore;
    }

    public void setSumScore(int sumScore) {
        this.sumScore = sumScore;
    }
}
