/*
 * Holds, in one lazily created instance, the patients of a clinical record in two forms: the
 * editable Patient entries with their images and add/delete flags, and the PostPatient entries
 * shaped for the server. Both lists are handed out live, so screens fill and change them through
 * the getters. Nothing here clears either list, so entries stay until a caller removes them.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for the patients of a clinical record being added or modified, shared
 * between the record screens and the patient screens.
 */
public class DMPatientManager {
    private static DMPatientManager patientManager;

    private DMPatientManager() {

    }

    /**
     * Creation is lazy and runs under the class lock, with a check before the lock and another
     * inside it, so only one instance is made even when threads race.
     */
    public static DMPatientManager getInstance() {
        if (patientManager == null) {
            synchronized (DMPatientManager.class) {
                if (patientManager == null) {
                    patientManager = new DMPatientManager();
                }
            }
        }
        return patientManager;
    }

    private List<Patient> PatientList = new ArrayList<>();
    /**
     * The patients as posted to the server (PatientInfo JSON).
     */
    private List<PostPatient> PostPatientList = new ArrayList<>();

    public List<Patient> getPatientList() {
        return PatientList;
    }

    /**
     * Returns PostPatientList itself despite the doubled name, so edits through it change the
     * shared list.
     */
    public List<PostPatient> getPostPostPatientList() {
        return PostPatientList;
    }

    /**
     * One patient being edited. ImageList holds local paths and server image URLs; IsAdd is 1 for
     * a patient added on this visit, IsDelete 1 for one removed.
     */
    public static class Patient {
        private String PatientID;
        private String PatientName;
        private String CaseNumber;
        private String Explain;
        /**
         * Both image lists start empty and belong to this patient. DeleteImageList has no setter,
         * so entries go in through its getter.
         */
        private List<String> ImageList = new ArrayList<>();
        private List<String> DeleteImageList = new ArrayList<>();
        /**
         * Both flags start at 0, meaning neither added nor removed on this visit until a setter
         * marks the patient.
         */
        private int IsAdd;
        private int IsDelete;

        public String getPatientID() {
            return PatientID;
        }

        public void setPatientID(String patientID) {
            PatientID = patientID;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
        }

        public String getCaseNumber() {
            return CaseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            CaseNumber = caseNumber;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String explain) {
            Explain = explain;
        }

        public List<String> getImageList() {
            return ImageList;
        }

        /**
         * Replaces the list reference, so later adds and clearImageList act on the list passed in,
         * which the caller may still hold.
         */
        public void setImageList(List<String> imageList) {
            ImageList = imageList;
        }

        /**
         * Empties the current list in place instead of making a new one, so anyone holding that
         * list sees it empty.
         */
        public void clearImageList() {
            ImageList.clear();
        }

        public List<String> getDeleteImageList() {
            return DeleteImageList;
        }

        public void clearDeleteImageList() {
            DeleteImageList.clear();
        }

        public int getIsAdd() {
            return IsAdd;
        }

        public void setIsAdd(int isAdd) {
            IsAdd = isAdd;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }
    }

    /**
     * One patient as the server takes it.
     */
    public static class PostPatient {
        private String PatientID;
        private String PatientName;
        private String CaseNumber;
        private String Explain;
        /**
         * The caller sets this count; nothing here derives it from a Patient's ImageList.
         */
        private int ImageCount;

        public String getPatientID() {
            return PatientID;
        }

        public void setPatientID(String patientID) {
            PatientID = patientID;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
        }

        public String getCaseNumber() {
            return CaseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            CaseNumber = caseNumber;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String explain) {
            Explain = explain;
        }

        public int getImageCount() {
            return ImageCount;
        }

        public void setImageCount(int imageCount) {
            ImageCount = imageCount;
        }
    }
}
