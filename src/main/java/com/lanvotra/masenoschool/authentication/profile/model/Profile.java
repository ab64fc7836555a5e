/*
 * Holds one old boy's record and mirrors the map that ProfileAddMasenoOldBoyActivity pushes: each
 * of its fourteen fields matches one key the form writes. Records are read back into it by the
 * directory screen.
 */
package com.lanvotra.masenoschool.authentication.profile.model;

/**
 * An old boy's record under "MasenoOldBoyDatabase"; the timestamp is epoch milliseconds as text.
 */
public class Profile {

    /**
     * Holds the logo's download link as text.
     */
    private String logo;
    private String firstname;
    private String lastname;
    private String category;
    private String country;
    private String city;
    private String email;
    private String phone;
    private String timestamp;
    /**
     * Holds the uid of the account that was signed in when the record was saved.
     */
    private String userid;
    private String dormitory;
    private String stream;
    /**
     * The years are kept as the trimmed text that was typed, not as numbers; the form checks only
     * that they are non-empty.
     */
    private String yearjoined;
    private String yeargraduated;

    /**
     * If a record lacks a key, that field stays null, so readers must allow for null values.
     */
    public Profile() {
        // Required empty constructor: records are read back through the setters
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    /**
     * getYearjoined and setYearjoined map to the key "yearjoined"; changing the casing of either
     * name changes the key that the mapping looks for.
     */
    public String getYearjoined() {
        return yearjoined;
    }

    public void setYearjoined(String yearjoined) {
        this.yearjoined = yearjoined;
    }

    public String getYeargraduated() {
        return yeargraduated;
    }

    public void setYeargraduated(String yeargraduated) {
        this.yeargraduated = yeargraduated;
    }
}
