/*
 * Holds one subject's results as eighteen String fields and nothing else: the no-argument
 * constructor creates an empty object, each setter replaces one field and each getter returns it
 * as stored. No value is parsed, checked or derived, so grade counts, the entered total and the
 * mean are kept exactly as supplied. A field whose setter never ran reads back as null.
 */
package com.lanvotra.masenoschool.features.academics.model;

/**
 * One subject's results: the number of candidates at each grade, how many entered and the mean grade.
 */
public class Academics {

    private String code;
    private String subject;
    /**
     * The grade counts from here to gradeY are text, not numbers. A caller that totals or compares
     * them must parse each one, and nothing here checks that they add up to entered.
     */
    private String gradeA;
    private String gradeAminus;
    private String gradeBplus;
    private String gradeB;
    private String gradeBminus;
    private String gradeCplus;
    private String gradeC;
    private String gradeCminus;
    private String gradeDplus;
    private String gradeD;
    private String gradeDminus;
    private String gradeE;
    private String gradeX;
    private String gradeY;
    private String entered;
    /**
     * Stored as given rather than computed from the counts above, so it can disagree with them.
     */
    private String mean;

    /**
     * Leaves every field null, so a getter called before its setter returns null rather than an
     * empty string.
     */
    public Academics() {
        // Filled through its setters
    }

    /**
     * Every accessor pair below reads or replaces one field directly, with no trimming or
     * validation, so null and empty strings pass through unchanged.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGradeA() {
        return gradeA;
    }

    public void setGradeA(String gradeA) {
        this.gradeA = gradeA;
    }

    public String getGradeAminus() {
        return gradeAminus;
    }

    public void setGradeAminus(String gradeAminus) {
        this.gradeAminus = gradeAminus;
    }

    public String getGradeBplus() {
        return gradeBplus;
    }

    public void setGradeBplus(String gradeBplus) {
        this.gradeBplus = gradeBplus;
    }

    public String getGradeB() {
        return gradeB;
    }

    public void setGradeB(String gradeB) {
        this.gradeB = gradeB;
    }

    public String getGradeBminus() {
        return gradeBminus;
    }

    public void setGradeBminus(String gradeBminus) {
        this.gradeBminus = gradeBminus;
    }

    public String getGradeCplus() {
        return gradeCplus;
    }

    public void setGradeCplus(String gradeCplus) {
        this.gradeCplus = gradeCplus;
    }

    public String getGradeC() {
        return gradeC;
    }

    public void setGradeC(String gradeC) {
        this.gradeC = gradeC;
    }

    public String getGradeCminus() {
        return gradeCminus;
    }

    public void setGradeCminus(String gradeCminus) {
        this.gradeCminus = gradeCminus;
    }

    public String getGradeDplus() {
        return gradeDplus;
    }

    public void setGradeDplus(String gradeDplus) {
        this.gradeDplus = gradeDplus;
    }

    public String getGradeD() {
        return gradeD;
    }

    public void setGradeD(String gradeD) {
        this.gradeD = gradeD;
    }

    public String getGradeDminus() {
        return gradeDminus;
    }

    public void setGradeDminus(String gradeDminus) {
        this.gradeDminus = gradeDminus;
    }

    public String getGradeE() {
        return gradeE;
    }

    public void setGradeE(String gradeE) {
        this.gradeE = gradeE;
    }

    public String getGradeX() {
        return gradeX;
    }

    public void setGradeX(String gradeX) {
        this.gradeX = gradeX;
    }

    public String getGradeY() {
        return gradeY;
    }

    public void setGradeY(String gradeY) {
        this.gradeY = gradeY;
    }

    public String getEntered() {
        return entered;
    }

    public void setEntered(String entered) {
        this.entered = entered;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }
}
