// Stand-in for RecorderManager's RecordVideoRequestOption: the maximum length and the file to record to.
package com.mingyuechunqiu.recordermanager.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordVideoRequestOption implements Parcelable {
    private int maxDuration;
    private String filePath;

    public RecordVideoRequestOption() { }

    public int getMaxDuration() { return maxDuration; }

    public void setMaxDuration(int maxDuration) { this.maxDuration = maxDuration; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(maxDuration);
        out.writeString(filePath);
    }

    public static final Creator<RecordVideoRequestOption> CREATOR = new Creator<RecordVideoRequestOption>() {
        @Override public RecordVideoRequestOption createFromParcel(Parcel in) {
            RecordVideoRequestOption o = new RecordVideoRequestOption();
            o.maxDuration = in.readInt();
            o.filePath = in.readString();
            return o;
        }

        @Override public RecordVideoRequestOption[] newArray(int size) { return new RecordVideoRequestOption[size]; }
    };
}
