// Stand-in for the share SDK's result: 0 when the share was sent.
package com.mostone.open.sdk.model;

public class BeanMResp {
    public int resCode;
}
