/*
 * Holds a response with log_id, direction, a words_result_num count kept as a String, and a
 * PzWords array.
 */
package com.mm.clapping.bean;

public class PzRes {

    private String log_id;
    private String direction;
    /**
     * A String rather than a number, and nothing here ties it to words_result.length, so code
     * looping over the array should use the array's own length.
     */
    private String words_result_num;
    private PzWords[] words_result;

    public String getDirection() {
        return direction;
    }

    public String getLog_id() {
        return log_id;
    }

    public PzWords[] getWords_result() {
        return words_result;
    }

    public String getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(PzWords[] words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(String words_result_num) {
        this.words_result_num = words_result_num;
    }
}
