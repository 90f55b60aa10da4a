package com.net.wanjian.phonecloudmedicineeducation.consts;

/**
 * Description:实验室预约中按钮状态
 */
public interface LabReserveBtnConst {
    /**
     * 4369 to 4371 are 0x1111 to 0x1113. They lie outside the 0xA001 to 0xA00B block (40961 to
     * 40971) and differ from 20001, so every state value is distinct.
     */
    int once_reserved = 4369;//立即预约
    int my_attend = 4370;//我的预约
    int re_send = 4371;//重新发送

    int NO_RESERVED = 0xA001;//暂未预约
    int CAN_RESERVED = 0xA003;//可预约
    int UNABLE_RESERVED = 0xA002;//不可预约
    int CANCEL_RESERVED = 0xA004;//取消预约
    int ENTER_LAB = 0xA006;//进入实验室
    int WAIT_OPEN = 0xA005;//敬请期待
    int SERVER_CANCEL = 0xA007;//请求取消
    int RECEIPT = 0xA008;//进入回执页面
    int TAKE_PART_IN = 0xA00A;//参与编辑
    int LOOK_HISTORY_RESERVE = 0xA009;//查看历史预约
    int CANCEL_TAKE_PART_IN = 0xA00B;//取消参与
    int SKILL_CANCEL = 20001;//技能培训取消
}
