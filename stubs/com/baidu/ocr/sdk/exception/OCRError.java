// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk): a recognition or sign-in error.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    public OCRError(String message) {
        super(message);
    }
}
