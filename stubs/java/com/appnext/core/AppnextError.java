// Stands in for Appnext's error report.
package com.appnext.core;

public class AppnextError {
    final String message;

    public AppnextError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
