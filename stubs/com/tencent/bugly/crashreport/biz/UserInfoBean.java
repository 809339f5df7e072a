// Stand-in for Bugly's UserInfoBean: reads its fields from the parcel in order.
package com.tencent.bugly.crashreport.biz;

import android.os.Parcel;

public class UserInfoBean {
    public final long a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;

    public UserInfoBean(Parcel in) {
        a = in.readLong();
        b = in.readInt();
        c = in.readString();
        d = in.readString();
        e = in.readLong();
    }
}
