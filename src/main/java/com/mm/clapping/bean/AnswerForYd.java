/*
 * Holds one photo-search answer. It is either the question's parts (subject, content, answer,
 * analysis, knowledge) with a match score, or a whole answer page in html. The view field only
 * keeps the page built for it.
 */
package com.mm.clapping.bean;

import android.view.View;

import java.io.Serializable;

/**
 * 拍照搜题的一个答案：题目各部分和匹配度，或（html）一个答案网页；view 是它的页面，不随序列化保存
 */
public class AnswerForYd implements Serializable {

    /**
     * html and score start as empty strings rather than null, so they can be tested or shown
     * without null checks; the other text fields start null.
     */
    private String html = "";
    private String score = "";
    private String subject;
    private String content;
    private String answer;
    private String analysis;
    private String knowledge;
    /**
     * A View can't be serialized, so this field is null after deserialization and the page must be
     * built again.
     */
    private transient View view;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
