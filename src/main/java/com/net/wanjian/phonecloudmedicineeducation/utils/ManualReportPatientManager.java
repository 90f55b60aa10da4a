/*
 * Keeps one shared list of ManualReportPatient entries that screens can hand to each other through
 * a lazily created singleton. It also declares PostPatient, a static nested holder for one
 * record's operation time, patient name, identification, diagnosis, location and image count.
 * PostPatient does not depend on the singleton, and nothing in this class links the two.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.ManualReportPatient;

import java.util.ArrayList;
import java.util.List;

public class ManualReportPatientManager {
    /**
     * Null until the first getInstance call.
     */
    private static ManualReportPatientManager mrPatientManager;

    private ManualReportPatientManager() {

    }

    /**
     * Checks once without the lock and again while holding the class lock, so two threads that
     * both saw null end up sharing one instance.
     */
    public static ManualReportPatientManager getInstance() {
        if (mrPatientManager == null) {
            synchronized (ManualReportPatientManager.class) {
                if (mrPatientManager == null) {
                    mrPatientManager = new ManualReportPatientManager();
                }
            }
        }
        return mrPatientManager;
    }

    /**
     * Starts empty, so getPatientList returns null only if setPatientList was given null.
     */
    private List<ManualReportPatient> PatientList = new ArrayList<>();

    /**
     * Returns the stored list itself, so callers that edit it change the shared state.
     */
    public List<ManualReportPatient> getPatientList() {
        return PatientList;
    }

    /**
     * Replaces the reference rather than copying, so the caller's later edits to that list show up
     * here.
     */
    public void setPatientList(List<ManualReportPatient> patientList) {
        PatientList = patientList;
    }

    /**
     * Static, so it can be created without an enclosing manager instance.
     */
    public static class PostPatient {
        private String OperationTime;
        private String PatientName;
        private String PatientsIdentification;
        private String DiagnosticInstructions;
        private String Location;
        /**
         * Defaults to 0 until the setter is called.
         */
        private int ImageCount;

        public String getOperationTime() {
            return OperationTime;
        }


        public void setOperationTime(String operationTime) {
            OperationTime = operationTime;
        }


        public String getPatientName() {
            return PatientName;
        }


        public void setPatientName(String patientName) {
            PatientName = patientName;
        }


        public String getPatientsIdentification() {
            return PatientsIdentification;
        }


        public void setPatientsIdentification(String patientsIdentification) {
            PatientsIdentification = patientsIdentification;
        }


        public String getDiagnosticInstructions() {
            return DiagnosticInstructions;
        }


        public void setDiagnosticInstructions(String diagnosticInstructions) {
            DiagnosticInstructions = diagnosticInstructions;
        }


        public String getLocation() {
            return Location;
        }


        public void setLocation(String location) {
            Location = location;
        }


        public int getImageCount() {
            return ImageCount;
        }


        public void setImageCount(int imageCount) {
            ImageCount = imageCount;
        }
    }

}
