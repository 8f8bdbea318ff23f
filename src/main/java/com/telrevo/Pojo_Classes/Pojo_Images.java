/*
 * Describes one image or video document and can be passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor form a pair: the constructor reads
 * strings in exactly the order they are written, and CREATOR calls that constructor when the
 * system rebuilds the object. Only the nine String fields that writeToParcel writes travel through
 * a parcel. VideoPlayUrl, ID_PK and getResponse are not written, so a rebuilt copy holds null, 0
 * and false for them.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Pojo_Images implements Parcelable {
    
    String GUID;
    String DocumentType;
    String ImageName;
    String Caption;
    String IsUpload;
    String Isvideo;
    String OrderBy;
    String Source;
    String CreatedDate;
    String VideoPlayUrl;
    int ID_PK;
    /**
     * getResponse is a field despite its name; its accessors are isGetResponse and setGetResponse.
     */
    boolean getResponse;




    public boolean isGetResponse() {
        return getResponse;
    }

    public void setGetResponse(boolean getResponse) {
        this.getResponse = getResponse;
    }

    public String getVideoPlayUrl() {
        return VideoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        VideoPlayUrl = videoPlayUrl;
    }

    /**
     * This public no-argument constructor sits alongside the private Parcel one. Callers use it to
     * build an empty instance and then fill it with setters.
     */
    public Pojo_Images() {
    }

    public int getID_PK() {
        return ID_PK;
    }

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(String documentType) {
        DocumentType = documentType;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public String getIsUpload() {
        return IsUpload;
    }

    public void setIsUpload(String isUpload) {
        IsUpload = isUpload;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getIsvideo() {
        return Isvideo;
    }

    public void setIsvideo(String isvideo) {
        Isvideo = isvideo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GUID);
        dest.writeString(DocumentType);
        dest.writeString(ImageName);
        dest.writeString(Caption);
        dest.writeString(IsUpload);
        dest.writeString(OrderBy);
        dest.writeString(Source);
        dest.writeString(CreatedDate);
        // Isvideo is written last, after CreatedDate, though it is declared earlier, and the
        // constructor reads it last too. Changing the order on only one side would put values into
        // the wrong fields.
        dest.writeString(Isvideo);
    }

    private Pojo_Images(Parcel in) {
        GUID = in.readString();
        DocumentType = in.readString();
        ImageName = in.readString();
        Caption = in.readString();
        IsUpload = in.readString();
        OrderBy = in.readString();
        Source = in.readString();
        CreatedDate = in.readString();
        Isvideo = in.readString();
    }

    public static final Parcelable.Creator<Pojo_Images> CREATOR = new Parcelable.Creator<Pojo_Images>() {
        @Override
        public Pojo_Images createFromParcel(Parcel in) {
            return new Pojo_Images(in);
        }

        @Override
        public Pojo_Images[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed arrays.
            return new Pojo_Images[size];
        }
    };
}
