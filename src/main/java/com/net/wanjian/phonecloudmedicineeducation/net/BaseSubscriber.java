/*
 * Base RxJava2 observer for streams of HttpResult. When started, it checks connectivity and may
 * show a loading dialog; then it routes each result by its result code. SUCCESS goes to the
 * abstract onSuccess, and FAIL and any unlisted code go to the abstract onFailed. An expired token
 * sends the user back to login, and the other listed codes go to hooks that do nothing unless a
 * subclass overrides them. The progress dialog is dismissed in onNext, onComplete and onError, so
 * whichever of these runs closes it.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.LoginActivity;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ActivityManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * rxjava known as Subscriber or onSubscriber , in rxjava2 is Observer(DisposableObserver)
 *
 */

public abstract class BaseSubscriber<T> extends DisposableObserver<HttpResult<T>> {
    /**
     * Used for the connectivity check, the progress dialog and the LoginActivity intent.
     */
    private Context context;
    /**
     * Decides in onStart whether a loading dialog is shown.
     */
    private SubscriberDialogType type;

    /**
     * constructor
     *
     * @param context context
     * @param type   dialog type
     */

    public BaseSubscriber(Context context, SubscriberDialogType type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onStart() {
        // When offline, only a toast is shown and the dialog is skipped; nothing here disposes the
        // observer, so the stream itself is not stopped.
        if (!NetUtils.isNetworkConnected(context)) {
            ToastUtil.showToast("网络无连接");
            return;
        }
        // Only HaveDialog shows the loading dialog; every other type shows nothing.
        switch (type) {
            case HaveDialog:
                ProgressDialogUtils.showProgressDialog(context,  null, R.string.loading_text);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        // Also closes the dialog when a stream completes without emitting a result.
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public void onNext(HttpResult<T> httpResult) {
        // Dismissed before dispatch, so the dialog is closed whichever handler runs.
        ProgressDialogUtils.dismissProgressDialog();
        // The raw result value is mapped to a HttpResultCode. Only SUCCESS and the conflict,
        // no-office, evaluation and order-time cases pass the response data on.
        HttpResultCode resultCode = HttpResultCode.getResponse(httpResult.getResult());
        switch (resultCode) {
            case DSQuestionPublish_ERROR:
                onDSQuestionPublishError();
                break;
            case SUCCESS:
                onSuccess(httpResult.getData(), HttpResultCode.SUCCESS);
                break;
            case TOKENEXPIRE:
                tokenExpire();
                break;
            case TEST_TIME_CONFLICT:
                onTestConflict(httpResult.getData(),HttpResultCode.TEST_TIME_CONFLICT);
                break;
            case TEACH_TIME_CONFLICT:
                onConflict(httpResult.getData(),HttpResultCode.TEACH_TIME_CONFLICT);
                break;
            case DAILY_NO_OFFICE:
                onNoOffice(httpResult.getData(),HttpResultCode.DAILY_NO_OFFICE);
                break;
            case EDIT_TIME_CAUSE_EVENT_STATE_WAIT_APPLY:
                onEditTimeNotifation();
                break;
            case HAVA_SAME_DEPARMENT_TIME_TOTATE_TEACHER:
                onHaveSameDeparmentTimeTeacher();
                break;
            case ORDER_EVENT_TIME_ERROR_3:
                onOrderEventTimeError(httpResult.getData());
                break;
            case FAIL:
                onFailed(HttpResultCode.FAIL);
                break;
            case USERISBLACKLIST:
                onInActivityBalckList(HttpResultCode.USERISBLACKLIST);
                break;
            case ROOM_CONFLICT:
                roomConflict();
                break;
            case NO_BIND_EVALUATE:
                onEvaluateEnter(httpResult.getData(),HttpResultCode.NO_BIND_EVALUATE);
                break;
            case UN_FINISH_EVALUATION:
                onUnfinishEvaluation();
                break;
            // Any code not listed shows the message looked up for that code and then calls
            // onFailed with it, so onFailed receives codes other than FAIL. FAIL itself shows no
            // toast.
            default:
                ToastUtil.showToast(HttpResultCode.getResponseMsg(resultCode.getCode()));
                onFailed(resultCode);
                break;
        }
    }

    /**
     * Finishes every activity that ActivityManager tracks, then starts LoginActivity from the
     * stored context so the user signs in again.
     */
    private void tokenExpire(){
        ToastUtil.showToast("登录已经失效，请重新登录");
        ActivityManager.getInstance().finishAllActivity();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void onError(Throwable e) {
        // Errors from the stream are only logged; neither onSuccess nor onFailed is called, so
        // subclasses learn of them only by overriding onError.
        ProgressDialogUtils.dismissProgressDialog();
        Log.e("subscriber", "onError: " + e.getLocalizedMessage());
    }

    /**
     * onSuccess,result code
     * @param result result data
     * @param code result code
     */
    public abstract void onSuccess(T result,HttpResultCode code);
    /**
     *
     * @param code  failed result code
     */
    public abstract void onFailed(HttpResultCode code);

    /**
     * 已经被加入黑名单
     */
    public void onInActivityBalckList(HttpResultCode code){}
    /**
     * 时间冲突
     *
     * @param result result data
     * @param code result code
     */
    public void onTestConflict(T result,HttpResultCode code){}
    /**
     * 当天没有办公室
     *
     * @param result result data
     * @param code result code
     */
    public void onNoOffice(T result,HttpResultCode code){}
    /**
     * 时间冲突
     *
     * @param result result data
     * @param code result code
     */
    public void onConflict(T result,HttpResultCode code){}
    /**
     *  教室冲突
     *
     */
    public void roomConflict(){}
    /**
     * 未绑定评阅
     * @param result result data
     * @param code result code
     */
    public void onEvaluateEnter(T result,HttpResultCode code){}
    /**
     * 存在未完成的考核
     *
     */
    public void onUnfinishEvaluation(){}

    /**
     * 预约事件时间错误
     * @param o result data
     *
     */
    public void onOrderEventTimeError(T o){}

    /**
     *当前时间有相同科室的另一位老师正在轮转
     */
    public void onHaveSameDeparmentTimeTeacher(){}
    /**
     *  修改时间导致事件进入待申请状态
     *
     */
    public void onEditTimeNotifation(){}

    /**
     * DSQuestionPublish_ERROR
     */
    public void onDSQuestionPublishError(){}
}
