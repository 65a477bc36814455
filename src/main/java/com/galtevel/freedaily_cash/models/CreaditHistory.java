/*
 * Holds one credit-history entry, filled through setters; its name, credit and date are read back
 * to build list rows and the balance.
 */
package com.galtevel.freedaily_cash.models;

public class CreaditHistory {

    private int id, tagId;
    private String uniqueId, tagName, date;
    /**
     * A double, so fractional credits like 20.5 add into the balance.
     */
    private double tagCredit;

    public void setId(int id) {
        this.id = id;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public double getTagCredit() {
        return tagCredit;
    }

    public void setTagCredit(double tagCredit) {
        this.tagCredit = tagCredit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
