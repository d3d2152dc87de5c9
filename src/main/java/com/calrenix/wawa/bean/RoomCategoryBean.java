/*
 * Carries a room category that fastjson fills from JSON through annotated public fields. It also
 * travels between Android components as a Parcelable, rebuilt through CREATOR from the values
 * writeToParcel wrote.
 */
package com.calrenix.wawa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomCategoryBean implements Parcelable {
    public final static String NAME = "RoomCategoryBean";

    public int cid;
    @JSONField(name = "cat_name")
    public String catName;
    @JSONField(name = "cat_remark")
    public String catRemark;
    @JSONField(name = "order_no")
    public int orderNo;
    @JSONField(name = "quick_search")
    public int quickSearch;

    // Only cid, catName and quickSearch travel through the parcel
    private RoomCategoryBean(Parcel in) {
        // Reads must follow writeToParcel's order of int, String, int. Swapping the two int reads
        // would put quickSearch's value into cid without any error.
        this.cid = in.readInt();
        this.catName = in.readString();
        this.quickSearch = in.readInt();
    }

    /**
     * Used when the object is built outside the parcel path; the private Parcel constructor cannot
     * serve that purpose.
     */
    public RoomCategoryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // catRemark and orderNo are not written, so a copy rebuilt from the parcel has catRemark
        // null and orderNo 0.
        parcel.writeInt(cid);
        parcel.writeString(catName);
        parcel.writeInt(quickSearch);
    }

    /**
     * Android's Parcelable machinery finds this public static CREATOR field by name to rebuild
     * instances; newArray only allocates an array of nulls.
     */
    public final static Parcelable.Creator<RoomCategoryBean> CREATOR = new Parcelable.Creator<RoomCategoryBean>() {
        @Override
        public RoomCategoryBean createFromParcel(Parcel parcel) {
            return new RoomCategoryBean(parcel);
        }

        @Override
        public RoomCategoryBean[] newArray(int i) {
            return new RoomCategoryBean[i];
        }
    };
}
