/*
 * Wraps a list of checklist items together with a status code. Each item is a flat record of text
 * and integer fields that callers read and set through accessors.
 */
package com.telrevo.Pojo_Classes;

import java.util.ArrayList;

public class CheckListData {
    /**
     * Starts as an empty list, so get_CheckListMaster returns non-null until a setter replaces it.
     * The setter keeps the passed list itself and the getter hands out that same list, so a change
     * made through any holder shows up everywhere.
     */
    public ArrayList<CheckListItem> _CheckListMaster = new ArrayList<>();
    private String StatusCode;

    public void set_CheckListMaster(ArrayList<CheckListItem> arr) {
        this._CheckListMaster = arr;
    }

    public ArrayList<CheckListItem> get_CheckListMaster() {
        return this._CheckListMaster;
    }

    public String getStatusCode() {
        return this.StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Static nested, so items can be created without any CheckListData instance.
     */
    public static class CheckListItem {
        private String Caption;
        private String CaptionId;
        private String Description;
        /**
         * ID_PK and isCheck default to 0 until set. isCheck is an int, so any value is stored, not
         * only 0 or 1.
         */
        private int ID_PK;
        private String documentTypeId;
        private int isCheck;

        public int getID_PK() {
            return ID_PK;
        }

        public void setID_PK(int id_pk) {
            this.ID_PK = id_pk;
        }

        public String getDocumentTypeId() {
            return documentTypeId;
        }

        public void setDocumentTypeId(String documentTypeId) {
            this.documentTypeId = documentTypeId;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public String getCaption() {
            return this.Caption;
        }

        public void setCaption(String Caption) {
            this.Caption = Caption;
        }

        public String getDescription() {
            return this.Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCaptionId() {
            return this.CaptionId;
        }

        public void setCaptionId(String CaptionId) {
            this.CaptionId = CaptionId;
        }
    }
}
