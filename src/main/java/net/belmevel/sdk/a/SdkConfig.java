/*
 * Holds process-wide SDK settings: fixed constants plus mutable static fields such as MERCHANT_ID,
 * KEY, LOGIN and IS_BUILD_SIGNAL, which other code sets and reads.
 */
package net.belmevel.sdk.a;

public class SdkConfig {
    public static final String SDK_VERSION = "1.0.001";//SDK版本
    public static String MERCHANT_ID;//商家ID
    public static String KEY;

    public static final boolean ENCRYPT = false;

    public static final String CUSTOMER_JOIN_ACTION = "com.example.yuliao.customer.join.action";
    /**
     * ChatMessageHelper writes these two values into ChatMessage.inout to mark a message as
     * incoming or outgoing.
     */
    public static final int MESSAGE_TYPE_IN = 1;//接收消息
    public static final int MESSAGE_TYPE_OUT = 2;//发送消息
    public static final String MESSAGE_STATUS_ACTION = "com.example.yuliao.msg.status.action";//消息的状态
    public static final String MESSAGE_ID_ACTION = "com.example.yuliao.msg.id.action";//消息的ID
    public static final String COMMON_PROBLEM_ACTION = "com.example.yuliao.common.problem.action";//常见问题
    public static final String MESSAGE_NEW_ACTION = "com.example.yuliao.new.message.action";//新消息
    public static boolean LOGIN;

    public static boolean IS_BUILD_SIGNAL;
    public static final String BUILD_SIGNAL_ACTION = "com.example.yuliao.build.signal.action";
}
