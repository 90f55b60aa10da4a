package com.net.wanjian.phonecloudmedicineeducation.consts;

/**
 * Values 0–9 name list sources and 11–17 name button actions. 10 is unused, so the two groups
 * never share a value.
 */
public interface TeacherEventType {
    int JOIN_OR_ORDER = 0;//1.他的导学老师详情收藏,教学计划详情收藏   收到收藏通知都需要刷新
     int MY_ORDER =  1;//1.他的导学老师详情收藏,教学计划详情收藏   收到收藏通知都需要刷新,2.我的预约详情 收藏和取消按钮可用
    int MY_ORDER_HISTORY = 2;//我的预约已结束详情收藏和取消按钮置灰
    int MY_CREATE = 3;//1.都需要刷新
    int MY_CREATE_HISTORY = 4;//都需要刷新
     int MAIN_TEACHER = 5;//1.都需要刷新
     int MAIN_TEACHER_HISTORY = 6;//都需要刷新
     int ASSIS_TEACHER = 7;
     int ASSIS_TEACHER_HISTORY = 8;
     int OtherSearch = 9;
    int BTN_TYPE_ORDER = 11;//教学计划按预约按钮
    int BTN_TYPE_JOIN = 12;//教学计划按参与按钮
    int  BTN_TYPE_CANCEL = 13;//教学计划界面按取消按钮
    int BTN_TYPE_RECEIPT = 14;//教学计划界面按回执单按钮
    int  BTN_TYPE_UPLOAD = 15;//教学计划界面按上传附件按钮
    int  BTN_TYPE_UPLOAD_PLUS = 16;//上传附件界面按上传按钮
    int  BTN_TYPE_TAKE_OFF = 17;//上传附件界面按删除按钮
}
