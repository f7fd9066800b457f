/*
 * Holds a vote id and its list of MyQuestions through getters and setters. Unlike the other
 * entities, it does not extend BaseEntity, so it is not Serializable.
 */
package com.zalbera.jjrb.caifu.data.entity;

import java.util.List;

/**
 * 答案
 */
public class MyAnswer {

    int voteId;
    List<MyQuestions> questions;

    public int getVoteId() {
        return voteId;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }

    public List<MyQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<MyQuestions> questions) {
        this.questions = questions;
    }
}
