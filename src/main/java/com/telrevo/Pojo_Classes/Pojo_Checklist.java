package com.telrevo.Pojo_Classes;

/**
 * One ticked checklist item of the current inspection, stored in tbl_CheckList and sent in the
 * CheckList array of Import/ImportEnergyData; the field names are the JSON keys.
 */
public class Pojo_Checklist {

    /**
     * Renaming a field renames its key in the CheckList JSON, since the field names are the keys.
     */
    String CaptionId;
    String GUID;
    String Createdby;
    String UserId;

    public String getCaptionId() {
        return CaptionId;
    }

    public void setCaptionId(String captionId) {
        CaptionId = captionId;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getCreatedby() {
        return Createdby;
    }

    public void setCreatedby(String createdby) {
        Createdby = createdby;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
