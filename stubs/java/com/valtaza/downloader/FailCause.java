/*
 * Stand-in for the maker's downloader library (com.valtaza.downloader, not served): why a download
 * failed.
 */
package com.valtaza.downloader;

public class FailCause {

    private final String message;

    FailCause(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
