/*
 * Declares event state codes as strings, each value identical to its constant name, implicitly
 * public, static and final.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface EventStateConst {
	String EDIT = "EDIT";//编排状态，要发布后才变成等待审核
	String PUBLISHED = "PUBLISHED";
	String PASSED = "PASSED";
	String REJECT = "REJECT";
	String CANCELLED = "CANCELLED";//这个值是“取消中”时状态和“已取消”时状态一样
	String WAITING_APPROVED = "WAITING_APPROVED";//此种状态复制的话会显示已发布。客户端做了处理，不要删除掉。否则会有bug
}
