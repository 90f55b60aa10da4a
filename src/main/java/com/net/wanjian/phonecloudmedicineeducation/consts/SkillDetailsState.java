/*
 * Defines integer codes for the button actions of a skill detail screen. They are numbered
 * consecutively from 0xB001 to 0xB008, so each code is distinct.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface SkillDetailsState {
    /**
     * 撤回
     */
    int REVOKE = 0XB001;//45057
    /**
     * 创建信息完善，提交
     */
    int RECREATE = 0XB002;//45058
    /**
     * 回复
     */
    int REPLY = 0XB003;//45059
    /**
     * 参与新建
     */
    int TAKE_PART_IN = 0XB004;//45060
    /**
     * 取消参与
     */
    int CANCEL_TAKEPARTIN = 0XB005;//45061
    /**
     * 预约
     */
    int RESERVE = 0XB006;//45062
    /**
     * 取消预约
     */
    int CANCEL_RESERVE =  0XB007;//45063
    /**
     * 隐藏无功能按钮
     */
    int GONE = 0XB008;//45064
}
