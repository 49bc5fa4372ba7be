// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk): the sign-in token, never issued here (see OCR).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
