// Stand-in for firebase-jobdispatcher's Job: which JobService to start, with its tag and extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class Job {
    private final Class<? extends JobService> service;
    private final String tag;
    private final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        extras = builder.extras;
    }

    public Class<? extends JobService> getService() {
        return service;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Made by FirebaseJobDispatcher.newJobBuilder(). */
    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private Bundle extras;
        private boolean recurring;
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** Held only: the stand-in runs every job once, when it is scheduled. */
        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        /** Held only: the stand-in keeps no queue of jobs to replace. */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
