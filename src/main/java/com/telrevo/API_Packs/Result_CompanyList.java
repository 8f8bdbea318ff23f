/*
 * Wraps an array of Pojo_Company_List entries; setter and getter pass the same array object.
 */
package com.telrevo.API_Packs;

public class Result_CompanyList {
    private Pojo_Company_List[] CompanyInfo;

    public Pojo_Company_List[] getCompanyInfo() {
        return CompanyInfo;
    }

    public void setCompanyInfo(Pojo_Company_List[] companyInfo) {
        this.CompanyInfo = companyInfo;
    }

    @Override
    public String toString() {
        // Concatenating an array prints its type and identity hash, not the company entries.
        return "ClassPojo [CompanyInfo = " + CompanyInfo + "]";
    }
}
