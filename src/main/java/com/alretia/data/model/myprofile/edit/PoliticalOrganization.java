/*
 * Groups the lists of departments and provinces. The getters return the stored lists themselves,
 * so changes a caller makes to them also change this object; both lists are null until set.
 */
package com.alretia.data.model.myprofile.edit;

import java.util.ArrayList;

public class PoliticalOrganization {
    private ArrayList<Department> departments;
    private ArrayList<CProvince> provinces;

    public ArrayList<Department> getDepartments() {
        return this.departments;
    }

    public ArrayList<CProvince> getProvinces() {
        return this.provinces;
    }

    public void setDepartments(ArrayList<Department> departments) {
        this.departments = departments;
    }

    public void setProvinces(ArrayList<CProvince> provinces) {
        this.provinces = provinces;
    }
}
