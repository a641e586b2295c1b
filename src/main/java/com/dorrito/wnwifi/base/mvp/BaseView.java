/*
 * Receives the message of a failed call or of a non-200 answer.
 */
package com.dorrito.wnwifi.base.mvp;

public interface BaseView {
    void showError(String msg);
}
