/*
 * Keeps an entry's id and name fixed from construction, with the selection flag as the only value
 * that can change later.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

/**
 * One approval state of the department summary filter (all, waiting, approved): its id as the
 * server's TypeId, its name, and whether it is the chosen one.
 */
public class SummaryClassifyLeft {
    private String classifyId;
    private String classifyName;
    private boolean select;

    public SummaryClassifyLeft(String classifyId, String classifyName, boolean select) {
        this.classifyId = classifyId;
        this.classifyName = classifyName;
        this.select = select;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this entry's flag; keeping a single chosen entry means clearing the other
     * entries separately.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
