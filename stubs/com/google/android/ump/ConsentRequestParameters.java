// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * The tag is ignored here; UMP's builder keeps it.
         */
        public final Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public final ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
