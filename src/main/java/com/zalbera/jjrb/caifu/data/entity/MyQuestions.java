package com.zalbera.jjrb.caifu.data.entity;

/**
 * One answer sent with MyAnswer: the chosen option id or, for a free-text question, the content.
 * options stays null (and out of the JSON) when content is sent.
 */
public class MyQuestions {
    int qId;
    Integer options;
    String content;

    public void setqId(int qId) {
        this.qId = qId;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
