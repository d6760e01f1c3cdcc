/*
 * Joins data center, merchant and customer ids with hyphens, e.g. 3, "m", "c" -> "3-m-c".
 */
package net.belmevel.sdk.a;

public class ChatRoomHelper {
    public static String genRoomCode(long dataCenterId, String merchant, String customerId) {
        return dataCenterId + "-" + merchant + "-" + customerId;
    }
}
