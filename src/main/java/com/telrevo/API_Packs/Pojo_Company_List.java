/*
 * Holds one company entry as three Strings (logo, id, name) with plain accessors and a toString
 * for logging; nothing is validated and all fields start null.
 */
package com.telrevo.API_Packs;

public class Pojo_Company_List {
    private String Logo;
    private String CompanyId;
    private String CompanyName;

    public String getLogo() {
        return Logo;
    }

    /**
     * The bare assignment works because Java is case-sensitive, so the parameter logo and the
     * field Logo are distinct.
     */
    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        this.CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    @Override
    public String toString() {
        // Labels itself ClassPojo and prints null for any field not yet set.
        return "ClassPojo [Logo = " + Logo + ", CompanyId = " + CompanyId + ", CompanyName = " + CompanyName + "]";
    }
}
