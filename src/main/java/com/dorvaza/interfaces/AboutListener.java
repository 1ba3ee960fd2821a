/*
 * Callbacks for one load: onStart as it begins, onEnd with its outcome strings.
 */
package com.dorvaza.interfaces;

public interface AboutListener {
    void onStart();

    void onEnd(String result, String success, String msg);
}
