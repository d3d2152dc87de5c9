/*
 * Holds one doll row decoded from JSON, plus a checked flag for list selection, and passes between
 * screens as a Parcelable. The Parcel constructor reads the nine fields in the same order
 * writeToParcel writes them, so the two must change together. The checked flag goes through the
 * parcel too, so a doll's selection survives the trip.
 */
package com.calrenix.wawa.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 寄存/已兑换/已收货的娃娃。checked is the list's selection state, not a JSON key. Parcelable so the
 * chosen dolls can be passed to ApplySendActivity.
 */
public class WaWaBean implements Parcelable {

    private String id;
    private String name;
    private String thumb;
    private String datetime;
    /**
     * coin_exchange is a string while diamond_exchange is an int, so the two values need different
     * handling before any comparison or sum.
     */
    private String coin_exchange;
    private int diamond_exchange;
    private String postage;
    private String doll_des;
    private boolean checked;

    public WaWaBean() {
    }

    /**
     * Reads in writeToParcel's order. diamond_exchange is the only int, between the strings
     * coin_exchange and postage, and checked comes last as a byte.
     */
    protected WaWaBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        thumb = in.readString();
        datetime = in.readString();
        coin_exchange = in.readString();
        diamond_exchange = in.readInt();
        postage = in.readString();
        doll_des = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(thumb);
        dest.writeString(datetime);
        dest.writeString(coin_exchange);
        dest.writeInt(diamond_exchange);
        dest.writeString(postage);
        dest.writeString(doll_des);
        // The boolean goes out as byte 1 or 0 and is decoded by the nonzero check in the Parcel
        // constructor.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name, CREATOR, to rebuild dolls from a Parcel, for example
     * when the chosen dolls are passed to another screen.
     */
    public static final Creator<WaWaBean> CREATOR = new Creator<WaWaBean>() {
        @Override
        public WaWaBean createFromParcel(Parcel in) {
            return new WaWaBean(in);
        }

        @Override
        public WaWaBean[] newArray(int size) {
            // Every entry in the new array starts null.
            return new WaWaBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getCoin_exchange() {
        return coin_exchange;
    }

    public void setCoin_exchange(String coin_exchange) {
        this.coin_exchange = coin_exchange;
    }

    public int getDiamond_exchange() {
        return diamond_exchange;
    }

    public void setDiamond_exchange(int diamond_exchange) {
        this.diamond_exchange = diamond_exchange;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getDoll_des() {
        return doll_des;
    }

    public void setDoll_des(String doll_des) {
        this.doll_des = doll_des;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
