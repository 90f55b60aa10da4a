/*
 * Wraps the server's message endpoints: unread and read counts, paged message lists, marking one
 * or all messages read, and deleting selected or all messages. Each static method gets the
 * Retrofit service from the inherited getRetrofit(), runs the request on the RxJava IO pool and
 * delivers the result to the caller's BaseSubscriber on the Android main thread. Several methods
 * add fixed "0" or "1" literals. Many reorder the session values, because the public list and
 * read-state methods take DeviceIdentity first while the Retrofit calls they use start with
 * CustomerInfoID or Token. Only deleteMessage builds a text/plain multipart map, with indexed
 * message IDs.
 */
package com.net.wanjian.phonecloudmedicineeducation.net.httputil;

import com.net.wanjian.phonecloudmedicineeducation.bean.DeleteMessageResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMessageListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SetMessageReadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.message.MessageUnreadCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.message.MessageUnreadRecordCountResult;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 消息相关接口
 */

public class MessageHttpUtil extends HttpUtil {

    /**
     * 获取消息未读数，或者已读数
     * @param CustomerInfoID 客户信息标识
     * @param DeviceIdentity 设备标识
     * @param Token  令牌
     * @param MessageUserIdentityID  查看消息的用户身份标识
     * @param MessageTypeStatus  消息状态 未读/已读
     * @param subscriber
     */
    public static void getMessageUnreadCount(String CustomerInfoID, String DeviceIdentity, String Token,
                                             String MessageUserIdentityID, String MessageTypeStatus,String ToUrl,
                                             BaseSubscriber<MessageUnreadRecordCountResult> subscriber){
        // ToUrl, which the parameter notes leave out, is passed last after MessageTypeStatus.
        // Otherwise the arguments reach Retrofit in declared order.
        getRetrofit().getMessageUnreadCount(CustomerInfoID, DeviceIdentity, Token, MessageUserIdentityID, MessageTypeStatus,ToUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }


    /**
     * 删除消息列表
     * @param CustomerInfoID 客户信息标识
     * @param DeviceIdentity 设备标识
     * @param Token 令牌
     * @param MessageRemoveUserIdentityID 删除消息的用户身份标识
     * @param MessageRemoveUserInfoID 删除消息的登录账号标识
     * @param MessageCount 消息数量 要删除的消息数量
     * @param MessageID 消息标识 要删除的消息编号
     * @param subscriber
     */
    public static void deleteMessage(String CustomerInfoID, String DeviceIdentity, String Token, String MessageRemoveUserIdentityID,
                                     String MessageRemoveUserInfoID, String MessageCount, String MessageContentChannelCode, List<String> MessageID,
                                     BaseSubscriber<DeleteMessageResult> subscriber){
        // Each field becomes a text/plain part keyed by its server name. The map is filled
        // completely before the request starts, and HashMap gives no order guarantee for the
        // parts.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("CustomerInfoID", RequestBody.create(MediaType.parse("text/plain"), CustomerInfoID));
        params.put("DeviceIdentity", RequestBody.create(MediaType.parse("text/plain"), DeviceIdentity));
        params.put("Token", RequestBody.create(MediaType.parse("text/plain"), Token));
        params.put("MessageRemoveUserInfoID", RequestBody.create(MediaType.parse("text/plain"), MessageRemoveUserInfoID));
        params.put("MessageRemoveUserIdentityID", RequestBody.create(MediaType.parse("text/plain"), MessageRemoveUserIdentityID));
        // MessageCount is sent exactly as given and is not computed from MessageID.size(), so the
        // two agree only if the caller makes them agree.
        params.put("MessageCount", RequestBody.create(MediaType.parse("text/plain"), MessageCount));
        params.put("MessageContentChannelCode", RequestBody.create(MediaType.parse("text/plain"), MessageContentChannelCode));
        // Message IDs are flattened into MessageID_0, MessageID_1 and so on in list order, each
        // passed through URLDecoderUtil.getDecoder first. An empty list adds no ID fields.
        for (int i = 0; i<MessageID.size(); i++) {
            params.put("MessageID_" + i, RequestBody.create(MediaType.parse("text/plain"), URLDecoderUtil.getDecoder(MessageID.get(i))));
        }
        getRetrofit().deleteMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * The parameters start with DeviceIdentity, while the call below starts with Token. Callers
     * must follow this method's signature, not the Retrofit one.
     */
    public static void searchMessageList(String DeviceIdentity,
                                         String Token,
                                         String CustomerInfoID,
                                         String MessageUserIdentityID,
                                         String ToUrl,
                                         String MessageTypeStatus,
                                         int PageIndex,
                                         int PageSize,
                                         int MessageGroupByType,
                                         BaseSubscriber<SearchMessageListResult> subscriber){
        // Token moves to the front and CustomerInfoID goes ahead of DeviceIdentity. ToUrl follows
        // MessageTypeStatus, and MessageGroupByType comes before the two paging ints.
        getRetrofit().searchMessageList(Token, CustomerInfoID, DeviceIdentity, MessageUserIdentityID,MessageTypeStatus,ToUrl, MessageGroupByType, PageIndex, PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * Pages through a user's messages filtered by both MessageReadStatus and MessageTypeStatus.
     * The two sit next to each other in the call below even though they are far apart here.
     */
    public static void SearchUserMessageList(String DeviceIdentity, String Token, String CustomerInfoID,
                                             String MessageUserIdentityID, String ToUrl,
                                             String MessageReadStatus, int PageIndex, int PageSize, int MessageGroupByType, String MessageTypeStatus,
                                             BaseSubscriber<SearchMessageListResult> subscriber){
        // Token is again moved to the front; ToUrl, last in the retrofit call, follows the user
        // identity here as in setMessageRead.
        getRetrofit().SearchUserMessageList(Token, CustomerInfoID, DeviceIdentity, MessageUserIdentityID, MessageReadStatus, MessageTypeStatus,
                MessageGroupByType, PageIndex, PageSize, ToUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 设置消息为已读状态兼获取消息跳转链接
     * @param CustomerInfoID 客户信息标识
     * @param DeviceIdentity 设备标识
     * @param Token 令牌
     * @param UserIdentityID 用户身份标识
     * @param ToUrl 转跳路径
     * @param MessgaeID 消息ID
     * @param subscriber
     */
    public static void setMessageRead(String DeviceIdentity, String Token,
                                      String CustomerInfoID, String UserIdentityID,
                                      String ToUrl, String MessgaeID,
                                      BaseSubscriber<SetMessageReadResult> subscriber){
        // The session values are reordered to CustomerInfoID, DeviceIdentity, Token. A fixed "1"
        // goes before the message ID and a fixed "0" after it; the caller chooses neither.
        getRetrofit().setMessageRead(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, ToUrl, "1", MessgaeID, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 设置全部消息为已读
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param ToUrl
     * @param subscriber
     */
    public static void setAllRead(String DeviceIdentity, String Token,
                                  String CustomerInfoID, String UserIdentityID,
                                  String ToUrl, BaseSubscriber<SetMessageReadResult> subscriber){
        // Uses the same reordering as setMessageRead, with a single fixed "0" after ToUrl and no
        // message ID sent.
        getRetrofit().setAllRead(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, ToUrl, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    /**
     * 升级版全部消息设置已读
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param ToUrl
     * @param MessageTypeStatus
     * @param subscriber
     */
    public static void UpgradeSetAllMessageAlreadyRead(String DeviceIdentity, String Token,
                                  String CustomerInfoID, String UserIdentityID,
                                  String ToUrl, String MessageTypeStatus, BaseSubscriber<SetMessageReadResult> subscriber){
        // Works like setAllRead but appends MessageTypeStatus after the fixed "0".
        getRetrofit().UpgradeSetAllMessageAlreadyRead(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, ToUrl, "0", MessageTypeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 全部删除
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param UpgradeJumpUrl
     * @param subscriber
     */
    public static void deleteAll(String DeviceIdentity, String Token,
                                 String CustomerInfoID, String UserIdentityID,
                                 String UpgradeJumpUrl, BaseSubscriber<SetMessageReadResult> subscriber){
        // Uses the same argument layout as setAllRead, with UpgradeJumpUrl in the ToUrl position,
        // and also reports through a SetMessageReadResult subscriber.
        getRetrofit().deleteAll(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, UpgradeJumpUrl, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 升级版全部移除
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param UserIdentityID
     * @param UpgradeJumpUrl
     * @param MessageTypeStatus
     * @param subscriber
     */
    public static void UpgradeRemoveAllMessage(String DeviceIdentity, String Token,
                                 String CustomerInfoID, String UserIdentityID,
                                 String UpgradeJumpUrl,  String MessageTypeStatus, BaseSubscriber<SetMessageReadResult> subscriber){
        // Adds MessageTypeStatus after the fixed "0", following the
        // UpgradeSetAllMessageAlreadyRead layout for the removal call.
        getRetrofit().UpgradeRemoveAllMessage(CustomerInfoID, DeviceIdentity, Token, UserIdentityID, UpgradeJumpUrl, "0", MessageTypeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     *  获取消息未读及已读总数
     * @param CustomerInfoID
     * @param DeviceIdentity
     * @param Token
     * @param MessageUserIdentityID
     * @param ToUrl
     * @param subscriber
     */
    public static void SearchMessageUnreadCount(String CustomerInfoID, String DeviceIdentity,
                                                String Token, String MessageUserIdentityID,
                                                String ToUrl, BaseSubscriber<MessageUnreadCountResult> subscriber){
        // Keeps the caller's order but inserts a fixed "0" between the user identity and ToUrl.
        // That is the slot where getMessageUnreadCount passes its MessageTypeStatus.
        getRetrofit().SearchMessageUnreadCount(CustomerInfoID, DeviceIdentity, Token, MessageUserIdentityID, "0", ToUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

}
