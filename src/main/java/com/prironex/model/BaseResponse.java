/*
 * Common reply fields that ApiClient reads to judge success: a numeric result code and a
 * description, plus a log string.
 */
package com.prironex.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    public int responseMsgCode;
    public String desc;

    @Override
    public String toString() {
        return "Aae_B{" +
                "responseMsgCode=" + responseMsgCode +
                ", desc='" + desc + '\'' +
                '}';
    }
}
