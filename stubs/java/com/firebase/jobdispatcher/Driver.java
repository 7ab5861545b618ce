// Stand-in for firebase-jobdispatcher's Driver: what runs the jobs a FirebaseJobDispatcher schedules.
package com.firebase.jobdispatcher;

public interface Driver {
    /** Returns FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS or an error code. */
    int schedule(Job job);
}
