/*
 * Declares a single no-argument callback to run when a button is clicked.
 */
package com.zg.lawyertool.util;

public interface onButtonClick {
    void buttonClick();
}
