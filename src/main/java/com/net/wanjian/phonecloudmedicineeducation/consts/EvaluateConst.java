/*
 * Declares two separate int code groups, result filters 0 to 3 and evaluation targets 0 to 1,
 * whose values overlap.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface EvaluateConst {
	int result_type_all_evaluate = 0;	
	int result_type_good_evaluate = 1;
	int result_type_middle_evaluate = 2;
	int result_type_bad_evaluate = 3;
	
	int teacher_evaluate = 0;
	int event_evaluate = 1;
}
