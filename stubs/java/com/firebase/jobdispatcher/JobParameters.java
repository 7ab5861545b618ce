// Stand-in for firebase-jobdispatcher's JobParameters: the tag and extras a job was scheduled with.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class JobParameters {
    private final String tag;
    private final Bundle extras;

    JobParameters(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    /** Null when the job was built without extras. */
    public Bundle getExtras() {
        return extras;
    }
}
