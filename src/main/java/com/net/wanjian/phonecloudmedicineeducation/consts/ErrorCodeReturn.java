package com.net.wanjian.phonecloudmedicineeducation.consts;

/**
 * Codes do not form one range: 1001 to 1020 without 1011, then 101, 7001, 7002 and 8002. Check for
 * clashes when adding one.
 */
public interface ErrorCodeReturn {
	// 失败
	int fail = 0;
	//成功
	int success = 1;
	//登录名或密码错误
	int loginError = 1001;	
	//权限不够，无效token
	int noAuthority = 1002;
	//无此用户
	int noUser = 1003;
	//对象已经存在，请勿重复提交
	int personLimit = 1004;
	//超过最大停运时间间隔
	int excessStopTime = 1005;
	//订单已取消
	int orderCancel = 1006;
	//身份ID加密失败
	int encryDentiyIDFail = 1007;
	//身份ID解密失败
	int decryDentiyIdFail = 1008;
	//订单不存在
	int orderNoFound = 1009;
	//病人未签字
	int noSign = 1010;	
	//不存在此设备
	int noFoundDevice = 1012;
	//token已过期
	int tokenExpire = 1013;
	//参数名未传过来
	int lessParam = 1014;
	//参数类型不对
	int paramTypeNo = 1015;
	//用户是没有权限取消该订单的
	int userCancelOrder = 1016;
	//xx的订单（表达是不是医生），没有权限操作该订单
	int userOrder = 1017;
	//用户在黑名单中
	int userIsBlackList = 1018;
	//用户没有权限操作
	int userNoAuthority = 1019;
	//相同专业下已经存在指定带教老师
	int replaceTeacherAlreadyexist = 1020;
	//超过每日手术次数限定次数
	int dailyMax = 8002;
	//解密设备信息失败
	int decryDeviceIdFail = 101;
	//该时间段已预约了手术
	int orderTimeConflict = 7001;
	//一天只能预约一次手术
	int onlyOrderOnce = 7002;
}
