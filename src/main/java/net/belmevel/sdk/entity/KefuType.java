/*
 * Plain pair of a kefu id and its nickname.
 */
package net.belmevel.sdk.entity;

public class KefuType {

    /**
     * 客服ID
     */
    public long kefuId;

    /**
     * 客服昵称
     */
    public String kefuName;

}
