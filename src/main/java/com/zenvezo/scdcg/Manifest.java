/*
 * Holds the permission name string used by the app's advertising SDK.
 */
package com.zenvezo.scdcg;

public final class Manifest {

    public static final class permission {

        public static final String TT_PANGOLIN = "com.zenvezo.wqttn.openadsdk.permission.TT_PANGOLIN";
    }
}
