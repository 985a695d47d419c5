/*
 * Response with type and id strings; toString prints only the id.
 */
package com.prironex.model;

public class TypedIdResponse extends BaseResponse {
    public String type;
    public String id;

    @Override
    public String toString() {
        return "Aae_10{" +
                "id='" + id + '\'' +
                '}';
    }
}
