// Stand-in for the crash-reporting service's entry point: it takes the kits and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
