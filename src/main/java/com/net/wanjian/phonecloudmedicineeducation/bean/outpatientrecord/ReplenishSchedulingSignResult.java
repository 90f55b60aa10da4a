package com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord;

/**
 * 编排签到补签
 */
public class ReplenishSchedulingSignResult {
    /**
     * 返回补签成功，无结果则不需要做任何处理
     */
}
