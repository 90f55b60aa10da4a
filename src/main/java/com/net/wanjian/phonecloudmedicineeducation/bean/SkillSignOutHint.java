package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 技能实训——签出提示
 */

public class SkillSignOutHint {
}
