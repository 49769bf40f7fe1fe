/*
 * An exception that wraps another exception together with the class and function names where it
 * arose. getMessage builds one line from a GMT timestamp, those names, and the inner exception's
 * localized message.
 */
package com.melvavex.maintenance2.tools;

import com.melvavex.maintenance2.Utility;

import java.util.Date;

public class InteralSyncException extends Exception {

    private String className;
    private String function;
    private Exception exception;


    public InteralSyncException(String className, String function, Exception ex){
        super("InteralSyncException");
        this.className = className;
        this.function = function;
        this.exception = ex;
    }

    /**
     * Only the simple class name is kept, without the package.
     */
    public  InteralSyncException(Class className, String function, Exception ex ){
        super("InteralSyncException");
        this.className = className.getSimpleName();
        this.function = function;
        this.exception = ex;
    }

    @Override
    public String getMessage(){
        // The timestamp is taken each time getMessage runs, not when the exception was created.
        // The wrapped exception must not be null, because its message is read here.
        return String.format(
                "%s / Class: %s, Function: %s, Message: %s",
                Utility.formattedDateGMT(new Date()), className, function, exception.getLocalizedMessage());
    }
}
