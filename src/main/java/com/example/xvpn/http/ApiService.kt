/*
 * Declares the client's HTTP calls to one server, each a POST to a query-only relative URL that
 * picks the operation with the t parameter and always sends an empty lang. Retrofit builds the
 * implementation from these annotations, and each method only returns an unstarted Call that the
 * caller must execute or enqueue before any request goes out. Most calls send form-encoded fields,
 * usually with accessToken as a form field rather than a header. Replies decode into the named
 * entity types, except buyVipList, which hands back the raw ResponseBody for the caller to parse.
 */
package com.example.xvpn.http

import com.example.xvpn.entity.ConfigResponseEntity
import com.example.xvpn.entity.ExchangeVipResponseEntity
import com.example.xvpn.entity.LineLoadResponseEntity
import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.entity.MessageDetailResponeEntity
import com.example.xvpn.entity.MessageResponseEntity
import com.example.xvpn.entity.MyShareResponseEntity
import com.example.xvpn.entity.NodeConnectResponseEntity
import com.example.xvpn.entity.OrderDetailResponseEntity
import com.example.xvpn.entity.OrderResponseEntity
import com.example.xvpn.entity.PayTypeResponseEntity
import com.example.xvpn.entity.PromoteIncomeMoneyResponseEntity
import com.example.xvpn.entity.PromoteIndexResponseEntity
import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.entity.Share2RegisteredResponseEntity
import com.example.xvpn.entity.Share2StatsResponseEntity
import com.example.xvpn.entity.Share2WithdrawAccountResponseEntity
import com.example.xvpn.entity.Share2WithdrawnResponseEntity
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * 请求用户登录
     * ?p=apilife&c=1&t=user_login&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_login&lang=")
    fun userLogin(
        @Field("relogin") relogin: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<LoginResponseEntity>

    /**
     * 手机重置密码，发送手机验证码
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_resetpwd_mobile_send&lang=")
    fun userResetPwdByMobileSend(
        @Field("phone") phone: String
    ): Call<PublicResponseEntity>


    /**
     * 手机重置密码，提交
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_resetpwd_mobile_sumbit&lang=")
    fun userResetPwdByMobileSubmit(
        @Field("phone") phone: String,
        @Field("verify") verify: String,
        @Field("authcode") authcode: String?,
        @Field("newpwd") newpwd: String
    ): Call<PublicResponseEntity>

    /**
     * 邮箱重置密码，发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_resetpwd_email_send&lang=")
    fun userResetPwdByEmailSend(
        @Field("email") email: String
    ): Call<PublicResponseEntity>


    /**
     * 邮箱重置密码，提交
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_resetpwd_email_sumbit&lang=")
    fun userResetPwdByEmailSubmit(
        @Field("email") email: String,
        @Field("verify") verify: String,
        @Field("authcode") authcode: String?,
        @Field("newpwd") newpwd: String
    ): Call<PublicResponseEntity>

    /**
     * 手机注册，发送手机验证码
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_reg_mobile_send&lang=")
    fun userRegByMobileSend(
        @Field("phone") phone: String,
    ): Call<PublicResponseEntity>

    /**
     * 手机注册，提交
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_reg_mobile_submit&lang=")
    fun userRegByMobileSubmit(
        @Field("phone") phone: String,
        @Field("verify") verify: String,
        @Field("authcode") authcode: String?,
        @Field("pwd") pwd: String,
        @Field("yqm") yqm: String?,
        @Field("devid") devid: String?,
        @Field("devauthcode") devauthcode: String
    ): Call<PublicResponseEntity>

    /**
     * 手机绑定，发送手机验证码
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_bd_mobile_send&lang=")
    fun userBindMobileSend(
        @Field("accessToken") accessToken: String?,
        @Field("phone") phone: String,
    ): Call<PublicResponseEntity>

    /**
     * 手机绑定，提交
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_bd_mobile_submit&lang=")
    fun userBindMobileSubmit(
        @Field("accessToken") accessToken: String?,
        @Field("phone") phone: String,
        @Field("verify") verify: String,
        @Field("authcode") authcode: String?,
        @Field("pwd") pwd: String
    ): Call<PublicResponseEntity>

    /**
     * 邮箱注册，发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_reg_email_send&lang=")
    fun userRegByEmailSend(
        @Field("email") email: String,
    ): Call<PublicResponseEntity>

    /**
     * 邮箱注册，提交
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_reg_email_submit&lang=")
    fun userRegByEmailSubmit(
        @Field("email") email: String,
        @Field("verify") verify: String,
        @Field("authcode") authcode: String?,
        @Field("pwd") pwd: String,
        @Field("yqm") yqm: String?,
        @Field("devid") devid: String?,
        @Field("devauthcode") devauthcode: String
    ): Call<PublicResponseEntity>

    /**
     * 邮箱绑定，发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_bd_email_send&lang=")
    fun userBindEmailSend(
        @Field("accessToken") accessToken: String?,
        @Field("email") email: String,
    ): Call<PublicResponseEntity>


    /**
     * 邮箱绑定，提交
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_bd_email_submit&lang=")
    fun userBindEmailSubmit(
        @Field("accessToken") accessToken: String?,
        @Field("email") email: String,
        @Field("verify") verify: String,
        @Field("authcode") authcode: String?,
        @Field("pwd") pwd: String
    ): Call<PublicResponseEntity>

    /**
     * 请求用户修改密码
     * ?p=apilife&c=1&t=user_changpwd&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_changpwd&lang=")
    fun userChangePwd(
        @Field("accessToken") accessToken: String,
        @Field("oldpwd") oldpwd: String,
        @Field("pwd") pwd: String
    ): Call<PublicResponseEntity>

    /**
     * 请求用户交换vip
     * p=apilife&c=1&t=user_exchangevip
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_exchangevip&lang=")
    fun exchangeVip(
        @Field("accessToken") accessToken: String,
        @Field("cardnumber") cardnumber: String,
        @Field("sumbit") sumbit: Int
    ): Call<ExchangeVipResponseEntity>

    /**
     * Posts to tgfl_baobiao, the same operation promoteTgflBaobiaoRegistered calls, but decodes the reply
     * as PromoteIncomeMoneyResponseEntity instead of Share2RegisteredResponseEntity. Any change to
     * the server's reply for this t has to keep both entity types decoding. Otherwise one of the
     * two screens breaks while the other keeps working.
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_baobiao&lang=")
    fun promoteTgflBaobiao(
        @Field("accessToken") accessToken: String
    ): Call<PromoteIncomeMoneyResponseEntity>

    /**
     * Posts tgfl_index and decodes the reply as Share2StatsResponseEntity. Here accessToken is a
     * non-null String, so Kotlin callers must supply a value and the field is always in the body.
     * The sibling promotion calls take String?, and with a null token they send no accessToken
     * field at all, which leaves the server to handle a request without one.
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_index&lang=")
    fun promoteTgflIndex(
        @Field("accessToken") accessToken: String
    ): Call<Share2StatsResponseEntity>

    /**
     * 获取推广信息
     * /?p=apilife&c=1&t=fx_index&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=fx_index&lang=")
    fun promoteFxIndex(
        @Field("accessToken") accessToken: String?
    ): Call<PromoteIndexResponseEntity>


    /**
     * 请求我的推广
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_mytgs&lang=")
    fun promoteUserMytgs(
        @Field("accessToken") accessToken: String?
    ): Call<MyShareResponseEntity>

    /**
     *  请求"邀请返利界面"
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_baobiao&lang=")
    fun promoteTgflBaobiaoRegistered(
        @Field("accessToken") accessToken: String?
    ): Call<Share2RegisteredResponseEntity>

    /**
     *  请求"获取提现账号"
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_sk_query&lang=")
    fun promoteTgflSkQuery(
        @Field("accessToken") accessToken: String?
    ): Call<Share2WithdrawAccountResponseEntity>

    /**
     *  请求"获取提现记录"
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_tixian&lang=")
    fun promoteTgflTixian(
        @Field("accessToken") accessToken: String?
    ): Call<Share2WithdrawnResponseEntity>

    /**
     *  请求"提交提现账号,修改登录密码"
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_sk_submit&lang=")
    fun promoteTgflSkSubmit(
        @Field("accessToken") accessToken: String?,
        @Field("oldpwd") oldpwd:String,
        @Field("paycard") paycard:String,
        @Field("payname") payname:String,
        @Field("paytype") paytype:String
    ): Call<PublicResponseEntity>

    /**
     *  请求"提交提现申请"
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=tgfl_tixian_submit&lang=")
    fun promoteTgflTixianSubmit(
        @Field("accessToken") accessToken: String?
    ): Call<PublicResponseEntity>


    /**
     * 提交邀请人
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=user_tg_sumbit&lang=")
    fun userInvitationRewardSubmit(
        @Field("accessToken") accessToken: String,
        @Field("tgid") tgid: String
    ): Call<PublicResponseEntity>

    /**
     * 请求在线的节点
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=node_list&lang=")
    fun nodeList(
        @Field("accessToken") accessToken: String
    ): Call<LineResponseEntity>

    /**
     * 根据节点ID（line的id）得到负载
     * /?p=apilife&c=1&t=node_fuzai&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=node_fuzai&lang=")
    fun nodeLoad(
        @Field("tagid") tagid: String
    ): Call<LineLoadResponseEntity>


    /**
     * 开始连接节点
     * /?p=apilife&c=1&t=ss_fastok&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=ss_fastok&lang=")
    fun nodeConnectStart(
        @Field("accessToken") accessToken: String,
        @Field("jdip") jdip: String,
        @Field("jdid") jdid: String,
        @Field("jdport") jdport: String
    ): Call<NodeConnectResponseEntity>

    /**
     * 节点连接检查
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=conn_check&lang=")
    fun nodeConnectCheck(
        @Field("accessToken") accessToken: String,
        @Field("jdid") jdid: String
    ): Call<PublicResponseEntity>
    /**
     * 上线后上报在线状态
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=ss_fastonline&lang=")
    fun nodeConnectLoop(
        @Field("accessToken") accessToken: String,
        @Field("onlineid") onlineid: Int?
    ): Call<PublicResponseEntity>

    /**
     * 下线操作
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=ss_overfast&lang=")
    fun nodeConnectEnd(
        @Field("accessToken") accessToken: String,
        @Field("onlineid") onlineid: Int?
    ): Call<PublicResponseEntity>

    /**
     * 反馈，发表和回复
     * ?p=apilife&c=1&t=other_fankui&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=other_fankui&lang=")
    fun feedback(
        @Field("accessToken") accessToken: String,
        @Field("content") content: String
    ): Call<PublicResponseEntity>

    /**
     * 消息列表
     * ?p=apilife&c=1&t=msg_list&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=msg_list&lang=")
    fun msgList(
        @Field("accessToken") accessToken: String,
        @Field("type") type: String
    ): Call<MessageResponseEntity>

    /**
     * 消息详情
     * ?p=apilife&c=1&t=msg_show&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=msg_show&lang=")
    fun msgDetail(
        @Field("accessToken") accessToken: String,
        @Field("id") id: String
    ): Call<MessageDetailResponeEntity>

    /**
     * 获取激活码列表
     * /?p=apilife&c=1&t=buy_list&lang=
     */
    @POST("?p=apilife&c=1&t=buy_list&lang=")
    fun buyVipList(): Call<ResponseBody>

    /**
     * 获取支付类型
     * /?p=apilife&c=1&t=buy_paytypes&lang=
     */
    @POST("?p=apilife&c=1&t=buy_paytypes&lang=")
    fun buyPayTypeList(): Call<PayTypeResponseEntity>

    /**
     * 购买VIP提交订单
     * ?p=apilife&c=1&t=buy_sumbit&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=buy_sumbit&lang=")
    fun buySubmit(
        @Field("username") username: String?,
        @Field("bao") bao: String?
    ): Call<OrderResponseEntity>

    /**
     * 检查订单
     * ?p=apilife&c=1&t=buy_order_status&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=buy_order_status&lang=")
    fun buyOrderStatus(
        @Field("accessToken") accessToken: String?,
        @Field("orderid") orderid: String?
    ): Call<PublicResponseEntity>

    /**
     * 订单列表
     * ?p=apilife&c=1&t=buy_order_list&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=buy_order_list&lang=")
    fun buyOrderList(
        @Field("accessToken") accessToken: String?,
        @Field("status") status: String?
    ): Call<OrderDetailResponseEntity>

    /**
     * 检测版本更新
     * ?p=apilife&c=1&t=other_config&lang=
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=other_config&lang=")
    fun detect(
        @Field("ver") ver: String?
    ): Call<ConfigResponseEntity>

    /**
     * 上传日志信息
     * ?p=apilife&c=1&t=other_log&lang=
     */
    @POST("?p=apilife&c=1&t=other_log&lang=")
    fun crashUpload(
        @Body body: RequestBody
    ): Call<PublicResponseEntity>

    /**
     *  安装统计，记录用户的安装
     */
    @FormUrlEncoded
    @POST("?p=apilife&c=1&t=setupstj&lang=")
    fun setupstj(
        @Field("devid") devid: String?,
        @Field("sysid") sysid: String,
        @Field("sysxh") sysxh: String,
        @Field("sysver") sysver: String,
        @Field("setupsign") setupsign: String
    ): Call<PublicResponseEntity>


}
