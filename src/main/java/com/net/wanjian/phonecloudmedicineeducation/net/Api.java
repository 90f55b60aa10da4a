/*
 * Declares, as one Retrofit interface, every form post, multipart upload and file download the app
 * sends to its server, grouped under comments naming the helper class that calls each group.
 * Retrofit builds each method at run time. Each Observable is cold: nothing is sent until it is
 * subscribed, and each new subscription sends the request again. Form methods turn their
 * parameters into url-encoded fields in declaration order, skipping any null String. Upload
 * methods merge a map of text parts with a list of file parts into one multipart body. No state
 * lives here, so most calls receive the session values, such as token, device identity and
 * customer id, on every call.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalList;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalOperate;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalStatus;
import com.net.wanjian.phonecloudmedicineeducation.bean.AttachmentList;
import com.net.wanjian.phonecloudmedicineeducation.bean.DailySignList;
import com.net.wanjian.phonecloudmedicineeducation.bean.DailySignUserInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeleteMessageResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentRequire;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.EditDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.EnterLabResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ExamList;
import com.net.wanjian.phonecloudmedicineeducation.bean.GetHospitalListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.GoPhotoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.GoSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachRightListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveListReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemFilter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemList;
import com.net.wanjian.phonecloudmedicineeducation.bean.LoginReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.OSCEList;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabTab;
import com.net.wanjian.phonecloudmedicineeducation.bean.PersonQRcodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationStudentSignIn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDailySign;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.ScanDeviceQRCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonDiseaseResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonOperationResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonSurgicalResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchIsOpenSMSResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMainRotateTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMessageListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchRotateStudentInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchSchedulingSignTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchUserBelongDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchWaitDealtModuleListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SetMessageReadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillAttendRecord;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillDetailsHistory;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillFliterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillHistoryListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillPointDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillSignInOutResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillSignOutHint;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentHistoryLabReserveResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentTakePartInResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SubmitLabSkillResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.TripDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserReadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoClassifyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoInfosResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoListBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.ReportEducationVideoRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.ModifyStudentRotationTimeSchedulingInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SaveEducationActivityOfUserTakeOffResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SaveEducationActivityTypeStudyContentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyOtherEventOfModifyByBaseEventIDResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceOfPartakeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchEducationActivityTypeStudyTemplatesResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.MarkSheetList;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetStudentInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.GetVerificationCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bindphone.ValidUserPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageCurrentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageHistoryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkPatientInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchCurrentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchDepartmentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.AddCommunicationSectionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationSectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchDepartmentWorkloadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.department.SearchInternRotationScoreListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchCertificateHonorDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMBEPublishRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMCLTreeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMScienceDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationPersonSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.device.SearchDeviceOperationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchCanRelationEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchDeviceForBindResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationDeviceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationIsBindResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.DSCommunicationRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.ReflectionQuestionStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SaveCommnunicationResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCSEStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCaseStudyExperienceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchRotationDiseaseResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchStudentDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchTeacherDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.StudyCommunicationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.AssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.GetScoreInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.MiniAssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.NumberGetUserBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchEvaluationRecordByTeacher;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchNeedEvaluatedListByTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.StudentInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchBaseEventTimeDeepEvaluationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEducationVideoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventBasicInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventEvaluateTableResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchHistoryEventTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.UnfinishEvaluationBaseEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.ForMeEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.OutStrategyResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchEvaluatedByInputValueResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyEvaluatedDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyListOfPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionForSelfResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionNaireListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SaveActivityExercisesAnswerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SaveModifyExamExamineeNotesStateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchActivityExercisesResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamJudgeSheetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamNotesResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamStationScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExercisesStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchFinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchUnfinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.FALinkListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAEvaluationRecordDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARelatedItemResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFALinkRDResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFARDEvaluateRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.TFAEvaluateRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.guideline.SearchGuidelineListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.GetSystemFunctionModuleResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HomeModuleCountListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HospitalBannerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.ApprovalEventLeaveTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SaveRotationMarkSheet;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveApprovalListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.message.MessageUnreadCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.message.MessageUnreadRecordCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.AddDeviceOperationRecordInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchDeviceOperationRecordInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabManageInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.ValidateUserRightResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.GetReservationDetailsBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderEventPushBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.RevokeReservationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SaveOrderEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SearchRoomReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.SearchApplyReserveResourceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ValidateRoomConflictResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.ReplenishSchedulingSignResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchDiseaseListByNameResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSelfStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchTeacherStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.process.SearchActivityProgressResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotation.SearchStudentRotationMonthInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.RotationManualReportResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchDrofessionalDirectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchObjectiveScoreDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOperationTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationInfoForOutDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationListAndDiseaseOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportBasicResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportStatisticsListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardProfessionalListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentCaseReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchSurgicalResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ApprovalSchedulingSignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ApprovalSchedulingSignResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ArrangementListBySecretaryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSChangeArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.QRButtonShow;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchDynamicQRCodeInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.DeleteSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateList;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateListHistory;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyReceiptHis;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.QRcodeCreate;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.ReserveHistoryList;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchBaseEventOfEducationActivityNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveDetailsParameterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchUserCanChangeTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillConflictResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.TakePartInReceipt;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseActivityListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseMarkSheetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.AttendDetailList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.ClassStateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeletePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeleteRecordImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.GetEditTimeData;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.RegistrationImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.RevokeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SaveEditTimeData;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SavePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SaveRecordPhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAllDepartmentManyLevelResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAppointmentStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventItemListRestult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventOfEducationNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventTimeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBlackBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducatiationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducationVideoDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchFineCorrectHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchPublishRangePreSetCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentTotalClassroomScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherLearningRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SignoutHint;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TestConflict;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchMarkSheetInputItem;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchStudentList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.isRevokeTeachResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.AssignRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.DepartmentSummaryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationPermission;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationStudentState;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchMarkTypeOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.user.SearchTipsUserAttributeListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.MyReceipt;
import com.net.wanjian.phonecloudmedicineeducation.versionupdate.VersionInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The school server's calls, one method per call that HttpUtil and the net/httputil wrappers make.
 * Each call posts to DataInterface/&lt;Area&gt;/&lt;Call&gt; under HttpUtil's base URL: plain calls as form
 * fields named like the wrapper's parameters, uploads as multipart text parts and file parts.
 * Replies are the envelope {"result":"1","data":...} read as HttpResult; the attachment download
 * takes an absolute URL and returns the raw body.
 */
public interface Api {

    // ---- HttpUtil

    @Multipart
    @POST("DataInterface/LabReserve/SaveDeviceOperationImageUpload")
    Observable<HttpResult<StudentApplyReserveReturn>> saveDeviceOperationImageUpload(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Takes no parameters and has neither a form nor a multipart annotation, so Retrofit sends the
     * POST with an empty body. The caller needs no token or customer id, since nothing but the
     * bare request goes out.
     */
    @POST("DataInterface/Common/GetHospitalListReturn")
    Observable<HttpResult<GetHospitalListReturn>> getHospitalListReturn();

    @FormUrlEncoded
    @POST("DataInterface/Common/SearchIsOpenSMS")
    Observable<HttpResult<SearchIsOpenSMSResult>> SearchIsOpenSMS(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token);

    /**
     * Sends the user code and password as form fields that Retrofit percent-encodes, so a password
     * such as a=b arrives as a%3Db and is decoded intact. Unlike most calls here it takes no
     * Token, only the device identity beside the credentials and customer id.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/UserLogin")
    Observable<HttpResult<LoginReturn>> userLogin(
            @Field("UserCode") String UserCode,
            @Field("UserPassword") String UserPassword,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity);

    /**
     * Sends the four session ids and nothing else. Its reply type HomeModuleCountListResult is
     * also used by searchWaitDealtFunctionalModuleCountList, which reaches a different server area
     * with a different set of ids, so a change to that class affects how both replies parse.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/SearchFunctionalModuleCountList")
    Observable<HttpResult<HomeModuleCountListResult>> searchFunctionalModuleCountList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Paged notice search. PageIndex and PageSize are ints sent as decimal text, so passing 1 and
     * 20 sends PageIndex=1&PageSize=20. A null Keyword or NoticeListInterface is left out of the
     * form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/SearchNoticeList")
    Observable<HttpResult<SearchNoticeListResult>> searchNoticeList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("Keyword") String Keyword,
            @Field("NoticeListInterface") String NoticeListInterface);

    /**
     * Like getHospitalListReturn it has no parameters and posts an empty body. The reply is parsed
     * into the VersionInfo class from the versionupdate package rather than a bean package.
     */
    @POST("DataInterface/Common/GetVersionInfo")
    Observable<HttpResult<VersionInfo>> getVersionInfo();

    /**
     * Differs from scanSign only by the extra UserIdentityID field, placed before QRCodeData. Both
     * send DateStatisticSignType as text and decode into SignResultBean. Since every parameter is
     * a String, swapping QRCodeData and DateStatisticSignType at a call site compiles and sends
     * each value under the other's key.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/ScanStateSign")
    Observable<HttpResult<SignResultBean>> scanStateSign(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("QRCodeData") String QRCodeData,
            @Field("DateStatisticSignType") String DateStatisticSignType);

    /**
     * Sends the customer and user ids twice, once as int fields with the Int suffix and once as
     * String fields at the end, so a caller supplies both forms of the same id. The event-time and
     * QR-code type go only as ints, so 0 is sent as QRCodeTypeInt=0 and is never omitted. The
     * reply reuses StudentApplyReserveReturn, shared by many calls in this section.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/ScanStateSignInout")
    Observable<HttpResult<StudentApplyReserveReturn>> scanStateSignInout(
            @Field("CustomerInfoIDInt") int CustomerInfoIDInt,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoIDInt") int UserInfoIDInt,
            @Field("BaseEventTimeIDInt") int BaseEventTimeIDInt,
            @Field("QRCodeTypeInt") int QRCodeTypeInt,
            @Field("QRCodeData") String QRCodeData,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * The six-field scan sign-in. Compared with scanStateSign it omits UserIdentityID, and
     * compared with newScanSign it adds DateStatisticSignType. All three decode into
     * SignResultBean, so one bean change affects all three replies.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/ScanSign")
    Observable<HttpResult<SignResultBean>> scanSign(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("QRCodeData") String QRCodeData,
            @Field("DateStatisticSignType") String DateStatisticSignType);

    /**
     * Sends the event time, the evaluate archive and SearchScene after the four session ids, and
     * decodes into OutStrategyResult. A null SearchScene drops that key from the form.
     * BaseEventTimeID comes before EvaluateArchiveID here, the reverse of searchEventBasicInfo,
     * and both are Strings, so order mistakes compile.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/GenerateOut360ResponseCode")
    Observable<HttpResult<OutStrategyResult>> GenerateOut360ResponseCode(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("EvaluateArchiveID") String EvaluateArchiveID,
            @Field("SearchScene") String SearchScene);

    /**
     * The slimmest scan sign-in: only the session ids and the raw QRCodeData. Retrofit url-encodes
     * the code text, so a code holding characters such as & or = needs no escaping by the caller,
     * and & is sent as %26.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/NewScanSign")
    Observable<HttpResult<SignResultBean>> newScanSign(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("QRCodeData") String QRCodeData);

    /**
     * Unlike the String sign type in scanSign, DateStatisticSignType is an int here and goes out
     * as its decimal text. It sits second in the parameter list, between DeviceIdentity and Token,
     * so a call copied from the String-typed methods needs reordering to compile.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/ScanDynamicSignInout")
    Observable<HttpResult<StudentApplyReserveReturn>> scanDynamicSignInout(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("DateStatisticSignType") int DateStatisticSignType,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("QRCodeData") String QRCodeData,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Returns GetVideoClassifyBean directly, not wrapped in HttpResult, so the converter maps the
     * whole reply body onto that class and any result check has to read the bean itself. All
     * twelve parameters are Strings, so a null filter is simply left out of the form and callers
     * can send only the filters they use.
     */
    @FormUrlEncoded
    @POST("DataInterface/Video/GetVideoClassifyX")
    Observable<GetVideoClassifyBean> GetVideoClassifyX(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("AppendixVideoClassifyID") String AppendixVideoClassifyID,
            @Field("AppendixVideoClassifySystemModuleID") String AppendixVideoClassifySystemModuleID,
            @Field("SearchTimeType") String SearchTimeType,
            @Field("SearchStartTime") String SearchStartTime,
            @Field("SearchEndTime") String SearchEndTime,
            @Field("Keyword") String Keyword,
            @Field("DepartmentID") String DepartmentID,
            @Field("VideoType") String VideoType);

    /**
     * Also unwrapped: the body is read straight into GetVideoListBean. It takes the same classify
     * and time filters as GetVideoClassifyX, but drops DepartmentID and VideoType and adds int
     * paging before Keyword, so passing 2 and 10 sends PageIndex=2&PageSize=10.
     */
    @FormUrlEncoded
    @POST("DataInterface/Video/GetVideoListX")
    Observable<GetVideoListBean> GetVideoListX(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("AppendixVideoClassifyID") String AppendixVideoClassifyID,
            @Field("AppendixVideoClassifySystemModuleID") String AppendixVideoClassifySystemModuleID,
            @Field("SearchTimeType") String SearchTimeType,
            @Field("SearchStartTime") String SearchStartTime,
            @Field("SearchEndTime") String SearchEndTime,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("Keyword") String Keyword);

    /**
     * A third unwrapped video call, decoding straight into GetVideoInfosResult. VideoIDs is a
     * single String field, so any list of ids must be joined by the caller before the call; the
     * field has no list handling of its own.
     */
    @FormUrlEncoded
    @POST("DataInterface/Video/GetVideoInfos")
    Observable<GetVideoInfosResult> GetVideoInfos(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("VideoIDs") String VideoIDs,
            @Field("DepartmentID") String DepartmentID,
            @Field("VideoType") String VideoType,
            @Field("SearchStartTime") String SearchStartTime,
            @Field("SearchEndTime") String SearchEndTime,
            @Field("Keyword") String Keyword);

    /**
     * Sends no UserInfoID, only the three session keys and the scanned QRCodeData. The reply
     * decodes into StudentInformationBean from the dopsminicex bean package, which the DOPS and
     * mini calls below also draw their types from.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/ScanUserQRcode")
    Observable<HttpResult<StudentInformationBean>> ScanUserQRcode(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("QRCodeData") String QRCodeData);

    /**
     * QRCodeType goes as text after the user id, and a null type drops the key. The reply is
     * PersonQRcodeResult; ScanUserQRcode is the call that posts a scanned code's text back to the
     * same UserInfo area.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/PersonQRcode")
    Observable<HttpResult<PersonQRcodeResult>> personQRcode(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("QRCodeType") String QRCodeType);

    /**
     * Looks a user up by EvaluationRecordStudentIdentityID, with no UserInfoID for the caller. A
     * null id omits the field, so the server then sees only the three session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/NumberGetUser")
    Observable<HttpResult<NumberGetUserBean>> NumberGetUser(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationRecordStudentIdentityID") String EvaluationRecordStudentIdentityID);

    /**
     * Sends only the four session ids, so what comes back in GetScoreInformationBean depends on
     * them alone. Nothing else can narrow the reply.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/GetScoreInformationX")
    Observable<HttpResult<GetScoreInformationBean>> GetScoreInformationX(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Sends only the three session keys and no user id, so the reply OrderEventPushBean depends
     * only on the customer and session values.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/GetReleaseObject")
    Observable<HttpResult<OrderEventPushBean>> GetReleaseObject(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID);

    /**
     * Reads one reservation by EventRoomReserveID. RevokeReservation takes the same id plus
     * UserInfoID, so the two calls work on the same key.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/GetReservationDetails")
    Observable<HttpResult<GetReservationDetailsBean>> GetReservationDetails(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EventRoomReserveID") String EventRoomReserveID);

    /**
     * UserInfoID comes after EventRoomReserveID here, the reverse of most calls in this section.
     * Both are Strings, so swapped arguments compile and send each id under the other's key.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/RevokeReservation")
    Observable<HttpResult<RevokeReservationBean>> RevokeReservation(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EventRoomReserveID") String EventRoomReserveID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Fetches one record by EvaluationRecordID into AssessmentRecordDetails.
     * SupplyEvaluationRecord posts to the same area and decodes into the same type, so a change to
     * that bean affects both replies.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/DOPSAssessmentRecordDetails")
    Observable<HttpResult<AssessmentRecordDetails>> DOPSAssessmentRecordDetails(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationRecordID") String EvaluationRecordID);

    /**
     * EvaluationRecordTeacherSignature is sent as a form field, not a file part, so the signature
     * must already be text. Retrofit url-encodes it, so characters such as / and = grow to three
     * bytes each in the body.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/SupplyEvaluationRecord")
    Observable<HttpResult<AssessmentRecordDetails>> SupplyEvaluationRecord(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationRecordID") String EvaluationRecordID,
            @Field("EvaluationRecordTeacherSignature") String EvaluationRecordTeacherSignature,
            @Field("EvaluationRecordTeacherIdentityID") String EvaluationRecordTeacherIdentityID);

    /**
     * Counterpart of DOPSAssessmentRecordDetails with the same four fields, but the reply is read
     * into MiniAssessmentRecordDetails instead.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/MINIAssessmentRecordDetails")
    Observable<HttpResult<MiniAssessmentRecordDetails>> MINIAssessmentRecordDetails(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationRecordID") String EvaluationRecordID);

    /**
     * Every text value must be wrapped as a RequestBody in the map, and each key becomes a part
     * name. A null map, key or value makes Retrofit throw before anything is sent. Files go in the
     * list as prebuilt MultipartBody.Part items, added in list order after the map's parts.
     */
    @Multipart
    @POST("DataInterface/DopsMiniCex/SaveDopScoreSubmitUpload")
    Observable<HttpResult<StudentApplyReserveReturn>> saveDopScoreSubmitUpload(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Same shape and StudentApplyReserveReturn reply as saveDopScoreSubmitUpload; only the path
     * differs. If both the map and the list are empty the multipart body has no parts, OkHttp
     * refuses to build it, and the call fails instead of sending.
     */
    @Multipart
    @POST("DataInterface/DopsMiniCex/SaveMINIcoreSubmitUpload")
    Observable<HttpResult<StudentApplyReserveReturn>> saveMINIcoreSubmitUpload(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * CheckScene is free text after the user id. Passing null drops it, so the server then sees
     * only the four ids.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/GetUserInfo")
    Observable<HttpResult<UserInfoReturn>> getUserInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("CheckScene") String CheckScene);

    /**
     * Sends birthday, email and cellphone together. Retrofit leaves out any that are null, while
     * an empty string is sent as an empty value, so the two cases reach the server differently.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/ModifyUserInfo")
    Observable<HttpResult<ModifyUserInfoReturn>> modifyUserInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserBirthday") String UserBirthday,
            @Field("UserEMail") String UserEMail,
            @Field("UserCellPhone") String UserCellPhone);

    /**
     * Takes a single MultipartBody.Part rather than a list. Retrofit skips a null part, so a null
     * image with an empty map leaves the body without parts, and building it fails.
     */
    @Multipart
    @POST("DataInterface/UserInfo/UpdateUserPhoto")
    Observable<HttpResult<ModifyUserInfoReturn>> UpdateUserPhoto(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part parts);

    /**
     * Paged lab-reserve list for one user. The ints are sent as text, so passing 1 and 20 sends
     * PageIndex=1&PageSize=20.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetLabreserveList")
    Observable<HttpResult<LabReserveListReturn>> getLabreserveList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Only the LabReserveDate text follows the ids. Retrofit passes it through unchanged apart
     * from url-encoding, so a colon becomes %3A, and the date format is whatever the caller and
     * server agree on.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/StudentApplyReserve")
    Observable<HttpResult<StudentApplyReserveReturn>> studentApplyReserve(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("LabReserveDate") String LabReserveDate);

    /**
     * Same six fields as getLabreserveList and studentHistoryLabReserveList. The three differ only
     * by path and reply type, so a call sent to the wrong one still compiles.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/StudentLabReserveList")
    Observable<HttpResult<StudentLabReserveListResult>> studentLabReserveList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Adds ReserveResultState after the paging ints. Its reply type MyCreateList is used by no
     * other call here.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/TeacherLabReserveList")
    Observable<HttpResult<MyCreateList>> teacherLabReserveList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("ReserveResultState") String ReserveResultState);

    /**
     * Two filter Strings follow the paging ints, TypeOfReservation and then EvaluationState. A
     * null filter drops its key, which reaches the server differently from an empty value.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/MyCreateListHistory")
    Observable<HttpResult<MyCreateListHistory>> MyCreateListHistory(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("TypeOfReservation") String TypeOfReservation,
            @Field("EvaluationState") String EvaluationState);

    /**
     * The reply decodes into MyReceipt, imported from the skilltrain fragment package rather than
     * a bean package, so that class's fields decide how this reply is parsed.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/MyReceiptList")
    Observable<HttpResult<MyReceipt>> MyReceiptList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * BeginReserveResultState and EndReserveResultState are both Strings and come before the
     * paging ints. Swapping the two bounds compiles and sends each under the other's key.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/MyReceiptListHis")
    Observable<HttpResult<MyReceiptHis>> MyReceiptListHis(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("BeginReserveResultState") String BeginReserveResultState,
            @Field("EndReserveResultState") String EndReserveResultState,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Cancels by LabReserveID for the given user. The reply StudentApplyReserveReturn is shared by
     * many calls in this section.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/StudentCancelReserve")
    Observable<HttpResult<StudentApplyReserveReturn>> studentCancelReserve(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("LabReserveID") String LabReserveID);

    /**
     * Takes no UserInfoID; the reserve id alone, with the session keys, selects the record
     * returned as LabReserveDetailResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/LabReserveDetail")
    Observable<HttpResult<LabReserveDetailResult>> labReserveDetail(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("LabReserveID") String LabReserveID);

    /**
     * UserAuthentication is one more text field after the user id. teacherReplyLabReserve sends a
     * field under the same key.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/EnterLab")
    Observable<HttpResult<EnterLabResult>> enterLab(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserAuthentication") String UserAuthentication);

    /**
     * Lists device operations for one reserve. Each entry can be removed on its own with
     * removeDeviceOperation, which keys on LabReserveMemberOperationID instead.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetDeviceOperationList")
    Observable<HttpResult<DeviceOperationListResult>> getDeviceOperationList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("LabReserveID") String LabReserveID);

    /**
     * LabReserveID and UserAuthentication follow the user id. All fields are Strings, so argument
     * order alone decides which key each value lands under.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/TeacherReplyLabReserve")
    Observable<HttpResult<StudentApplyReserveReturn>> teacherReplyLabReserve(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("LabReserveID") String LabReserveID,
            @Field("UserAuthentication") String UserAuthentication);

    /**
     * GuideTeacherIdentityID names the teacher for the reserve. A null value is omitted by
     * Retrofit, so the request then reaches the server without that key.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/ReplaceGuidTeacher")
    Observable<HttpResult<StudentApplyReserveReturn>> replaceGuidTeacher(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("LabReserveID") String LabReserveID,
            @Field("GuideTeacherIdentityID") String GuideTeacherIdentityID);

    /**
     * Takes both DeviceIdentity, the session key, and DeviceIdentityID, the scanned device. The
     * names differ by two letters and both are Strings, so passing one for the other compiles and
     * sends the wrong value.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/ScanQRcodeGetDeviceInfo")
    Observable<HttpResult<ScanDeviceQRCodeResult>> scanQRcodeGetDeviceInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("LabReserveID") String LabReserveID,
            @Field("DeviceIdentityID") String DeviceIdentityID);

    /**
     * Looks a device up by DeviceID with no user id. searchTrainTypeInfoByDeviceID sends the same
     * DeviceID key.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchDeviceDetail")
    Observable<HttpResult<SearchDeviceDetailResult>> searchDeviceDetail(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceID") String DeviceID);

    /**
     * Removes one operation entry by LabReserveMemberOperationID, the same key
     * searchTrainTypeInfoByLabReserveMemberOperationID sends.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/RemoveDeviceOperation")
    Observable<HttpResult<StudentApplyReserveReturn>> removeDeviceOperation(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("LabReserveMemberOperationID") String LabReserveMemberOperationID);

    /**
     * History counterpart of studentLabReserveList with the same six fields; only the path and the
     * reply type StudentHistoryLabReserveResult differ.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/StudentHistoryLabReserveList")
    Observable<HttpResult<StudentHistoryLabReserveResult>> studentHistoryLabReserveList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Sends only the three session keys. The reply DepartmentListResult comes from the
     * teacherevent bean package.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/GetDepartmentList")
    Observable<HttpResult<DepartmentListResult>> getDepartmentList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID);

    /**
     * SearchKeyword is url-encoded by Retrofit, so search text holding & or = needs no escaping.
     * The paging ints follow it and are always sent.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchEducatiationActivityByKeyword")
    Observable<HttpResult<SearchEducatiationByConditionResult>> searchEducatiationActivityByKeyword(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("SearchKeyword") String SearchKeyword,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * The old and new passwords go as separate fields, UserPassword and then UserPasswordNew; both
     * are Strings, so reversing them compiles. ModifyUserPassword in the phone-binding group posts
     * to a different path with different keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/SaveModifyUserPassword")
    Observable<HttpResult<StudentApplyReserveReturn>> saveModifyUserPassword(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserPassword") String UserPassword,
            @Field("UserPasswordNew") String UserPasswordNew);

    /**
     * Looks up by UserCode and HospitalID rather than UserInfoID. SearchInternMainTeacherList
     * takes the identical five fields and reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchMainTeacherList")
    Observable<HttpResult<SearchMainRotateTeacherResult>> searchMainTeacherList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserCode") String UserCode,
            @Field("HospitalID") String HospitalID);

    /**
     * Intern counterpart of searchMainTeacherList with the same fields and
     * SearchMainRotateTeacherResult reply; only the path differs.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternMainTeacherList")
    Observable<HttpResult<SearchMainRotateTeacherResult>> SearchInternMainTeacherList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserCode") String UserCode,
            @Field("HospitalID") String HospitalID);

    /**
     * Names the teacher twice, by RotationTeacherUserCode and RotationTeacherIdentityID. A null in
     * either drops that key while the other is still sent.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationSchedulingList")
    Observable<HttpResult<SearchRotateStudentInfoListResult>> searchRotationSchedulingList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("RotationTeacherUserCode") String RotationTeacherUserCode,
            @Field("RotationTeacherIdentityID") String RotationTeacherIdentityID);

    /**
     * Intern counterpart of searchRotationSchedulingList: same six fields, same reply type,
     * different path.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternRotationSchedulingList")
    Observable<HttpResult<SearchRotateStudentInfoListResult>> searchInternRotationSchedulingList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("RotationTeacherUserCode") String RotationTeacherUserCode,
            @Field("RotationTeacherIdentityID") String RotationTeacherIdentityID);

    /**
     * Only the session keys. searchEventEvaluateType takes the same three fields and decodes into
     * the same SearchHistoryEventTypeResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SearchHistoryEventType")
    Observable<HttpResult<SearchHistoryEventTypeResult>> searchHistoryEventType(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID);

    /**
     * Shares its fields and reply type with searchHistoryEventType, so a change to
     * SearchHistoryEventTypeResult affects how both replies parse.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SearchEventEvaluateType")
    Observable<HttpResult<SearchHistoryEventTypeResult>> searchEventEvaluateType(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID);

    /**
     * InitialDateMin and InitialDateMax are plain text in whatever format the server reads. The
     * paging ints follow them.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SearchHistoryEventList")
    Observable<HttpResult<SearchEvaluateResult>> searchHistoryEventList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("InitialDateMin") String InitialDateMin,
            @Field("InitialDateMax") String InitialDateMax,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * BaseEventReferenceGUID, NewEvaluateArchiveID and UserType follow the user id, all Strings in
     * that order, so an order slip compiles.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SearchEvaluateTable")
    Observable<HttpResult<SearchEventEvaluateTableResult>> searchEvaluateTable(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("BaseEventReferenceGUID") String BaseEventReferenceGUID,
            @Field("NewEvaluateArchiveID") String NewEvaluateArchiveID,
            @Field("UserType") String UserType);

    /**
     * RestraintScene sits between the event ids and the paging ints. A null scene drops its key,
     * while paging is sent on every call because ints cannot be null.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchQuestionnaireList")
    Observable<HttpResult<SearchQuestionNaireListResult>> SearchQuestionnaireList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("BaseEventReferenceGUID") String BaseEventReferenceGUID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RestraintScene") String RestraintScene,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * JSONStr carries the whole answer set as one text field that Retrofit url-encodes, so braces
     * and quotes grow to three bytes each. The isSubmit key begins lower case, unlike the others
     * in this call, and keys are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SaveEvaluationTableInfo")
    Observable<HttpResult<SaveEvaluationReturnResult>> saveEvaluationTableInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("JSONStr") String JSONStr,
            @Field("EvaluateArchiveID") String EvaluateArchiveID,
            @Field("isSubmit") String isSubmit);

    /**
     * SearchScene is last and, as a String, may be null to drop it. EvaluateArchiveID comes before
     * BaseEventTimeID, both Strings.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SearchEventBasicInfo")
    Observable<HttpResult<SearchEventBasicInfoResult>> searchEventBasicInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("EvaluateArchiveID") String EvaluateArchiveID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("SearchScene") String SearchScene);

    /**
     * Two int filters, EvaluateArchiveState and PermissionsScene, follow the paging ints. As
     * primitives they are sent on every call, so 0 goes out as 0 rather than being left out.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/SearchEvaluationTableList")
    Observable<HttpResult<SearchTeacherEvaluationAllInfoListResult>> searchEvaluationTableList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("InitialDateMin") String InitialDateMin,
            @Field("InitialDateMax") String InitialDateMax,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("EvaluateArchiveState") int EvaluateArchiveState,
            @Field("PermissionsScene") int PermissionsScene);

    /**
     * StatisTimeStart and StatisTimeEnd are ints here, not date text.
     * SearchEvaluationRecordListByStudent has the identical signature and reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/SearchEvaluationRecordListByTeacher")
    Observable<HttpResult<SearchEvaluationRecordByTeacher>> SearchEvaluationRecordListByTeacher(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("StatisTimeStart") int StatisTimeStart,
            @Field("StatisTimeEnd") int StatisTimeEnd,
            @Field("EvaluateArchiveState") int EvaluateArchiveState);

    /**
     * Student-side counterpart of SearchEvaluationRecordListByTeacher: same seven fields and the
     * same SearchEvaluationRecordByTeacher reply, so one bean change affects both parsers.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/SearchEvaluationRecordListByStudent")
    Observable<HttpResult<SearchEvaluationRecordByTeacher>> SearchEvaluationRecordListByStudent(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("StatisTimeStart") int StatisTimeStart,
            @Field("StatisTimeEnd") int StatisTimeEnd,
            @Field("EvaluateArchiveState") int EvaluateArchiveState);

    /**
     * Like the two record-list calls before it, but its last int is SearchEvaluateScene rather
     * than EvaluateArchiveState, and the reply is read into
     * SearchNeedEvaluatedListByTeacherResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/DopsMiniCex/SearchNeedEvaluatedListByTeacher")
    Observable<HttpResult<SearchNeedEvaluatedListByTeacherResult>> SearchNeedEvaluatedListByTeacher(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("StatisTimeStart") int StatisTimeStart,
            @Field("StatisTimeEnd") int StatisTimeEnd,
            @Field("SearchEvaluateScene") int SearchEvaluateScene);

    /**
     * Paged overload of searchOrderEventRoomReserveList. Java picks it when the last two arguments
     * are ints, so a call passing 1 and 20 lands here and is decoded as
     * SearchRoomReserveListResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SearchOrderEventRoomReserveList")
    Observable<HttpResult<SearchRoomReserveListResult>> searchOrderEventRoomReserveList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Second overload on the same path. Passing a String RoomID in fifth place selects this one,
     * and the reply is read into OrderRoomListResult instead, so the server's answer is parsed as
     * whichever type the chosen overload names.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SearchOrderEventRoomReserveList")
    Observable<HttpResult<OrderRoomListResult>> searchOrderEventRoomReserveList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("RoomID") String RoomID);

    /**
     * Ten values describe the reservation, from classify and place through date and time bucket to
     * the contacts. Every one is a String, so argument order alone maps each to its key, and nulls
     * simply vanish from the form.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SaveOrderEvent")
    Observable<HttpResult<SaveOrderEventResult>> saveOrderEvent(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("EventRoomReserveClassify") String EventRoomReserveClassify,
            @Field("Province") String Province,
            @Field("City") String City,
            @Field("Area") String Area,
            @Field("ReserveDate") String ReserveDate,
            @Field("TimeBucket") String TimeBucket,
            @Field("ReserveObject") String ReserveObject,
            @Field("Principal") String Principal,
            @Field("Cellphone") String Cellphone,
            @Field("AssistPrincipal") String AssistPrincipal);

    /**
     * The Endtime key has a lower-case t while StartTime does not. Keys are sent exactly as
     * written, so renaming either changes what the server receives.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SignoutHint")
    Observable<HttpResult<SignoutHint>> signoutHint(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("StartTime") String StartTime,
            @Field("Endtime") String Endtime,
            @Field("Type") String Type);

    /**
     * Records a read for the given user identity. CommandType is a String, so its accepted values
     * are set by the server, not by this declaration.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/UserReadRecord")
    Observable<HttpResult<UserReadResult>> userReadRecord(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("CommandType") String CommandType);

    /**
     * Sends DeviceID with UserInfoID placed last. Its sibling keys on the operation id instead and
     * returns the same SubmitLabSkillResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchTrainTypeInfoByDeviceID")
    Observable<HttpResult<SubmitLabSkillResult>> searchTrainTypeInfoByDeviceID(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceID") String DeviceID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Same reply type as searchTrainTypeInfoByDeviceID, but the last field is
     * LabReserveMemberOperationID instead of UserInfoID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchTrainTypeInfoByLabReserveMemberOperationID")
    Observable<HttpResult<SubmitLabSkillResult>> searchTrainTypeInfoByLabReserveMemberOperationID(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceID") String DeviceID,
            @Field("LabReserveMemberOperationID") String LabReserveMemberOperationID);

    /**
     * Latitude and Longitude are doubles turned into text with Double.toString, so 30.5 goes out
     * as 30.5 and 0.00001 as 1.0E-5. The QR text follows them.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/RotationStudentSignIn")
    Observable<HttpResult<RotationStudentSignIn>> rotationStudentSignIn(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("RotationStudentInfoID") String RotationStudentInfoID,
            @Field("Latitude") double Latitude,
            @Field("Longitude") double Longitude,
            @Field("QRCodeData") String QRCodeData);

    /**
     * This call takes the coordinates as Strings and in the opposite order, Longitude before
     * Latitude. A caller reusing rotationStudentSignIn's argument order would swap the two and
     * still compile.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/RotationStudentSignInConfrim")
    Observable<HttpResult<RotationStudentSignIn>> rotationStudentSignInConfrim(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("RotationStudentInfoID") String RotationStudentInfoID,
            @Field("Longitude") String Longitude,
            @Field("Latitude") String Latitude,
            @Field("QRCodeData") String QRCodeData);

    /**
     * Four session ids. SearchNeedSignEventListMerge takes the same fields and returns the same
     * SearchNeedSignEventReturn.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SearchNeedSignEventList")
    Observable<HttpResult<SearchNeedSignEventReturn>> searchNeedSignEventList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Same fields and reply type as searchNeedSignEventList; only the path differs.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SearchNeedSignEventListMerge")
    Observable<HttpResult<SearchNeedSignEventReturn>> SearchNeedSignEventListMerge(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Sends UserIdentityID and SearchScene after the user id. The reply type sits in the sign bean
     * package beside the sign-in types.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SearchDynamicQRCodeInfo")
    Observable<HttpResult<SearchDynamicQRCodeInfoReturn>> searchDynamicQRCodeInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SearchScene") String SearchScene);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    /**
     * Two Strings, SerachAttachmentType and then ReferenceID, follow the session ids; a null in
     * either drops its key.
     */
    @FormUrlEncoded
    @POST("DataInterface/Attachment/GetAttachmentList")
    Observable<HttpResult<AttachmentList>> getAttachmentList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("SerachAttachmentType") String SerachAttachmentType,
            @Field("ReferenceID") String ReferenceID);

    /**
     * Nine String fields with nothing to tell them apart by type. DynamicRandom and DynamicQRID
     * sit side by side, so swapping them compiles and sends each under the other's key. The reply
     * SignReturn comes from the activity sign package.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SignInout")
    Observable<HttpResult<SignReturn>> signInout(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("QRCodeType") String QRCodeType,
            @Field("DynamicRandom") String DynamicRandom,
            @Field("DynamicQRID") String DynamicQRID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("SignType") String SignType);

    /**
     * Single-part upload like UpdateUserPhoto: one MultipartBody.Part beside the map's text parts.
     * A null part is skipped, so an empty map with no image builds no parts and fails.
     */
    @Multipart
    @POST("DataInterface/UpgradeBaseEvent/FaceSign")
    Observable<HttpResult<SignReturn>> FaceSign(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part part);

    /**
     * Returns SignReturn like signInout, with UserIdentityID and QRCodeData after the four session
     * ids.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/TakeSimpleEvaluationValidate")
    Observable<HttpResult<SignReturn>> TakeSimpleEvaluationValidate(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("QRCodeData") String QRCodeData);

    /**
     * Shares the SignReturn reply with signInout and sends only the four session ids plus
     * BaseEventTimeID. UploadBaseEventUserSignature is the multipart call on the same area.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/IsCanUploadBaseEventUserSignature")
    Observable<HttpResult<SignReturn>> IsCanUploadBaseEventUserSignature(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * The only call here whose form holds a single field: CustomerInfoID alone, with no token or
     * device identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/GetBannerList")
    Observable<HttpResult<HospitalBannerListResult>> getBannerList(@Field("CustomerInfoID") String CustomerInfoID);

    /**
     * One MultipartBody.Part plus the map. The reply ModifyUserInfoReturn is the same type
     * UpdateUserPhoto and modifyUserInfo return.
     */
    @Multipart
    @POST("DataInterface/UpgradeBaseEvent/UploadBaseEventUserSignature")
    Observable<HttpResult<ModifyUserInfoReturn>> UploadBaseEventUserSignature(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part parts);

    /**
     * Starts with CustomerInfoID, unlike the DeviceIdentity-first calls around it. All three are
     * Strings, so order mistakes compile.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/GetSystemFunctionModule")
    Observable<HttpResult<GetSystemFunctionModuleResult>> GetSystemFunctionModule(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token);

    /**
     * SearchCommonDisease, SearchCommonOperation and SearchCommonSurgical take the same four
     * session ids and differ only in path and reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/SearchCommonDisease")
    Observable<HttpResult<SearchCommonDiseaseResult>> SearchCommonDisease(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Operation counterpart of SearchCommonDisease: four session ids, reply
     * SearchCommonOperationResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/SearchCommonOperation")
    Observable<HttpResult<SearchCommonOperationResult>> SearchCommonOperation(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Surgical member of the same trio; nothing beyond the four session ids is sent.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/SearchCommonSurgical")
    Observable<HttpResult<SearchCommonSurgicalResult>> SearchCommonSurgical(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Four session ids; the reply type lives in the user bean package.
     */
    @FormUrlEncoded
    @POST("DataInterface/Common/SearchTipsUserAttributeList")
    Observable<HttpResult<SearchTipsUserAttributeListResult>> SearchTipsUserAttributeList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Names the student side by UserCode and the teacher by GuideTeacherIdentityID after the
     * session ids. A null in either drops that key.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStudentRotationMonthInfo")
    Observable<HttpResult<SearchStudentRotationMonthInfoResult>> SearchStudentRotationMonthInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("UserCode") String UserCode,
            @Field("GuideTeacherIdentityID") String GuideTeacherIdentityID);

    /**
     * Session ids only; the reply type comes from the evaluate bean package.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SearchUnfinishEvaluationBaseEventList")
    Observable<HttpResult<UnfinishEvaluationBaseEventResult>> SearchUnfinishEvaluationBaseEventList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Its reply MarkSheetList is also used by getMarkSheetList and SearchMarkSheetList, so all
     * three decode into one class despite their different paths.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SearchDeepEvaluationMarkSheetList")
    Observable<HttpResult<MarkSheetList>> SearchDeepEvaluationMarkSheetList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Lists students for one BaseEventTimeID, sent after the four session ids.
     */
    @FormUrlEncoded
    @POST("DataInterface/UpgradeBaseEvent/SearchBaseEventTimeDeepEvaluationStudentList")
    Observable<HttpResult<SearchBaseEventTimeDeepEvaluationListResult>> SearchBaseEventTimeDeepEvaluationStudentList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * SignInOutCommand follows DMActivityID as free text. The reply is SignResultBean, like the
     * scan sign-in calls.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/DMActivityUserSignInOut")
    Observable<HttpResult<SignResultBean>> DMActivityUserSignInOut(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserInfoID") String UserInfoID,
            @Field("DMActivityID") String DMActivityID,
            @Field("SignInOutCommand") String SignInOutCommand);

    // ---- AttachmentListHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/Attachment/SearchAttachmentReportList")
    Observable<HttpResult<SearchAttachmentReportListResult>> SearchAttachmentReportList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("PatientID") String PatientID,
            @Field("DepartmentID") String DepartmentID,
            @Field("Keyword") String Keyword,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Reads one report by ReportID. Like the list call above it, this group leads with
     * CustomerInfoID and sends UserIdentityID rather than UserInfoID.
     */
    @FormUrlEncoded
    @POST("DataInterface/Attachment/SearchAttachmentReportDetail")
    Observable<HttpResult<SearchAttachmentReportDetailResult>> SearchAttachmentReportDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ReportID") String ReportID);

    // ---- BindPhoneHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/UserInfo/ValidUserPhone")
    Observable<HttpResult<ValidUserPhoneResult>> ValidUserPhone(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Phone") String Phone);

    /**
     * Phone and Type follow the session keys. The reply GetVerificationCodeResult is reused by the
     * four phone and password calls below and by SaveReserveEventResource.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/GetVerificationCode")
    Observable<HttpResult<GetVerificationCodeResult>> GetVerificationCode(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("Phone") String Phone,
            @Field("Type") String Type);

    /**
     * Phone, Password and VerificationKey follow the user id in that order. ModifyUserPhone and
     * RetrieveUserPassword take the identical seven fields, so only the path separates the three.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/BindingUserPhone")
    Observable<HttpResult<GetVerificationCodeResult>> BindingUserPhone(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("Phone") String Phone,
            @Field("Password") String Password,
            @Field("VerificationKey") String VerificationKey);

    /**
     * Field for field the same as BindingUserPhone, so a caller switching between the two changes
     * only the method.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/ModifyUserPhone")
    Observable<HttpResult<GetVerificationCodeResult>> ModifyUserPhone(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("Phone") String Phone,
            @Field("Password") String Password,
            @Field("VerificationKey") String VerificationKey);

    /**
     * A third call with the same seven fields. A null Password is dropped from the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/RetrieveUserPassword")
    Observable<HttpResult<GetVerificationCodeResult>> RetrieveUserPassword(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("Phone") String Phone,
            @Field("Password") String Password,
            @Field("VerificationKey") String VerificationKey);

    /**
     * Extends the seven-field shape with OldPassword and Newpassword, whose key has a lower-case p
     * and is sent as written. Password, OldPassword and Newpassword are all Strings, so only their
     * order decides which value is which.
     */
    @FormUrlEncoded
    @POST("DataInterface/UserInfo/ModifyUserPassword")
    Observable<HttpResult<GetVerificationCodeResult>> ModifyUserPassword(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("Phone") String Phone,
            @Field("Password") String Password,
            @Field("VerificationKey") String VerificationKey,
            @Field("OldPassword") String OldPassword,
            @Field("Newpassword") String Newpassword);

    // ---- BunkManageHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/BunkManage/SearchCurrentBunkList")
    Observable<HttpResult<SearchCurrentBunkListResult>> SearchCurrentBunkList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Acts on one DepartmentBunkID. StartBunkManage takes the same five fields, and both decode
     * into EmptyBean.
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/UnBunkmanage")
    Observable<HttpResult<EmptyBean>> UnBunkmanage(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentBunkID") String DepartmentBunkID);

    /**
     * LeaveReason is free text that Retrofit url-encodes; the patient is named by BunkPatientID.
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/BunkPatientLeave")
    Observable<HttpResult<EmptyBean>> BunkPatientLeave(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("BunkPatientID") String BunkPatientID,
            @Field("LeaveReason") String LeaveReason);

    /**
     * Lists the bunks of a DepartmentID. The current-bunk list above sends the same keys without
     * the department.
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/SearchDepartmentBunkList")
    Observable<HttpResult<SearchDepartmentBunkListResult>> SearchDepartmentBunkList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * Shares its five fields with UnBunkmanage, so mixing the two methods up compiles; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/StartBunkManage")
    Observable<HttpResult<EmptyBean>> StartBunkManage(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentBunkID") String DepartmentBunkID);

    /**
     * Same five fields as SearchDepartmentBunkList but read into SearchBunkManageCurrentResult. No
     * month value is sent.
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/SearchDepartmentBunkManageInfoOfMonth")
    Observable<HttpResult<SearchBunkManageCurrentResult>> SearchDepartmentBunkManageInfoOfMonth(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * SearchDate and PageIndex are both Strings here, so a page number must be turned into text
     * first, for example String.valueOf(2).
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/SearchDepartmentBunkManageInfo")
    Observable<HttpResult<SearchBunkManageHistoryResult>> SearchDepartmentBunkManageInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentID") String DepartmentID,
            @Field("SearchDate") String SearchDate,
            @Field("PageIndex") String PageIndex);

    /**
     * Multipart add: text values go in the map and images as parts. ModifyBunkPatient has the same
     * shape and reply.
     */
    @Multipart
    @POST("DataInterface/BunkManage/AddBunkPatient")
    Observable<HttpResult<EmptyBean>> AddBunkPatient(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads a patient keyed only by UserIdentityID plus the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/BunkManage/SearchBunkPatientInfo")
    Observable<HttpResult<SearchBunkPatientInfoResult>> SearchBunkPatientInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Same map and part-list shape as AddBunkPatient. Nothing in this declaration requires the map
     * to name the patient; that is left to the caller.
     */
    @Multipart
    @POST("DataInterface/BunkManage/ModifyBunkPatient")
    Observable<HttpResult<EmptyBean>> ModifyBunkPatient(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    // ---- CommunicationHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/Communication/SearchStudentList")
    Observable<HttpResult<CommunicationSearchStudentListResult>> SearchStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("Keyword") String Keyword);

    /**
     * The two participants go as TeacherUserInfoID and then StudentUserInfoID. Both are Strings,
     * so reversing them compiles.
     */
    @FormUrlEncoded
    @POST("DataInterface/Communication/SearchCommunicationSectionList")
    Observable<HttpResult<SearchCommunicationSectionListResult>> SearchCommunicationSectionList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("TeacherUserInfoID") String TeacherUserInfoID,
            @Field("StudentUserInfoID") String StudentUserInfoID);

    /**
     * Section name, start and end dates and remark follow the two participants. Dates are plain
     * text in whatever format caller and server agree on.
     */
    @FormUrlEncoded
    @POST("DataInterface/Communication/AddCommunicationSection")
    Observable<HttpResult<AddCommunicationSectionResult>> AddCommunicationSection(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("TeacherUserInfoID") String TeacherUserInfoID,
            @Field("StudentUserInfoID") String StudentUserInfoID,
            @Field("SectionName") String SectionName,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate,
            @Field("Remark") String Remark);

    /**
     * Lists records in one CommunicationSectionID. SearchCommunicationRecordUnreadList sends
     * identical fields and decodes into the same reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/Communication/SearchCommunicationRecordList")
    Observable<HttpResult<SearchCommunicationRecordListResult>> SearchCommunicationRecordList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("CommunicationSectionID") String CommunicationSectionID);

    /**
     * Multipart add of a record with its attachments. A null part list is skipped, leaving only
     * the map's text parts.
     */
    @Multipart
    @POST("DataInterface/Communication/AddCommunicationRecord")
    Observable<HttpResult<EmptyBean>> AddCommunicationRecord(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Identical fields and reply type to SearchCommunicationRecordList; only the path differs.
     */
    @FormUrlEncoded
    @POST("DataInterface/Communication/SearchCommunicationRecordUnreadList")
    Observable<HttpResult<SearchCommunicationRecordListResult>> SearchCommunicationRecordUnreadList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("CommunicationSectionID") String CommunicationSectionID);

    /**
     * Removes by CommunicationRecordID and sends no UserIdentityID, only the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Communication/RemoveCommunicationRecord")
    Observable<HttpResult<EmptyBean>> RemoveCommunicationRecord(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CommunicationRecordID") String CommunicationRecordID);

    /**
     * State is a String set on the section; its accepted values live on the server, not in this
     * declaration.
     */
    @FormUrlEncoded
    @POST("DataInterface/Communication/ModifyCommunicationSectionState")
    Observable<HttpResult<EmptyBean>> ModifyCommunicationSectionState(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CommunicationSectionID") String CommunicationSectionID,
            @Field("State") String State);

    // ---- DailySignHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/DailySign/GetDailySignUserInfo")
    Observable<HttpResult<DailySignUserInfo>> getDailySignUserInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UserInfoID") String UserInfoID);

    /**
     * Keyword and DepartmentID filter the list; PageIndex and PageSize are ints sent as text on
     * every call.
     */
    @FormUrlEncoded
    @POST("DataInterface/DailySign/GetDailySignList")
    Observable<HttpResult<DailySignList>> getDailySignList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UserInfoID") String UserInfoID,
            @Field("Keyword") String Keyword,
            @Field("DepartmentID") String DepartmentID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * CurrentMonth comes before CurrentYear and both are Strings, so passing the year first
     * compiles and sends a four-digit year as the month.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/SearchSchedulingDailySignOfMonth")
    Observable<HttpResult<SearchSchedulingDailySignOfMonthResult>> SearchSchedulingDailySignOfMonth(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentID") String DepartmentID,
            @Field("CurrentMonth") String CurrentMonth,
            @Field("CurrentYear") String CurrentYear);

    /**
     * Latitude and Longitude are doubles turned into text by Double.toString. Device type, device
     * name, app version and system version follow as text, fifteen fields in all.
     */
    @FormUrlEncoded
    @POST("DataInterface/DailySign/SaveDailySign")
    Observable<HttpResult<SaveDailySign>> saveDailySign(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UserInfoID") String UserInfoID,
            @Field("Latitude") double Latitude,
            @Field("Longitude") double Longitude,
            @Field("Address") String Address,
            @Field("SignID") String SignID,
            @Field("SignTime") String SignTime,
            @Field("Remark") String Remark,
            @Field("DeviceType") String DeviceType,
            @Field("DeviceName") String DeviceName,
            @Field("AppVersion") String AppVersion,
            @Field("SystemVersion") String SystemVersion);

    /**
     * Updates by OutpatientSignID with new coordinates, address and remark. Unlike saveDailySign
     * it sends no UserInfoID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DailySign/UpdateDailySign")
    Observable<HttpResult<EmptyBean>> UpdateDailySign(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("Latitude") double Latitude,
            @Field("Longitude") double Longitude,
            @Field("Address") String Address,
            @Field("OutpatientSignID") String OutpatientSignID,
            @Field("Remark") String Remark);

    /**
     * Needs both DepartmentID and SchedulingID; a null in either drops its key.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/SearchSchedulingSignTypeList")
    Observable<HttpResult<SearchSchedulingSignTypeListResult>> SearchSchedulingSignTypeList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentID") String DepartmentID,
            @Field("SchedulingID") String SchedulingID);

    /**
     * ReplenishSignType, ReplenishSignTime and three Pre-prefixed texts follow the scheduling id.
     * All twelve fields are Strings, so order decides which key gets each value.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/ReplenishSchedulingSign")
    Observable<HttpResult<ReplenishSchedulingSignResult>> ReplenishSchedulingSign(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UserInfoID") String UserInfoID,
            @Field("DepartmentID") String DepartmentID,
            @Field("SchedulingID") String SchedulingID,
            @Field("ReplenishSignType") String ReplenishSignType,
            @Field("ReplenishSignTime") String ReplenishSignTime,
            @Field("PreAddress") String PreAddress,
            @Field("PreRemark") String PreRemark,
            @Field("PreReplenishSignReason") String PreReplenishSignReason);

    // ---- DepartmentManageHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDepartmentBuildEventList")
    Observable<HttpResult<SearchDepartmentBuildEventListResult>> SearchDepartmentBuildEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("EventName") String EventName,
            @Field("ClassificationID") String ClassificationID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("RoomIDList") String RoomIDList,
            @Field("RoomText") String RoomText,
            @Field("DirectorIDList") String DirectorIDList);

    /**
     * Same twelve fields and reply type as SearchDepartmentBuildEventList; only the path differs,
     * so one result class parses both.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDepartmentActivityEventList")
    Observable<HttpResult<SearchDepartmentBuildEventListResult>> SearchDepartmentActivityEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("EventName") String EventName,
            @Field("ClassificationID") String ClassificationID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("RoomIDList") String RoomIDList,
            @Field("RoomText") String RoomText,
            @Field("DirectorIDList") String DirectorIDList);

    /**
     * Classifications for one department. SearchDMClassificationListOfTree takes the same five
     * fields and returns a tree type instead.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMClassificationList")
    Observable<HttpResult<SearchDMClassificationListResult>> SearchDMClassificationList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * SearchRelationDMDepartment, SearchDMDepartmentListOfGroup and
     * SearchRelationDMDepartmentOfActivity share five fields and the
     * SearchRelationDMDepartmentResult reply.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchRelationDMDepartment")
    Observable<HttpResult<SearchRelationDMDepartmentResult>> SearchRelationDMDepartment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * The second of the three same-shape department calls; only the path changes.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMDepartmentListOfGroup")
    Observable<HttpResult<SearchRelationDMDepartmentResult>> SearchDMDepartmentListOfGroup(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * The third of the trio; a change to SearchRelationDMDepartmentResult affects how all three
     * replies parse.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchRelationDMDepartmentOfActivity")
    Observable<HttpResult<SearchRelationDMDepartmentResult>> SearchRelationDMDepartmentOfActivity(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * Multipart create. Its map parameter is named requestBodyMap, but only the part names inside
     * the map reach the server.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/CreateDepartmentBuildEvent")
    Observable<HttpResult<EmptyBean>> CreateDepartmentBuildEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Reads one build event by BaseEventID, with no user id.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDepartmentBuildEventDetail")
    Observable<HttpResult<SearchDepartmentBuildEventDetailResult>> SearchDepartmentBuildEventDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Modify counterpart of CreateDepartmentBuildEvent with the same multipart shape and EmptyBean
     * reply.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/ModifyDepartmentBuildEvent")
    Observable<HttpResult<EmptyBean>> ModifyDepartmentBuildEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Fourteen String filters, with BaseEventType placed before UserIdentityID, unlike the sibling
     * list calls. StakeholderIDList and Keyword close the list.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDepartmentBuildOtherEventList")
    Observable<HttpResult<SearchDepartmentBuildOtherEventListResult>> SearchDepartmentBuildOtherEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("BaseEventType") String BaseEventType,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("ClassificationID") String ClassificationID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("RoomIDList") String RoomIDList,
            @Field("RoomText") String RoomText,
            @Field("DirectorIDList") String DirectorIDList,
            @Field("StakeholderIDList") String StakeholderIDList,
            @Field("Keyword") String Keyword);

    /**
     * Certificate create uses the same multipart shape as the honor and build-event calls; the
     * path alone tells them apart.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/CreateCertificateEvent")
    Observable<HttpResult<EmptyBean>> CreateCertificateEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Detail by BaseEventID. This is the only detail call in the group whose result type names
     * both certificate and honor.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchCertificateHonorDetail")
    Observable<HttpResult<SearchCertificateHonorDetailResult>> SearchCertificateHonorDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Modify counterpart of CreateCertificateEvent, with the same map and part list.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/ModifyCertificateEvent")
    Observable<HttpResult<EmptyBean>> ModifyCertificateEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Honor create with the same multipart shape as the certificate calls.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/CreateHonorEvent")
    Observable<HttpResult<EmptyBean>> CreateHonorEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Honor modify; same shape as its create call.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/ModifyHonorEvent")
    Observable<HttpResult<EmptyBean>> ModifyHonorEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Sends both UserIdentityID and MainUserIdentityID, then department, name, TitleNumber,
     * classification, date range and keyword, twelve Strings in all.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMClinicalBaseEventList")
    Observable<HttpResult<SearchDMClinicalBaseEventListResult>> SearchDMClinicalBaseEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MainUserIdentityID") String MainUserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("BaseEventName") String BaseEventName,
            @Field("TitleNumber") String TitleNumber,
            @Field("ClassificationID") String ClassificationID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("Keyword") String Keyword);

    /**
     * Saves a clinical event through the multipart map and parts; the reply is EmptyBean.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/SaveDMClinicalBaseEvent")
    Observable<HttpResult<EmptyBean>> SaveDMClinicalBaseEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Clinical detail by BaseEventID, with no user id.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMClinicalDetail")
    Observable<HttpResult<SearchDMClinicalDetailResult>> SearchDMClinicalDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Modify counterpart of SaveDMClinicalBaseEvent with the same shape.
     */
    @Multipart
    @POST("DataInterface/DepartmentManage/ModifyDMClinicalBaseEvent")
    Observable<HttpResult<EmptyBean>> ModifyDMClinicalBaseEvent(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * A single RecordDate after the user identity selects the arrangements.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchArrangementList")
    Observable<HttpResult<SearchArrangementListResult>> SearchArrangementList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("RecordDate") String RecordDate);

    /**
     * PageIndex and PageSize are Strings in this call, so numbers must be turned into text by the
     * caller. The reply is DSMyRelationListResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchBaseEventArrangementList")
    Observable<HttpResult<DSMyRelationListResult>> SearchBaseEventArrangementList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize,
            @Field("Keyword") String Keyword);

    /**
     * Session keys plus UserIdentityID, with no date or paging.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchArrangementListBySecretary")
    Observable<HttpResult<ArrangementListBySecretaryResult>> SearchArrangementListBySecretary(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Reads by ChangeArrangementRecordID; ChangeArrangement takes the same five fields.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchChangeArrangementList")
    Observable<HttpResult<DSChangeArrangementListResult>> SearchChangeArrangementList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ChangeArrangementRecordID") String ChangeArrangementRecordID);

    /**
     * Same fields as SearchChangeArrangementList. CancelChangeArrangement sends the record id
     * without UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/ChangeArrangement")
    Observable<HttpResult<EmptyBean>> ChangeArrangement(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ChangeArrangementRecordID") String ChangeArrangementRecordID);

    /**
     * Sends the record id but no UserIdentityID, unlike ChangeArrangement.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/CancelChangeArrangement")
    Observable<HttpResult<EmptyBean>> CancelChangeArrangement(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("ChangeArrangementRecordID") String ChangeArrangementRecordID);

    /**
     * PublishRangeType and Keyword follow the department; nulls drop their keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchUserInfoListByPublishRangeType")
    Observable<HttpResult<SearchDMBEPublishRangeResult>> SearchUserInfoListByPublishRangeType(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("PublishRangeType") String PublishRangeType,
            @Field("Keyword") String Keyword);

    /**
     * Session keys plus UserIdentityID only.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchRelationPersonSignList")
    Observable<HttpResult<SearchRelationPersonSignListResult>> SearchRelationPersonSignList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Lists the sign records of a BaseEventID but reads them into SignResultBean, the same type
     * the scan sign-in calls use.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMBESignRecordList")
    Observable<HttpResult<SignResultBean>> SearchDMBESignRecordList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Targets one BaseEventSignID; the reply is EmptyBean.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SetSignValid")
    Observable<HttpResult<EmptyBean>> SetSignValid(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventSignID") String BaseEventSignID);

    /**
     * Same five fields as SearchDMClassificationList, but returns the tree-shaped
     * SearchDMCLTreeResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMClassificationListOfTree")
    Observable<HttpResult<SearchDMCLTreeResult>> SearchDMClassificationListOfTree(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * String paging, with ClassificationID placed last after Keyword.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDMScienceDetailList")
    Observable<HttpResult<SearchDMScienceDetailListResult>> SearchDMScienceDetailList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize,
            @Field("Keyword") String Keyword,
            @Field("ClassificationID") String ClassificationID);

    /**
     * Department study list with String paging and no keyword.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDepartmentStudyList")
    Observable<HttpResult<SearchDepartmentStudyListResult>> SearchDepartmentStudyList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("RecordDate") String RecordDate,
            @Field("RecordDateEnd") String RecordDateEnd,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize);

    /**
     * Detail by StudyRecordID; the three UpdateStudyState calls below take the same record id.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/SearchDepartmentStudyDetail")
    Observable<HttpResult<SearchDepartmentStudyDetailResult>> SearchDepartmentStudyDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("StudyRecordID") String StudyRecordID);

    /**
     * AttachmentIDList is one String, so several ids must be joined by the caller before the call.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/UpdateStudyStateForURL")
    Observable<HttpResult<EmptyBean>> UpdateStudyStateForURL(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("StudyRecordID") String StudyRecordID,
            @Field("AttachmentIDList") String AttachmentIDList);

    /**
     * StudyContentIDList is one String of joined ids, sent after the record id.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/UpdateStudyStateForAttachment")
    Observable<HttpResult<EmptyBean>> UpdateStudyStateForAttachment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("StudyRecordID") String StudyRecordID,
            @Field("StudyContentIDList") String StudyContentIDList);

    /**
     * Sends only the StudyRecordID beyond the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/DepartmentManage/UpdateStudyStateForContent")
    Observable<HttpResult<EmptyBean>> UpdateStudyStateForContent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("StudyRecordID") String StudyRecordID);

    // ---- DeviceHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/SearchCanRelationEventList")
    Observable<HttpResult<SearchCanRelationEventResult>> SearchCanRelationEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("deviceID") String deviceID,
            @Field("EventTypeID") String EventTypeID,
            @Field("ManufacturerID") String ManufacturerID,
            @Field("Time") String Time,
            @Field("Type") String Type,
            @Field("TipsID") String TipsID);

    /**
     * Sends no token or device identity, like every call in this device group. PageCount and
     * CurrentPage are Strings.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/SearchRelationDeviceInfoOfEvent")
    Observable<HttpResult<SearchEventRelationDeviceResult>> SearchRelationDeviceInfoOfEvent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EventID") String EventID,
            @Field("EventSearchID") String EventSearchID,
            @Field("TipsID") String TipsID,
            @Field("PageCount") String PageCount,
            @Field("CurrentPage") String CurrentPage,
            @Field("FacilitySN") String FacilitySN);

    /**
     * Sends DeviceID for EventID with a Time text. The reply type matches
     * SearchRelationDeviceInfoOfEvent.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/UnBindEventRelationDevice")
    Observable<HttpResult<SearchEventRelationDeviceResult>> UnBindEventRelationDevice(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EventID") String EventID,
            @Field("DeviceID") String DeviceID,
            @Field("Time") String Time);

    /**
     * Backup is a String value for one event and device pair. The reply is the
     * SearchEventRelationDeviceResult shared with the two calls above.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/ChangeDeviceEventRelationBackup")
    Observable<HttpResult<SearchEventRelationDeviceResult>> ChangeDeviceEventRelationBackup(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EventID") String EventID,
            @Field("DeviceID") String DeviceID,
            @Field("Backup") String Backup);

    /**
     * Its event key is lower-case eventID, unlike EventID in the neighbouring calls; keys go out
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/CheckDeviceIsRelationOfBaseEvent")
    Observable<HttpResult<SearchEventRelationIsBindResult>> CheckDeviceIsRelationOfBaseEvent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("eventID") String eventID,
            @Field("DeviceID") String DeviceID,
            @Field("Time") String Time,
            @Field("Type") String Type,
            @Field("TipsID") String TipsID);

    /**
     * Nine Strings including LoginName and CustomerName; ReversedOne, Backup and Type close the
     * list.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/BindEventRelationDevice")
    Observable<HttpResult<EmptyBean>> BindEventRelationDevice(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EventID") String EventID,
            @Field("DeviceID") String DeviceID,
            @Field("LoginName") String LoginName,
            @Field("CustomerName") String CustomerName,
            @Field("UnRelationReasonsID") String UnRelationReasonsID,
            @Field("ReversedOne") String ReversedOne,
            @Field("Backup") String Backup,
            @Field("Type") String Type);

    /**
     * SelectOne and SelectTwo are String filters, and paging is two Strings.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/SearchDeviceForBind")
    Observable<HttpResult<SearchDeviceForBindResult>> SearchDeviceForBind(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceName") String DeviceName,
            @Field("DeviceID") String DeviceID,
            @Field("PageCount") String PageCount,
            @Field("CurrentPage") String CurrentPage,
            @Field("SelectOne") String SelectOne,
            @Field("SelectTwo") String SelectTwo);

    /**
     * SearchID and DeviceID both come before SearchTime. PageCount is the only paging key, with no
     * current page.
     */
    @FormUrlEncoded
    @POST("DataInterface/DeviceEventRelation/SearchDeviceOperationRecordList")
    Observable<HttpResult<SearchDeviceOperationRecordListResult>> SearchDeviceOperationRecordList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("SearchID") String SearchID,
            @Field("DeviceID") String DeviceID,
            @Field("SearchTime") String SearchTime,
            @Field("RecordType") String RecordType,
            @Field("PageCount") String PageCount);

    // ---- DiseaseStudyHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchDiseaseStudyListForStudent")
    Observable<HttpResult<SearchStudentDiseaseStudyListResult>> SearchDiseaseStudyListForStudent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("sourceID") String sourceID,
            @Field("sourceType") String sourceType);

    /**
     * The teacher list sends only sourceID, while the student call also sends sourceType; both
     * keys begin lower case.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchDiseaseStudyListForTeacher")
    Observable<HttpResult<SearchTeacherDiseaseStudyListResult>> SearchDiseaseStudyListForTeacher(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("sourceID") String sourceID);

    /**
     * Session keys and UserIdentityID only.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchCaseStudyExperience")
    Observable<HttpResult<SearchCaseStudyExperienceResult>> SearchCaseStudyExperience(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Multipart feedback. The part list is named imagesData, but its elements are sent as whatever
     * parts the caller builds.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/FeedBackCaseStudyExperience")
    Observable<HttpResult<EmptyBean>> FeedBackCaseStudyExperience(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Saves rotation disease through the map and parts; the reply is EmptyBean.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/SaveRotationDisease")
    Observable<HttpResult<EmptyBean>> SaveRotationDisease(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Modify counterpart of SaveRotationDisease.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/ModifyRotationDisease")
    Observable<HttpResult<EmptyBean>> ModifyRotationDisease(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Reads rotation disease with the session keys and UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchRotationDisease")
    Observable<HttpResult<SearchRotationDiseaseResult>> SearchRotationDisease(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Saves case study experience with the same multipart shape.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/SaveCaseStudyExperience")
    Observable<HttpResult<EmptyBean>> SaveCaseStudyExperience(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Modify counterpart of SaveCaseStudyExperience.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/ModifyCaseStudyExperience")
    Observable<HttpResult<EmptyBean>> ModifyCaseStudyExperience(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * SourceID here begins upper case, unlike sourceID in the list calls above; keys are sent as
     * written.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchReflectionQuestionDetail")
    Observable<HttpResult<SearchReflectionQuestionDetailResult>> SearchReflectionQuestionDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SourceID") String SourceID);

    /**
     * Submits reflection answers as multipart.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/ReflectionQuestionSubmit")
    Observable<HttpResult<EmptyBean>> ReflectionQuestionSubmit(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Lists students for one CaseStudyExperienceID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchCaseStudyExperienceStudentList")
    Observable<HttpResult<SearchCSEStudentListResult>> SearchCaseStudyExperienceStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("CaseStudyExperienceID") String CaseStudyExperienceID);

    /**
     * Session keys plus UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchQuestionList")
    Observable<HttpResult<SearchQuestionListResult>> SearchQuestionList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Saves a reflection question as multipart.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/SaveReflectionQuestion")
    Observable<HttpResult<EmptyBean>> SaveReflectionQuestion(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Modify counterpart of SaveReflectionQuestion.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/ModifyReflectionQuestion")
    Observable<HttpResult<EmptyBean>> ModifyReflectionQuestion(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * Lists students for one SourceID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/ReflectionQuestionStudentList")
    Observable<HttpResult<ReflectionQuestionStudentListResult>> ReflectionQuestionStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SourceID") String SourceID);

    /**
     * Reflection correction, multipart with images.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/ReflectionQuestionCorrect")
    Observable<HttpResult<EmptyBean>> ReflectionQuestionCorrect(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    /**
     * SourceType filters the list after the user identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchStudyCommunicationList")
    Observable<HttpResult<StudyCommunicationListResult>> SearchStudyCommunicationList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SourceType") String SourceType);

    /**
     * PageIndex is a String and no page size is sent. This call also sends no UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchDSCommunicationRecordList")
    Observable<HttpResult<DSCommunicationRecordResult>> SearchDSCommunicationRecordList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudyCommunicationID") String StudyCommunicationID,
            @Field("PageIndex") String PageIndex);

    /**
     * The unread variant keys on SourceID plus UserIdentityID, while the record list keys on
     * StudyCommunicationID.
     */
    @FormUrlEncoded
    @POST("DataInterface/DiseaseStudy/SearchDSCommunicationUnReadRecordList")
    Observable<HttpResult<DSCommunicationRecordResult>> SearchDSCommunicationUnReadRecordList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SourceID") String SourceID);

    /**
     * Multipart save whose reply is SaveCommnunicationResult rather than EmptyBean.
     */
    @Multipart
    @POST("DataInterface/DiseaseStudy/SaveStudyCommunication")
    Observable<HttpResult<SaveCommnunicationResult>> SaveStudyCommunication(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> imagesData);

    // ---- ExamHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/Exam/GetExamList")
    Observable<HttpResult<ExamList>> getExamList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * ExamID selects the exam after the identity; the reply is OSCEList.
     */
    @FormUrlEncoded
    @POST("DataInterface/Exam/GetOSCEList")
    Observable<HttpResult<OSCEList>> getOSCEList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ExamID") String ExamID);

    // ---- FormativeaAssessmentHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFALinkList")
    Observable<HttpResult<FALinkListResult>> SearchFALinkList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token);

    /**
     * Keys in this group are camel case starting lower case. The date range and keywords follow
     * link and mark sheet.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchEvaluateRecordList")
    Observable<HttpResult<TFAEvaluateRecordListResult>> SearchEvaluateRecordList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("teacherUserIdentityID") String teacherUserIdentityID,
            @Field("linkID") String linkID,
            @Field("markSheetID") String markSheetID,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("keywords") String keywords);

    /**
     * Sends linkID, rotationDepartmentID and rotationID, all Strings, in that order.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFARotationStudentList")
    Observable<HttpResult<SearchFARotationStudentListResult>> SearchFARotationStudentList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("linkID") String linkID,
            @Field("rotationDepartmentID") String rotationDepartmentID,
            @Field("rotationID") String rotationID);

    /**
     * The link and rotation ids follow the session keys; the reply is SearchSFALinkRDResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchSALinkRotationDepartment")
    Observable<HttpResult<SearchSFALinkRDResult>> SearchSALinkRotationDepartment(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("linkID") String linkID,
            @Field("rotationID") String rotationID);

    /**
     * Sends the rotation department and the student identity; the reply is
     * SearchSFARDEvaluateRecordResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchSFARDEvaluateRecord")
    Observable<HttpResult<SearchSFARDEvaluateRecordResult>> SearchSFARDEvaluateRecord(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentID") String rotationDepartmentID,
            @Field("studentUserIdentityID") String studentUserIdentityID);

    /**
     * Same five fields as SearchFAMarkSheetList and the same SearchFAMarkSheetResult reply; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFADefaultMarkSheet")
    Observable<HttpResult<SearchFAMarkSheetResult>> SearchFADefaultMarkSheet(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("linkID") String linkID,
            @Field("markSheetID") String markSheetID);

    /**
     * Identical fields and reply type to SearchFADefaultMarkSheet, so one bean parses both.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFAMarkSheetList")
    Observable<HttpResult<SearchFAMarkSheetResult>> SearchFAMarkSheetList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("linkID") String linkID,
            @Field("markSheetID") String markSheetID);

    /**
     * Sends only markSheetID beyond the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFARelatedItemList")
    Observable<HttpResult<SearchFARelatedItemResult>> SearchFARelatedItemList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("markSheetID") String markSheetID);

    /**
     * Same four fields as SearchFARelatedItemList, with a different reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFAMarkSheetDetail")
    Observable<HttpResult<SearchFAMarkSheetDetailResult>> SearchFAMarkSheetDetail(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("markSheetID") String markSheetID);

    /**
     * Multipart save; its map is named args. The reply is EmptyBean.
     */
    @Multipart
    @POST("DataInterface/FormativeaAssessment/SaveFAEvaluateRecord")
    Observable<HttpResult<EmptyBean>> SaveFAEvaluateRecord(
            @PartMap Map<String, RequestBody> args,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads one record by evaluateRecordID.
     */
    @FormUrlEncoded
    @POST("DataInterface/FormativeaAssessment/SearchFAEvaluationRecordDetail")
    Observable<HttpResult<SearchFAEvaluationRecordDetailResult>> SearchFAEvaluationRecordDetail(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("evaluateRecordID") String evaluateRecordID);

    // ---- HistoryEventHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/Evaluation/GetHistoryEventLeftList")
    Observable<HttpResult<HistoryTeachLeftListResult>> getHistoryEventLeftList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("userIdentityID") String userIdentityID,
            @Field("userContentID") String userContentID);

    /**
     * Sends only the three lower-case session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/GetHistoryTeachFilterList")
    Observable<HttpResult<HistoryTeachFilterListResult>> getHistoryTeachFilterList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token);

    /**
     * pageIndex and pageSize are ints placed between deviceIdentity and token. Fourteen fields in
     * all, so positional order matters.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/GetHistoryTeachRightListResult")
    Observable<HttpResult<HistoryTeachRightListResult>> getHistoryTeachRightListResult(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("token") String token,
            @Field("keyword") String keyword,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("evaluateSource") String evaluateSource,
            @Field("evaluateScore") String evaluateScore,
            @Field("linkID") String linkID,
            @Field("markSheetID") String markSheetID,
            @Field("userIdentityID") String userIdentityID,
            @Field("userContentID") String userContentID);

    /**
     * Paging ints sit between keyword and the date range.
     */
    @FormUrlEncoded
    @POST("DataInterface/Evaluation/GetSkillHistoryList")
    Observable<HttpResult<SkillHistoryListResult>> getSkillHistoryList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("teacherUserIdentityID") String teacherUserIdentityID,
            @Field("keyword") String keyword,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate);

    // ---- LearningSystemHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/LearningSystem/GetLearningSystemFilter")
    Observable<HttpResult<LearningSystemFilter>> getLearningSystemFilter(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmetID") String rotationDepartmetID);

    /**
     * Sends typeID, paging ints and keywords after the rotation department; rotationDepartmetID is
     * sent as written.
     */
    @FormUrlEncoded
    @POST("DataInterface/LearningSystem/GetLearningSystemList")
    Observable<HttpResult<LearningSystemList>> getLearningSystemList(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmetID") String rotationDepartmetID,
            @Field("typeID") String typeID,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("keywords") String keywords);

    /**
     * Sends a single resourceID beyond the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/LearningSystem/GetLearningSystemDetails")
    Observable<HttpResult<LearningSystemDetails>> getLearningSystemDetails(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("resourceID") String resourceID);

    // ---- LeaveHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/ApprovalEvent/GetApprovalList")
    Observable<HttpResult<ApprovalList>> getApprovalList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("KeyWord") String KeyWord,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate,
            @Field("ApprovalEventStatus") String ApprovalEventStatus,
            @Field("ApprovalEventGroupBy") String ApprovalEventGroupBy,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Sends only the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/ApprovalEvent/GetApprovalStatus")
    Observable<HttpResult<ApprovalStatus>> getApprovalStatus(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token);

    /**
     * Reads by ApprovalEventID.
     */
    @FormUrlEncoded
    @POST("DataInterface/ApprovalEvent/GetApprovalDetails")
    Observable<HttpResult<ApprovalDetails>> getApprovalDetails(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("ApprovalEventID") String ApprovalEventID);

    /**
     * Sends ApprovalEventID before UserIdentityID, then ApprovalEventFlowStatus as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/ApprovalEvent/SaveApprovalOperate")
    Observable<HttpResult<ApprovalOperate>> saveApprovalOperate(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("ApprovalEventID") String ApprovalEventID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ApprovalEventFlowStatus") String ApprovalEventFlowStatus);

    /**
     * Sends only the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/ApprovalEvent/GetApprovalEventLeaveType")
    Observable<HttpResult<ApprovalEventLeaveTypeResult>> getApprovalEventLeaveType(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token);

    /**
     * Multipart save whose reply type is SaveRotationMarkSheet from the leave bean package, the
     * same as saveLeaveEvent.
     */
    @Multipart
    @POST("DataInterface/ApprovalEvent/SaveTravel")
    Observable<HttpResult<SaveRotationMarkSheet>> saveTravel(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> list);

    /**
     * Same shape and reply as saveTravel.
     */
    @Multipart
    @POST("DataInterface/ApprovalEvent/SaveLeaveEvent")
    Observable<HttpResult<SaveRotationMarkSheet>> saveLeaveEvent(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> list);

    /**
     * Reads by BussinessTripID, a key sent exactly as written.
     */
    @FormUrlEncoded
    @POST("DataInterface/ApprovalEvent/GetTripDetails")
    Observable<HttpResult<TripDetails>> getTripDetails(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("BussinessTripID") String BussinessTripID);

    /**
     * PageIndex and PageSize are Strings; IsGroupByDate follows them as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/InternLeaveManagement/SearchLeaveList")
    Observable<HttpResult<SearchLeaveListResult>> SearchLeaveList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("Status") String Status,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize,
            @Field("IsGroupByDate") String IsGroupByDate);

    /**
     * Sends StartTime, EndTime and LeaveType as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/InternLeaveManagement/SearchLeaveBaseInfo")
    Observable<HttpResult<SearchLeaveBaseInfoResult>> SearchLeaveBaseInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("LeaveType") String LeaveType);

    /**
     * Multipart leave application; the reply is EmptyBean.
     */
    @Multipart
    @POST("DataInterface/InternLeaveManagement/ApplyLeave")
    Observable<HttpResult<EmptyBean>> ApplyLeave(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> list);

    /**
     * IsGetImagesText is a String flag after PupilLeaveEventID.
     */
    @FormUrlEncoded
    @POST("DataInterface/InternLeaveManagement/SearchLeaveDetail")
    Observable<HttpResult<SearchLeaveDetailResult>> SearchLeaveDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("PupilLeaveEventID") String PupilLeaveEventID,
            @Field("IsGetImagesText") String IsGetImagesText);

    /**
     * Cancels by PupilLeaveEventID; no UserIdentityID is sent.
     */
    @FormUrlEncoded
    @POST("DataInterface/InternLeaveManagement/CancelLeave")
    Observable<HttpResult<EmptyBean>> CancelLeave(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("PupilLeaveEventID") String PupilLeaveEventID);

    /**
     * Sends TeaCheckTimesID, CheckState and CheckOpinion, all as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/InternLeaveManagement/LeaveApproval")
    Observable<HttpResult<EmptyBean>> LeaveApproval(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("TeaCheckTimesID") String TeaCheckTimesID,
            @Field("CheckState") String CheckState,
            @Field("CheckOpinion") String CheckOpinion);

    /**
     * Same eight fields and order as SearchLeaveList, with a different reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/InternLeaveManagement/SearchLeaveApprovalList")
    Observable<HttpResult<SearchLeaveApprovalListResult>> SearchLeaveApprovalList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("Status") String Status,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize,
            @Field("IsGroupByDate") String IsGroupByDate);

    // ---- MessageHttpUtil

    @FormUrlEncoded
    @POST("DataInterface/Message/GetMessageUnreadCount")
    Observable<HttpResult<MessageUnreadRecordCountResult>> getMessageUnreadCount(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("MessageUserIdentityID") String MessageUserIdentityID,
            @Field("MessageTypeStatus") String MessageTypeStatus,
            @Field("ToUrl") String ToUrl);

    /**
     * The only multipart call here with no part list; an empty map builds no parts and fails.
     * Apart from getMultiDateRoomList, every multipart call has file parts.
     */
    @Multipart
    @POST("DataInterface/Message/DeleteMessage")
    Observable<HttpResult<DeleteMessageResult>> deleteMessage(@PartMap Map<String, RequestBody> params);

    /**
     * Token comes first here, before CustomerInfoID, unlike the other message calls.
     * MessageGroupByType and the paging are ints.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/SearchMessageList")
    Observable<HttpResult<SearchMessageListResult>> searchMessageList(
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("MessageUserIdentityID") String MessageUserIdentityID,
            @Field("MessageTypeStatus") String MessageTypeStatus,
            @Field("ToUrl") String ToUrl,
            @Field("MessageGroupByType") int MessageGroupByType,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Token first again; MessageReadStatus is added and ToUrl moves to the end.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/SearchUserMessageList")
    Observable<HttpResult<SearchMessageListResult>> SearchUserMessageList(
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("MessageUserIdentityID") String MessageUserIdentityID,
            @Field("MessageReadStatus") String MessageReadStatus,
            @Field("MessageTypeStatus") String MessageTypeStatus,
            @Field("MessageGroupByType") int MessageGroupByType,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("ToUrl") String ToUrl);

    /**
     * MessgaeID is sent exactly as written, and MessageCount is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/SetMessageRead")
    Observable<HttpResult<SetMessageReadResult>> setMessageRead(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ToUrl") String ToUrl,
            @Field("MessageCount") String MessageCount,
            @Field("MessgaeID") String MessgaeID,
            @Field("MessageContentChannelCode") String MessageContentChannelCode);

    /**
     * Sends ToUrl and MessageContentChannelCode after the identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/SetAllRead")
    Observable<HttpResult<SetMessageReadResult>> setAllRead(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ToUrl") String ToUrl,
            @Field("MessageContentChannelCode") String MessageContentChannelCode);

    /**
     * Same as setAllRead plus MessageTypeStatus.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/UpgradeSetAllMessageAlreadyRead")
    Observable<HttpResult<SetMessageReadResult>> UpgradeSetAllMessageAlreadyRead(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ToUrl") String ToUrl,
            @Field("MessageContentChannelCode") String MessageContentChannelCode,
            @Field("MessageTypeStatus") String MessageTypeStatus);

    /**
     * Sends UpgradeJumpUrl where setAllRead sends ToUrl.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/DeleteAll")
    Observable<HttpResult<SetMessageReadResult>> deleteAll(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UpgradeJumpUrl") String UpgradeJumpUrl,
            @Field("MessageContentChannelCode") String MessageContentChannelCode);

    /**
     * Same as deleteAll plus MessageTypeStatus.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/UpgradeRemoveAllMessage")
    Observable<HttpResult<SetMessageReadResult>> UpgradeRemoveAllMessage(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("UpgradeJumpUrl") String UpgradeJumpUrl,
            @Field("MessageContentChannelCode") String MessageContentChannelCode,
            @Field("MessageTypeStatus") String MessageTypeStatus);

    /**
     * Same six fields as getMessageUnreadCount but read into MessageUnreadCountResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/Message/SearchMessageUnreadCount")
    Observable<HttpResult<MessageUnreadCountResult>> SearchMessageUnreadCount(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("MessageUserIdentityID") String MessageUserIdentityID,
            @Field("MessageTypeStatus") String MessageTypeStatus,
            @Field("ToUrl") String ToUrl);

    // ---- MultiEvaluationHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchMultiEvaluationConditionList")
    Observable<HttpResult<SearchMultiEvaluationConditionListResult>> searchMultiEvaluationConditionList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID);

    /**
     * sortType and the StartIndex and EndIndex bounds are ints.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchMultiEvaluationListByCondition")
    Observable<HttpResult<SearchMultiEvaluationByConditionResult>> searchMultiEvaluationListByCondition(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationTypeID") String EvaluationTypeID,
            @Field("EvaluationQuestionnaireName") String EvaluationQuestionnaireName,
            @Field("sortType") int sortType,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    /**
     * Sends a single QuestionnaireID beyond the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchMultiEvaluationQuestionnaireQuestionList")
    Observable<HttpResult<SearchMultiEvaluationQuestionListResult>> searchMultiEvaluationQuestionnaireQuestionList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("QuestionnaireID") String QuestionnaireID);

    /**
     * Multipart save whose reply is StudentApplyReserveReturn.
     */
    @Multipart
    @POST("DataInterface/MultiEvaluation/SaveMultiEvaluationQuestionnaire")
    Observable<HttpResult<StudentApplyReserveReturn>> saveMultiEvaluationQuestionnaire(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Multipart modify whose reply is EmptyBean.
     */
    @Multipart
    @POST("DataInterface/MultiEvaluation/ModifyMultiEvaluationQuestionnaire")
    Observable<HttpResult<EmptyBean>> ModifyMultiEvaluationQuestionnaire(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads by QuestionnaireRecoveryID.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchQuestionnaireRecoveryDetail")
    Observable<HttpResult<SearchQuestionnaireRecoveryDetailResult>> searchQuestionnaireRecoveryDetail(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("QuestionnaireRecoveryID") String QuestionnaireRecoveryID);

    /**
     * StartIndex and EndIndex are ints sent after the evaluator identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated")
    Observable<HttpResult<ForMeEvaluateResult>> searchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluatorUserIdentityID") String EvaluatorUserIdentityID,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    /**
     * Sends EvaluationStrategyID, RotationDate and the evaluator identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchStrategyEvaluatedObjectByRotationDate")
    Observable<HttpResult<SearchEvaluatedByInputValueResult>> searchStrategyEvaluatedObjectByRotationDate(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationStrategyID") String EvaluationStrategyID,
            @Field("RotationDate") String RotationDate,
            @Field("EvaluatorUserIdentityID") String EvaluatorUserIdentityID);

    /**
     * Sends a name filter and the evaluator identity, with int bounds.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchQuestionnaireRecoveryForSelfInitiating")
    Observable<HttpResult<SearchQuestionForSelfResult>> searchQuestionnaireRecoveryForSelfInitiating(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("EvaluationQuestionnaireName") String EvaluationQuestionnaireName,
            @Field("EvaluatorUserIdentityID") String EvaluatorUserIdentityID,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    /**
     * Shares its reply type with the RotationDate call above; InputValue is free text.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchStrategyEvaluatedObjectByInputValue")
    Observable<HttpResult<SearchEvaluatedByInputValueResult>> searchStrategyEvaluatedObjectByInputValue(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("InputValue") String InputValue,
            @Field("EvaluatorUserIdentityID") String EvaluatorUserIdentityID,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    /**
     * Sends QuestionCategory and NewEvaluationQuestionnaireID.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchQuestionnaireForSelfInitiating")
    Observable<HttpResult<SearchMultiEvaluationQuestionListResult>> searchQuestionnaireForSelfInitiating(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("QuestionCategory") String QuestionCategory,
            @Field("NewEvaluationQuestionnaireID") String NewEvaluationQuestionnaireID,
            @Field("EvaluatorUserIdentityID") String EvaluatorUserIdentityID);

    /**
     * Multipart save whose reply is StudentApplyReserveReturn.
     */
    @Multipart
    @POST("DataInterface/MultiEvaluation/SaveMultiEvaluationQuestionnaireForSelfInitiating")
    Observable<HttpResult<StudentApplyReserveReturn>> saveMultiEvaluationQuestionnaireForSelfInitiating(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * StartIndex and EndIndex are Strings here, not ints.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchOutStrategyListOfPhone")
    Observable<HttpResult<SearchOutStrategyListOfPhoneResult>> SearchOutStrategyListOfPhone(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedObjectType") String EvaluatedObjectType,
            @Field("EvaluationTypeID") String EvaluationTypeID,
            @Field("QuestionnaireID") String QuestionnaireID,
            @Field("StartIndex") String StartIndex,
            @Field("EndIndex") String EndIndex);

    /**
     * Reads by QuestionnaireRecoveryID.
     */
    @FormUrlEncoded
    @POST("DataInterface/MultiEvaluation/SearchOutStrategyEvaluatedDetailOfPhone")
    Observable<HttpResult<SearchOutStrategyEvaluatedDetailResult>> SearchOutStrategyEvaluatedDetailOfPhone(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("QuestionnaireRecoveryID") String QuestionnaireRecoveryID);

    // ---- OpenLabHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/OpenLab/GetOpenLab")
    Observable<HttpResult<OpenLab>> getOpenLab(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("VideoStorageClientID") String VideoStorageClientID,
            @Field("BuildingIdentifies") String BuildingIdentifies,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    /**
     * Sends only the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLab/GetOpenLabTab")
    Observable<HttpResult<OpenLabTab>> getOpenLabTab(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID);

    /**
     * The classRoomID key begins lower case.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLab/GetOpenLabDetails")
    Observable<HttpResult<OpenLabDetails>> getOpenLabDetails(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("classRoomID") String classRoomID);

    /**
     * Same four fields as getOpenLabDetails, with a different reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLab/GetDeviceDetails")
    Observable<HttpResult<DeviceDetails>> getDeviceDetails(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("classRoomID") String classRoomID);

    // ---- OpenTrainingRoomHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/OpenLabNew/SearchOpenLabList")
    Observable<HttpResult<SearchOpenLabListResult>> SearchOpenLabList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("OpenLabNameLike") String OpenLabNameLike,
            @Field("StartIndex") String StartIndex,
            @Field("EndIndex") String EndIndex);

    /**
     * Session keys plus UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLabNew/ValidateUserRight")
    Observable<HttpResult<ValidateUserRightResult>> ValidateUserRight(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * The openLabID key begins lower case.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLabNew/SearchOpenLabInfo")
    Observable<HttpResult<SearchOpenLabInfoResult>> SearchOpenLabInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("openLabID") String openLabID);

    /**
     * Session keys plus UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLabNew/SearchDeviceOperationRecordInfo")
    Observable<HttpResult<SearchDeviceOperationRecordInfoResult>> SearchDeviceOperationRecordInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Same four fields as ValidateUserRight.
     */
    @FormUrlEncoded
    @POST("DataInterface/OpenLabNew/SearchOpenLabManageInfo")
    Observable<HttpResult<SearchOpenLabManageInfoResult>> SearchOpenLabManageInfo(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Multipart add whose reply is AddDeviceOperationRecordInfoResult.
     */
    @Multipart
    @POST("DataInterface/OpenLabNew/AddDeviceOperationRecordInfo")
    Observable<HttpResult<AddDeviceOperationRecordInfoResult>> AddDeviceOperationRecordInfo(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Same shape and reply as AddDeviceOperationRecordInfo.
     */
    @Multipart
    @POST("DataInterface/OpenLabNew/ModifyDeviceOperationRecordInfo")
    Observable<HttpResult<AddDeviceOperationRecordInfoResult>> ModifyDeviceOperationRecordInfo(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    // ---- OrderApplyResourceHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SaveReserveEventResource")
    Observable<HttpResult<GetVerificationCodeResult>> SaveReserveEventResource(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("ApplyReserveResourceID") String ApplyReserveResourceID,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ResourceCategoryLevel") String ResourceCategoryLevel,
            @Field("TabFont") String TabFont,
            @Field("ReserveTime") String ReserveTime,
            @Field("CheckInStartTime") String CheckInStartTime,
            @Field("CheckInEndTime") String CheckInEndTime,
            @Field("ReserveEndTime") String ReserveEndTime,
            @Field("ApplyRemark") String ApplyRemark);

    /**
     * The UserIdentID key is sent as written; the bounds are ints.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SearchApplyReserveResourceOfPartake")
    Observable<HttpResult<SearchApplyReserveResourceOfPartakeResult>> SearchApplyReserveResourceOfPartake(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentID") String UserIdentID,
            @Field("ResourceCategoryLevel") String ResourceCategoryLevel,
            @Field("TabFont") String TabFont,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    /**
     * Sends UserIdentID and ReserveTime with int bounds.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SearchApplyReserveResourceList")
    Observable<HttpResult<SearchApplyReserveResourceListResult>> SearchApplyReserveResourceList(
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("UserIdentID") String UserIdentID,
            @Field("ReserveTime") String ReserveTime,
            @Field("StartIndex") int StartIndex,
            @Field("EndIndex") int EndIndex);

    // ---- OrderEventManagerHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/GetEventManagerSheetTypeList")
    Observable<HttpResult<EventManagerTypeListResult>> getEventManagerSheetTypeList(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID);

    /**
     * pi and ps are ints sent after sortby.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/GetEventManagerList")
    Observable<HttpResult<EventManagerListResult>> getEventManagerList(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("bercain") String bercain,
            @Field("eventfl") String eventfl,
            @Field("applysearch") String applysearch,
            @Field("searchall") String searchall,
            @Field("expect") String expect,
            @Field("sortby") String sortby,
            @Field("pi") int pi,
            @Field("ps") int ps);

    /**
     * Reads by BaseEventID.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/GetEventManagerDetails")
    Observable<HttpResult<EventManagerDetailsResult>> getEventManagerDetails(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Same five fields as getEventManagerDetails.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SearchApplyReserveResourceByBaseEventID")
    Observable<HttpResult<SearchApplyReserveResourceResult>> SearchApplyReserveResourceByBaseEventID(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * pi and ps are Strings in this call.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/GetApplyEventManager")
    Observable<HttpResult<ApplyEventManagerResult>> getApplyEventManager(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("sortby") String sortby,
            @Field("begintime") String begintime,
            @Field("endtime") String endtime,
            @Field("pi") String pi,
            @Field("ps") String ps,
            @Field("show") String show,
            @Field("applysearch") String applysearch);

    /**
     * Sends id in lower case, with Approval, ApprovalReason and ApprovalState as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/ApprovalApplyReserveResource")
    Observable<HttpResult<ApplyEventManagerResult>> ApprovalApplyReserveResource(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("Approval") String Approval,
            @Field("ApprovalReason") String ApprovalReason,
            @Field("id") String id,
            @Field("ApprovalState") String ApprovalState);

    /**
     * Sends ApplyID, BeginTime, EndTime and PreStudentID.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/ValidateRoomConflict")
    Observable<HttpResult<ValidateRoomConflictResult>> validateRoomConflict(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("ApplyID") String ApplyID,
            @Field("BeginTime") String BeginTime,
            @Field("EndTime") String EndTime,
            @Field("PreStudentID") String PreStudentID);

    /**
     * The baseEventID key begins lower case.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SearchApplyOtherEventOfModifyByBaseEventID")
    Observable<HttpResult<SearchApplyOtherEventOfModifyByBaseEventIDResult>> SearchApplyOtherEventOfModifyByBaseEventID(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("baseEventID") String baseEventID);

    /**
     * Sends applyobjects, authorize_person, baseeventid and applycontent, all as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/StartOtherEventOfReserveResource")
    Observable<HttpResult<SearchApplyOtherEventOfModifyByBaseEventIDResult>> StartOtherEventOfReserveResource(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("applyobjects") String applyobjects,
            @Field("authorize_person") String authorize_person,
            @Field("baseeventid") String baseeventid,
            @Field("applycontent") String applycontent);

    /**
     * Multipart upload whose reply is SavePhoto.
     */
    @Multipart
    @POST("DataInterface/OrderEvent/StartOtherEventOfUploadImage")
    Observable<HttpResult<SavePhoto>> StartOtherEventOfUploadImage(
            @PartMap Map<String, RequestBody> maps,
            @Part List<MultipartBody.Part> parts);

    /**
     * Twenty-seven String fields, including both ApplyID_ and ApplyID; order alone maps each value
     * to its key.
     */
    @FormUrlEncoded
    @POST("DataInterface/OrderEvent/SaveEvent")
    Observable<HttpResult<SaveSkillEvent>> saveEvent(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("ApplyID_") String ApplyID_,
            @Field("SchedulerJSON") String SchedulerJSON,
            @Field("yid") String yid,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTypeID") String BaseEventTypeID,
            @Field("PreStudentID") String PreStudentID,
            @Field("EventContent") String EventContent,
            @Field("PreBeginTime") String PreBeginTime,
            @Field("PreEndTime") String PreEndTime,
            @Field("ApplyPurposeText") String ApplyPurposeText,
            @Field("ApplyResourceIDs") String ApplyResourceIDs,
            @Field("TotalSign") String TotalSign,
            @Field("SignRegion") String SignRegion,
            @Field("Longitude") String Longitude,
            @Field("Latitude") String Latitude,
            @Field("CourseArr") String CourseArr,
            @Field("info") String info,
            @Field("ApplyID") String ApplyID,
            @Field("ProjectID") String ProjectID,
            @Field("HeadMaster") String HeadMaster,
            @Field("OrganisationUnitID") String OrganisationUnitID,
            @Field("ActualMinimumWeeklyHour") String ActualMinimumWeeklyHour,
            @Field("CourseID") String CourseID);

    /**
     * The ID key is upper case here, unlike id in ApprovalApplyReserveResource.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/ApprovalSchedulingSign")
    Observable<HttpResult<ApprovalSchedulingSignResult>> ApprovalSchedulingSign(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("Approval") String Approval,
            @Field("ApprovalReason") String ApprovalReason,
            @Field("ID") String ID,
            @Field("ApprovalState") String ApprovalState);

    // ---- OutPatientRecordHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/OutPatientRecord/SearchStudentSelfStudyRecordList")
    Observable<HttpResult<SearchSelfStudyRecordListResult>> searchStudentSelfStudyRecordList(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("studentID") String studentID,
            @Field("searchall") String searchall,
            @Field("expect") String expect,
            @Field("pi") int pi,
            @Field("ps") int ps);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutPatientRecord/SearchDiseaseListByName")
    Observable<HttpResult<SearchDiseaseListByNameResult>> searchDiseaseListByName(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID);

    /**
     * Sends studyrecordid, studyrecord, questionid, problem and problemsimpleidarr.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutPatientRecord/SaveStudyRecord")
    Observable<HttpResult<SaveEvaluationReturnResult>> saveStudyRecord(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("studyrecordid") String studyrecordid,
            @Field("studyrecord") String studyrecord,
            @Field("questionid") String questionid,
            @Field("problem") String problem,
            @Field("problemsimpleidarr") String problemsimpleidarr);

    /**
     * arrid is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutPatientRecord/ModifyStudyRecordApprovalState")
    Observable<HttpResult<SaveSkillEvent>> modifyStudyRecordApprovalState(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("arrid") String arrid);

    /**
     * Same nine fields and order as searchStudentSelfStudyRecordList.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutPatientRecord/SearchTeacherRelateStudyRecordList")
    Observable<HttpResult<SearchTeacherStudyRecordListResult>> searchTeacherRelateStudyRecordList(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("studentID") String studentID,
            @Field("searchall") String searchall,
            @Field("expect") String expect,
            @Field("pi") int pi,
            @Field("ps") int ps);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/SearchSchedulingSignBaseInfo")
    Observable<HttpResult<SearchSchedulingSignBaseInfoResult>> SearchSchedulingSignBaseInfo(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID);

    /**
     * Sends submonth and apppagename as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/SearchSchedulingSignList")
    Observable<HttpResult<SearchSchedulingSignListResult>> SearchSchedulingSignList(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("submonth") String submonth,
            @Field("apppagename") String apppagename);

    /**
     * arr_ is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/Scheduling/ApprovalSchedulingSignOfMonth")
    Observable<HttpResult<ApprovalSchedulingSignOfMonthResult>> ApprovalSchedulingSignOfMonth(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("userIdentityID") String userIdentityID,
            @Field("arr_") String arr_,
            @Field("apppagename") String apppagename);

    // ---- RotationHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationStudentList")
    Observable<HttpResult<SearchRotationStudentResult>> searchRotationStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("StudentTypeID") String StudentTypeID,
            @Field("KeyWord") String KeyWord,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize);

    /**
     * PageIndex and PageSize are Strings.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternRotationStudentList")
    Observable<HttpResult<SearchRotationStudentResult>> SearchInternRotationStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("ClassRoomID") String ClassRoomID,
            @Field("TeacherUserIdentityID") String TeacherUserIdentityID,
            @Field("TypeID") String TypeID,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize);

    /**
     * Sends TimeFrameID, KeyWord and Type, with no paging.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationStudentOfBelong")
    Observable<HttpResult<SearchRotationStudentResult>> SearchRotationStudentOfBelong(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("KeyWord") String KeyWord,
            @Field("Type") String Type);

    /**
     * String paging with no user id.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchMainMyStudentList")
    Observable<HttpResult<SearchRotationStudentResult>> searchMainMyStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize);

    /**
     * Sends TimeFrameID, StudentTypeID and StudentUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/RotationStudentState")
    Observable<HttpResult<RotationStudentState>> rotationStudentState(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("StudentTypeID") String StudentTypeID,
            @Field("StudentUserIdentityID") String StudentUserIdentityID);

    /**
     * Session keys plus UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/RotationPermission")
    Observable<HttpResult<RotationPermission>> rotationPermission(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * String paging after KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationTeacherList")
    Observable<HttpResult<SearchRotationTeacherResult>> SearchRotationTeacherList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("KeyWord") String KeyWord,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize);

    /**
     * Sends ClassRoomID with String paging.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternRotationTeacherList")
    Observable<HttpResult<SearchRotationTeacherResult>> SearchInternRotationTeacherList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("ClassRoomID") String ClassRoomID,
            @Field("PageIndex") String PageIndex,
            @Field("PageSize") String PageSize);

    /**
     * TeacherIDS and StudentIDS are single Strings; twelve fields in all.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/AssignRotationTeacher")
    Observable<HttpResult<AssignRotationTeacherResult>> AssignRotationTeacher(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TeacherIDS") String TeacherIDS,
            @Field("StudentIDS") String StudentIDS,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("ClassRoomID") String ClassRoomID,
            @Field("DepartmentID") String DepartmentID,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("Remark") String Remark,
            @Field("RoleID") String RoleID);

    /**
     * Same twelve fields as AssignRotationTeacher.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/AssignInternRotationTeacher")
    Observable<HttpResult<AssignRotationTeacherResult>> AssignInternRotationTeacher(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TeacherIDS") String TeacherIDS,
            @Field("StudentIDS") String StudentIDS,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("ClassRoomID") String ClassRoomID,
            @Field("DepartmentID") String DepartmentID,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("Remark") String Remark,
            @Field("RoleID") String RoleID);

    /**
     * Reads by StudentUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStudentRotationSchedulingList")
    Observable<HttpResult<SearchStudentRotationSchedulingListResult>> SearchStudentRotationSchedulingList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentUserIdentityID") String StudentUserIdentityID);

    /**
     * Same four fields as SearchStudentRotationSchedulingList.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInterStudentRotationSchedulingList")
    Observable<HttpResult<SearchStudentRotationSchedulingListResult>> SearchInterStudentRotationSchedulingList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentUserIdentityID") String StudentUserIdentityID);

    /**
     * Adds ChartClassID to the four fields of the call above.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInterStudentRotationSchedulingList2")
    Observable<HttpResult<SearchStudentRotationSchedulingListResult>> SearchInterStudentRotationSchedulingList2(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentUserIdentityID") String StudentUserIdentityID,
            @Field("ChartClassID") String ChartClassID);

    /**
     * TeacherIDs is a single String after the time range.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/ModifyStudentRotationTimeSchedulingInfo")
    Observable<HttpResult<ModifyStudentRotationTimeSchedulingInfoResult>> ModifyStudentRotationTimeSchedulingInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentRotationTimeSchedulingID") String StudentRotationTimeSchedulingID,
            @Field("DepartmentID") String DepartmentID,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("TeacherIDs") String TeacherIDs,
            @Field("Remark") String Remark);

    /**
     * Reads by StudentUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternRotationDepartmentList")
    Observable<HttpResult<SearchDepartmentListResult>> SearchInternRotationDepartmentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentUserIdentityID") String StudentUserIdentityID);

    /**
     * Sends StudentUserIdentityID and ClassRoomID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternRotationScoreList")
    Observable<HttpResult<SearchInternRotationScoreListResult>> SearchInternRotationScoreList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentUserIdentityID") String StudentUserIdentityID,
            @Field("ClassRoomID") String ClassRoomID);

    /**
     * Reads by StudentRotationTimeScheduledID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationListAndDiseaseOperationList")
    Observable<HttpResult<SearchRotationListAndDiseaseOperationListResult>> SearchRotationListAndDiseaseOperationList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentRotationTimeScheduledID") String StudentRotationTimeScheduledID);

    /**
     * Sends DepartmentID, TermID and TeacherUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationManualReportStatisticsList")
    Observable<HttpResult<SearchRotationManualReportStatisticsListResult>> SearchRotationManualReportStatisticsList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("DepartmentID") String DepartmentID,
            @Field("TermID") String TermID,
            @Field("TeacherUserIdentityID") String TeacherUserIdentityID);

    /**
     * Sends the teacher, department, term and a time range.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationManualReportDetailList")
    Observable<HttpResult<SearchRotationManualReportDetailListResult>> SearchRotationManualReportDetailList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("TeacherUserIdentityID") String TeacherUserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("TermID") String TermID,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime);

    /**
     * A five-String overload of SearchStandardProfessionalList; a four-String call picks the other
     * one.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStandardProfessionalList")
    Observable<HttpResult<SearchStandardProfessionalListResult>> SearchStandardProfessionalList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("KeyWord") String KeyWord,
            @Field("PageSize") String PageSize);

    /**
     * Reads by StudentRotationTimeSchedulingID.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutDepartment/SearchRotationInfoForOutDepartmentList")
    Observable<HttpResult<SearchRotationInfoForOutDepartmentListResult>> SearchRotationInfoForOutDepartmentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("StudentRotationTimeSchedulingID") String StudentRotationTimeSchedulingID);

    /**
     * Reply type SheetDetailDone.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutDepartment/SearchSubjectScoreDetail")
    Observable<HttpResult<SheetDetailDone>> SearchSubjectScoreDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends ChartClassID and TeacherUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutDepartment/SearchObjectiveScoreDetail")
    Observable<HttpResult<SearchObjectiveScoreDetailResult>> SearchObjectiveScoreDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ChartClassID") String ChartClassID,
            @Field("TeacherUserIdentityID") String TeacherUserIdentityID);

    /**
     * Upper-S name; it differs from searchRotationStudentList in reply type.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationStudentList")
    Observable<HttpResult<SearchRotationStudentListResult>> SearchRotationStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("EmploymentInfoName") String EmploymentInfoName,
            @Field("TeacherUserIdentityID") String TeacherUserIdentityID,
            @Field("TimeFrameID") String TimeFrameID,
            @Field("SourceTypeID") String SourceTypeID,
            @Field("Grade") String Grade);

    /**
     * Reply type SheetDetailUnStart.
     */
    @FormUrlEncoded
    @POST("DataInterface/OutDepartment/OutDepartmentSearchMarkSheetDetail")
    Observable<HttpResult<SheetDetailUnStart>> OutDepartmentSearchMarkSheetDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("MarkSheetID") String MarkSheetID);

    /**
     * Multipart save; its part list is named files.
     */
    @Multipart
    @POST("DataInterface/OutDepartment/OutDepartmentSaveMarkSheet")
    Observable<HttpResult<EmptyBean>> OutDepartmentSaveMarkSheet(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> files);

    // ---- RotationManualHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationManualReportBasic")
    Observable<HttpResult<SearchRotationManualReportBasicResult>> SearchRotationManualReportBasic(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId,
            @Field("rotationDateId") String rotationDateId);

    /**
     * Reads by rotationDepartmentId.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchOperationTypeList")
    Observable<HttpResult<SearchOperationTypeListResult>> SearchOperationTypeList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId);

    /**
     * Eleven camel-case Strings.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStudentReportRecordList")
    Observable<HttpResult<RotationManualReportResult>> SearchStudentReportRecordList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId,
            @Field("rotationDateId") String rotationDateId,
            @Field("userIdentityId") String userIdentityId,
            @Field("beUserIdentityId") String beUserIdentityId,
            @Field("reportTypeStr") String reportTypeStr,
            @Field("diseaseId") String diseaseId,
            @Field("operationTypeId") String operationTypeId,
            @Field("rotationReportSource") String rotationReportSource);

    /**
     * Sends rotationDateParagraphId.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStudentRotationSchedulingList2")
    Observable<HttpResult<SearchStudentRotationSchedulingListResult>> SearchStudentRotationSchedulingList2(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("userIdentityId") String userIdentityId,
            @Field("rotationDateParagraphId") String rotationDateParagraphId);

    /**
     * Multipart report; the reply is EmptyBean.
     */
    @Multipart
    @POST("DataInterface/RotationManagement/RotationManualReportInfo")
    Observable<HttpResult<EmptyBean>> RotationManualReportInfo(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Same shape as RotationManualReportInfo.
     */
    @Multipart
    @POST("DataInterface/RotationManagement/RotationManualReportOfDisease")
    Observable<HttpResult<EmptyBean>> RotationManualReportOfDisease(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads by reportId.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchRotationManualReportDetail")
    Observable<HttpResult<SearchRotationManualReportDetailResult>> SearchRotationManualReportDetail(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("reportId") String reportId);

    /**
     * evaluateTypeStr is sent last.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchOutDepartmentReportList")
    Observable<HttpResult<SearchOutDepartmentReportListResult>> SearchOutDepartmentReportList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId,
            @Field("rotationDateParagraphId") String rotationDateParagraphId,
            @Field("userIdentityId") String userIdentityId,
            @Field("evaluateTypeStr") String evaluateTypeStr);

    /**
     * Multipart report.
     */
    @Multipart
    @POST("DataInterface/RotationManagement/OutDepartmentReportInfo")
    Observable<HttpResult<EmptyBean>> OutDepartmentReportInfo(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads by reportId.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchOutDepartmentReportDetail")
    Observable<HttpResult<SearchOutDepartmentReportDetailResult>> SearchOutDepartmentReportDetail(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("reportId") String reportId);

    /**
     * reportType is sent last.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStudentReportList")
    Observable<HttpResult<SearchStudentReportListResult>> SearchStudentReportList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId,
            @Field("rotationDateParagraphId") String rotationDateParagraphId,
            @Field("userIdentityId") String userIdentityId,
            @Field("reportType") String reportType);

    /**
     * Sends the rotation department and date paragraph.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStudentCaseReportList")
    Observable<HttpResult<SearchStudentCaseReportListResult>> SearchStudentCaseReportList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId,
            @Field("rotationDateParagraphId") String rotationDateParagraphId);

    /**
     * A four-String overload reached by arity; it uses lower-case keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStandardProfessionalList")
    Observable<HttpResult<SearchDrofessionalDirectionListResult>> SearchStandardProfessionalList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentId") String rotationDepartmentId);

    /**
     * Sends rotationDepartmentID with an upper-case ID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchStandardDepartmentListByProfessionalID")
    Observable<HttpResult<SearchStandardDepartmentListResult>> SearchStandardDepartmentListByProfessionalID(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationDepartmentID") String rotationDepartmentID);

    /**
     * Sends diseaseTypeParentId and operationTypeName.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchOperationListByProfessionAndDepartment")
    Observable<HttpResult<SearchOperationTypeListResult>> SearchOperationListByProfessionAndDepartment(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("diseaseTypeParentId") String diseaseTypeParentId,
            @Field("operationTypeName") String operationTypeName);

    /**
     * Sends professionalId and standardDepartmentID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchSurgicalOperationListByProfessionAndDepartment")
    Observable<HttpResult<SearchSurgicalResult>> SearchSurgicalOperationListByProfessionAndDepartment(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("professionalId") String professionalId,
            @Field("standardDepartmentID") String standardDepartmentID);

    /**
     * The customerInfoID key differs in case from its neighbours.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchDiseaseAndOperationStandardListByName")
    Observable<HttpResult<SearchSurgicalResult>> SearchDiseaseAndOperationStandardListByName(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("typeName") String typeName,
            @Field("standardDepartmentID") String standardDepartmentID);

    /**
     * Reply type SearchDiseaseListByNameResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchDiseaseListByProfessionAndDepartment")
    Observable<HttpResult<SearchDiseaseListByNameResult>> SearchDiseaseListByProfessionAndDepartment(
            @Field("customerInfoID") String customerInfoID,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("diseaseTypeParentId") String diseaseTypeParentId,
            @Field("standardDepartmentID") String standardDepartmentID);

    // ---- SheetHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetSheetScoreGroupList")
    Observable<HttpResult<SheetScoreGroupList>> getSheetScoreGroupList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("markSheetId") String markSheetId,
            @Field("markSheetType") String markSheetType,
            @Field("departmentId") String departmentId,
            @Field("judgeUserIdentityId") String judgeUserIdentityId,
            @Field("beJudgeUserIdentityId") String beJudgeUserIdentityId,
            @Field("markSheetScoreId") String markSheetScoreId,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    /**
     * Sends only the session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetSheetTypeList")
    Observable<HttpResult<SheetTypeList>> getSheetTypeList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token);

    /**
     * Sends beJudgeUserIdentityID and markSheetScoreID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetSheetDetailDone")
    Observable<HttpResult<SheetDetailDone>> getSheetDetailDone(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("beJudgeUserIdentityID") String beJudgeUserIdentityID,
            @Field("markSheetScoreID") String markSheetScoreID);

    /**
     * Sends patientName and hospitalNumber as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/ModifyMarkSheetPatientNameAndHospitalNumberOfStudent")
    Observable<HttpResult<SheetDetailDone>> ModifyMarkSheetPatientNameAndHospitalNumberOfStudent(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationMarkSheetScoreGroupId") String rotationMarkSheetScoreGroupId,
            @Field("patientName") String patientName,
            @Field("hospitalNumber") String hospitalNumber);

    /**
     * Reads by rotationMarkSheetID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetRotationMarkSheetScoreList")
    Observable<HttpResult<RotationMarkSheetScoreList>> getRotationMarkSheetScoreList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("rotationMarkSheetID") String rotationMarkSheetID);

    /**
     * Sends departmentId and userIdentityId.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetMarkSheetList")
    Observable<HttpResult<MarkSheetList>> getMarkSheetList(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("departmentId") String departmentId,
            @Field("userIdentityId") String userIdentityId);

    /**
     * Sends markSheetType and the judged identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetSheetDetailUnStart")
    Observable<HttpResult<SheetDetailUnStart>> getSheetDetailUnStart(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("markSheetId") String markSheetId,
            @Field("markSheetType") String markSheetType,
            @Field("beJudgeUserIdentityId") String beJudgeUserIdentityId);

    /**
     * Multipart save whose reply is SaveRotationMarkSheet.
     */
    @Multipart
    @POST("DataInterface/RotationMarkSheet/SaveRotationMarkSheet")
    Observable<HttpResult<SaveRotationMarkSheet>> saveRotationMarkSheet(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Sends the judge and the judged identity.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationMarkSheet/GetSheetStudentInfo")
    Observable<HttpResult<SheetStudentInfo>> getSheetStudentInfo(
            @Field("customerInfoId") String customerInfoId,
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("markSheetId") String markSheetId,
            @Field("markSheetType") String markSheetType,
            @Field("judgeUserIdentityId") String judgeUserIdentityId,
            @Field("beJudgeUserIdentityId") String beJudgeUserIdentityId);

    // ---- SkillHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/LabReserve/TakePartIn")
    Observable<HttpResult<StudentTakePartInResult>> takePartIn(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("userIdentityID") String userIdentityID,
            @Field("labReserveID") String labReserveID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends usertype and educationID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetSkillFliter")
    Observable<HttpResult<SkillFliterResult>> getSkillFliter(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("educationID") String educationID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends roomID and labReserveID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SkillSignOutHint")
    Observable<HttpResult<SkillSignOutHint>> skillSignOutHint(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("roomID") String roomID,
            @Field("labReserveID") String labReserveID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Reads by educationID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetSkillPointDetails")
    Observable<HttpResult<SkillPointDetails>> getSkillPointDetails(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("educationID") String educationID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends usertype and labReserveID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GoSkillPhoto")
    Observable<HttpResult<GoSkillPhoto>> goSkillPhoto(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("labReserveID") String labReserveID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * imagePath is text, not a file part.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SkillSignInOut")
    Observable<HttpResult<SkillSignInOutResult>> skillSignInOut(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("labReserveID") String labReserveID,
            @Field("imagePath") String imagePath,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends no tokenForCustomer.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetSkillAttendRecord")
    Observable<HttpResult<SkillAttendRecord>> getSkillAttendRecord(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("labReserveID") String labReserveID);

    /**
     * Reads by orderRoomTaskID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetSkillPublish")
    Observable<HttpResult<SkillPublishResult>> getSkillPublish(
            @Field("deviceidentity") String deviceidentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("orderRoomTaskID") String orderRoomTaskID);

    /**
     * Sends three fields.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetSkillList")
    Observable<HttpResult<SkillListResult>> getSkillList(
            @Field("deviceindentity") String deviceindentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID);

    /**
     * meetingRoomSelectedList is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SkillConflict")
    Observable<HttpResult<SkillConflictResult>> skillConflict(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoId") String customerInfoId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("meetingRoomSelectedList") String meetingRoomSelectedList,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Twenty-one String fields.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SaveSkillEvent")
    Observable<HttpResult<SaveSkillEvent>> saveSkillEvent(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoId") String customerInfoId,
            @Field("divicedID") String divicedID,
            @Field("eventNo") String eventNo,
            @Field("estimateTeacherCount") String estimateTeacherCount,
            @Field("isRepeat") String isRepeat,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("isTemperorary") String isTemperorary,
            @Field("reserveNorm") String reserveNorm,
            @Field("educationID") String educationID,
            @Field("courseTime") String courseTime,
            @Field("principalBearID") String principalBearID,
            @Field("note") String note,
            @Field("selectedEquipmentList") String selectedEquipmentList,
            @Field("isConfirm") String isConfirm,
            @Field("meetingRoomSelectedList") String meetingRoomSelectedList,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("showDistrictID") String showDistrictID,
            @Field("showSchoolID") String showSchoolID);

    /**
     * The device_identity key uses an underscore.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchLabReserveRoomOccupiedList")
    Observable<HttpResult<OrderRoomListResult>> searchLabReserveRoomOccupiedList(
            @Field("device_identity") String device_identity,
            @Field("token") String token,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("virtualDivicedID") String virtualDivicedID,
            @Field("divicedID") String divicedID);

    /**
     * Adds divicedRoomID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchLabReserveRoomDetail")
    Observable<HttpResult<SearchLabReserveRoomDetailResult>> searchLabReserveRoomDetail(
            @Field("device_identity") String device_identity,
            @Field("token") String token,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("virtualDivicedID") String virtualDivicedID,
            @Field("divicedID") String divicedID,
            @Field("divicedRoomID") String divicedRoomID);

    /**
     * Same five fields as the occupied-list call above.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchPublishConditionList")
    Observable<HttpResult<SearchSendConditionListResult>> searchPublishConditionList(
            @Field("device_identity") String device_identity,
            @Field("token") String token,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("virtualDivicedID") String virtualDivicedID,
            @Field("divicedID") String divicedID);

    /**
     * labReserveIDList is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/DeleteSkillPhoto")
    Observable<HttpResult<DeleteSkillPhoto>> deleteSkillPhoto(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("labReserveIDList") String labReserveIDList);

    /**
     * Multipart save whose reply is SaveSkillPhoto.
     */
    @Multipart
    @POST("DataInterface/LabReserve/SaveSkillPhoto")
    Observable<HttpResult<SaveSkillPhoto>> saveSkillPhoto(
            @PartMap Map<String, RequestBody> param,
            @Part List<MultipartBody.Part> multipartBody);

    /**
     * labClassIdArray is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/RevokeSkillEvent")
    Observable<HttpResult<SkillRevoke>> revokeSkillEvent(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("customerInfoId") String customerInfoId,
            @Field("labReserveId") String labReserveId,
            @Field("labClassIdArray") String labClassIdArray);

    /**
     * Sends labClassID, eventNo and note.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/ModifyBaseEventBasicInfo")
    Observable<HttpResult<SkillRevoke>> modifyBaseEventBasicInfo(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoId") String customerInfoId,
            @Field("labClassID") String labClassID,
            @Field("eventNo") String eventNo,
            @Field("estimateTeacherCount") String estimateTeacherCount,
            @Field("note") String note,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Reads by labClassID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchBaseEventTime")
    Observable<HttpResult<SearchBaseEventTimeResult>> SearchBaseEventTime(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoId") String customerInfoId,
            @Field("labClassID") String labClassID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends old and new id arrays and a date range.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/ModifyBaseEventTime")
    Observable<HttpResult<SearchBaseEventTimeResult>> ModifyBaseEventTime(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoId") String customerInfoId,
            @Field("labClassIdOldArray") String labClassIdOldArray,
            @Field("labClassIdNewArray") String labClassIdNewArray,
            @Field("startRegionDate") String startRegionDate,
            @Field("endRegionDate") String endRegionDate,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("remarks") String remarks,
            @Field("SelectedTimeList") String SelectedTimeList);

    /**
     * showCount and currentPage are ints.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/ReserveHistoryList")
    Observable<HttpResult<ReserveHistoryList>> reserveHistoryList(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoId") String customerInfoId,
            @Field("tokenForCustomer") String tokenForCustomer,
            @Field("labReserveModelFlag") String labReserveModelFlag,
            @Field("dataRangType") String dataRangType,
            @Field("educationIDArray") String educationIDArray,
            @Field("showCount") int showCount,
            @Field("currentPage") int currentPage);

    /**
     * Sends usertype, identity and labReserveID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/GetSkillDetailsResult")
    Observable<HttpResult<SkillDetailsResult>> getSkillDetailsResult(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("userIdentityID") String userIdentityID,
            @Field("labReserveID") String labReserveID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends assignID, labReserveID and labClassID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/QRcodeCreate")
    Observable<HttpResult<QRcodeCreate>> QRcodeCreate(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("userIdentityID") String userIdentityID,
            @Field("assignID") String assignID,
            @Field("labReserveID") String labReserveID,
            @Field("labClassID") String labClassID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Adds divicedID and signType.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/NewQRcodeCreate")
    Observable<HttpResult<QRcodeCreate>> newQRcodeCreate(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("userIdentityID") String userIdentityID,
            @Field("divicedID") String divicedID,
            @Field("assignID") String assignID,
            @Field("labReserveID") String labReserveID,
            @Field("labClassID") String labClassID,
            @Field("signType") String signType,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * QRcodeContent is url-encoded.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/AnalysisQRcode")
    Observable<HttpResult<SignResultBean>> analysisQRcode(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("QRcodeContent") String QRcodeContent,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends isReceiptOpinion and reason.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/TakePartInReceipt")
    Observable<HttpResult<TakePartInReceipt>> takePartInReceipt(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("assignID") String assignID,
            @Field("isReceiptOpinion") String isReceiptOpinion,
            @Field("reason") String reason,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Reads by assignID.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchUserCanChangeTeacherRight")
    Observable<HttpResult<SearchUserCanChangeTeacherResult>> searchUserCanChangeTeacherRight(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("assignID") String assignID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends classRoomName as text.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SkillDetailsHistory")
    Observable<HttpResult<SkillDetailsHistory>> skillDetailsHistory(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("userIdentityID") String userIdentityID,
            @Field("classRoomName") String classRoomName,
            @Field("labReserveID") String labReserveID,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends usertype only.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchLabReserveDetailsParameter")
    Observable<HttpResult<SearchLabReserveDetailsParameterResult>> searchLabReserveDetailsParameter(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("tokenForCustomer") String tokenForCustomer);

    /**
     * Sends customerInfoID and tokenForCustomer.
     */
    @FormUrlEncoded
    @POST("DataInterface/LabReserve/SearchBaseEventOfEducationActivityNewPublish")
    Observable<HttpResult<SearchBaseEventOfEducationNewPublishResult>> SearchBaseEventOfEducationActivityNewPublish(
            @Field("deviceIdentity") String deviceIdentity,
            @Field("token") String token,
            @Field("customerInfoID") String customerInfoID,
            @Field("tokenForCustomer") String tokenForCustomer);

    // ---- SuperviseHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchSuperviseList")
    Observable<HttpResult<SearchSuperviseListResult>> SearchSuperviseList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SuperviseID") String SuperviseID,
            @Field("SuperviseType") String SuperviseType,
            @Field("StartTime") String StartTime,
            @Field("PageSize") String PageSize);

    /**
     * Sends SuperviseID, StartTime and PageSize.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchSuperviseActivityList")
    Observable<HttpResult<SearchSuperviseActivityListResult>> SearchSuperviseActivityList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SuperviseID") String SuperviseID,
            @Field("StartTime") String StartTime,
            @Field("PageSize") String PageSize);

    /**
     * Session keys plus UserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchSuperviseMarkSheetList")
    Observable<HttpResult<SearchSuperviseMarkSheetListResult>> SearchSuperviseMarkSheetList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends SuperviseID and SuperviseType.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/BindSupervise")
    Observable<HttpResult<EmptyBean>> BindSupervise(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SuperviseID") String SuperviseID,
            @Field("SuperviseType") String SuperviseType);

    /**
     * Sends SuperviseID, StartTime and PageSize.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchSuperviseFeedbackList")
    Observable<HttpResult<SearchSuperviseFeedbackListResult>> SearchSuperviseFeedbackList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SuperviseID") String SuperviseID,
            @Field("StartTime") String StartTime,
            @Field("PageSize") String PageSize);

    /**
     * Reads by FeedbackID.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchSuperviseFeedbackDetail")
    Observable<HttpResult<SearchSuperviseFeedbackDetailResult>> SearchSuperviseFeedbackDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("FeedbackID") String FeedbackID);

    /**
     * Sends MarkSheetID and MarkSheetType.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchMarkSheetDetail")
    Observable<HttpResult<SheetDetailUnStart>> SearchMarkSheetDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MarkSheetID") String MarkSheetID,
            @Field("MarkSheetType") String MarkSheetType);

    /**
     * Multipart save.
     */
    @Multipart
    @POST("DataInterface/SuperviseManagement/SaveSuperviseMarkSheet")
    Observable<HttpResult<EmptyBean>> SaveSuperviseMarkSheet(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads by MarkSheetScoreID.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/SearchSuperviseMarkSheetScoreDetail")
    Observable<HttpResult<SheetDetailDone>> SearchSuperviseMarkSheetScoreDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MarkSheetScoreID") String MarkSheetScoreID);

    /**
     * Confirms by FeedbackID.
     */
    @FormUrlEncoded
    @POST("DataInterface/SuperviseManagement/MainTeacherFeedbackConfirm")
    Observable<HttpResult<EmptyBean>> MainTeacherFeedbackConfirm(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("FeedbackID") String FeedbackID);

    // ---- TeachEvenHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchAllDepartmentManyLevel")
    Observable<HttpResult<SearchAllDepartmentManyLevelResult>> searchAllDepartmentManyLevel(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity);

    /**
     * The order here is CustomerInfoID, Token, DeviceIdentity.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/GetEditTimeData")
    Observable<HttpResult<GetEditTimeData>> getEditTimeData(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Sends StartTime, EndTime, TimeSpan and Remark.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveEditTimeData")
    Observable<HttpResult<SaveEditTimeData>> saveEditTimeData(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("BaseEventID") String BaseEventID,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("TimeSpan") String TimeSpan,
            @Field("Remark") String Remark);

    /**
     * PageIndex is a String.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TeachEventLeftList")
    Observable<HttpResult<TeachEventLeftListResult>> teachEventLeftList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("PageIndex") String PageIndex);

    /**
     * Multipart save whose reply is SavePhoto.
     */
    @Multipart
    @POST("DataInterface/EducationActivity/SavePhoto")
    Observable<HttpResult<SavePhoto>> savePhoto(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Sends ImageID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/DeletePhoto")
    Observable<HttpResult<DeletePhoto>> deletePhoto(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("ImageID") String ImageID);

    /**
     * RecordTextInfo is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/UploadUserLearningRecord")
    Observable<HttpResult<DeletePhoto>> UploadUserLearningRecord(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("BaseEventID") String BaseEventID,
            @Field("RecordTextInfo") String RecordTextInfo);

    /**
     * PageIndex is a String.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TeachEventDeatils")
    Observable<HttpResult<TeachEventDetails>> TeachEventDeatils(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("PageIndex") String PageIndex);

    /**
     * RecordTextInfo is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveEducationActivityLearningRecord")
    Observable<HttpResult<SaveEvaluationReturnResult>> saveEducationActivityLearningRecord(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RecordTextInfo") String RecordTextInfo);

    /**
     * Sends the event time and the event.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchEducationActivityLearningRecord")
    Observable<HttpResult<SearchTeacherLearningRecordResult>> searchEducationActivityLearningRecord(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * PageIndex and PageSize are ints.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchTeacherInfoResult")
    Observable<HttpResult<SearchTeacherInfoResult>> searchTeacherInfoResult(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Reads by BaseEventTimeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/GoPhoto")
    Observable<HttpResult<GoPhotoResult>> goPhoto(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Reads by BaseEventTimeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SetClassState")
    Observable<HttpResult<ClassStateResult>> setClassState(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Int paging after KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TeachEventList")
    Observable<HttpResult<TeachEventList>> teachEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID,
            @Field("KeyWord") String KeyWord,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Adds StatusID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TeachEventListForProcess")
    Observable<HttpResult<TeachEventList>> teachEventListForProcess(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID,
            @Field("KeyWord") String KeyWord,
            @Field("StatusID") String StatusID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Adds dates, range and state.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TeachEventList1")
    Observable<HttpResult<TeachEventList>> teachEventList1(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID,
            @Field("KeyWord") String KeyWord,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate,
            @Field("RangeID") String RangeID,
            @Field("StateID") String StateID);

    /**
     * Adds SortField and SortOrder.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TeachEventListOfSearchRange")
    Observable<HttpResult<TeachEventList>> teachEventListOfSearchRange(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID,
            @Field("KeyWord") String KeyWord,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate,
            @Field("RangeID") String RangeID,
            @Field("StateID") String StateID,
            @Field("SortField") String SortField,
            @Field("SortOrder") String SortOrder);

    /**
     * Sends SpeakerUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchBaseEventOfEducationActivityDetail")
    Observable<HttpResult<NewTeachEventDetailsResult>> searchBaseEventOfEducationActivityDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("SpeakerUserIdentityID") String SpeakerUserIdentityID);

    /**
     * Reads by BaseEventTimeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/AttendDetailList")
    Observable<HttpResult<AttendDetailList>> attendDetailList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Sends ImageID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/DeleteRecordImage")
    Observable<HttpResult<DeleteRecordImage>> deleteRecordImage(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("ImageID") String ImageID);

    /**
     * Multipart save.
     */
    @Multipart
    @POST("DataInterface/EducationActivity/SaveRecordPhoto")
    Observable<HttpResult<SaveRecordPhoto>> saveRecordPhoto(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SponsorBasicInfo")
    Observable<HttpResult<SponsorBasicInfo>> sponsorBasicInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends StartTime and TimeSpan.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/GetRoomList")
    Observable<HttpResult<OrderRoomListResult>> getRoomList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID,
            @Field("StartTime") String StartTime,
            @Field("TimeSpan") String TimeSpan,
            @Field("RoomDepartmentTypeID") String RoomDepartmentTypeID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchUserBelongDepartment")
    Observable<HttpResult<SearchUserBelongDepartmentResult>> SearchUserBelongDepartment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Takes only a part map and no file parts.
     */
    @Multipart
    @POST("DataInterface/EducationActivity/GetMultiDateRoomList")
    Observable<HttpResult<OrderRoomListResult>> getMultiDateRoomList(@PartMap Map<String, RequestBody> params);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/IsRevokeTeachResult")
    Observable<HttpResult<isRevokeTeachResult>> isRevokeTeachResult(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends the event time and the event.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/RegistrationImage")
    Observable<HttpResult<RegistrationImage>> registrationImage(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * The sign key is lower case.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/RevokeResult")
    Observable<HttpResult<RevokeResult>> revokeResult(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("sign") String sign);

    /**
     * Reads by BaseEventTimeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/QRButtonShow")
    Observable<HttpResult<QRButtonShow>> QRButtonShow(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Thirty-three String fields.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveTeachEvent")
    Observable<HttpResult<SaveSkillEvent>> saveTeachEvent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("EventName") String EventName,
            @Field("StartTime") String StartTime,
            @Field("Speaker") String Speaker,
            @Field("EventDescription") String EventDescription,
            @Field("RangeList") String RangeList,
            @Field("RangeText") String RangeText,
            @Field("EventType") String EventType,
            @Field("UserList") String UserList,
            @Field("ApproveUserIdentityID") String ApproveUserIdentityID,
            @Field("ApproveProcessType") String ApproveProcessType,
            @Field("ApproveComment") String ApproveComment,
            @Field("CalculatedCreditHour") String CalculatedCreditHour,
            @Field("CreditHour") String CreditHour,
            @Field("IsNeedSignIn") String IsNeedSignIn,
            @Field("IsNeedExercise") String IsNeedExercise,
            @Field("IsNeedReview") String IsNeedReview,
            @Field("VideoID") String VideoID,
            @Field("RoomID") String RoomID,
            @Field("ExerciseQuestionIDArray") String ExerciseQuestionIDArray,
            @Field("SrcPPTIDArray") String SrcPPTIDArray,
            @Field("PPTIDArray") String PPTIDArray,
            @Field("IsPublish") String IsPublish,
            @Field("SrcTrainingPlanIDArray") String SrcTrainingPlanIDArray,
            @Field("TrainingPlanIDArray") String TrainingPlanIDArray,
            @Field("ExtraParam1") String ExtraParam1,
            @Field("ExtraParam2") String ExtraParam2,
            @Field("ExtraParam3") String ExtraParam3);

    /**
     * Sends StartTime.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/TestConflict")
    Observable<HttpResult<TestConflict>> testConflict(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("StartTime") String StartTime);

    /**
     * Sends RoomID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/AppointmentEvent")
    Observable<HttpResult<ApplyEventManagerResult>> AppointmentEvent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RoomID") String RoomID);

    /**
     * Same seven fields as AppointmentEvent.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/JoinEvent")
    Observable<HttpResult<ApplyEventManagerResult>> JoinEvent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RoomID") String RoomID);

    /**
     * BaseEventTimeIDList is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/BatchJoinEvent")
    Observable<HttpResult<BatchJoinEventResult>> BatchJoinEvent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeIDList") String BaseEventTimeIDList);

    /**
     * Same six fields as BatchJoinEvent.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/BatchCancelAppointment")
    Observable<HttpResult<BatchJoinEventResult>> BatchCancelAppointment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeIDList") String BaseEventTimeIDList);

    /**
     * Same seven fields as AppointmentEvent.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/CancelAppointment")
    Observable<HttpResult<ApplyEventManagerResult>> CancelAppointment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RoomID") String RoomID);

    /**
     * Same seven fields as AppointmentEvent.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/ReceiptEducationActivityOfTeacher")
    Observable<HttpResult<BatchJoinEventResult>> ReceiptEducationActivityOfTeacher(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RoomID") String RoomID);

    /**
     * RoomIDList is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchRoomOccupiedListByRoomIDList")
    Observable<HttpResult<BatchJoinEventResult>> SearchRoomOccupiedListByRoomIDList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("RoomIDList") String RoomIDList);

    /**
     * Int paging before KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchAppointmentStudentList")
    Observable<HttpResult<SearchAppointmentStudentListResult>> SearchAppointmentStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("KeyWord") String KeyWord);

    /**
     * Sends EventTypeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchEducationActivityTypeStudyTemplates")
    Observable<HttpResult<SearchEducationActivityTypeStudyTemplatesResult>> SearchEducationActivityTypeStudyTemplates(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("EventTypeID") String EventTypeID);

    /**
     * EventDescription is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/ModifyEventDescription")
    Observable<HttpResult<SaveEducationActivityTypeStudyContentResult>> ModifyEventDescription(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("EventDescription") String EventDescription);

    /**
     * StudyContentList is a single String.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveEducationActivityTypeStudyContent")
    Observable<HttpResult<SaveEducationActivityTypeStudyContentResult>> SaveEducationActivityTypeStudyContent(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("StudyContentList") String StudyContentList);

    /**
     * Sends TeacherUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveEducationActivityOfUserTakeOff")
    Observable<HttpResult<SaveEducationActivityOfUserTakeOffResult>> SaveEducationActivityOfUserTakeOff(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("TeacherUserIdentityID") String TeacherUserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Sends RangeID, DepartmentID and KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchPublishRangeOfUserCount")
    Observable<HttpResult<SearchPublishRangeOfUserCountResult>> SearchPublishRangeOfUserCount(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("RangeID") String RangeID,
            @Field("DepartmentID") String DepartmentID,
            @Field("KeyWord") String KeyWord);

    /**
     * IsTop is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SetOrCancelTopPublishRangePreSet")
    Observable<HttpResult<EmptyBean>> SetOrCancelTopPublishRangePreSet(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("IsTop") String IsTop);

    /**
     * Adds int paging.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchPublishRangeOfUserList")
    Observable<HttpResult<SearchPublishRangeOfUserListResult>> SearchPublishRangeOfUserList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("RangeID") String RangeID,
            @Field("DepartmentID") String DepartmentID,
            @Field("KeyWord") String KeyWord,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Sends KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchPublishRangePreSetList")
    Observable<HttpResult<SearchPublishRangePreSetListResult>> SearchPublishRangePreSetList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("KeyWord") String KeyWord);

    /**
     * Reads by BaseEventID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchPublishRangePreSetCount")
    Observable<HttpResult<SearchPublishRangePreSetCountResult>> SearchPublishRangePreSetCount(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Reply type SearchTeacherInfoResult.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchUserInfoListByDepartment")
    Observable<HttpResult<SearchTeacherInfoResult>> SearchUserInfoListByDepartment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchBaseEventOfEducationActivityNewPublishNew")
    Observable<HttpResult<SearchBaseEventOfEducationActivityNewPublishResult>> SearchBaseEventOfEducationActivityNewPublishNew(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchEducationVideoList")
    Observable<HttpResult<SearchEducationVideoListResult>> SearchEducationVideoList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("KeyWord") String KeyWord);

    /**
     * Reads by VideoID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchEducationVideoDetail")
    Observable<HttpResult<SearchEducationVideoDetailResult>> SearchEducationVideoDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("VideoID") String VideoID);

    /**
     * WatchTime and Progress are text.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/ReportEducationVideoRecord")
    Observable<HttpResult<ReportEducationVideoRecordResult>> ReportEducationVideoRecord(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("VideoID") String VideoID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("WatchTime") String WatchTime,
            @Field("Progress") String Progress,
            @Field("Status") String Status,
            @Field("RecordID") String RecordID);

    /**
     * Sends the event and the event time.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchUnfinishedExamList")
    Observable<HttpResult<SearchUnfinishedExamListResult>> SearchUnfinishedExamList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Same six fields as SearchUnfinishedExamList.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchFinishedExamList")
    Observable<HttpResult<SearchFinishedExamListResult>> SearchFinishedExamList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * Reads by BaseEventTimeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchExamNotes")
    Observable<HttpResult<SearchExamNotesResult>> SearchExamNotes(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    /**
     * NotesState is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveModifyExamExamineeNotesState")
    Observable<HttpResult<SaveModifyExamExamineeNotesStateResult>> SaveModifyExamExamineeNotesState(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("NotesState") String NotesState);

    /**
     * Sends SectionID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchActivityExercises")
    Observable<HttpResult<SearchActivityExercisesResult>> SearchActivityExercises(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("SectionID") String SectionID);

    /**
     * Sends AnswerID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SaveActivityExercisesAnswer")
    Observable<HttpResult<SaveActivityExercisesAnswerResult>> SaveActivityExercisesAnswer(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("SectionID") String SectionID,
            @Field("AnswerID") String AnswerID);

    /**
     * Reads by SectionID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchExercisesStudentListOfSectionID")
    Observable<HttpResult<SearchExercisesStudentListResult>> SearchExercisesStudentListOfSectionID(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("SectionID") String SectionID);

    /**
     * Multipart publish.
     */
    @Multipart
    @POST("DataInterface/HomeWork/PublishHomeWork")
    Observable<HttpResult<EmptyBean>> PublishHomeWork(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Sends HomeWorkID.
     */
    @FormUrlEncoded
    @POST("DataInterface/HomeWork/SearchHomeWorkDetail")
    Observable<HttpResult<SearchHomeWorkDetailResult>> SearchHomeWorkDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID,
            @Field("HomeWorkID") String HomeWorkID);

    /**
     * Multipart upload.
     */
    @Multipart
    @POST("DataInterface/HomeWork/StudentUploadHomeWork")
    Observable<HttpResult<EmptyBean>> StudentUploadHomeWork(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Multipart correction.
     */
    @Multipart
    @POST("DataInterface/HomeWork/CorrectHomeWork")
    Observable<HttpResult<EmptyBean>> CorrectHomeWork(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Multipart fine correction.
     */
    @Multipart
    @POST("DataInterface/HomeWork/FineCorrectHomeWork")
    Observable<HttpResult<EmptyBean>> FineCorrectHomeWork(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/HomeWork/SearchFineCorrectHomeWorkDetail")
    Observable<HttpResult<SearchFineCorrectHomeWorkDetailResult>> SearchFineCorrectHomeWorkDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends the event and the department.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchDepartmentWorkload")
    Observable<HttpResult<SearchDepartmentWorkloadResult>> SearchDepartmentWorkload(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * Same six fields as SearchDepartmentWorkload.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/ReadDepartmentWorkload")
    Observable<HttpResult<EmptyBean>> ReadDepartmentWorkload(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("DepartmentID") String DepartmentID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchBlackBaseEventList")
    Observable<HttpResult<SearchBlackBaseEventListResult>> SearchBlackBaseEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends KeyWord.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchStudentBlackList")
    Observable<HttpResult<SearchStudentBlackListResult>> SearchStudentBlackList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("KeyWord") String KeyWord);

    /**
     * Reads by BaseEventID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/RemoveBlackList")
    Observable<HttpResult<EmptyBean>> RemoveBlackList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Same five fields as RemoveBlackList.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/ModifyBaseEventUserOfBlacklist")
    Observable<HttpResult<EmptyBean>> ModifyBaseEventUserOfBlacklist(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchStudentBlackEventList")
    Observable<HttpResult<SearchStudentBlackEventListResult>> SearchStudentBlackEventList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Reply type MarkSheetList.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchMarkSheetList")
    Observable<HttpResult<MarkSheetList>> SearchMarkSheetList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Promotion/SearchCertificationReportList")
    Observable<HttpResult<SearchCertificationReportListResult>> SearchCertificationReportList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Promotion/SearchMyCertificationList")
    Observable<HttpResult<MyQulificationListResult>> SearchMyCertificationList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends only the three session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Promotion/SearchCertificationRange")
    Observable<HttpResult<SearchCertificationRangeResult>> SearchCertificationRange(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity);

    /**
     * Multipart report.
     */
    @Multipart
    @POST("DataInterface/Promotion/CertificationReport")
    Observable<HttpResult<EmptyBean>> CertificationReport(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Multipart modify.
     */
    @Multipart
    @POST("DataInterface/Promotion/ModifyCertificationReport")
    Observable<HttpResult<EmptyBean>> ModifyCertificationReport(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Promotion/SearchCertificationReportDetail")
    Observable<HttpResult<SearchCertificationReportDetailResult>> SearchCertificationReportDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchBaseEventItemList")
    Observable<HttpResult<SearchBaseEventItemListRestult>> SearchBaseEventItemList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchStudentTotalClassroomScore")
    Observable<HttpResult<SearchStudentTotalClassroomScoreResult>> SearchStudentTotalClassroomScore(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchPublishRangeList")
    Observable<HttpResult<SearchPublishRangeListResult>> SearchPublishRangeList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends PublishRangeID.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/ModifyPublishRangeList")
    Observable<HttpResult<EmptyBean>> ModifyPublishRangeList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("PublishRangeID") String PublishRangeID);

    /**
     * Sends the event and the event time.
     */
    @FormUrlEncoded
    @POST("DataInterface/EducationActivity/SearchActivityProgress")
    Observable<HttpResult<SearchActivityProgressResult>> SearchActivityProgress(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("Token") String Token,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BaseEventID") String BaseEventID,
            @Field("BaseEventTimeID") String BaseEventTimeID);

    // ---- TotateHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchOutRotationDepartmentOfStudentInfo")
    Observable<HttpResult<SearchOutRotationDepartmentOfStudentInfoResult>> SearchOutRotationDepartmentOfStudentInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ApproveStartTime") String ApproveStartTime,
            @Field("ApproveEndTime") String ApproveEndTime);

    /**
     * Same six fields as the non-intern call.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchInternOutRotationDepartmentOfStudentInfo")
    Observable<HttpResult<SearchOutRotationDepartmentOfStudentInfoResult>> SearchInternOutRotationDepartmentOfStudentInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ApproveStartTime") String ApproveStartTime,
            @Field("ApproveEndTime") String ApproveEndTime);

    /**
     * Sends MarkSheetType, the dates and MarkSheetID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchMarkTypeOutRotationDepartmentOfStudentInfo")
    Observable<HttpResult<SearchMarkTypeOutRotationDepartmentOfStudentInfoResult>> SearchMarkTypeOutRotationDepartmentOfStudentInfo(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MarkSheetType") String MarkSheetType,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("MarkSheetID") String MarkSheetID);

    /**
     * Uses a lower-case customerInfoID key.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/GetDepartmentBriefSum")
    Observable<HttpResult<DepartmentBriefSum>> getDepartmentBriefSum(
            @Field("customerInfoID") String customerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Multipart save.
     */
    @Multipart
    @POST("DataInterface/RotationManagement/SaveDepartmentBriefSum")
    Observable<HttpResult<SaveDepartmentBriefSum>> saveDepartmentBriefSum(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Same shape as saveDepartmentBriefSum.
     */
    @Multipart
    @POST("DataInterface/RotationManagement/SaveInternDepartmentBriefSum")
    Observable<HttpResult<SaveDepartmentBriefSum>> saveInternDepartmentBriefSum(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Multipart edit.
     */
    @Multipart
    @POST("DataInterface/RotationManagement/EditDepartmentBriefSum")
    Observable<HttpResult<EditDepartmentBriefSum>> editDepartmentBriefSum(
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> parts);

    /**
     * Reads by OutRotationDepartmentID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/GetDepartmentRequire")
    Observable<HttpResult<DepartmentRequire>> getDepartmentRequire(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("OutRotationDepartmentID") String OutRotationDepartmentID);

    /**
     * Int paging.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/GetSummaryList")
    Observable<HttpResult<DepartmentSummaryResult>> getSummaryList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("OutRotationDepartmentID") String OutRotationDepartmentID,
            @Field("SearchStartTime") String SearchStartTime,
            @Field("SearchEndTime") String SearchEndTime,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Same nine fields as getSummaryList.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/GetInternSummaryList")
    Observable<HttpResult<DepartmentSummaryResult>> getInternSummaryList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("OutRotationDepartmentID") String OutRotationDepartmentID,
            @Field("SearchStartTime") String SearchStartTime,
            @Field("SearchEndTime") String SearchEndTime,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * BriefSumText is text.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SaveDepartmentBriefSumTea")
    Observable<HttpResult<SaveDepartmentBriefSum>> saveDepartmentBriefSumTea(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("BriefSumText") String BriefSumText);

    /**
     * Sends ExamID and StationID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchExamStationScore")
    Observable<HttpResult<SearchExamStationScoreResult>> SearchExamStationScore(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("ExamID") String ExamID,
            @Field("StationID") String StationID);

    /**
     * Reads by MarkSheetID.
     */
    @FormUrlEncoded
    @POST("DataInterface/RotationManagement/SearchExamployeeMarkSheetList")
    Observable<HttpResult<SearchExamJudgeSheetListResult>> SearchExamployeeMarkSheetList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MarkSheetID") String MarkSheetID);

    // ---- TraineeHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/Trainee/TraineeSearchStudentList")
    Observable<HttpResult<TraineeSearchStudentList>> TraineeSearchStudentList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedUserIdentityID") String EvaluatedUserIdentityID);

    /**
     * Reads by MarkSheetID.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/TraineeSearchMarkSheetDetail")
    Observable<HttpResult<SheetDetailUnStart>> TraineeSearchMarkSheetDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MarkSheetID") String MarkSheetID);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/TraineeSearchMarkSheetInputItem")
    Observable<HttpResult<TraineeSearchMarkSheetInputItem>> TraineeSearchMarkSheetInputItem(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Multipart save.
     */
    @Multipart
    @POST("DataInterface/Trainee/SaveTraineeMarkSheet")
    Observable<HttpResult<EmptyBean>> SaveTraineeMarkSheet(
            @PartMap Map<String, RequestBody> partMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Same shape as SaveTraineeMarkSheet.
     */
    @Multipart
    @POST("DataInterface/Trainee/SaveDeepEvalutionMarkSheet")
    Observable<HttpResult<EmptyBean>> SaveDeepEvalutionMarkSheet(
            @PartMap Map<String, RequestBody> partMap,
            @Part List<MultipartBody.Part> partList);

    /**
     * Reads by MarkSheetScoreID.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/SearchTraineeMarkSheetScoreDetail")
    Observable<HttpResult<SheetDetailDone>> SearchTraineeMarkSheetScoreDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("MarkSheetScoreID") String MarkSheetScoreID);

    /**
     * Adds EvaluatedUserIdentityID.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/SearchDeepEvaluationMarkSheetScoreDetail")
    Observable<HttpResult<SheetDetailDone>> SearchDeepEvaluationMarkSheetScoreDetail(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedUserIdentityID") String EvaluatedUserIdentityID,
            @Field("MarkSheetScoreID") String MarkSheetScoreID);

    /**
     * The key field is lower case.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/SaveTraineeNoMarkSheetScore")
    Observable<HttpResult<EmptyBean>> SaveTraineeNoMarkSheetScore(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedUserIdentityID") String EvaluatedUserIdentityID,
            @Field("key") String key,
            @Field("ScoreId") String ScoreId,
            @Field("EvaluatedUserMarkTime") String EvaluatedUserMarkTime);

    /**
     * Sends only the four session keys.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/SearchGuidelineList")
    Observable<HttpResult<SearchGuidelineListResult>> SearchGuidelineList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID);

    /**
     * Sends BatchAttachmentID.
     */
    @FormUrlEncoded
    @POST("DataInterface/Trainee/CountingGuidelineAttachment")
    Observable<HttpResult<EmptyBean>> CountingGuidelineAttachment(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedUserIdentityID") String EvaluatedUserIdentityID,
            @Field("BatchAttachmentID") String BatchAttachmentID);

    // ---- WaitDealtHttpUtils

    @FormUrlEncoded
    @POST("DataInterface/WaitDealt/SearchWaitDealtFunctionalModuleCountList")
    Observable<HttpResult<HomeModuleCountListResult>> searchWaitDealtFunctionalModuleCountList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedUserIdentityID") String EvaluatedUserIdentityID);

    /**
     * Sends MarkSheetType with int paging.
     */
    @FormUrlEncoded
    @POST("DataInterface/WaitDealt/SearchWaitDealtFunctionalModuleList")
    Observable<HttpResult<SearchWaitDealtModuleListResult>> searchWaitDealtFunctionalModuleList(
            @Field("CustomerInfoID") String CustomerInfoID,
            @Field("DeviceIdentity") String DeviceIdentity,
            @Field("Token") String Token,
            @Field("UserIdentityID") String UserIdentityID,
            @Field("EvaluatedUserIdentityID") String EvaluatedUserIdentityID,
            @Field("MarkSheetType") String MarkSheetType,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);
}
