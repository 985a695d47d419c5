/*
 * The two public strings are read and written directly; there are no accessors.
 */
package com.prironex.model;

/**
 * Base of the VIP replies: the result code fields plus the VIP code and result.
 */
public class VipBaseEnty extends BaseResponse {
    public String code;
    public String result;
}
