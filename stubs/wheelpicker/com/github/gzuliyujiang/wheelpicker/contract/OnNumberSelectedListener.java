/*
 * Stand-in for WheelPicker's OnNumberSelectedListener (com.github.gzuliyujiang.wheelpicker, not served by Maven
 * Central): only the members this app calls.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
