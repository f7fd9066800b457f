/*
 * Plain mutable bean whose fields are read and written only through matching getters and setters
 * that do no checks or conversion, so any value, including null strings, is stored as given.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Options {

    /**
     * The fields have package access, so other classes in this package can set them directly and
     * skip the setters.
     */
    int id;
    int questionId;
    String optionbody;
    /**
     * optiontimes is a long, unlike the int id fields, so it can hold values beyond the int range.
     */
    long optiontimes;
    String optionGrade;
    int isDef;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getOptionbody() {
        return optionbody;
    }

    public void setOptionbody(String optionbody) {
        this.optionbody = optionbody;
    }

    public long getOptiontimes() {
        return optiontimes;
    }

    public void setOptiontimes(long optiontimes) {
        this.optiontimes = optiontimes;
    }

    public String getOptionGrade() {
        return optionGrade;
    }

    public void setOptionGrade(String optionGrade) {
        this.optionGrade = optionGrade;
    }

    public int getIsDef() {
        return isDef;
    }

    public void setIsDef(int isDef) {
        this.isDef = isDef;
    }
}
