/*
 * Receives either a finished synchronization result or an error message.
 */
package com.melvavex.maintenance2.services;

public interface SynchronizeCallback {

    void done(SynchronizeOutput syncOut);
    void error(String error);

}
