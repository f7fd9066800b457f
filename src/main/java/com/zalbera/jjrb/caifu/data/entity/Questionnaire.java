package com.zalbera.jjrb.caifu.data.entity;

import java.util.List;

/**
 * A question of a vote, read with Gson. type 3 is answered with text (content); the others with
 * an option id (answer).
 */
public class Questionnaire {
    int voteId;
    int questionId;
    String title;
    int type;
    String content;
    int answer;
    List<Options> options;

    public int getVoteId() {
        return voteId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public List<Options> getOptions() {
        return options;
    }
}
