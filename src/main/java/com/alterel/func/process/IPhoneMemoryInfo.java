/*
 * Parcelable view of phone memory that exposes the total RAM size.
 */
package com.alterel.func.process;

import android.os.Parcelable;

public interface IPhoneMemoryInfo extends Parcelable{
    Creator<IPhoneMemoryInfo> CREATOR = new PhoneMemoryInfoCreator();

    /**
     * 获取手机RAM总大小
     */
    long getMemorySize();
}
