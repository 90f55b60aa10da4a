/*
 * Declares two integer page sizes as implicitly static final interface constants.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface AppConsts {
	
	// 活动历史列表分页显示条数
	int activityPageNum = 50;
	// 当前、未发布活动列表分页显示条数
	int currentPageNum = 10;

}
