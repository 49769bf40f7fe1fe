/*
 * Works as a process-wide event built on a ReentrantLock and one Condition. waitOne blocks the
 * caller for up to the given milliseconds until another thread calls set, which records whether
 * the sync was manual and wakes one waiter. reset clears that flag, and getInstances hands out the
 * single instance.
 */
package com.melvavex.maintenance2.tools;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class LockEvent {
    private boolean _isManualSync;
    private ReentrantLock _lock;
    private Condition _condition;
    private static LockEvent singleEvent;

    private LockEvent() {
        _isManualSync = false;
        _lock = new ReentrantLock();
        _condition = _lock.newCondition();
    }

    public static synchronized LockEvent getInstances() {
        if (singleEvent == null) {
            singleEvent = new LockEvent();
        }
        return singleEvent;
    }

    public void waitOne(long msWait) throws InterruptedException {
        _lock.lock();
        try {
            // Returns after a signal, after the timeout or on a spurious wakeup, and the await
            // result is dropped, so callers cannot tell which happened.
            _condition.await(msWait, TimeUnit.MILLISECONDS);
        } finally {
            _lock.unlock();
        }
    }

    public void set() {
        set(false);
    }

    public void set(boolean isManualSync) {
        _lock.lock();
        try {
            _isManualSync = isManualSync;
            // Wakes at most one thread that is already blocked in waitOne, and with no waiter only
            // the flag changes.
            _condition.signal();
        } finally {
            _lock.unlock();
        }
    }

    public void reset() {
        _lock.lock();
        try {
            _isManualSync = false;
        } finally {
            _lock.unlock();
        }
    }

    public boolean isManualSync() {
        return _isManualSync;
    }
}
