// Stand-in for cn.hzw.doodle.DoodleParams (Doodle 5.x): what a doodle screen gets in its intent: the image, where to save, the pen size.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only four fields; Doodle's own DoodleParams carries more options.
 */
public class DoodleParams implements Parcelable {
    public String mImagePath;
    public String mSavePath;
    /** mSavePath is a folder (the file name is made there) rather than the file. */
    public boolean mSavePathIsDir;
    public float mPaintPixelSize;

    public DoodleParams() { }

    protected DoodleParams(Parcel in) {
        mImagePath = in.readString();
        mSavePath = in.readString();
        mSavePathIsDir = in.readInt() != 0;
        mPaintPixelSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImagePath);
        dest.writeString(mSavePath);
        dest.writeInt(mSavePathIsDir ? 1 : 0);
        dest.writeFloat(mPaintPixelSize);
    }

    @Override public int describeContents() { return 0; }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override public DoodleParams createFromParcel(Parcel in) { return new DoodleParams(in); }
        @Override public DoodleParams[] newArray(int size) { return new DoodleParams[size]; }
    };
}
