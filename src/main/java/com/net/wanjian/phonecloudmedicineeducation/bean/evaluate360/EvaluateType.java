package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

/**
 * Question type of a 360 questionnaire page. EvaluateActivity only declares a list of them.
 */
public class EvaluateType {
}
