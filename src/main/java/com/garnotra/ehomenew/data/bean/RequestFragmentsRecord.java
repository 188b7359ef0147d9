/*
 * Parcelable holder for a request count, a list of string tags and a request code, so the three
 * values can travel inside a Parcel and be rebuilt on the other side through CREATOR, which calls
 * the Parcel constructor.
 */
package com.garnotra.ehomenew.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RequestFragmentsRecord implements Parcelable {
    public int reqCount;
    public ArrayList<String> tags;
    public int requestCode;
    public RequestFragmentsRecord(int reqCount,ArrayList<String> tags, int requestCode) {
        this.reqCount = reqCount;
        this.tags = tags;
        this.requestCode = requestCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is reqCount, tags, requestCode, and the Parcel constructor reads them back
        // in that same order, so adding or moving a field means changing both methods together.
        dest.writeInt(this.reqCount);
        dest.writeStringList(this.tags);
        dest.writeInt(this.requestCode);
    }

    public RequestFragmentsRecord() {

    }

    protected RequestFragmentsRecord(Parcel in) {
        this.reqCount = in.readInt();
        this.tags = in.createStringArrayList();
        this.requestCode = in.readInt();
    }

    public static final Parcelable.Creator<RequestFragmentsRecord> CREATOR = new Parcelable.Creator<RequestFragmentsRecord>() {
        @Override
        public RequestFragmentsRecord createFromParcel(Parcel source) {
            return new RequestFragmentsRecord(source);
        }

        @Override
        public RequestFragmentsRecord[] newArray(int size) {
            return new RequestFragmentsRecord[size];
        }
    };
}
