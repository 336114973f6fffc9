/*
 * Holds one profile row. PersonalDao.readEntity fills it through the full constructor or the
 * setters, and bindValues reads it back through the getters. The no-argument constructor leaves
 * name and dob null and the numbers at zero; both strings need values before an insert because
 * their columns are NOT NULL.
 */
package com.welralia.buttocks.feature.database;

/**
 * Row of the PERSONAL table, mapped by PersonalDao: the user's profile. gender is true for
 * male; unit 0 is kg/cm and 1 is lbs/inch.
 */
public class Personal {
    private Long id;
    private String name;
    /**
     * The date of birth is kept as text; the code here puts no format on it.
     */
    private String dob;
    /**
     * PersonalDao stores this as INTEGER 1 or 0 and reads any nonzero value back as true.
     */
    private boolean gender;
    /**
     * height, waistline and weight are whole numbers in whatever unit is set; changing unit does
     * not convert them here.
     */
    private int height;
    private int waistline;
    private int weight;
    private int unit;

    public Personal() {
    }

    public Personal(Long id, String name, String dob, boolean gender, int height, int waistline, int weight, int unit) {
        this.id = id;
        this.name = name;
        this.dob = dob;
        this.gender = gender;
        this.height = height;
        this.waistline = waistline;
        this.weight = weight;
        this.unit = unit;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean getGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWaistline() {
        return waistline;
    }

    public void setWaistline(int waistline) {
        this.waistline = waistline;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
