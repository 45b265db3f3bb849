/*
 * Holds an activity's result code and optional data intent and writes them to a Parcel.
 * writeToParcel writes the code, then a 1 or 0 flag telling whether an intent follows, then the
 * intent itself. CREATOR, a ResultCreator, builds instances when reading back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Contains the result of starting an activity */
public final class ActivityResult implements Parcelable {
  public final Intent data;
  public final int resultCode;

  public ActivityResult(Intent data, int resultCode) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActivityResult{");
    sb.append("resultCode=");
    sb.append(resultCodeToString(this.resultCode));
    sb.append(", data=");
    sb.append(this.data);
    sb.append('}');
    return (sb.toString());
  }


  public static final Parcelable.Creator<ActivityResult> CREATOR = new ResultCreator(0);

  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.resultCode);
    Intent data = this.data;

    if (data != null) {
      parcel.writeInt(1);
      data.writeToParcel(parcel, flags);
    } else {
      parcel.writeInt(0);
    }
  }

  /**
   * Maps -1 and 0 to the Activity RESULT_OK and RESULT_CANCELED names; any other code, such as 1,
   * prints as its number.
   */
  private static String resultCodeToString(int resultCode) {
    switch (resultCode) {
      case -1:
        return "RESULT_OK";
      case 0:
        return "RESULT_CANCELED";
      default:
        return String.valueOf(resultCode);
    }
  }
}
