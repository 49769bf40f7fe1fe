/*
 * Interface with two callbacks, Open and Close, that take no arguments and return nothing.
 */
package com.melvavex.maintenance2;

public interface ActionSearchListener {
    void Open();

    void Close();
}
