/*
 * Models per-department score records for an intern. Each InternScore entry carries department
 * identity, a final score, a rotation cycle, and three lists: theory exams, practice exams and
 * rotation periods. The nested score and time classes are non-static inner classes, so code that
 * builds them directly needs an enclosing SearchInternRotationScoreListResult instance. All values
 * are Strings, and every list starts as null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.department;

import java.util.List;

//实习生轮转的数据类
public class SearchInternRotationScoreListResult {
    //实习生分数的列表
    private List<InternScore> internScoreList;

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this result.
     */
    public List<InternScore> getInternScoreList() {
        return internScoreList;
    }

    public void setInternScoreList(List<InternScore> internScoreList) {
        this.internScoreList = internScoreList;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its outer result object,
     * and plain construction needs outer.new InternScore().
     */
    public class InternScore {
        //科室id
        private String DepartmentID;
        //科室名字
        private String DepartmentName;
        //出科成绩
        private String OutDepartmentScore;
        // 轮转周期
        private String RotationCycle;
        //理论分数列表
        private List<TheoryScore> theoryScoreList;
        //实践成绩列表
        private List<PracticeScore> practiceScoreList;
        //轮转时间列表
        private List<RotationTime> rotationTimeList;

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getOutDepartmentScore() {
            return OutDepartmentScore;
        }

        public void setOutDepartmentScore(String outDepartmentScore) {
            OutDepartmentScore = outDepartmentScore;
        }

        public String getRotationCycle() {
            return RotationCycle;
        }

        public void setRotationCycle(String rotationCycle) {
            RotationCycle = rotationCycle;
        }

        /**
         * May return null when no list was set, so callers iterating it should check first.
         */
        public List<RotationTime> getRotationTimeList() {
            return rotationTimeList;
        }

        public void setRotationTimeList(List<RotationTime> rotationTimeList) {
            this.rotationTimeList = rotationTimeList;
        }

        public List<TheoryScore> getTheoryScoreList() {
            return theoryScoreList;
        }

        public void setTheoryScoreList(List<TheoryScore> theoryScoreList) {
            this.theoryScoreList = theoryScoreList;
        }

        public List<PracticeScore> getPracticeScoreList() {
            return practiceScoreList;
        }

        public void setPracticeScoreList(List<PracticeScore> practiceScoreList) {
            this.practiceScoreList = practiceScoreList;
        }
    }
    //理论分数
    public class TheoryScore {
        /**
         * Dates stay as raw strings, and no parsing or format check happens here.
         */
        private String ExamTime; // 日期
        private String Score; // 分数
        /**
         * A retest flag kept as text, not a boolean, so true or false has to be read from its
         * string value.
         */
        private String IsRetest;  //是否补考

        public String getExamTime() {
            return ExamTime;
        }

        public void setExamTime(String examTime) {
            ExamTime = examTime;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public String getIsRetest() {
            return IsRetest;
        }

        public void setIsRetest(String isRetest) {
            IsRetest = isRetest;
        }
    }
    //实践分数
    public class PracticeScore {

        /**
         * Same three fields as TheoryScore, kept as a separate type so the theory and practice
         * lists cannot be mixed at compile time.
         */
        private String ExamTime; // 日期
        private String Score; // 分数
        private String IsRetest; // 是否补考

        public String getExamTime() {
            return ExamTime;
        }

        public void setExamTime(String examTime) {
            ExamTime = examTime;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public String getIsRetest() {
            return IsRetest;
        }

        public void setIsRetest(String isRetest) {
            IsRetest = isRetest;
        }
    }
    //轮转时间
    public class RotationTime {
        /**
         * Has the same name as its class; in expression contexts Java resolves the bare name to
         * this field rather than the type, and the setter's assignment relies on that.
         */
        private String RotationTime;
        /**
         * Completion flag kept as text rather than boolean, and null until set.
         */
        private String IsComplete;

        public String getRotationTime() {
            return RotationTime;
        }

        public void setRotationTime(String rotationTime) {
            RotationTime = rotationTime;
        }

        public String getIsComplete() {
            return IsComplete;
        }

        public void setIsComplete(String isComplete) {
            IsComplete = isComplete;
        }
    }
}
