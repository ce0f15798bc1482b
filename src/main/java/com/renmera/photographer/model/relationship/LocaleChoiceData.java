/*
 * Holds one selection state that is passed between screens as a Parcelable. It records whether the
 * user joins themselves, a list of self photographer ids, a selected count per Cameramen id, the
 * Cameramen objects keyed by the same ids, an optional time fragment, a full-day flag, two counts
 * kept as strings, and the user's own id. Getters return the live collections, so callers change
 * this object's state by editing the maps or list directly. writeToParcel and the Parcel
 * constructor must stay in step field by field.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.schedule.TimeFragmentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocaleChoiceData implements Parcelable {
    private boolean isSelfJoin;
    private ArrayList<String> selfPhotographerList;

    /**
     * Nothing here keeps these keys in step with bean, so an id may be in one map and not the
     * other.
     */
    private Map<String, Integer> cameramenSelectedCount;//key : CameramenId , value:数量
    private Map<String, Cameramen> bean;//key : CameramenId , value: Cameramen
    /**
     * May stay null. writeParcelable writes a null marker and readParcelable then returns null, so
     * a null value survives a round trip.
     */
    @Nullable
    private TimeFragmentBean timeFragmentBean;
    private boolean isFullDay;

    private String selfId;

    public TimeFragmentBean getTimeFragmentBean() {
        return timeFragmentBean;
    }

    public void setTimeFragmentBean(TimeFragmentBean timeFragmentBean) {
        this.timeFragmentBean = timeFragmentBean;
    }

    public Map<String, Cameramen> getBean() {
        return bean;
    }

    public void setBean(Map<String, Cameramen> bean) {
        this.bean = bean;
    }

    public boolean isFullDay() {
        return isFullDay;
    }

    public void setFullDay(boolean fullDay) {
        isFullDay = fullDay;
    }

    //分配机位
    private String selfDigitalMan = "0";//选择自己分配卡片机的数量
    /**
     * Both counts are decimal strings that default to "0". Callers must parse them, and the
     * setters store any string, including null.
     */
    private String VpDigitalMan = "0";//花点数量

    /**
     * Starts with isSelfJoin true and empty, mutable collections, so writeToParcel can call size()
     * on both maps right away. If a setter replaces either map with null, writeToParcel will throw
     * a NullPointerException.
     */
    public LocaleChoiceData() {
        isSelfJoin = true;
        selfPhotographerList = new ArrayList<>();
        cameramenSelectedCount = new HashMap<>();
        bean = new HashMap<>();
    }


    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public boolean isSelfJoin() {
        return isSelfJoin;
    }

    public void setSelfJoin(boolean selfJoin) {
        isSelfJoin = selfJoin;
    }

    public String getSelfDigitalMan() {
        return selfDigitalMan;
    }

    public void setSelfDigitalMan(String selfDigitalMan) {
        this.selfDigitalMan = selfDigitalMan;
    }

    public String getVpDigitalMan() {
        return VpDigitalMan;
    }

    public void setVpDigitalMan(String vpDigitalMan) {
        VpDigitalMan = vpDigitalMan;
    }

    public Map<String, Integer> getCameramenSelectedCount() {
        return cameramenSelectedCount;
    }

    public void setCameramenSelectedCount(Map<String, Integer> cameramenSelectedCount) {
        this.cameramenSelectedCount = cameramenSelectedCount;
    }

    public ArrayList<String> getSelfPhotographerList() {
        return selfPhotographerList;
    }

    public void setSelfPhotographerList(ArrayList<String> selfPhotographerList) {
        this.selfPhotographerList = selfPhotographerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.selfPhotographerList);
        dest.writeInt(this.cameramenSelectedCount.size());
        for (Map.Entry<String, Integer> entry : this.cameramenSelectedCount.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
        dest.writeInt(this.bean.size());
        for (Map.Entry<String, Cameramen> entry : this.bean.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeParcelable(this.timeFragmentBean, flags);
        dest.writeByte(this.isFullDay ? (byte) 1 : (byte) 0);
        dest.writeString(this.selfDigitalMan);
        dest.writeString(this.VpDigitalMan);
        dest.writeByte(this.isSelfJoin ? (byte) 1 : (byte) 0);
        dest.writeString(this.selfId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Each size read first sets both the loop
     * count and the starting capacity of the new HashMap.
     */
    protected LocaleChoiceData(Parcel in) {
        this.isSelfJoin = true;
        this.selfPhotographerList = in.createStringArrayList();
        int cameramenSelectedCountSize = in.readInt();
        this.cameramenSelectedCount = new HashMap<String, Integer>(cameramenSelectedCountSize);
        for (int i = 0; i < cameramenSelectedCountSize; i++) {
            String key = in.readString();
            // The cast holds only because writeToParcel wrote Integer values. The class loader
            // lets readValue resolve the tagged type.
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            this.cameramenSelectedCount.put(key, value);
        }
        int beanSize = in.readInt();
        this.bean = new HashMap<String, Cameramen>(beanSize);
        for (int i = 0; i < beanSize; i++) {
            String key = in.readString();
            // Passes the app's class loader because readParcelable must find the Cameramen
            // CREATOR, which the framework's default loader cannot see.
            Cameramen value = in.readParcelable(Cameramen.class.getClassLoader());
            this.bean.put(key, value);
        }
        this.timeFragmentBean = in.readParcelable(TimeFragmentBean.class.getClassLoader());
        this.isFullDay = in.readByte() != 0;
        this.selfDigitalMan = in.readString();
        this.VpDigitalMan = in.readString();
        this.isSelfJoin = in.readByte() != 0;
        this.selfId = in.readString();
    }

    /**
     * Gives the framework the Parcel constructor and typed arrays for unparcelling.
     */
    public static final Parcelable.Creator<LocaleChoiceData> CREATOR = new Parcelable.Creator<LocaleChoiceData>() {
        @Override
        public LocaleChoiceData createFromParcel(Parcel source) {
            return new LocaleChoiceData(source);
        }

        @Override
        public LocaleChoiceData[] newArray(int size) {
            return new LocaleChoiceData[size];
        }
    };
}
